/*
 * Gives typed access to the test layout's root NestedScrollView and 25 of its child views: tabs,
 * two RecyclerViews, a slider, a switch, and text, image and container views. Instances come only
 * from inflate or bind. Both inflate overloads build the layout without letting the inflater
 * attach it, then pass the root to bind. bind fetches the children one by one in a fixed order,
 * recording each id before its lookup. It then either hands all of them to the private constructor
 * or throws a NullPointerException naming the first id it could not find. Nothing changes after
 * construction, so one binding refers to one view tree.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.support.autoImageSlider.SliderView;
import com.google.android.material.tabs.TabLayout;

public final class TestBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same view the children were found under; the cast in bind is what
   * gives it the NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and, once bind has built the instance, non-null, so callers
   * can use them without null checks for the life of the binding.
   */
  @NonNull
  public final LinearLayout catNameCatIconll;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final FrameLayout flBellPoints;

  @NonNull
  public final FrameLayout flytOurMenuBestSellar;

  @NonNull
  public final FrameLayout flytRecommendedRecently;

  @NonNull
  public final ImageView imageDelivery;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView ivBigSaving;

  @NonNull
  public final LinearLayout llytDelivery;

  @NonNull
  public final LinearLayout llytItemTabList;

  @NonNull
  public final LinearLayout llytSearchView;

  @NonNull
  public final RecyclerView rvItemTab;

  @NonNull
  public final ImageView selectStore;

  @NonNull
  public final LinearLayout selectStorehere;

  @NonNull
  public final ImageView selfpickupimage;

  @NonNull
  public final LinearLayout selfpickuplayout;

  @NonNull
  public final TextView selfpickuptv;

  @NonNull
  public final RecyclerView subCategoryrv;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TabLayout tabChallenges;

  @NonNull
  public final TabLayout tabChallengestwo;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvNumBells;

  /**
   * Private, so bind is the only caller; bind passes the views in the same order it looked them
   * up, and only after all 25 lookups have succeeded.
   */
  private TestBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout catNameCatIconll, @NonNull ImageView categoryImage,
      @NonNull TextView categoryName, @NonNull FrameLayout flBellPoints,
      @NonNull FrameLayout flytOurMenuBestSellar, @NonNull FrameLayout flytRecommendedRecently,
      @NonNull ImageView imageDelivery, @NonNull SliderView imageSlider,
      @NonNull ImageView ivBigSaving, @NonNull LinearLayout llytDelivery,
      @NonNull LinearLayout llytItemTabList, @NonNull LinearLayout llytSearchView,
      @NonNull RecyclerView rvItemTab, @NonNull ImageView selectStore,
      @NonNull LinearLayout selectStorehere, @NonNull ImageView selfpickupimage,
      @NonNull LinearLayout selfpickuplayout, @NonNull TextView selfpickuptv,
      @NonNull RecyclerView subCategoryrv, @NonNull SwitchCompat switch1,
      @NonNull TabLayout tabChallenges, @NonNull TabLayout tabChallengestwo,
      @NonNull TextView tvDelivery, @NonNull TextView tvLocality,
      @NonNull TextView tvNumBells) {
    this.rootView = rootView;
    this.catNameCatIconll = catNameCatIconll;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.flBellPoints = flBellPoints;
    this.flytOurMenuBestSellar = flytOurMenuBestSellar;
    this.flytRecommendedRecently = flytRecommendedRecently;
    this.imageDelivery = imageDelivery;
    this.imageSlider = imageSlider;
    this.ivBigSaving = ivBigSaving;
    this.llytDelivery = llytDelivery;
    this.llytItemTabList = llytItemTabList;
    this.llytSearchView = llytSearchView;
    this.rvItemTab = rvItemTab;
    this.selectStore = selectStore;
    this.selectStorehere = selectStorehere;
    this.selfpickupimage = selfpickupimage;
    this.selfpickuplayout = selfpickuplayout;
    this.selfpickuptv = selfpickuptv;
    this.subCategoryrv = subCategoryrv;
    this.switch1 = switch1;
    this.tabChallenges = tabChallenges;
    this.tabChallengestwo = tabChallengestwo;
    this.tvDelivery = tvDelivery;
    this.tvLocality = tvLocality;
    this.tvNumBells = tvNumBells;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters from the XML are
   * not applied until a parent is given later.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // which bind needs because it casts that root to NestedScrollView.
    View root = inflater.inflate(R.layout.test, parent, false);
    // When true, parent must be non-null or addView throws; the one-argument overload always
    // passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view tree from the test layout, or one with the same ids and view types. It stops at
   * the first child it cannot find, so at most one missing id is ever reported per call.
   */
  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return, so control falls through to the throw below with id naming the
    // absent view. A full pass returns from inside the block and never reaches the throw.
    missingId: {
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

      // Here and for the three tv_ ids below, the field name drops the underscores of the resource
      // id; for example, fl_bell_points is read into flBellPoints.
      id = R.id.fl_bell_points;
      FrameLayout flBellPoints = ViewBindings.findChildViewById(rootView, id);
      if (flBellPoints == null) {
        break missingId;
      }

      id = R.id.flytOurMenuBestSellar;
      FrameLayout flytOurMenuBestSellar = ViewBindings.findChildViewById(rootView, id);
      if (flytOurMenuBestSellar == null) {
        break missingId;
      }

      id = R.id.flytRecommendedRecently;
      FrameLayout flytRecommendedRecently = ViewBindings.findChildViewById(rootView, id);
      if (flytRecommendedRecently == null) {
        break missingId;
      }

      id = R.id.imageDelivery;
      ImageView imageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageDelivery == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      // As with every lookup, the generic result is cast to the variable's type at this line. If
      // the layout holds a different view class at this id, a ClassCastException is thrown instead
      // of the missing-view error.
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivBigSaving;
      ImageView ivBigSaving = ViewBindings.findChildViewById(rootView, id);
      if (ivBigSaving == null) {
        break missingId;
      }

      id = R.id.llytDelivery;
      LinearLayout llytDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llytDelivery == null) {
        break missingId;
      }

      id = R.id.llytItemTabList;
      LinearLayout llytItemTabList = ViewBindings.findChildViewById(rootView, id);
      if (llytItemTabList == null) {
        break missingId;
      }

      id = R.id.llytSearchView;
      LinearLayout llytSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llytSearchView == null) {
        break missingId;
      }

      id = R.id.rvItemTab;
      RecyclerView rvItemTab = ViewBindings.findChildViewById(rootView, id);
      if (rvItemTab == null) {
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

      id = R.id.subCategoryrv;
      RecyclerView subCategoryrv = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryrv == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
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

      id = R.id.tv_locality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      // Last check; only once it passes are all 25 references known non-null for the constructor.
      id = R.id.tv_num_bells;
      TextView tvNumBells = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBells == null) {
        break missingId;
      }

      // bind checks only the children, so if the layout's root element is not a NestedScrollView
      // this cast throws ClassCastException rather than the missing-view error.
      return new TestBinding((NestedScrollView) rootView, catNameCatIconll, categoryImage,
          categoryName, flBellPoints, flytOurMenuBestSellar, flytRecommendedRecently, imageDelivery,
          imageSlider, ivBigSaving, llytDelivery, llytItemTabList, llytSearchView, rvItemTab,
          selectStore, selectStorehere, selfpickupimage, selfpickuplayout, selfpickuptv,
          subCategoryrv, switch1, tabChallenges, tabChallengestwo, tvDelivery,
          tvLocality, tvNumBells);
    }
    // getResourceName gives the full resource name of the failed id. For example, if every view up
    // to switch1 is found but tabChallenges is not, the message names tabChallenges and the
    // remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
