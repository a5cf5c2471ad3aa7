/*
 * Wraps the inflated fragment_menu layout in an object whose 41 public final fields hold its named
 * child views, so callers reach each view directly instead of looking it up by ID. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * every required view under that root in a fixed order, stops at the first one absent, and throws
 * with that view's resource name. Only when all are found does it cast the root to
 * ConstraintLayout and call the private constructor, so every instance has all fields set. The
 * fields point at the same view objects the layout shows, so changes made through them change the
 * screen.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amar.library.ui.StickyScrollView;
import com.torvenex.tacobell.R;
import com.torvenex.tacobell.support.autoImageSlider.SliderView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child views, which are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under its matching R.id. None can be
   * reassigned, and bind never passes null, so callers can use them without null checks.
   */
  @NonNull
  public final TextView countCart;

  @NonNull
  public final TextView deliveryFrom;

  @NonNull
  public final LinearLayout deliverylayout;

  @NonNull
  public final FrameLayout flBellPoints;

  @NonNull
  public final FrameLayout flInsideHome;

  @NonNull
  public final FrameLayout flInsideHomeTwo;

  @NonNull
  public final FrameLayout framelayoutBanner;

  @NonNull
  public final FrameLayout framelayoutsafteystandards;

  @NonNull
  public final LinearLayout fullmenu;

  @NonNull
  public final ImageView imageDelivery;

  /**
   * Typed as the project's own SliderView rather than a platform widget, so the layout must
   * declare that class, or a subclass, under this ID or bind fails with ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imgCloseDotd;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final LinearLayout llDotdTimer;

  @NonNull
  public final LinearLayout llHrs;

  @NonNull
  public final LinearLayout llMenubsjl;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llorders;

  @NonNull
  public final LinearLayout llytProcedToCart;

  @NonNull
  public final LinearLayout proceedToCartLl;

  @NonNull
  public final TextView proceedTv;

  @NonNull
  public final RelativeLayout rlDOTDTimer;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final ImageView selectStore;

  @NonNull
  public final LinearLayout selectStorehere;

  @NonNull
  public final TextView selfPickupFrom;

  @NonNull
  public final ImageView selfpickupimage;

  @NonNull
  public final LinearLayout selfpickuplayout;

  @NonNull
  public final TextView selfpickuptv;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library and StickyScrollView from an
   * outside ui library. As with SliderView, the layout must use these classes, or subclasses,
   * under the IDs bind looks up.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final StickyScrollView stickyScrollView;

  @NonNull
  public final TabLayout tabChallenges;

  @NonNull
  public final TabLayout tabChallengestwo;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDotdTxt;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNumBells;

  @NonNull
  public final TextView tvSec;

  /**
   * Private, so instances come only from bind, which checks every view first. The parameter order
   * must match the argument order in bind's constructor call: many parameters share a type, so a
   * swap would still compile but wire the wrong view to a field.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countCart,
      @NonNull TextView deliveryFrom, @NonNull LinearLayout deliverylayout,
      @NonNull FrameLayout flBellPoints, @NonNull FrameLayout flInsideHome,
      @NonNull FrameLayout flInsideHomeTwo, @NonNull FrameLayout framelayoutBanner,
      @NonNull FrameLayout framelayoutsafteystandards, @NonNull LinearLayout fullmenu,
      @NonNull ImageView imageDelivery, @NonNull SliderView imageSlider,
      @NonNull ImageView imgCloseDotd, @NonNull LinearLayout li, @NonNull LinearLayout llDotdTimer,
      @NonNull LinearLayout llHrs, @NonNull LinearLayout llMenubsjl, @NonNull LinearLayout llMin,
      @NonNull LinearLayout llSec, @NonNull LinearLayout llorders,
      @NonNull LinearLayout llytProcedToCart, @NonNull LinearLayout proceedToCartLl,
      @NonNull TextView proceedTv, @NonNull RelativeLayout rlDOTDTimer,
      @NonNull RecyclerView rvOrders, @NonNull ImageView selectStore,
      @NonNull LinearLayout selectStorehere, @NonNull TextView selfPickupFrom,
      @NonNull ImageView selfpickupimage, @NonNull LinearLayout selfpickuplayout,
      @NonNull TextView selfpickuptv, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull StickyScrollView stickyScrollView, @NonNull TabLayout tabChallenges,
      @NonNull TabLayout tabChallengestwo, @NonNull TextView tvDelivery,
      @NonNull TextView tvDotdTxt, @NonNull TextView tvHr, @NonNull TextView tvLocality,
      @NonNull TextView tvMin, @NonNull TextView tvNumBells, @NonNull TextView tvSec) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.countCart = countCart;
    this.deliveryFrom = deliveryFrom;
    this.deliverylayout = deliverylayout;
    this.flBellPoints = flBellPoints;
    this.flInsideHome = flInsideHome;
    this.flInsideHomeTwo = flInsideHomeTwo;
    this.framelayoutBanner = framelayoutBanner;
    this.framelayoutsafteystandards = framelayoutsafteystandards;
    this.fullmenu = fullmenu;
    this.imageDelivery = imageDelivery;
    this.imageSlider = imageSlider;
    this.imgCloseDotd = imgCloseDotd;
    this.li = li;
    this.llDotdTimer = llDotdTimer;
    this.llHrs = llHrs;
    this.llMenubsjl = llMenubsjl;
    this.llMin = llMin;
    this.llSec = llSec;
    this.llorders = llorders;
    this.llytProcedToCart = llytProcedToCart;
    this.proceedToCartLl = proceedToCartLl;
    this.proceedTv = proceedTv;
    this.rlDOTDTimer = rlDOTDTimer;
    this.rvOrders = rvOrders;
    this.selectStore = selectStore;
    this.selectStorehere = selectStorehere;
    this.selfPickupFrom = selfPickupFrom;
    this.selfpickupimage = selfpickupimage;
    this.selfpickuplayout = selfpickuplayout;
    this.selfpickuptv = selfpickuptv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stickyScrollView = stickyScrollView;
    this.tabChallenges = tabChallenges;
    this.tabChallengestwo = tabChallengestwo;
    this.tvDelivery = tvDelivery;
    this.tvDotdTxt = tvDotdTxt;
    this.tvHr = tvHr;
    this.tvLocality = tvLocality;
    this.tvMin = tvMin;
    this.tvNumBells = tvNumBells;
    this.tvSec = tvSec;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which bind's cast guarantees, so
   * callers can use ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The tree is inflated standalone, so the root's layout_
   * attributes have no parent to build LayoutParams from and are dropped. Use the three-argument
   * form when the container is known.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root from its layout_ attributes,
   * while attaching is done separately below. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater would otherwise return the
    // parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. This happens before bind, so the tree is already
      // attached if bind then throws.
      parent.addView(root);
    }
    // The binding wraps the layout root even when it was attached, so getRoot returns the root,
    // not parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated fragment_menu tree. It fails with NullPointerException naming the
   * first absent ID, or with ClassCastException if a found view or the root has a different class
   * than the one declared.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The labeled block ends in a return, so the code after it is reached only through a break.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the ID that failed.
      // Lookups run in a fixed order, so if several views are absent, only the first is reported.
      id = R.id.count_cart;
      // findChildViewById is generic: it returns whatever view has this ID beneath rootView, and
      // the cast to TextView happens at this assignment. A view of another class under this ID
      // gives ClassCastException here, not the missing-view error.
      TextView countCart = ViewBindings.findChildViewById(rootView, id);
      if (countCart == null) {
        break missingId;
      }

      // Example: if count_cart exists but delivery_from does not, this lookup returns null and id
      // is left at R.id.delivery_from. The thrown message then names delivery_from, and none of
      // the later views is looked up.
      id = R.id.delivery_from;
      TextView deliveryFrom = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFrom == null) {
        break missingId;
      }

      id = R.id.deliverylayout;
      LinearLayout deliverylayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverylayout == null) {
        break missingId;
      }

      id = R.id.fl_bell_points;
      FrameLayout flBellPoints = ViewBindings.findChildViewById(rootView, id);
      if (flBellPoints == null) {
        break missingId;
      }

      id = R.id.fl_inside_home;
      FrameLayout flInsideHome = ViewBindings.findChildViewById(rootView, id);
      if (flInsideHome == null) {
        break missingId;
      }

      id = R.id.fl_inside_home_two;
      FrameLayout flInsideHomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (flInsideHomeTwo == null) {
        break missingId;
      }

      id = R.id.framelayout_banner;
      FrameLayout framelayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutBanner == null) {
        break missingId;
      }

      id = R.id.framelayoutsafteystandards;
      FrameLayout framelayoutsafteystandards = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutsafteystandards == null) {
        break missingId;
      }

      id = R.id.fullmenu;
      LinearLayout fullmenu = ViewBindings.findChildViewById(rootView, id);
      if (fullmenu == null) {
        break missingId;
      }

      id = R.id.imageDelivery;
      ImageView imageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageDelivery == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imgCloseDotd;
      ImageView imgCloseDotd = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDotd == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.llDotdTimer;
      LinearLayout llDotdTimer = ViewBindings.findChildViewById(rootView, id);
      if (llDotdTimer == null) {
        break missingId;
      }

      id = R.id.llHrs;
      LinearLayout llHrs = ViewBindings.findChildViewById(rootView, id);
      if (llHrs == null) {
        break missingId;
      }

      id = R.id.ll_menubsjl;
      LinearLayout llMenubsjl = ViewBindings.findChildViewById(rootView, id);
      if (llMenubsjl == null) {
        break missingId;
      }

      id = R.id.llMin;
      LinearLayout llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llorders;
      LinearLayout llorders = ViewBindings.findChildViewById(rootView, id);
      if (llorders == null) {
        break missingId;
      }

      id = R.id.llytProcedToCart;
      LinearLayout llytProcedToCart = ViewBindings.findChildViewById(rootView, id);
      if (llytProcedToCart == null) {
        break missingId;
      }

      id = R.id.proceed_to_cart_ll;
      LinearLayout proceedToCartLl = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCartLl == null) {
        break missingId;
      }

      id = R.id.proceed_tv;
      TextView proceedTv = ViewBindings.findChildViewById(rootView, id);
      if (proceedTv == null) {
        break missingId;
      }

      id = R.id.rlDOTDTimer;
      RelativeLayout rlDOTDTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlDOTDTimer == null) {
        break missingId;
      }

      // bind only finds and stores this RecyclerView. It sets no adapter or layout manager, so the
      // list shows nothing until the caller supplies them.
      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.selectStore;
      ImageView selectStore = ViewBindings.findChildViewById(rootView, id);
      if (selectStore == null) {
        break missingId;
      }

      id = R.id.selectStorehere;
      LinearLayout selectStorehere = ViewBindings.findChildViewById(rootView, id);
      if (selectStorehere == null) {
        break missingId;
      }

      id = R.id.self_pickup_from;
      TextView selfPickupFrom = ViewBindings.findChildViewById(rootView, id);
      if (selfPickupFrom == null) {
        break missingId;
      }

      id = R.id.selfpickupimage;
      ImageView selfpickupimage = ViewBindings.findChildViewById(rootView, id);
      if (selfpickupimage == null) {
        break missingId;
      }

      id = R.id.selfpickuplayout;
      LinearLayout selfpickuplayout = ViewBindings.findChildViewById(rootView, id);
      if (selfpickuplayout == null) {
        break missingId;
      }

      id = R.id.selfpickuptv;
      TextView selfpickuptv = ViewBindings.findChildViewById(rootView, id);
      if (selfpickuptv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Containers such as stickyScrollView are looked up the same way as leaf views. The search
      // is by ID under rootView, so how deeply a view is nested in the layout does not matter.
      id = R.id.stickyScrollView;
      StickyScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickyScrollView == null) {
        break missingId;
      }

      id = R.id.tabChallenges;
      TabLayout tabChallenges = ViewBindings.findChildViewById(rootView, id);
      if (tabChallenges == null) {
        break missingId;
      }

      id = R.id.tabChallengestwo;
      TabLayout tabChallengestwo = ViewBindings.findChildViewById(rootView, id);
      if (tabChallengestwo == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDotdTxt;
      TextView tvDotdTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDotdTxt == null) {
        break missingId;
      }

      id = R.id.tvHr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_locality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_num_bells;
      TextView tvNumBells = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBells == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all 41 lookups succeeded.
      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // class fails with ClassCastException rather than the missing-view message. The arguments
      // must stay in the constructor's parameter order.
      return new FragmentMenuBinding((ConstraintLayout) rootView, countCart, deliveryFrom,
          deliverylayout, flBellPoints, flInsideHome, flInsideHomeTwo, framelayoutBanner,
          framelayoutsafteystandards, fullmenu, imageDelivery, imageSlider, imgCloseDotd, li,
          llDotdTimer, llHrs, llMenubsjl, llMin, llSec, llorders, llytProcedToCart, proceedToCartLl,
          proceedTv, rlDOTDTimer, rvOrders, selectStore, selectStorehere, selfPickupFrom,
          selfpickupimage, selfpickuplayout, selfpickuptv, shimmerViewContainer, stickyScrollView,
          tabChallenges, tabChallengestwo, tvDelivery, tvDotdTxt, tvHr, tvLocality, tvMin,
          tvNumBells, tvSec);
    }
    // Converts the numeric ID to its "package:type/entry" name, such as
    // com.torvenex.tacobell:id/tv_sec, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never hand back a binding with absent
    // views. A caller that catches it gets the resource name from getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
