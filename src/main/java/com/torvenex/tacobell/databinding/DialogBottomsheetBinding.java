/*
 * Binds the dialog_bottomsheet layout to an object with final references to its root LinearLayout
 * and nineteen children: four ImageViews, three EditTexts, six LinearLayouts, five TextViews and
 * one MaterialProgressBar. inflate builds the tree from the layout and passes it to bind, which
 * looks each child up by id in one fixed sequence. The object is built only when every lookup
 * succeeds; the first missing id stops the sequence and is reported in a NullPointerException.
 * Callers therefore never see a partly bound instance, and the root stays private behind getRoot.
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

public final class DialogBottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's top view
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital letter of its id, R.id.ImageHome, unlike the other fields.
   */
  @NonNull
  public final ImageView ImageHome;

  @NonNull
  public final ImageView backButton;

  /**
   * One of the three EditText fields, with housenumber and landmark; the layout must declare
   * EditText or a subclass for these ids or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText citySector;

  @NonNull
  public final LinearLayout editLinearlayout;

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

  /**
   * Typed as MaterialProgressBar from the me.zhanghai materialprogressbar library, so the layout
   * must use that class for progressbar; a plain ProgressBar there would make the assignment in
   * bind throw ClassCastException.
   */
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
   * Parameters follow the same order as the lookups in bind, and many share a type, such as the
   * five TextViews; reordering them here or in the call would still compile but hand a field the
   * wrong view.
   */
  private DialogBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageHome,
      @NonNull ImageView backButton, @NonNull EditText citySector,
      @NonNull LinearLayout editLinearlayout, @NonNull TextView flatnumber,
      @NonNull TextView fulladdress, @NonNull LinearLayout home, @NonNull EditText housenumber,
      @NonNull ImageView imageWork, @NonNull ImageView imageother, @NonNull EditText landmark,
      @NonNull LinearLayout linearClose, @NonNull LinearLayout other,
      @NonNull MaterialProgressBar progressbar, @NonNull LinearLayout saveAndProceed,
      @NonNull TextView textViewWork, @NonNull TextView textviewHome,
      @NonNull TextView textviewother, @NonNull LinearLayout work) {
    this.rootView = rootView;
    this.ImageHome = ImageHome;
    this.backButton = backButton;
    this.citySector = citySector;
    this.editLinearlayout = editLinearlayout;
    this.flatnumber = flatnumber;
    this.fulladdress = fulladdress;
    this.home = home;
    this.housenumber = housenumber;
    this.imageWork = imageWork;
    this.imageother = imageother;
    this.landmark = landmark;
    this.linearClose = linearClose;
    this.other = other;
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
  public static DialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a given parent only shapes the root's layout params, and the
    // attach step below is separate.
    View root = inflater.inflate(R.layout.dialog_bottomsheet, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen lookups run in this order and each stops the block on null; a view absent late in
    // the list, such as work, is reported only after the eighteen before it were found, and the
    // reported id is always the first absent one in this sequence.
    missingId: {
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

      id = R.id.city_sector;
      EditText citySector = ViewBindings.findChildViewById(rootView, id);
      if (citySector == null) {
        break missingId;
      }

      id = R.id.edit_linearlayout;
      LinearLayout editLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (editLinearlayout == null) {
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

      // A view with id progressbar that is not a MaterialProgressBar fails at this assignment with
      // ClassCastException, not with the missing-view message below.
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

      // Reached only with all nineteen references non-null, which is what the @NonNull fields rely
      // on.
      return new DialogBottomsheetBinding((LinearLayout) rootView, ImageHome, backButton,
          citySector, editLinearlayout, flatnumber, fulladdress, home, housenumber, imageWork,
          imageother, landmark, linearClose, other, progressbar, saveAndProceed, textViewWork,
          textviewHome, textviewother, work);
    }
    // Uses the id left by the last lookup, so the name is that of the view whose search returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not intercept
    // a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
