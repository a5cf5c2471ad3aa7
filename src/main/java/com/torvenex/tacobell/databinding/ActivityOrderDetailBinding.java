/*
 * Gives typed, non-null references to the views of R.layout.activity_order_detail so callers can
 * use them without their own lookups. The two inflate overloads build the view tree, optionally
 * add it to a parent, and then pass the root to bind. bind resolves every required id in a fixed
 * order and constructs the binding only when all of them are found. Otherwise it throws
 * NullPointerException naming the first id that is missing. After construction every field is
 * final and the object holds no other state, so one instance stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind; a root of another class is rejected there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addicon;

  /**
   * Bound from R.id.cancel_order_time: snake_case ids become fields with the underscores dropped
   * and the next letter capitalized, while camelCase ids such as orderSttaus keep their spelling.
   */
  @NonNull
  public final TextView cancelOrderTime;

  @NonNull
  public final TextView cartsize;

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
  public final TextView email;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final LinearLayout linaerlayputemail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutAmount;

  @NonNull
  public final LinearLayout linearlayoutphone;

  @NonNull
  public final LinearLayout llAddItemPromocode;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llYtLiveTrackOrder;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextView orderId;

  /**
   * RecyclerView from R.id.order_item; the binding supplies only the view, so a caller still has
   * to attach a layout manager and an adapter before any rows are shown.
   */
  @NonNull
  public final RecyclerView orderItem;

  @NonNull
  public final TextView orderSttaus;

  @NonNull
  public final TextView pacakingCharge;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout relDeliveryCharge;

  @NonNull
  public final RelativeLayout relPacakagingCharge;

  @NonNull
  public final RelativeLayout relTakeawayCharge;

  @NonNull
  public final ImageView removeCoupon;

  @NonNull
  public final TextView selfpickupFrom;

  /**
   * The only field whose type comes from outside the platform and AndroidX, from the shimmer
   * library imported above.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Bound from R.id.store_address, a different id from R.id.storeAddress, which feeds
   * storeAddress1.
   */
  @NonNull
  public final TextView storeAddress;

  /**
   * Bound from R.id.storeAddress; since both store fields are TextViews, mixing the two ids up
   * would still compile and bind without error.
   */
  @NonNull
  public final TextView storeAddress1;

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
  public final TextView tvHelp;

  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView addicon,
      @NonNull TextView cancelOrderTime, @NonNull TextView cartsize,
      @NonNull TextView cookingInstruction, @NonNull TextView couponPrice,
      @NonNull RelativeLayout couponValueRl, @NonNull TextView couponname,
      @NonNull RelativeLayout couponsaving, @NonNull TextView customerAddress,
      @NonNull LinearLayout deliveryAddress, @NonNull TextView deliveryCharge,
      @NonNull TextView deliveryFrom, @NonNull TextView email, @NonNull TextView grandTotal,
      @NonNull ImageView imageback, @NonNull LinearLayout linaerlayputemail,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutAmount,
      @NonNull LinearLayout linearlayoutphone, @NonNull LinearLayout llAddItemPromocode,
      @NonNull LinearLayout llCancelOrder, @NonNull LinearLayout llDots,
      @NonNull LinearLayout llYtLiveTrackOrder, @NonNull LinearLayout llmain,
      @NonNull TextView orderId, @NonNull RecyclerView orderItem, @NonNull TextView orderSttaus,
      @NonNull TextView pacakingCharge, @NonNull TextView phone,
      @NonNull RelativeLayout relDeliveryCharge, @NonNull RelativeLayout relPacakagingCharge,
      @NonNull RelativeLayout relTakeawayCharge, @NonNull ImageView removeCoupon,
      @NonNull TextView selfpickupFrom, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView storeAddress, @NonNull TextView storeAddress1,
      @NonNull TextView subcategoryTaxes, @NonNull TextView subcategorytotal,
      @NonNull TextView takeawayCharge, @NonNull RelativeLayout taxesandcharges,
      @NonNull TextView textViewOrderOutDetails, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.addicon = addicon;
    this.cancelOrderTime = cancelOrderTime;
    this.cartsize = cartsize;
    this.cookingInstruction = cookingInstruction;
    this.couponPrice = couponPrice;
    this.couponValueRl = couponValueRl;
    this.couponname = couponname;
    this.couponsaving = couponsaving;
    this.customerAddress = customerAddress;
    this.deliveryAddress = deliveryAddress;
    this.deliveryCharge = deliveryCharge;
    this.deliveryFrom = deliveryFrom;
    this.email = email;
    this.grandTotal = grandTotal;
    this.imageback = imageback;
    this.linaerlayputemail = linaerlayputemail;
    this.linearLayout = linearLayout;
    this.linearLayoutAmount = linearLayoutAmount;
    this.linearlayoutphone = linearlayoutphone;
    this.llAddItemPromocode = llAddItemPromocode;
    this.llCancelOrder = llCancelOrder;
    this.llDots = llDots;
    this.llYtLiveTrackOrder = llYtLiveTrackOrder;
    this.llmain = llmain;
    this.orderId = orderId;
    this.orderItem = orderItem;
    this.orderSttaus = orderSttaus;
    this.pacakingCharge = pacakingCharge;
    this.phone = phone;
    this.relDeliveryCharge = relDeliveryCharge;
    this.relPacakagingCharge = relPacakagingCharge;
    this.relTakeawayCharge = relTakeawayCharge;
    this.removeCoupon = removeCoupon;
    this.selfpickupFrom = selfpickupFrom;
    this.shimmerViewContainer = shimmerViewContainer;
    this.storeAddress = storeAddress;
    this.storeAddress1 = storeAddress1;
    this.subcategoryTaxes = subcategoryTaxes;
    this.subcategorytotal = subcategorytotal;
    this.takeawayCharge = takeawayCharge;
    this.taxesandcharges = taxesandcharges;
    this.textViewOrderOutDetails = textViewOrderOutDetails;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received; after inflate with attachToParent false it has
    // no parent yet, and the caller is responsible for adding it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; with no parent the inflater cannot turn the XML
    // root's layout_ attributes into LayoutParams, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent serves only to build
    // LayoutParams and the call returns the layout root; with true it would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // while the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the current id as soon as a required view is missing.
    int id;
    // id always holds the id currently being looked up, so at a break it names the first missing
    // view and later lookups never run; for example, with addicon present but cancel_order_time
    // absent, id is R.id.cancel_order_time when the block exits.
    missingId: {
      id = R.id.addicon;
      // The result takes the type of the variable it is assigned to, so a view that carries this
      // id but has another class throws ClassCastException here instead of the missing-view error.
      ImageView addicon = ViewBindings.findChildViewById(rootView, id);
      if (addicon == null) {
        break missingId;
      }

      id = R.id.cancel_order_time;
      TextView cancelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTime == null) {
        break missingId;
      }

      id = R.id.cartsize;
      TextView cartsize = ViewBindings.findChildViewById(rootView, id);
      if (cartsize == null) {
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

      // Note that deliveryAddress is a LinearLayout container, while the address text itself goes
      // into customerAddress.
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

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.grand_total;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.imageback;
      ImageView imageback = ViewBindings.findChildViewById(rootView, id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.linaerlayputemail;
      LinearLayout linaerlayputemail = ViewBindings.findChildViewById(rootView, id);
      if (linaerlayputemail == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutAmount;
      LinearLayout linearLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAmount == null) {
        break missingId;
      }

      id = R.id.linearlayoutphone;
      LinearLayout linearlayoutphone = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutphone == null) {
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

      id = R.id.llYtLiveTrackOrder;
      LinearLayout llYtLiveTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (llYtLiveTrackOrder == null) {
        break missingId;
      }

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // R.id.order_item is the same constant that ActivityOrderScheduleBinding looks up; each
      // search is limited to the root it is given, so the two layouts do not clash.
      id = R.id.order_item;
      RecyclerView orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }

      id = R.id.orderSttaus;
      TextView orderSttaus = ViewBindings.findChildViewById(rootView, id);
      if (orderSttaus == null) {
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

      id = R.id.rel_deliveryCharge;
      RelativeLayout relDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (relDeliveryCharge == null) {
        break missingId;
      }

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

      id = R.id.selfpickup_from;
      TextView selfpickupFrom = ViewBindings.findChildViewById(rootView, id);
      if (selfpickupFrom == null) {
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

      // The order of lookups decides which id is reported: if both store_address and storeAddress
      // are missing, only store_address appears in the exception.
      id = R.id.storeAddress;
      TextView storeAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress1 == null) {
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

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong class. The arguments must follow the constructor's parameter order, and
      // since many neighbours share TextView or LinearLayout types, a swapped pair compiles
      // silently.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, addicon, cancelOrderTime,
          cartsize, cookingInstruction, couponPrice, couponValueRl, couponname, couponsaving,
          customerAddress, deliveryAddress, deliveryCharge, deliveryFrom, email, grandTotal,
          imageback, linaerlayputemail, linearLayout, linearLayoutAmount, linearlayoutphone,
          llAddItemPromocode, llCancelOrder, llDots, llYtLiveTrackOrder, llmain, orderId, orderItem,
          orderSttaus, pacakingCharge, phone, relDeliveryCharge, relPacakagingCharge,
          relTakeawayCharge, removeCoupon, selfpickupFrom, shimmerViewContainer, storeAddress,
          storeAddress1, subcategoryTaxes, subcategorytotal, takeawayCharge, taxesandcharges,
          textViewOrderOutDetails, tvHelp);
    }
    // getResourceName returns the package-qualified entry name, for example package:id/entry,
    // which is more readable than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this NullPointerException, so no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
