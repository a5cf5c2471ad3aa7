/*
 * Binds the add_address_fragment layout, rooted at a LinearLayout, to twenty-five typed view
 * fields. Both inflate overloads inflate the layout without letting the inflater attach it, then
 * optionally add it to the parent and call bind. bind resolves each child by id in a fixed order.
 * Only when every lookup returns a view does it call the private constructor; the first miss ends
 * the search and raises a NullPointerException that names the missing id. The instance holds only
 * final references, so it keeps the views found at bind time and never queries the tree again.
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

public final class AddAddressFragmentBinding implements ViewBinding {
  /**
   * Set from the view passed to bind through a cast to LinearLayout; returned unchanged by
   * getRoot.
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
  public final LinearLayout llAddAddress;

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
   * Private, so instances come only from bind, and each argument has been checked against null
   * before this point.
   */
  private AddAddressFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageHome,
      @NonNull ImageView backButton, @NonNull LinearLayout changeAddress, @NonNull TextView city,
      @NonNull TextView flatnumber, @NonNull TextView fulladdress, @NonNull LinearLayout home,
      @NonNull EditText housenumber, @NonNull ImageView imageMarker, @NonNull ImageView imageWork,
      @NonNull ImageView imageback, @NonNull ImageView imageother, @NonNull EditText landmark,
      @NonNull LinearLayout linearClose, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout locationMarker, @NonNull TextView locationMarkertext,
      @NonNull LinearLayout other, @NonNull EditText pincode, @NonNull MaterialProgressBar progressbar,
      @NonNull LinearLayout saveAndProceed, @NonNull TextView textViewWork,
      @NonNull TextView textviewHome, @NonNull TextView textviewother, @NonNull LinearLayout work) {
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
    this.llAddAddress = llAddAddress;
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
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // must receive to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.add_address_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Writing id before each lookup is what lets the code after the block report exactly which
      // view was absent.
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

      // Like change_address and save_and_proceed, this resource id uses underscores while the
      // field name is camel case; a lookup searches by the id, so renaming the field alone does
      // not change which view is found.
      id = R.id.ll_add_address;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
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

      // Reached only when all twenty-five lookups succeed; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout, even though every child was found.
      return new AddAddressFragmentBinding((LinearLayout) rootView, ImageHome, backButton,
          changeAddress, city, flatnumber, fulladdress, home, housenumber, imageMarker, imageWork,
          imageback, imageother, landmark, linearClose, llAddAddress, locationMarker,
          locationMarkertext, other, pincode, progressbar, saveAndProceed, textViewWork,
          textviewHome, textviewother, work);
    }
    // Resolves the id of the failed lookup to its full resource name: a missing locationMarker
    // leaves id at R.id.locationMarker, so the message ends with :id/locationMarker. Lookups after
    // the failing one were skipped, so any further missing views stay unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
