/*
 * Holds typed references to the views of the activity_track_order_new layout, so callers can reach
 * them without their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order and builds the object through the private
 * constructor only if every one is found. A single absent id makes it throw instead, so a returned
 * instance never holds a null view. All fields are final, so the references stay fixed for the
 * life of the instance.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityTrackOrderNewBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; it is the same object passed to bind,
   * stored after the cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child whose id matches it, found under the root by bind; field
   * names are the ids in camel case, so cancel_order_time becomes cancelOrderTime.
   */
  @NonNull
  public final ImageView addicon;

  @NonNull
  public final TextView cancelOrderTime;

  @NonNull
  public final TextView cartsize;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confermOrder;

  @NonNull
  public final TextView cookingInstruction;

  @NonNull
  public final TextView couponname;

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
  public final TextView grandTotal;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView iamarriving;

  @NonNull
  public final LinearLayout linearLayoutAmount;

  @NonNull
  public final LinearLayout llAddItemPromocode;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final TextView orderId;

  /**
   * Bound from the order_item id; the binding only finds this list, so any adapter or layout
   * manager must be set by the caller.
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
  public final TextView selfpickupFrom;

  @NonNull
  public final LinearLayout selfpickupbutton;

  /**
   * Filled from the store_address id, not from storeAddress; the view with id storeAddress goes to
   * storeAddress1 instead, so the two are easy to mix up.
   */
  @NonNull
  public final TextView storeAddress;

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
  public final TextView textViewOrderOutDetails;

  @NonNull
  public final TextView tvOrderDetails;

  /**
   * Only bind calls this, after every lookup has returned a non-null view. The argument order must
   * match the order of bind's final call, because many parameters share a type and a swapped pair
   * would still compile while pointing fields at the wrong views.
   */
  private ActivityTrackOrderNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addicon, @NonNull TextView cancelOrderTime, @NonNull TextView cartsize,
      @NonNull ImageView close, @NonNull ImageView confermOrder,
      @NonNull TextView cookingInstruction, @NonNull TextView couponname,
      @NonNull TextView customerAddress, @NonNull LinearLayout deliveryAddress,
      @NonNull TextView deliveryFrom, @NonNull TextView didyouknowDescription,
      @NonNull TextView email, @NonNull LinearLayout emaillll, @NonNull TextView grandTotal,
      @NonNull TextView help, @NonNull TextView iamarriving,
      @NonNull LinearLayout linearLayoutAmount, @NonNull LinearLayout llAddItemPromocode,
      @NonNull LinearLayout llCancelOrder, @NonNull LinearLayout llDots, @NonNull TextView orderId,
      @NonNull RecyclerView orderItem, @NonNull ImageView orderinkitchen,
      @NonNull ImageView outfordelivery, @NonNull TextView phone, @NonNull LinearLayout phonell,
      @NonNull ImageView removeCoupon, @NonNull TextView selfpickupFrom,
      @NonNull LinearLayout selfpickupbutton, @NonNull TextView storeAddress,
      @NonNull TextView storeAddress1, @NonNull LinearLayout storeDetailLl,
      @NonNull ImageView storeImage, @NonNull TextView subcategoryTaxes,
      @NonNull TextView subcategorytotal, @NonNull TextView textViewOrderOutDetails,
      @NonNull TextView tvOrderDetails) {
    this.rootView = rootView;
    this.addicon = addicon;
    this.cancelOrderTime = cancelOrderTime;
    this.cartsize = cartsize;
    this.close = close;
    this.confermOrder = confermOrder;
    this.cookingInstruction = cookingInstruction;
    this.couponname = couponname;
    this.customerAddress = customerAddress;
    this.deliveryAddress = deliveryAddress;
    this.deliveryFrom = deliveryFrom;
    this.didyouknowDescription = didyouknowDescription;
    this.email = email;
    this.emaillll = emaillll;
    this.grandTotal = grandTotal;
    this.help = help;
    this.iamarriving = iamarriving;
    this.linearLayoutAmount = linearLayoutAmount;
    this.llAddItemPromocode = llAddItemPromocode;
    this.llCancelOrder = llCancelOrder;
    this.llDots = llDots;
    this.orderId = orderId;
    this.orderItem = orderItem;
    this.orderinkitchen = orderinkitchen;
    this.outfordelivery = outfordelivery;
    this.phone = phone;
    this.phonell = phonell;
    this.removeCoupon = removeCoupon;
    this.selfpickupFrom = selfpickupFrom;
    this.selfpickupbutton = selfpickupbutton;
    this.storeAddress = storeAddress;
    this.storeAddress1 = storeAddress1;
    this.storeDetailLl = storeDetailLl;
    this.storeImage = storeImage;
    this.subcategoryTaxes = subcategoryTaxes;
    this.subcategorytotal = subcategorytotal;
    this.textViewOrderOutDetails = textViewOrderOutDetails;
    this.tvOrderDetails = tvOrderDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params; the
   * caller must place it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityTrackOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which is what bind needs; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_track_order_new, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Takes a view tree that is already inflated, for example one made by another inflater call, and
   * only looks up its children; it inflates nothing.
   */
  @NonNull
  public static ActivityTrackOrderNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls to
    // the throw after the block, and because id is set just before each lookup it still holds the
    // id that failed.
    missingId: {
      id = R.id.addicon;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // has it, which is what lets each check below break out.
      ImageView addicon = ViewBindings.findChildViewById(rootView, id);
      if (addicon == null) {
        break missingId;
      }

      id = R.id.cancel_order_time;
      TextView cancelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTime == null) {
        break missingId;
      }

      // Example: if the layout had no cartsize view, the addicon and cancel_order_time lookups
      // would succeed, this one would return null, the break would leave id equal to
      // R.id.cartsize, and the message would end with that id's resource name in the form
      // package:id/cartsize.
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

      id = R.id.couponname;
      TextView couponname = ViewBindings.findChildViewById(rootView, id);
      if (couponname == null) {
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

      id = R.id.iamarriving;
      TextView iamarriving = ViewBindings.findChildViewById(rootView, id);
      if (iamarriving == null) {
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

      // This id, storeAddress, fills storeAddress1; the storeAddress field was filled from
      // store_address above.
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

      id = R.id.textView_order_out_details;
      TextView textViewOrderOutDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderOutDetails == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every earlier one succeeded too.
      id = R.id.tv_order_details;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeed; the cast to NestedScrollView happens here, after
      // the lookups, so a root of another type fails with ClassCastException rather than with the
      // missing-view message.
      return new ActivityTrackOrderNewBinding((NestedScrollView) rootView, addicon, cancelOrderTime,
          cartsize, close, confermOrder, cookingInstruction, couponname, customerAddress,
          deliveryAddress, deliveryFrom, didyouknowDescription, email, emaillll, grandTotal, help,
          iamarriving, linearLayoutAmount, llAddItemPromocode, llCancelOrder, llDots, orderId,
          orderItem, orderinkitchen, outfordelivery, phone, phonell, removeCoupon, selfpickupFrom,
          selfpickupbutton, storeAddress, storeAddress1, storeDetailLl, storeImage, subcategoryTaxes,
          subcategorytotal, textViewOrderOutDetails, tvOrderDetails);
    }
    // getResourceName turns the integer id into its full name of the form package:type/entry,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type honest, so callers never
    // need to null-check the binding they get back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
