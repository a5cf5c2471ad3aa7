/*
 * Binds the views of the activity_order_deliver layout to typed final fields, so callers can reach
 * each one without repeated lookups. Callers either use one of the inflate methods, which inflate
 * the layout and pass its root to bind, or call bind directly on a root view they already have.
 * bind looks up every required child id in a fixed sequence and builds an instance only when all
 * of them are found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. A built instance just holds the root and the child references, and getRoot
 * hands the root back.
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

/**
 * Each public field is assigned once in the constructor and stays non-null, because bind only
 * reaches the constructor after every lookup has returned a view. Callers read the fields
 * directly, for example binding.orderId, rather than through getters.
 */
public final class ActivityOrderDeliverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is CoordinatorLayout because bind
   * casts the supplied root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the layout ids, with snake_case ids turned into camelCase:
   * R.id.cancel_order_time becomes cancelOrderTime, while ids already in camelCase, such as
   * R.id.couponPrice, keep their spelling.
   */
  @NonNull
  public final ImageView addicon;

  @NonNull
  public final TextView avgtime;

  @NonNull
  public final TextView cancelOrderTime;

  @NonNull
  public final TextView cancelTextView;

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
  public final TextView deliveryCharge;

  @NonNull
  public final TextView deliveryFrom;

  @NonNull
  public final TextView didyouknowDescription;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailll;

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
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llYtLiveTrackOrder;

  @NonNull
  public final TextView orderId;

  /**
   * The only RecyclerView here, bound to R.id.order_item; nothing in this class gives it an
   * adapter or layout manager, so callers must set those before it shows rows.
   */
  @NonNull
  public final RecyclerView orderItem;

  @NonNull
  public final ImageView orderinkitchen;

  @NonNull
  public final ImageView outfordelivery;

  @NonNull
  public final TextView pacakingCharge;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final RelativeLayout relDeliveryCharge;

  @NonNull
  public final RelativeLayout relPacakagingCharge;

  @NonNull
  public final RelativeLayout relTakeawayCharge;

  @NonNull
  public final ImageView removeCoupon;

  @NonNull
  public final TextView riderContactNumber;

  @NonNull
  public final LinearLayout riderContactNumberll;

  @NonNull
  public final LinearLayout rlTimer;

  @NonNull
  public final TextView selfpickupFrom;

  @NonNull
  public final LinearLayout selfpickupbutton;

  @NonNull
  public final TextView storeAddress;

  /**
   * Holds the view with id R.id.storeAddress, while the plain name storeAddress belongs to the
   * field for R.id.store_address. These are two separate views, so keep them apart when editing
   * either.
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
  public final TextView takeawayCharge;

  @NonNull
  public final RelativeLayout taxesandcharges;

  @NonNull
  public final TextView textViewOrderOutDetails;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView trackorder;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvRiderDetails;

  @NonNull
  public final TextView tvTrackOrder;

  /**
   * Private, so instances only come from bind, which guarantees each argument is a non-null view
   * of the expected class. The parameter order must match the argument order of the call in bind.
   * Many parameters share a type, so a swap would still compile and would bind the wrong views.
   */
  private ActivityOrderDeliverBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addicon,
      @NonNull TextView avgtime, @NonNull TextView cancelOrderTime, @NonNull TextView cancelTextView,
      @NonNull TextView cartsize, @NonNull ImageView close, @NonNull ImageView confermOrder,
      @NonNull TextView cookingInstruction, @NonNull TextView couponPrice,
      @NonNull RelativeLayout couponValueRl, @NonNull TextView couponname,
      @NonNull RelativeLayout couponsaving, @NonNull TextView customerAddress,
      @NonNull LinearLayout deliveryAddress, @NonNull TextView deliveryCharge,
      @NonNull TextView deliveryFrom, @NonNull TextView didyouknowDescription, @NonNull TextView email,
      @NonNull LinearLayout emailll, @NonNull LinearLayout eta, @NonNull TextView etaType,
      @NonNull TextView grandTotal, @NonNull TextView help, @NonNull ImageView home,
      @NonNull TextView iamarriving, @NonNull ImageView imgTick,
      @NonNull LinearLayout linearLayoutAmount, @NonNull LinearLayout llCancelOrder,
      @NonNull LinearLayout llDots, @NonNull LinearLayout llYtLiveTrackOrder,
      @NonNull TextView orderId, @NonNull RecyclerView orderItem, @NonNull ImageView orderinkitchen,
      @NonNull ImageView outfordelivery, @NonNull TextView pacakingCharge, @NonNull TextView phone,
      @NonNull LinearLayout phoneLl, @NonNull RelativeLayout relDeliveryCharge,
      @NonNull RelativeLayout relPacakagingCharge, @NonNull RelativeLayout relTakeawayCharge,
      @NonNull ImageView removeCoupon, @NonNull TextView riderContactNumber,
      @NonNull LinearLayout riderContactNumberll, @NonNull LinearLayout rlTimer,
      @NonNull TextView selfpickupFrom, @NonNull LinearLayout selfpickupbutton,
      @NonNull TextView storeAddress, @NonNull TextView storeAddress1,
      @NonNull LinearLayout storeDetailLl, @NonNull ImageView storeImage,
      @NonNull TextView subcategoryTaxes, @NonNull TextView subcategorytotal,
      @NonNull TextView takeawayCharge, @NonNull RelativeLayout taxesandcharges,
      @NonNull TextView textViewOrderOutDetails, @NonNull TextView timer,
      @NonNull TextView trackorder, @NonNull TextView tvOrderDetails,
      @NonNull TextView tvRiderDetails, @NonNull TextView tvTrackOrder) {
    // Plain assignments with no checks: the @NonNull annotations record the contract that bind has
    // already enforced.
    this.rootView = rootView;
    this.addicon = addicon;
    this.avgtime = avgtime;
    this.cancelOrderTime = cancelOrderTime;
    this.cancelTextView = cancelTextView;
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
    this.deliveryCharge = deliveryCharge;
    this.deliveryFrom = deliveryFrom;
    this.didyouknowDescription = didyouknowDescription;
    this.email = email;
    this.emailll = emailll;
    this.eta = eta;
    this.etaType = etaType;
    this.grandTotal = grandTotal;
    this.help = help;
    this.home = home;
    this.iamarriving = iamarriving;
    this.imgTick = imgTick;
    this.linearLayoutAmount = linearLayoutAmount;
    this.llCancelOrder = llCancelOrder;
    this.llDots = llDots;
    this.llYtLiveTrackOrder = llYtLiveTrackOrder;
    this.orderId = orderId;
    this.orderItem = orderItem;
    this.orderinkitchen = orderinkitchen;
    this.outfordelivery = outfordelivery;
    this.pacakingCharge = pacakingCharge;
    this.phone = phone;
    this.phoneLl = phoneLl;
    this.relDeliveryCharge = relDeliveryCharge;
    this.relPacakagingCharge = relPacakagingCharge;
    this.relTakeawayCharge = relTakeawayCharge;
    this.removeCoupon = removeCoupon;
    this.riderContactNumber = riderContactNumber;
    this.riderContactNumberll = riderContactNumberll;
    this.rlTimer = rlTimer;
    this.selfpickupFrom = selfpickupFrom;
    this.selfpickupbutton = selfpickupbutton;
    this.storeAddress = storeAddress;
    this.storeAddress1 = storeAddress1;
    this.storeDetailLl = storeDetailLl;
    this.storeImage = storeImage;
    this.subcategoryTaxes = subcategoryTaxes;
    this.subcategorytotal = subcategorytotal;
    this.takeawayCharge = takeawayCharge;
    this.taxesandcharges = taxesandcharges;
    this.textViewOrderOutDetails = textViewOrderOutDetails;
    this.timer = timer;
    this.trackorder = trackorder;
    this.tvOrderDetails = tvOrderDetails;
    this.tvRiderDetails = tvRiderDetails;
    this.tvTrackOrder = tvTrackOrder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater creates no layout
   * params for the root from a container, so the root's layout_ attributes have no effect until
   * something adds it to a parent.
   */
  @NonNull
  public static ActivityOrderDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the inflater can build
    // layout params that suit it. Attaching is done separately below, so the method can always
    // bind the layout's own root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_deliver, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child id under rootView in turn and constructs the binding only if all
   * of them were found. It also works on a root that was inflated elsewhere, as long as that root
   * is a CoordinatorLayout containing every id.
   */
  @NonNull
  public static ActivityOrderDeliverBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block, so after a
    // break it still names the view that was not found.
    int id;
    // A labeled block used as a forward jump. Any break skips the return at the end of the block
    // and lands on the throw after it, so every id shares one error path.
    missingId: {
      id = R.id.addicon;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the id. The result is cast to the declared local type, so a
      // view with this id but another class throws ClassCastException here, not the
      // NullPointerException below.
      ImageView addicon = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout lacks R.id.addicon, this break leaves id equal to R.id.addicon,
      // and no later lookup runs.
      if (addicon == null) {
        break missingId;
      }

      id = R.id.avgtime;
      TextView avgtime = ViewBindings.findChildViewById(rootView, id);
      if (avgtime == null) {
        break missingId;
      }

      id = R.id.cancel_order_time;
      TextView cancelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTime == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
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

      // The lookups run in a fixed sequence and stop at the first absent id. If several ids are
      // missing, only the earliest in this sequence is reported; apart from that, the order does
      // not change the result.
      id = R.id.deliveryAddress;
      LinearLayout deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_charge;
      TextView deliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharge == null) {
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

      id = R.id.emailll;
      LinearLayout emailll = ViewBindings.findChildViewById(rootView, id);
      if (emailll == null) {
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

      id = R.id.ll_cancel_order;
      LinearLayout llCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrder == null) {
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

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // The view with R.id.order_item must be a RecyclerView or one of its subclasses, or this
      // assignment throws ClassCastException.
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

      id = R.id.pacaking_charge;
      TextView pacakingCharge = ViewBindings.findChildViewById(rootView, id);
      if (pacakingCharge == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.rel_deliveryCharge;
      RelativeLayout relDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (relDeliveryCharge == null) {
        break missingId;
      }

      // The id R.id.rel_PacakagingCharge mixes an underscore with capitals. The underscore is
      // dropped and the next letter kept as a capital, which gives the local and field name
      // relPacakagingCharge.
      id = R.id.rel_PacakagingCharge;
      RelativeLayout relPacakagingCharge = ViewBindings.findChildViewById(rootView, id);
      if (relPacakagingCharge == null) {
        break missingId;
      }

      id = R.id.rel_takeawayCharge;
      RelativeLayout relTakeawayCharge = ViewBindings.findChildViewById(rootView, id);
      if (relTakeawayCharge == null) {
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

      id = R.id.rl_timer;
      LinearLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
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

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      // R.id.storeAddress is a different id from R.id.store_address looked up just above. Its view
      // goes to storeAddress1, and both ids must be present for bind to succeed.
      id = R.id.storeAddress;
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

      id = R.id.takeaway_charge;
      TextView takeawayCharge = ViewBindings.findChildViewById(rootView, id);
      if (takeawayCharge == null) {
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

      // None of these ids has a fallback. Removing any one of them from the layout makes every
      // call to bind, and so every inflate, throw.
      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.trackorder;
      TextView trackorder = ViewBindings.findChildViewById(rootView, id);
      if (trackorder == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_rider_details;
      TextView tvRiderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderDetails == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means every required view exists and has
      // the expected class.
      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView happens here, after the
      // lookups, so a root that is not a CoordinatorLayout throws ClassCastException only once
      // every child id has been found. The arguments follow the constructor's parameter order
      // exactly.
      return new ActivityOrderDeliverBinding((CoordinatorLayout) rootView, addicon, avgtime,
          cancelOrderTime, cancelTextView, cartsize, close, confermOrder, cookingInstruction,
          couponPrice, couponValueRl, couponname, couponsaving, customerAddress, deliveryAddress,
          deliveryCharge, deliveryFrom, didyouknowDescription, email, emailll, eta, etaType,
          grandTotal, help, home, iamarriving, imgTick, linearLayoutAmount, llCancelOrder, llDots,
          llYtLiveTrackOrder, orderId, orderItem, orderinkitchen, outfordelivery, pacakingCharge,
          phone, phoneLl, relDeliveryCharge, relPacakagingCharge, relTakeawayCharge, removeCoupon,
          riderContactNumber, riderContactNumberll, rlTimer, selfpickupFrom, selfpickupbutton,
          storeAddress, storeAddress1, storeDetailLl, storeImage, subcategoryTaxes,
          subcategorytotal, takeawayCharge, taxesandcharges, textViewOrderOutDetails, timer,
          trackorder, tvOrderDetails, tvRiderDetails, tvTrackOrder);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry. For example,
    // if the help view is missing, id still holds R.id.help and the name ends in id/help.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that name, for example "Missing
    // required view with ID: " plus the package and id/help, so the log shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
