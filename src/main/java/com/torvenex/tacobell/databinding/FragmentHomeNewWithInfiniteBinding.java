/*
 * Binds the views of the fragment_home_new_with_infinite layout to typed public fields, so callers
 * reach each widget without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads, both of which end in bind, or passes an already inflated
 * root straight to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and reports its resource name in a NullPointerException. Only when every lookup succeeds
 * does it call the private constructor, so a built object holds no null view. The fields are
 * final, so one instance keeps the same views for its whole life.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.support.autoImageSlider.SliderView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one reference per looked-up view plus the root. The homeSimmer field is itself a binding
 * object rather than a View, so callers go through that object to reach the included layout.
 */
public final class FragmentHomeNewWithInfiniteBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot, which the ViewBinding interface
   * requires; bind stores the same object in lytMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout catNameCatIconll;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final FrameLayout flBellPoints;

  @NonNull
  public final FrameLayout flJustLaunched;

  @NonNull
  public final FrameLayout flytRecommendedRecently;

  /**
   * Wraps the view found under R.id.homeSimmer. It is built by ItemHomeSimmerBinding.bind, not by
   * a plain lookup.
   */
  @NonNull
  public final ItemHomeSimmerBinding homeSimmer;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imgCloseDotd;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgSelectStore;

  @NonNull
  public final ImageView imgSelfPickup;

  @NonNull
  public final ImageView ivBigSaving;

  @NonNull
  public final LinearLayout llBottomSpace;

  @NonNull
  public final LinearLayout llDeliSelfTabs;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDotdTimer;

  @NonNull
  public final LinearLayout llHrs;

  @NonNull
  public final LinearLayout llItemTabList;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llSelectStore;

  @NonNull
  public final LinearLayout llSelfPickup;

  @NonNull
  public final LinearLayout llVegToggle;

  /**
   * Not a child lookup: bind casts the root itself into this field, so lytMain and getRoot()
   * return one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlDOTDTimer;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvCategoriesProduct;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final TabLayout tabRecomRecent;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryFrom;

  @NonNull
  public final TextView tvDotdTxt;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvMin;

  /**
   * Filled from R.id.tv_num_bells. The id name differs from the field name, so a missing-view
   * error names tv_num_bells, not tvNumBells.
   */
  @NonNull
  public final TextView tvNumBells;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSelfPickup;

  @NonNull
  public final TextView tvSelfPickupFrom;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a view. The argument order must match the call in bind exactly: many
   * neighbouring parameters share a type, so a swap would still compile but put views in the wrong
   * fields.
   */
  private FragmentHomeNewWithInfiniteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout catNameCatIconll, @NonNull ImageView categoryImage,
      @NonNull TextView categoryName, @NonNull FrameLayout flBellPoints,
      @NonNull FrameLayout flJustLaunched, @NonNull FrameLayout flytRecommendedRecently,
      @NonNull ItemHomeSimmerBinding homeSimmer, @NonNull SliderView imageSlider,
      @NonNull ImageView imgCloseDotd, @NonNull ImageView imgDelivery,
      @NonNull ImageView imgSelectStore, @NonNull ImageView imgSelfPickup,
      @NonNull ImageView ivBigSaving, @NonNull LinearLayout llBottomSpace,
      @NonNull LinearLayout llDeliSelfTabs, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDotdTimer, @NonNull LinearLayout llHrs,
      @NonNull LinearLayout llItemTabList, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMin, @NonNull LinearLayout llOrders,
      @NonNull LinearLayout llSearchView, @NonNull LinearLayout llSec,
      @NonNull LinearLayout llSelectStore, @NonNull LinearLayout llSelfPickup,
      @NonNull LinearLayout llVegToggle, @NonNull ConstraintLayout lytMain,
      @NonNull LinearLayout mainLL, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlDOTDTimer, @NonNull RelativeLayout rlSearchView,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvCategoriesProduct,
      @NonNull RecyclerView rvOrders, @NonNull SwitchCompat switch1, @NonNull TabLayout tabMain,
      @NonNull TabLayout tabRecomRecent, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryFrom, @NonNull TextView tvDotdTxt, @NonNull TextView tvHr,
      @NonNull TextView tvLocality, @NonNull TextView tvMin, @NonNull TextView tvNumBells,
      @NonNull TextView tvSec, @NonNull TextView tvSelfPickup,
      @NonNull TextView tvSelfPickupFrom) {
    // Plain assignments with no checks, so the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.catNameCatIconll = catNameCatIconll;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.flBellPoints = flBellPoints;
    this.flJustLaunched = flJustLaunched;
    this.flytRecommendedRecently = flytRecommendedRecently;
    this.homeSimmer = homeSimmer;
    this.imageSlider = imageSlider;
    this.imgCloseDotd = imgCloseDotd;
    this.imgDelivery = imgDelivery;
    this.imgSelectStore = imgSelectStore;
    this.imgSelfPickup = imgSelfPickup;
    this.ivBigSaving = ivBigSaving;
    this.llBottomSpace = llBottomSpace;
    this.llDeliSelfTabs = llDeliSelfTabs;
    this.llDelivery = llDelivery;
    this.llDotdTimer = llDotdTimer;
    this.llHrs = llHrs;
    this.llItemTabList = llItemTabList;
    this.llMain = llMain;
    this.llMin = llMin;
    this.llOrders = llOrders;
    this.llSearchView = llSearchView;
    this.llSec = llSec;
    this.llSelectStore = llSelectStore;
    this.llSelfPickup = llSelfPickup;
    this.llVegToggle = llVegToggle;
    this.lytMain = lytMain;
    this.mainLL = mainLL;
    this.nestedScrollView = nestedScrollView;
    this.rlDOTDTimer = rlDOTDTimer;
    this.rlSearchView = rlSearchView;
    this.rvCategories = rvCategories;
    this.rvCategoriesProduct = rvCategoriesProduct;
    this.rvOrders = rvOrders;
    this.switch1 = switch1;
    this.tabMain = tabMain;
    this.tabRecomRecent = tabRecomRecent;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryFrom = tvDeliveryFrom;
    this.tvDotdTxt = tvDotdTxt;
    this.tvHr = tvHr;
    this.tvLocality = tvLocality;
    this.tvMin = tvMin;
    this.tvNumBells = tvNumBells;
    this.tvSec = tvSec;
    this.tvSelfPickup = tvSelfPickup;
    this.tvSelfPickupFrom = tvSelfPickupFrom;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root then gets no layout params from
   * a parent until someone adds it to one.
   */
  @NonNull
  public static FragmentHomeNewWithInfiniteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * When it is false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static FragmentHomeNewWithInfiniteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the root gets layout params for parent without
    // being added. The explicit addView below does the attaching, so bind always receives the
    // inflated root itself; with attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home_new_with_infinite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a ConstraintLayout holding every required id,
   * or this throws. Lookups run in a fixed order and the first absent view ends the search. A
   * layout missing several ids therefore reports only the first: if both llHrs and tvSec are
   * absent, the error names llHrs.
   */
  @NonNull
  public static FragmentHomeNewWithInfiniteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below. Control
    // leaves the block only through a break, because its last statement is a return.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found. Moving an assignment after its lookup would make the error name the wrong
      // view.
      id = R.id.catNameCatIconll;
      LinearLayout catNameCatIconll = ViewBindings.findChildViewById(rootView, id);
      if (catNameCatIconll == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.flBellPoints;
      FrameLayout flBellPoints = ViewBindings.findChildViewById(rootView, id);
      if (flBellPoints == null) {
        break missingId;
      }

      id = R.id.flJustLaunched;
      FrameLayout flJustLaunched = ViewBindings.findChildViewById(rootView, id);
      if (flJustLaunched == null) {
        break missingId;
      }

      id = R.id.flytRecommendedRecently;
      FrameLayout flytRecommendedRecently = ViewBindings.findChildViewById(rootView, id);
      if (flytRecommendedRecently == null) {
        break missingId;
      }

      id = R.id.homeSimmer;
      // Looked up as a plain View because the field stores a binding for the included layout, not
      // the view itself.
      View homeSimmer = ViewBindings.findChildViewById(rootView, id);
      if (homeSimmer == null) {
        break missingId;
      }
      // Reached only once the view is known to be non-null; checks on the included layout's own
      // children are left to ItemHomeSimmerBinding.bind.
      ItemHomeSimmerBinding binding_homeSimmer = ItemHomeSimmerBinding.bind(homeSimmer);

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

      id = R.id.imgDelivery;
      ImageView imgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }

      id = R.id.imgSelectStore;
      ImageView imgSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectStore == null) {
        break missingId;
      }

      id = R.id.imgSelfPickup;
      ImageView imgSelfPickup = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfPickup == null) {
        break missingId;
      }

      id = R.id.ivBigSaving;
      ImageView ivBigSaving = ViewBindings.findChildViewById(rootView, id);
      if (ivBigSaving == null) {
        break missingId;
      }

      id = R.id.llBottomSpace;
      LinearLayout llBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSpace == null) {
        break missingId;
      }

      id = R.id.llDeliSelfTabs;
      LinearLayout llDeliSelfTabs = ViewBindings.findChildViewById(rootView, id);
      if (llDeliSelfTabs == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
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

      id = R.id.llItemTabList;
      LinearLayout llItemTabList = ViewBindings.findChildViewById(rootView, id);
      if (llItemTabList == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMin;
      LinearLayout llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.llOrders;
      LinearLayout llOrders = ViewBindings.findChildViewById(rootView, id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.llSearchView;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llSelectStore;
      LinearLayout llSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (llSelectStore == null) {
        break missingId;
      }

      id = R.id.llSelfPickup;
      LinearLayout llSelfPickup = ViewBindings.findChildViewById(rootView, id);
      if (llSelfPickup == null) {
        break missingId;
      }

      id = R.id.llVegToggle;
      LinearLayout llVegToggle = ViewBindings.findChildViewById(rootView, id);
      if (llVegToggle == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly. A root of any other type
      // fails here with a ClassCastException instead of the missing-view error, and only after all
      // earlier lookups have passed.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      id = R.id.mainLL;
      LinearLayout mainLL = ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlDOTDTimer;
      RelativeLayout rlDOTDTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlDOTDTimer == null) {
        break missingId;
      }

      id = R.id.rlSearchView;
      RelativeLayout rlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchView == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvCategoriesProduct;
      RecyclerView rvCategoriesProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesProduct == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tabMain;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.tabRecomRecent;
      TabLayout tabRecomRecent = ViewBindings.findChildViewById(rootView, id);
      if (tabRecomRecent == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFrom;
      TextView tvDeliveryFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFrom == null) {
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

      id = R.id.tvLocality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // The resource id name uses underscores, unlike the field it fills.
      id = R.id.tv_num_bells;
      TextView tvNumBells = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBells == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tvSelfPickup;
      TextView tvSelfPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickup == null) {
        break missingId;
      }

      id = R.id.tvSelfPickupFrom;
      TextView tvSelfPickupFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickupFrom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here for the private
      // rootView field, matching the lytMain cast above.
      return new FragmentHomeNewWithInfiniteBinding((ConstraintLayout) rootView, catNameCatIconll,
          categoryImage, categoryName, flBellPoints, flJustLaunched, flytRecommendedRecently,
          binding_homeSimmer, imageSlider, imgCloseDotd, imgDelivery, imgSelectStore, imgSelfPickup,
          ivBigSaving, llBottomSpace, llDeliSelfTabs, llDelivery, llDotdTimer, llHrs, llItemTabList,
          llMain, llMin, llOrders, llSearchView, llSec, llSelectStore, llSelfPickup, llVegToggle,
          lytMain, mainLL, nestedScrollView, rlDOTDTimer, rlSearchView, rvCategories,
          rvCategoriesProduct, rvOrders, switch1, tabMain, tabRecomRecent, tvDelivery, tvDeliveryFrom,
          tvDotdTxt, tvHr, tvLocality, tvMin, tvNumBells, tvSec, tvSelfPickup, tvSelfPickupFrom);
    }
    // id still holds the last value assigned before the break, so getResourceName turns it into
    // the full package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, never as a null
    // return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
