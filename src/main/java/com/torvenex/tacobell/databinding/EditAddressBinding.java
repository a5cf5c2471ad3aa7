/*
 * Binds the edit_address layout to typed view references. Either inflate overload builds the view
 * tree and hands its root to bind, which looks up each required child by resource ID and passes
 * them all to the private constructor only when every lookup succeeds. The resulting object holds
 * final references fixed at construction, so callers read views through its public fields and the
 * root through getRoot. bind stops at the first ID it cannot find and throws with that ID's
 * resource name, so a layout edit that drops or renames a view fails at bind time instead of at
 * first use.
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

public final class EditAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind stores in scroolmap.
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
   * Never looked up by ID: bind fills it with the root view itself, so it always refers to the
   * same ScrollView as getRoot().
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
   * Private, so bind is the only caller and every argument has already passed its null check;
   * arguments are positional and several neighbours share a type, so a reordering would still
   * compile but wire views to the wrong fields.
   */
  private EditAddressBinding(@NonNull ScrollView rootView, @NonNull ImageView ImageHome,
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
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build the root's layout params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed so inflate returns the layout's own root, which bind needs; the
    // parent, when given, only shapes the root's layout params, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.edit_address, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ImageHome;
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // view gets reported; a view with the right ID but another type fails on this assignment
      // with ClassCastException instead.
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

      // The root needs no lookup or null check; this cast throws ClassCastException if the
      // layout's root is not a ScrollView.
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

      // Reached only when every lookup found its view; the root is cast again for the private
      // rootView field.
      return new EditAddressBinding((ScrollView) rootView, ImageHome, backButton, changeAddress,
          city, flatnumber, fulladdress, home, housenumber, imageWork, imageother, landmark,
          linearClose, other, pincode, progressbar, saveAndProceed, scroolmap, textViewWork,
          textviewHome, textviewother, work);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the city lookup failed, the message reads like "Missing required view with
    // ID: com.torvenex.tacobell:id/city".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
