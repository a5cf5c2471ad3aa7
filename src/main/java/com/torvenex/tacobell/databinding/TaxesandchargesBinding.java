/*
 * Binds the views of the taxesandcharges layout to thirteen typed fields plus the root, using the
 * same inflate-then-bind path as the other bindings here. bind looks up each required view by id
 * in a fixed order. It returns a fully populated binding or throws at the first id that is absent,
 * so callers never see a partly filled instance. The fields are final, so they keep pointing at
 * the views found at bind time.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class TaxesandchargesBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Descendant views of the root follow, each assigned once by the constructor and guaranteed
   * non-null by bind's checks.
   */
  @NonNull
  public final LinearLayout close;

  @NonNull
  public final RelativeLayout delivery;

  /**
   * deliveryCharge and deliveryCharges are separate ids and separate TextViews. Since both have
   * the same type, mixing them up would bind the wrong view without any error.
   */
  @NonNull
  public final TextView deliveryCharge;

  @NonNull
  public final TextView deliveryCharges;

  @NonNull
  public final RelativeLayout packeging;

  @NonNull
  public final TextView restaurantPackagingCharges;

  @NonNull
  public final RelativeLayout rvDeliveryCharge;

  @NonNull
  public final RelativeLayout rvPackagingCharge;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView taxes;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvpacakaging;

  /**
   * Only bind reaches this constructor; it copies the references into the fields and does no
   * validation.
   */
  private TaxesandchargesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout close,
      @NonNull RelativeLayout delivery, @NonNull TextView deliveryCharge,
      @NonNull TextView deliveryCharges, @NonNull RelativeLayout packeging,
      @NonNull TextView restaurantPackagingCharges, @NonNull RelativeLayout rvDeliveryCharge,
      @NonNull RelativeLayout rvPackagingCharge, @NonNull TextView subTotal, @NonNull TextView taxes,
      @NonNull TextView tvService, @NonNull TextView tvVat, @NonNull TextView tvpacakaging) {
    this.rootView = rootView;
    this.close = close;
    this.delivery = delivery;
    this.deliveryCharge = deliveryCharge;
    this.deliveryCharges = deliveryCharges;
    this.packeging = packeging;
    this.restaurantPackagingCharges = restaurantPackagingCharges;
    this.rvDeliveryCharge = rvDeliveryCharge;
    this.rvPackagingCharge = rvPackagingCharge;
    this.subTotal = subTotal;
    this.taxes = taxes;
    this.tvService = tvService;
    this.tvVat = tvVat;
    this.tvpacakaging = tvpacakaging;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxesandchargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxesandchargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when attachToParent is true, the root is added
    // to the parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.taxesandcharges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every id below among its descendants. A view
   * inflated some other way can be passed in, as long as it meets that rule.
   */
  @NonNull
  public static TaxesandchargesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup that comes back null breaks out of this labelled block, skipping the return.
    // The throw then reports whatever id was last assigned. Example: if rv_deliveryCharge and
    // tvVat are both missing, rv_deliveryCharge is checked first, so only it is named.
    missingId: {
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delivery;
      RelativeLayout delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.deliveryCharge;
      TextView deliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharge == null) {
        break missingId;
      }

      id = R.id.deliveryCharges;
      TextView deliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharges == null) {
        break missingId;
      }

      id = R.id.packeging;
      RelativeLayout packeging = ViewBindings.findChildViewById(rootView, id);
      if (packeging == null) {
        break missingId;
      }

      id = R.id.restaurantPackagingCharges;
      TextView restaurantPackagingCharges = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPackagingCharges == null) {
        break missingId;
      }

      id = R.id.rv_deliveryCharge;
      RelativeLayout rvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.rv_packagingCharge;
      RelativeLayout rvPackagingCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvPackagingCharge == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.taxes;
      TextView taxes = ViewBindings.findChildViewById(rootView, id);
      if (taxes == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tvpacakaging;
      TextView tvpacakaging = ViewBindings.findChildViewById(rootView, id);
      if (tvpacakaging == null) {
        break missingId;
      }

      // Runs only when all thirteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TaxesandchargesBinding((LinearLayout) rootView, close, delivery, deliveryCharge,
          deliveryCharges, packeging, restaurantPackagingCharges, rvDeliveryCharge,
          rvPackagingCharge, subTotal, taxes, tvService, tvVat, tvpacakaging);
    }
    // Turns the numeric id into its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
