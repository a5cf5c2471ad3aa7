/*
 * Exposes the views of the collamenu layout as typed fields under a CoordinatorLayout root. These
 * include app bar, tab, pager, switch, indicator and frame containers. The inflate methods build
 * the tree and defer to bind. bind looks up sixteen children by ID and takes the root itself as
 * mainContent, then passes everything to the private constructor. Both rootView and mainContent
 * point at the same object. A missing child stops bind with a NullPointerException that names its
 * ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.support.inkPageIndicator.InkPageIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class CollamenuBinding implements ViewBinding {
  /**
   * The private root returned by getRoot. bind requires it to be a CoordinatorLayout, because it
   * casts the given view to that type twice.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout deliverylayout;

  @NonNull
  public final FrameLayout flInsideHome;

  @NonNull
  public final FrameLayout flInsideHomeTwo;

  @NonNull
  public final FrameLayout framelayoutsafteystandards;

  @NonNull
  public final LinearLayout fullmenu;

  @NonNull
  public final ImageView imageDelivery;

  @NonNull
  public final InkPageIndicator indicator;

  /**
   * mainContent is the same object as rootView. bind takes it by casting the root instead of
   * searching by ID, so no missing-view check covers it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageView selfpickupimage;

  @NonNull
  public final LinearLayout selfpickuplayout;

  @NonNull
  public final TextView selfpickuptv;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TabLayout tabChallenges;

  @NonNull
  public final TabLayout tabChallengestwo;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final ViewPager vpOnboard;

  /**
   * The constructor is private and called only from bind after all sixteen lookups have succeeded.
   * The root arrives twice here, once as rootView and once as mainContent.
   */
  private CollamenuBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout deliverylayout, @NonNull FrameLayout flInsideHome,
      @NonNull FrameLayout flInsideHomeTwo, @NonNull FrameLayout framelayoutsafteystandards,
      @NonNull LinearLayout fullmenu, @NonNull ImageView imageDelivery,
      @NonNull InkPageIndicator indicator, @NonNull CoordinatorLayout mainContent,
      @NonNull ImageView selfpickupimage, @NonNull LinearLayout selfpickuplayout,
      @NonNull TextView selfpickuptv, @NonNull SwitchCompat switch1, @NonNull TabLayout tabChallenges,
      @NonNull TabLayout tabChallengestwo, @NonNull TextView tvDelivery, @NonNull ViewPager vpOnboard) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deliverylayout = deliverylayout;
    this.flInsideHome = flInsideHome;
    this.flInsideHomeTwo = flInsideHomeTwo;
    this.framelayoutsafteystandards = framelayoutsafteystandards;
    this.fullmenu = fullmenu;
    this.imageDelivery = imageDelivery;
    this.indicator = indicator;
    this.mainContent = mainContent;
    this.selfpickupimage = selfpickupimage;
    this.selfpickuplayout = selfpickuplayout;
    this.selfpickuptv = selfpickuptv;
    this.switch1 = switch1;
    this.tabChallenges = tabChallenges;
    this.tabChallengestwo = tabChallengestwo;
    this.tvDelivery = tvDelivery;
    this.vpOnboard = vpOnboard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static CollamenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false, and the view is attached by hand afterwards. This keeps the
   * parent's layout params while handing bind the layout root. A true attachToParent needs a
   * non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static CollamenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collamenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires each listed child to be present under its ID. The first absent one, in the order
   * below, is the one reported.
   */
  @NonNull
  public static CollamenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Every lookup sets id first, so after a break id still names the view that returned null. For
    // example, if tabChallenges and vpOnboard are both absent, the break after tabChallenges
    // leaves id at R.id.tabChallenges, and vpOnboard is not searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.deliverylayout;
      LinearLayout deliverylayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverylayout == null) {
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

      // findChildViewById returns the found view typed to the variable it is assigned to. A view
      // under this ID that is not an InkPageIndicator therefore fails with a ClassCastException,
      // not with the missing-view error.
      id = R.id.indicator;
      InkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root cannot be found among its own children, so it is cast directly. This step has no
      // null check and does not change id.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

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

      id = R.id.vpOnboard;
      ViewPager vpOnboard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboard == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. The same root object is passed as both
      // rootView and mainContent.
      return new CollamenuBinding((CoordinatorLayout) rootView, appbar, deliverylayout, flInsideHome,
          flInsideHomeTwo, framelayoutsafteystandards, fullmenu, imageDelivery, indicator,
          mainContent, selfpickupimage, selfpickuplayout, selfpickuptv, switch1, tabChallenges,
          tabChallengestwo, tvDelivery, vpOnboard);
    }
    // The id left by the failed check is turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
