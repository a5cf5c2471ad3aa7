/*
 * Holds typed references to the views of the activity_edit_address_new layout: a LinearLayout root
 * plus twenty-four descendants. Among them are three EditText inputs (housenumber, landmark,
 * pincode), several TextViews, ImageViews and LinearLayouts, and a MaterialProgressBar from the
 * me.zhanghai library. Both inflate overloads pass through bind, which resolves the ids under the
 * root in a fixed sequence and hands the results to the private constructor. A binding object
 * therefore exists only when every view was found. The first null lookup makes bind throw a
 * NullPointerException carrying that id's resource name, and no partly filled binding is left
 * behind.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityEditAddressNewBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout. getRoot hands it back so the caller can
   * display it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageHome;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout changeAddress;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView flatnumber;

  @NonNull
  public final TextView fulladdress;

  @NonNull
  public final LinearLayout home;

  /**
   * housenumber, landmark and pincode are the only EditText fields in this binding. The remaining
   * text views are typed as plain TextView.
   */
  @NonNull
  public final EditText housenumber;

  @NonNull
  public final ImageView imageMarker;

  @NonNull
  public final ImageView imageWork;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final ImageView imageother;

  @NonNull
  public final EditText landmark;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout locationMarker;

  @NonNull
  public final TextView locationMarkertext;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final MaterialProgressBar progressbar;

  @NonNull
  public final LinearLayout saveAndProceed;

  @NonNull
  public final TextView textViewWork;

  @NonNull
  public final TextView textviewHome;

  @NonNull
  public final TextView textviewother;

  @NonNull
  public final LinearLayout work;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityEditAddressNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageHome, @NonNull ImageView backButton,
      @NonNull LinearLayout changeAddress, @NonNull TextView city, @NonNull TextView flatnumber,
      @NonNull TextView fulladdress, @NonNull LinearLayout home, @NonNull EditText housenumber,
      @NonNull ImageView imageMarker, @NonNull ImageView imageWork, @NonNull ImageView imageback,
      @NonNull ImageView imageother, @NonNull EditText landmark, @NonNull LinearLayout linearClose,
      @NonNull LinearLayout locationMarker, @NonNull TextView locationMarkertext,
      @NonNull LinearLayout other, @NonNull EditText pincode,
      @NonNull MaterialProgressBar progressbar, @NonNull LinearLayout saveAndProceed,
      @NonNull TextView textViewWork, @NonNull TextView textviewHome, @NonNull TextView textviewother,
      @NonNull LinearLayout work) {
    this.rootView = rootView;
    this.ImageHome = ImageHome;
    this.backButton = backButton;
    this.changeAddress = changeAddress;
    this.city = city;
    this.flatnumber = flatnumber;
    this.fulladdress = fulladdress;
    this.home = home;
    this.housenumber = housenumber;
    this.imageMarker = imageMarker;
    this.imageWork = imageWork;
    this.imageback = imageback;
    this.imageother = imageother;
    this.landmark = landmark;
    this.linearClose = linearClose;
    this.locationMarker = locationMarker;
    this.locationMarkertext = locationMarkertext;
    this.other = other;
    this.pincode = pincode;
    this.progressbar = progressbar;
    this.saveAndProceed = saveAndProceed;
    this.textViewWork = textViewWork;
    this.textviewHome = textviewHome;
    this.textviewother = textviewother;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root. The caller decides where it
    // goes and supplies any layout params it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. Passing false here keeps the
    // inflater from attaching, so the explicit addView below is the single attach point.
    View root = inflater.inflate(R.layout.activity_edit_address_new, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The view is added after inflation so it is attached
      // exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this order, so the first missing view is the one reported. If both city and
      // pincode are absent, the exception names city, because city is checked before pincode.
      id = R.id.ImageHome;
      ImageView ImageHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageHome == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change_address;
      LinearLayout changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.flatnumber;
      TextView flatnumber = ViewBindings.findChildViewById(rootView, id);
      if (flatnumber == null) {
        break missingId;
      }

      id = R.id.fulladdress;
      TextView fulladdress = ViewBindings.findChildViewById(rootView, id);
      if (fulladdress == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.housenumber;
      EditText housenumber = ViewBindings.findChildViewById(rootView, id);
      if (housenumber == null) {
        break missingId;
      }

      id = R.id.imageMarker;
      ImageView imageMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMarker == null) {
        break missingId;
      }

      id = R.id.imageWork;
      ImageView imageWork = ViewBindings.findChildViewById(rootView, id);
      if (imageWork == null) {
        break missingId;
      }

      id = R.id.imageback;
      ImageView imageback = ViewBindings.findChildViewById(rootView, id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.imageother;
      ImageView imageother = ViewBindings.findChildViewById(rootView, id);
      if (imageother == null) {
        break missingId;
      }

      id = R.id.landmark;
      EditText landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.linearClose;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.locationMarker;
      LinearLayout locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.locationMarkertext;
      TextView locationMarkertext = ViewBindings.findChildViewById(rootView, id);
      if (locationMarkertext == null) {
        break missingId;
      }

      id = R.id.other;
      LinearLayout other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // findChildViewById is generic, so its result is cast at this assignment. If the view with
      // this id is not a MaterialProgressBar, bind fails here with a ClassCastException rather
      // than returning null.
      MaterialProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.save_and_proceed;
      LinearLayout saveAndProceed = ViewBindings.findChildViewById(rootView, id);
      if (saveAndProceed == null) {
        break missingId;
      }

      id = R.id.textViewWork;
      TextView textViewWork = ViewBindings.findChildViewById(rootView, id);
      if (textViewWork == null) {
        break missingId;
      }

      id = R.id.textviewHome;
      TextView textviewHome = ViewBindings.findChildViewById(rootView, id);
      if (textviewHome == null) {
        break missingId;
      }

      id = R.id.textviewother;
      TextView textviewother = ViewBindings.findChildViewById(rootView, id);
      if (textviewother == null) {
        break missingId;
      }

      id = R.id.work;
      LinearLayout work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The root cast additionally requires
      // the layout root to be a LinearLayout.
      return new ActivityEditAddressNewBinding((LinearLayout) rootView, ImageHome, backButton,
          changeAddress, city, flatnumber, fulladdress, home, housenumber, imageMarker, imageWork,
          imageback, imageother, landmark, linearClose, locationMarker, locationMarkertext, other,
          pincode, progressbar, saveAndProceed, textViewWork, textviewHome, textviewother, work);
    }
    // Converts the failing int id back to its full package:type/entry name. For example, a missing
    // save_and_proceed view yields a message ending in id/save_and_proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
