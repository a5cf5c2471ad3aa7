/*
 * Gathers the twenty-four child views of the activity_payment layout, whose top view is a
 * ScrollView, into final public fields. Both inflate overloads inflate the layout and pass the
 * tree to bind. bind looks up each id in declaration order and builds the binding only after all
 * twenty-four are found. The first id that finds nothing stops the search, and its resource name
 * goes into a NullPointerException, so a caller either gets every view or none.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers the scrolling container without a cast on their
   * side.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancellationPolicy;

  @NonNull
  public final CheckBox checkBoxCancelPolicy;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final RelativeLayout couponsaving;

  @NonNull
  public final TextView deliverNow;

  @NonNull
  public final TextView deliverlater;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView delivery;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final LinearLayout linearLayoutAmount;

  @NonNull
  public final LinearLayout linearLayoutselfpickup;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final LinearLayout payemntLl;

  /**
   * selfPickup and selfpickup are two separate fields bound to two ids that differ only in letter
   * case; the layout must define both.
   */
  @NonNull
  public final TextView selfPickup;

  @NonNull
  public final TextView selfpickup;

  @NonNull
  public final TextView selfpickupNow;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView subcategoryTaxes;

  @NonNull
  public final TextView subcategorytotal;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final RelativeLayout taxesLayout;

  @NonNull
  public final TextView textViewCancellationtext;

  /**
   * The views arrive by position, and fifteen of them are TextViews. The call in bind must list
   * them in exactly this order, because swapping two arguments of the same type still compiles but
   * puts the wrong view in a field.
   */
  private ActivityPaymentBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancellationPolicy, @NonNull CheckBox checkBoxCancelPolicy,
      @NonNull TextView couponPrice, @NonNull RelativeLayout couponsaving,
      @NonNull TextView deliverNow, @NonNull TextView deliverlater,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView delivery,
      @NonNull TextView deliveryAddress, @NonNull TextView grandTotal, @NonNull ImageView imageback,
      @NonNull LinearLayout linearLayoutAmount, @NonNull LinearLayout linearLayoutselfpickup,
      @NonNull TextView orderId, @NonNull LinearLayout payemntLl, @NonNull TextView selfPickup,
      @NonNull TextView selfpickup, @NonNull TextView selfpickupNow, @NonNull TextView storeAddress,
      @NonNull TextView subcategoryTaxes, @NonNull TextView subcategorytotal,
      @NonNull SwitchCompat switch1, @NonNull RelativeLayout taxesLayout,
      @NonNull TextView textViewCancellationtext) {
    this.rootView = rootView;
    this.cancellationPolicy = cancellationPolicy;
    this.checkBoxCancelPolicy = checkBoxCancelPolicy;
    this.couponPrice = couponPrice;
    this.couponsaving = couponsaving;
    this.deliverNow = deliverNow;
    this.deliverlater = deliverlater;
    this.deliverlaterLL = deliverlaterLL;
    this.delivery = delivery;
    this.deliveryAddress = deliveryAddress;
    this.grandTotal = grandTotal;
    this.imageback = imageback;
    this.linearLayoutAmount = linearLayoutAmount;
    this.linearLayoutselfpickup = linearLayoutselfpickup;
    this.orderId = orderId;
    this.payemntLl = payemntLl;
    this.selfPickup = selfPickup;
    this.selfpickup = selfpickup;
    this.selfpickupNow = selfpickupNow;
    this.storeAddress = storeAddress;
    this.subcategoryTaxes = subcategoryTaxes;
    this.subcategorytotal = subcategorytotal;
    this.switch1 = switch1;
    this.taxesLayout = taxesLayout;
    this.textViewCancellationtext = textViewCancellationtext;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and is never
   * attached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the ScrollView itself rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one. If every view up to
      // deliverNow is found but deliverlater is missing, the break leaves id at deliverlater, so
      // the exception names it and no later view is looked up.
      id = R.id.cancellation_policy;
      TextView cancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicy == null) {
        break missingId;
      }

      id = R.id.checkBox_cancel_policy;
      // The result type is inferred from the local variable. A view with this id that is not a
      // CheckBox therefore fails here with ClassCastException instead of returning null.
      CheckBox checkBoxCancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCancelPolicy == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.couponsaving;
      RelativeLayout couponsaving = ViewBindings.findChildViewById(rootView, id);
      if (couponsaving == null) {
        break missingId;
      }

      id = R.id.deliverNow;
      TextView deliverNow = ViewBindings.findChildViewById(rootView, id);
      if (deliverNow == null) {
        break missingId;
      }

      id = R.id.deliverlater;
      TextView deliverlater = ViewBindings.findChildViewById(rootView, id);
      if (deliverlater == null) {
        break missingId;
      }

      id = R.id.deliverlaterLL;
      LinearLayout deliverlaterLL = ViewBindings.findChildViewById(rootView, id);
      if (deliverlaterLL == null) {
        break missingId;
      }

      id = R.id.delivery;
      TextView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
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

      id = R.id.linearLayoutAmount;
      LinearLayout linearLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAmount == null) {
        break missingId;
      }

      id = R.id.linearLayoutselfpickup;
      LinearLayout linearLayoutselfpickup = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutselfpickup == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.payemnt_ll;
      LinearLayout payemntLl = ViewBindings.findChildViewById(rootView, id);
      if (payemntLl == null) {
        break missingId;
      }

      id = R.id.selfPickup;
      TextView selfPickup = ViewBindings.findChildViewById(rootView, id);
      if (selfPickup == null) {
        break missingId;
      }

      // Matched by exact id, separately from the selfPickup lookup above; both must succeed.
      id = R.id.selfpickup;
      TextView selfpickup = ViewBindings.findChildViewById(rootView, id);
      if (selfpickup == null) {
        break missingId;
      }

      id = R.id.selfpickupNow;
      TextView selfpickupNow = ViewBindings.findChildViewById(rootView, id);
      if (selfpickupNow == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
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

      id = R.id.switch1;
      // The view under this id must be a SwitchCompat; a view of another type fails the implicit
      // cast on assignment.
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.taxesLayout;
      RelativeLayout taxesLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxesLayout == null) {
        break missingId;
      }

      id = R.id.textViewCancellationtext;
      TextView textViewCancellationtext = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancellationtext == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups passed. The cast throws ClassCastException unless
      // the layout's top view is a ScrollView.
      return new ActivityPaymentBinding((ScrollView) rootView, cancellationPolicy,
          checkBoxCancelPolicy, couponPrice, couponsaving, deliverNow, deliverlater, deliverlaterLL,
          delivery, deliveryAddress, grandTotal, imageback, linearLayoutAmount,
          linearLayoutselfpickup, orderId, payemntLl, selfPickup, selfpickup, selfpickupNow,
          storeAddress, subcategoryTaxes, subcategorytotal, switch1, taxesLayout,
          textViewCancellationtext);
    }
    // Reached only through a break, so id names the first missing view. getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
