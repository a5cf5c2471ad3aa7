/*
 * Holds typed references to the views of the order tracking layout, so callers can use them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * of the fifty-one child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup fails, no binding is returned, and a NullPointerException
 * names the first id that was not found. Every field is final, so an instance keeps referring to
 * the views it was built from.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding, so shared code can reach the tree through getRoot alone. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityOrderTrackBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout. bind casts the incoming root to this type, so a
   * layout whose top view is another class fails there with a ClassCastException and never
   * produces a binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addicon;

  @NonNull
  public final TextView avgtime;

  @NonNull
  public final TextView cartsize;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confermOrder;

  @NonNull
  public final TextView cookingInstruction;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final RelativeLayout couponValueRl;

  @NonNull
  public final TextView couponname;

  @NonNull
  public final RelativeLayout couponsaving;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final LinearLayout deliveryAddress;

  @NonNull
  public final TextView deliveryFrom;

  @NonNull
  public final TextView didyouknowDescription;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emaillll;

  @NonNull
  public final LinearLayout eta;

  @NonNull
  public final TextView etaType;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView home;

  @NonNull
  public final TextView iamarriving;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout linearLayoutAmount;

  @NonNull
  public final LinearLayout llAddItemPromocode;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llYtLiveTrackOrder;

  @NonNull
  public final LinearLayout lllayout;

  @NonNull
  public final LinearLayout llytTrackOrder;

  @NonNull
  public final TextView orderId;

  /**
   * This binding only finds the list view and configures nothing on it. Any adapter or layout
   * manager has to be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView orderItem;

  @NonNull
  public final ImageView orderinkitchen;

  @NonNull
  public final ImageView outfordelivery;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phonell;

  @NonNull
  public final ImageView removeCoupon;

  @NonNull
  public final TextView riderContactNumber;

  @NonNull
  public final LinearLayout riderContactNumberll;

  @NonNull
  public final TextView selfpickupFrom;

  @NonNull
  public final LinearLayout selfpickupbutton;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout. The view under shimmer_view_container must
   * be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView storeAddress;

  /**
   * Holds the view with id storeAddress, while storeAddress above holds the view with id
   * store_address. Check the id, not the field name, before changing either one.
   */
  @NonNull
  public final TextView storeAddress1;

  @NonNull
  public final LinearLayout storeDetailLl;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView subcategoryTaxes;

  @NonNull
  public final TextView subcategorytotal;

  @NonNull
  public final RelativeLayout taxesandcharges;

  @NonNull
  public final TextView textViewOrderOutDetails;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvTrackOrder;

  /**
   * Private, so a binding can only be built by bind after every lookup has succeeded. Parameters
   * come in field order. Adding a view means adding it to the fields, to this parameter list, to
   * the assignments, and to both the lookup and the call in bind.
   */
  private ActivityOrderTrackBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addicon,
      @NonNull TextView avgtime, @NonNull TextView cartsize, @NonNull ImageView close,
      @NonNull ImageView confermOrder, @NonNull TextView cookingInstruction,
      @NonNull TextView couponPrice, @NonNull RelativeLayout couponValueRl,
      @NonNull TextView couponname, @NonNull RelativeLayout couponsaving,
      @NonNull TextView customerAddress, @NonNull LinearLayout deliveryAddress,
      @NonNull TextView deliveryFrom, @NonNull TextView didyouknowDescription,
      @NonNull TextView email, @NonNull LinearLayout emaillll, @NonNull LinearLayout eta,
      @NonNull TextView etaType, @NonNull TextView grandTotal, @NonNull TextView help,
      @NonNull ImageView home, @NonNull TextView iamarriving, @NonNull ImageView imgTick,
      @NonNull LinearLayout linearLayoutAmount, @NonNull LinearLayout llAddItemPromocode,
      @NonNull LinearLayout llDots, @NonNull LinearLayout llYtLiveTrackOrder,
      @NonNull LinearLayout lllayout, @NonNull LinearLayout llytTrackOrder,
      @NonNull TextView orderId, @NonNull RecyclerView orderItem, @NonNull ImageView orderinkitchen,
      @NonNull ImageView outfordelivery, @NonNull TextView phone, @NonNull LinearLayout phonell,
      @NonNull ImageView removeCoupon, @NonNull TextView riderContactNumber,
      @NonNull LinearLayout riderContactNumberll, @NonNull TextView selfpickupFrom,
      @NonNull LinearLayout selfpickupbutton, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView storeAddress, @NonNull TextView storeAddress1,
      @NonNull LinearLayout storeDetailLl, @NonNull ImageView storeImage,
      @NonNull TextView subcategoryTaxes, @NonNull TextView subcategorytotal,
      @NonNull RelativeLayout taxesandcharges, @NonNull TextView textViewOrderOutDetails,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvTrackOrder) {
    // Only stores the references; no view is changed or configured here.
    this.rootView = rootView;
    this.addicon = addicon;
    this.avgtime = avgtime;
    this.cartsize = cartsize;
    this.close = close;
    this.confermOrder = confermOrder;
    this.cookingInstruction = cookingInstruction;
    this.couponPrice = couponPrice;
    this.couponValueRl = couponValueRl;
    this.couponname = couponname;
    this.couponsaving = couponsaving;
    this.customerAddress = customerAddress;
    this.deliveryAddress = deliveryAddress;
    this.deliveryFrom = deliveryFrom;
    this.didyouknowDescription = didyouknowDescription;
    this.email = email;
    this.emaillll = emaillll;
    this.eta = eta;
    this.etaType = etaType;
    this.grandTotal = grandTotal;
    this.help = help;
    this.home = home;
    this.iamarriving = iamarriving;
    this.imgTick = imgTick;
    this.linearLayoutAmount = linearLayoutAmount;
    this.llAddItemPromocode = llAddItemPromocode;
    this.llDots = llDots;
    this.llYtLiveTrackOrder = llYtLiveTrackOrder;
    this.lllayout = lllayout;
    this.llytTrackOrder = llytTrackOrder;
    this.orderId = orderId;
    this.orderItem = orderItem;
    this.orderinkitchen = orderinkitchen;
    this.outfordelivery = outfordelivery;
    this.phone = phone;
    this.phonell = phonell;
    this.removeCoupon = removeCoupon;
    this.riderContactNumber = riderContactNumber;
    this.riderContactNumberll = riderContactNumberll;
    this.selfpickupFrom = selfpickupFrom;
    this.selfpickupbutton = selfpickupbutton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.storeAddress = storeAddress;
    this.storeAddress1 = storeAddress1;
    this.storeDetailLl = storeDetailLl;
    this.storeImage = storeImage;
    this.subcategoryTaxes = subcategoryTaxes;
    this.subcategorytotal = subcategorytotal;
    this.taxesandcharges = taxesandcharges;
    this.textViewOrderOutDetails = textViewOrderOutDetails;
    this.tvOrderDetails = tvOrderDetails;
    this.tvTrackOrder = tvTrackOrder;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower CoordinatorLayout return type, so callers
   * get the concrete layout class without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes are not turned into layout
    // params. The tree stays detached until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent is then used only to build the
    // root's layout params, and the call returns the inflated root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_order_track, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the later bind call working on the layout's own
      // root view.
      parent.addView(root);
    }
    // Binding runs after any attach. A missing view therefore throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. The argument must be the layout's root
   * CoordinatorLayout, because it is both searched and cast. A child view or an outer container
   * would fail the lookups or the cast.
   */
  @NonNull
  public static ActivityOrderTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block is a single exit. Each failed lookup breaks out to the shared error code
    // after the block, and the only normal way out is the return at its end.
    missingId: {
      // Each step stores the id before looking it up, and that order matters. On a break, id still
      // holds the id just tried, and that id is the one reported. For example, if addicon is found
      // but avgtime is not, the break leaves id equal to R.id.avgtime, and no later view is looked
      // up.
      id = R.id.addicon;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type with only the implicit cast. A view of another
      // class under this id therefore fails with a ClassCastException, not with the missing-view
      // error.
      ImageView addicon = ViewBindings.findChildViewById(rootView, id);
      if (addicon == null) {
        break missingId;
      }

      id = R.id.avgtime;
      TextView avgtime = ViewBindings.findChildViewById(rootView, id);
      if (avgtime == null) {
        break missingId;
      }

      id = R.id.cartsize;
      TextView cartsize = ViewBindings.findChildViewById(rootView, id);
      if (cartsize == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.conferm_order;
      // The id conferm_order is looked up into the local confermOrder. Ids written with
      // underscores appear in camel case in these names, so search the layout by the underscore
      // form.
      ImageView confermOrder = ViewBindings.findChildViewById(rootView, id);
      if (confermOrder == null) {
        break missingId;
      }

      id = R.id.cooking_instruction;
      TextView cookingInstruction = ViewBindings.findChildViewById(rootView, id);
      if (cookingInstruction == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_value_rl;
      RelativeLayout couponValueRl = ViewBindings.findChildViewById(rootView, id);
      if (couponValueRl == null) {
        break missingId;
      }

      id = R.id.couponname;
      TextView couponname = ViewBindings.findChildViewById(rootView, id);
      if (couponname == null) {
        break missingId;
      }

      id = R.id.couponsaving;
      RelativeLayout couponsaving = ViewBindings.findChildViewById(rootView, id);
      if (couponsaving == null) {
        break missingId;
      }

      id = R.id.customer_address;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      LinearLayout deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_from;
      TextView deliveryFrom = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFrom == null) {
        break missingId;
      }

      id = R.id.didyouknowDescription;
      TextView didyouknowDescription = ViewBindings.findChildViewById(rootView, id);
      if (didyouknowDescription == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emaillll;
      LinearLayout emaillll = ViewBindings.findChildViewById(rootView, id);
      if (emaillll == null) {
        break missingId;
      }

      id = R.id.eta;
      LinearLayout eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.etaType;
      TextView etaType = ViewBindings.findChildViewById(rootView, id);
      if (etaType == null) {
        break missingId;
      }

      id = R.id.grand_total;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.iamarriving;
      TextView iamarriving = ViewBindings.findChildViewById(rootView, id);
      if (iamarriving == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.linearLayoutAmount;
      LinearLayout linearLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAmount == null) {
        break missingId;
      }

      id = R.id.ll_add_item_promocode;
      LinearLayout llAddItemPromocode = ViewBindings.findChildViewById(rootView, id);
      if (llAddItemPromocode == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.llYtLiveTrackOrder;
      LinearLayout llYtLiveTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (llYtLiveTrackOrder == null) {
        break missingId;
      }

      id = R.id.lllayout;
      LinearLayout lllayout = ViewBindings.findChildViewById(rootView, id);
      if (lllayout == null) {
        break missingId;
      }

      id = R.id.llytTrackOrder;
      LinearLayout llytTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (llytTrackOrder == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_item;
      RecyclerView orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }

      id = R.id.orderinkitchen;
      ImageView orderinkitchen = ViewBindings.findChildViewById(rootView, id);
      if (orderinkitchen == null) {
        break missingId;
      }

      id = R.id.outfordelivery;
      ImageView outfordelivery = ViewBindings.findChildViewById(rootView, id);
      if (outfordelivery == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phonell;
      LinearLayout phonell = ViewBindings.findChildViewById(rootView, id);
      if (phonell == null) {
        break missingId;
      }

      id = R.id.removeCoupon;
      ImageView removeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupon == null) {
        break missingId;
      }

      id = R.id.rider_contact_number;
      TextView riderContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (riderContactNumber == null) {
        break missingId;
      }

      id = R.id.riderContactNumberll;
      LinearLayout riderContactNumberll = ViewBindings.findChildViewById(rootView, id);
      if (riderContactNumberll == null) {
        break missingId;
      }

      id = R.id.selfpickup_from;
      TextView selfpickupFrom = ViewBindings.findChildViewById(rootView, id);
      if (selfpickupFrom == null) {
        break missingId;
      }

      id = R.id.selfpickupbutton;
      LinearLayout selfpickupbutton = ViewBindings.findChildViewById(rootView, id);
      if (selfpickupbutton == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      // The ids store_address and storeAddress name two different views. This one needs the
      // suffixed local because both names would otherwise be storeAddress in the same scope.
      TextView storeAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress1 == null) {
        break missingId;
      }

      id = R.id.store_detail_ll;
      LinearLayout storeDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailLl == null) {
        break missingId;
      }

      id = R.id.store_image;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.subcategory_taxes;
      TextView subcategoryTaxes = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTaxes == null) {
        break missingId;
      }

      id = R.id.subcategorytotal;
      TextView subcategorytotal = ViewBindings.findChildViewById(rootView, id);
      if (subcategorytotal == null) {
        break missingId;
      }

      id = R.id.taxesandcharges;
      RelativeLayout taxesandcharges = ViewBindings.findChildViewById(rootView, id);
      if (taxesandcharges == null) {
        break missingId;
      }

      id = R.id.textView_order_out_details;
      TextView textViewOrderOutDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderOutDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's top view
      // to be a CoordinatorLayout. Arguments must stay in constructor order, because many share a
      // type and a swap would still compile while wiring the wrong view.
      return new ActivityOrderTrackBinding((CoordinatorLayout) rootView, addicon, avgtime,
          cartsize, close, confermOrder, cookingInstruction, couponPrice, couponValueRl, couponname,
          couponsaving, customerAddress, deliveryAddress, deliveryFrom, didyouknowDescription,
          email, emaillll, eta, etaType, grandTotal, help, home, iamarriving, imgTick,
          linearLayoutAmount, llAddItemPromocode, llDots, llYtLiveTrackOrder, lllayout,
          llytTrackOrder, orderId, orderItem, orderinkitchen, outfordelivery, phone, phonell,
          removeCoupon, riderContactNumber, riderContactNumberll, selfpickupFrom,
          selfpickupbutton, shimmerViewContainer, storeAddress, storeAddress1, storeDetailLl,
          storeImage, subcategoryTaxes, subcategorytotal, taxesandcharges, textViewOrderOutDetails,
          tvOrderDetails, tvTrackOrder);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view. For example, a missing avgtime is reported with a name ending in id/avgtime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an empty field,
    // and the @NonNull return holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
