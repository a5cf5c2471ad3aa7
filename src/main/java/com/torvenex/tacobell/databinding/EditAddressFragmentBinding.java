/*
 * Binds the edit_address_fragment layout to typed view references with the same fields, types and
 * lookup order as EditAddressBinding; only the inflated layout resource differs, and the two
 * classes are separate types that cannot stand in for each other. inflate creates the view tree
 * and gives its root to bind. bind resolves every required child by ID and constructs the object
 * only when none is missing; otherwise it throws with the name of the first absent ID. Fields are
 * final and set once, so the references stay tied to the tree that was inflated or bound at
 * creation.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class EditAddressFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it and scroolmap from the same cast of the root view.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final ImageView imageWork;

  @NonNull
  public final ImageView imageother;

  @NonNull
  public final EditText landmark;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final MaterialProgressBar progressbar;

  @NonNull
  public final LinearLayout saveAndProceed;

  /**
   * Filled without an ID lookup: bind casts the root itself into it, so scroolmap and getRoot()
   * return the same ScrollView.
   */
  @NonNull
  public final ScrollView scroolmap;

  @NonNull
  public final TextView textViewWork;

  @NonNull
  public final TextView textviewHome;

  @NonNull
  public final TextView textviewother;

  @NonNull
  public final LinearLayout work;

  /**
   * Only bind calls this, after all lookups have succeeded; because arguments are matched by
   * position and many neighbours share a type, a misordered call would compile yet bind the wrong
   * views.
   */
  private EditAddressFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageHome,
      @NonNull ImageView backButton, @NonNull LinearLayout changeAddress, @NonNull TextView city,
      @NonNull TextView flatnumber, @NonNull TextView fulladdress, @NonNull LinearLayout home,
      @NonNull EditText housenumber, @NonNull ImageView imageWork, @NonNull ImageView imageother,
      @NonNull EditText landmark, @NonNull LinearLayout linearClose, @NonNull LinearLayout other,
      @NonNull EditText pincode, @NonNull MaterialProgressBar progressbar,
      @NonNull LinearLayout saveAndProceed, @NonNull ScrollView scroolmap,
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
    this.imageWork = imageWork;
    this.imageother = imageother;
    this.landmark = landmark;
    this.linearClose = linearClose;
    this.other = other;
    this.pincode = pincode;
    this.progressbar = progressbar;
    this.saveAndProceed = saveAndProceed;
    this.scroolmap = scroolmap;
    this.textViewWork = textViewWork;
    this.textviewHome = textviewHome;
    this.textviewother = textviewother;
    this.work = work;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root's layout_
   * attributes get no parent to produce layout params.
   */
  @NonNull
  public static EditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is always the layout
    // root that bind expects; the parent is passed only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.edit_address_fragment, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ImageHome;
      // The order of these lookups decides which ID is reported when several are absent, since the
      // first in this sequence wins; a view whose ID matches but whose class does not raises
      // ClassCastException here.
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

      id = R.id.imageWork;
      ImageView imageWork = ViewBindings.findChildViewById(rootView, id);
      if (imageWork == null) {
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

      // No lookup and no null check for the root; the cast alone fails, with ClassCastException,
      // if the layout root is some other view type.
      ScrollView scroolmap = (ScrollView) rootView;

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

      // Only reached when every lookup above returned a view.
      return new EditAddressFragmentBinding((ScrollView) rootView, ImageHome, backButton,
          changeAddress, city, flatnumber, fulladdress, home, housenumber, imageWork, imageother,
          landmark, linearClose, other, pincode, progressbar, saveAndProceed, scroolmap,
          textViewWork, textviewHome, textviewother, work);
    }
    // Converts the kept numeric ID into its package:type/entry resource name; an ID unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing pincode, for instance, gives "Missing required view with ID:
    // com.torvenex.tacobell:id/pincode", provided all earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
