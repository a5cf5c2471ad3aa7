/*
 * Binds the activity_feed_back layout: a LinearLayout root holding an ImageView backimageaccount,
 * an EditText otherFeedback, a SmileyRating ratingView from the app's support package and a
 * LinearLayout saveAndProceed. Both inflate overloads end in bind. bind looks the four views up in
 * order and returns a binding only when all are found. The first missing one aborts with a
 * NullPointerException carrying its resource name.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.support.smileyRating.smileyrating.SmileyRating;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimageaccount;

  @NonNull
  public final EditText otherFeedback;

  /**
   * The view under R.id.ratingView must be a SmileyRating or a subclass. findChildViewById's
   * generic result is cast at the assignment in bind, so a mismatch fails there with a
   * ClassCastException.
   */
  @NonNull
  public final SmileyRating ratingView;

  @NonNull
  public final LinearLayout saveAndProceed;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimageaccount, @NonNull EditText otherFeedback,
      @NonNull SmileyRating ratingView, @NonNull LinearLayout saveAndProceed) {
    this.rootView = rootView;
    this.backimageaccount = backimageaccount;
    this.otherFeedback = otherFeedback;
    this.ratingView = ratingView;
    this.saveAndProceed = saveAndProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent only supplies layout
    // params, and the optional addView below does the single attach.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides the reported id. With both backimageaccount and ratingView absent, the error
      // names backimageaccount, since it is checked first.
      id = R.id.backimageaccount;
      ImageView backimageaccount = ViewBindings.findChildViewById(rootView, id);
      if (backimageaccount == null) {
        break missingId;
      }

      id = R.id.otherFeedback;
      EditText otherFeedback = ViewBindings.findChildViewById(rootView, id);
      if (otherFeedback == null) {
        break missingId;
      }

      id = R.id.ratingView;
      SmileyRating ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // The same id name, save_and_proceed, is also bound in the edit-address-new layout. Each
      // lookup searches only under this rootView, so the two never collide.
      id = R.id.save_and_proceed;
      LinearLayout saveAndProceed = ViewBindings.findChildViewById(rootView, id);
      if (saveAndProceed == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityFeedBackBinding((LinearLayout) rootView, backimageaccount, otherFeedback,
          ratingView, saveAndProceed);
    }
    // getResourceName converts the int id of the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
