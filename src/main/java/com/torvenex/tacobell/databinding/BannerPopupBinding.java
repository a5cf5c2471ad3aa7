/*
 * Binds banner_popup, a LinearLayout root holding sixteen required views, each exposed as a public
 * final field: two CardViews, a Material ShapeableImageView, three ImageViews, two RelativeLayouts
 * and eight TextViews. The inflate overloads load the layout and pass its root to bind, which
 * resolves the IDs one after another in field order. Only when all sixteen are found does it call
 * the private constructor. The first missing ID ends the lookups, and its resource name goes into
 * a NullPointerException. A layout edit that removes, renames or retypes any of these views
 * therefore fails at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BannerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBannerClick;

  @NonNull
  public final CardView cvCopy;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the view under imgBanner must be that
   * Material class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNonVeg;

  @NonNull
  public final ImageView imgVeg;

  @NonNull
  public final RelativeLayout rlAppbar;

  @NonNull
  public final RelativeLayout rlVoucherCode;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddFreeItem;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvImgDescription;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherCode;

  private BannerPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBannerClick,
      @NonNull CardView cvCopy, @NonNull ShapeableImageView imgBanner, @NonNull ImageView imgClose,
      @NonNull ImageView imgNonVeg, @NonNull ImageView imgVeg, @NonNull RelativeLayout rlAppbar,
      @NonNull RelativeLayout rlVoucherCode, @NonNull TextView tvActualPrice,
      @NonNull TextView tvAddFreeItem, @NonNull TextView tvCopy, @NonNull TextView tvFree,
      @NonNull TextView tvImgDescription, @NonNull TextView tvItemName, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucherCode) {
    this.rootView = rootView;
    this.cvBannerClick = cvBannerClick;
    this.cvCopy = cvCopy;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.imgNonVeg = imgNonVeg;
    this.imgVeg = imgVeg;
    this.rlAppbar = rlAppbar;
    this.rlVoucherCode = rlVoucherCode;
    this.tvActualPrice = tvActualPrice;
    this.tvAddFreeItem = tvAddFreeItem;
    this.tvCopy = tvCopy;
    this.tvFree = tvFree;
    this.tvImgDescription = tvImgDescription;
    this.tvItemName = tvItemName;
    this.tvTitle = tvTitle;
    this.tvVoucherCode = tvVoucherCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so inflate returns the layout's own root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.banner_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPopupBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. When several views are missing, this order
      // decides which ID the error reports.
      id = R.id.cvBannerClick;
      CardView cvBannerClick = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerClick == null) {
        break missingId;
      }

      id = R.id.cvCopy;
      CardView cvCopy = ViewBindings.findChildViewById(rootView, id);
      if (cvCopy == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNonVeg;
      ImageView imgNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (imgNonVeg == null) {
        break missingId;
      }

      id = R.id.imgVeg;
      ImageView imgVeg = ViewBindings.findChildViewById(rootView, id);
      if (imgVeg == null) {
        break missingId;
      }

      id = R.id.rlAppbar;
      RelativeLayout rlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlAppbar == null) {
        break missingId;
      }

      id = R.id.rlVoucherCode;
      RelativeLayout rlVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherCode == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvAddFreeItem;
      TextView tvAddFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFreeItem == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvImgDescription;
      TextView tvImgDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode;
      TextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      // All sixteen views are non-null here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new BannerPopupBinding((LinearLayout) rootView, cvBannerClick, cvCopy, imgBanner,
          imgClose, imgNonVeg, imgVeg, rlAppbar, rlVoucherCode, tvActualPrice, tvAddFreeItem,
          tvCopy, tvFree, tvImgDescription, tvItemName, tvTitle, tvVoucherCode);
    }
    // For example, if the layout lacks tvVoucherCode, the fifteen earlier lookups succeed and the
    // message ends in :id/tvVoucherCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
