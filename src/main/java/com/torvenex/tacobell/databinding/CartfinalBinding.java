/*
 * Exposes the views of the cartfinal layout as final public fields. The layout is a RelativeLayout
 * root with sixteen required descendants, among them a RecyclerView, a Spinner, an EditText and a
 * ShimmerFrameLayout. The inflate overloads create the tree and hand its root to bind. bind
 * searches the ids one by one in a fixed order and builds the binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. A field name
 * differs from its id where the id has underscores, so backToMenu_Tv becomes backToMenuTv and
 * grand_total becomes grandTotal.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CartfinalBinding implements ViewBinding {
  /**
   * Typed RelativeLayout. bind casts the passed view to this type only after all child lookups
   * succeed, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToMenuTv;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final TextView cartsize;

  @NonNull
  public final TextView deliverNow;

  @NonNull
  public final TextView deliverlater;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final LinearLayout linaerLyoutEmptycart;

  @NonNull
  public final LinearLayout linearLayoutAmount;

  @NonNull
  public final Spinner selectState;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout. The generic result of findChildViewById is
   * cast to this type on assignment, so the layout entry must be that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout specialInstruction;

  @NonNull
  public final TextView subcategoryTaxes;

  @NonNull
  public final TextView subcategorytotal;

  @NonNull
  public final LinearLayout topcontainer;

  /**
   * Parameter order fixes which view lands in which field. Several neighbouring parameters share
   * the TextView or LinearLayout type, so a swapped argument would still compile.
   */
  private CartfinalBinding(@NonNull RelativeLayout rootView, @NonNull TextView backToMenuTv,
      @NonNull LinearLayout buttons, @NonNull RecyclerView cartRecycler, @NonNull TextView cartsize,
      @NonNull TextView deliverNow, @NonNull TextView deliverlater, @NonNull EditText etSearch,
      @NonNull TextView grandTotal, @NonNull LinearLayout linaerLyoutEmptycart,
      @NonNull LinearLayout linearLayoutAmount, @NonNull Spinner selectState,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout specialInstruction,
      @NonNull TextView subcategoryTaxes, @NonNull TextView subcategorytotal,
      @NonNull LinearLayout topcontainer) {
    this.rootView = rootView;
    this.backToMenuTv = backToMenuTv;
    this.buttons = buttons;
    this.cartRecycler = cartRecycler;
    this.cartsize = cartsize;
    this.deliverNow = deliverNow;
    this.deliverlater = deliverlater;
    this.etSearch = etSearch;
    this.grandTotal = grandTotal;
    this.linaerLyoutEmptycart = linaerLyoutEmptycart;
    this.linearLayoutAmount = linearLayoutAmount;
    this.selectState = selectState;
    this.shimmerViewContainer = shimmerViewContainer;
    this.specialInstruction = specialInstruction;
    this.subcategoryTaxes = subcategoryTaxes;
    this.subcategorytotal = subcategorytotal;
    this.topcontainer = topcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller places the returned root.
   */
  @NonNull
  public static CartfinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartfinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root. If true were passed here, inflate would
    // return parent instead, and bind would then search the wrong tree. parent only contributes
    // layout params, and attaching needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.cartfinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartfinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the failing id. For example, if cartsize is absent, backToMenu_Tv,
    // buttons and cartRecycler have already been found, id equals R.id.cartsize, and the remaining
    // twelve ids are never searched.
    missingId: {
      id = R.id.backToMenu_Tv;
      TextView backToMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (backToMenuTv == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cartRecycler;
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.cartsize;
      TextView cartsize = ViewBindings.findChildViewById(rootView, id);
      if (cartsize == null) {
        break missingId;
      }

      id = R.id.deliverNow;
      TextView deliverNow = ViewBindings.findChildViewById(rootView, id);
      if (deliverNow == null) {
        break missingId;
      }

      id = R.id.deliverlater;
      TextView deliverlater = ViewBindings.findChildViewById(rootView, id);
      if (deliverlater == null) {
        break missingId;
      }

      // The id et_search is bound to etSearch, and the view found must be an EditText for the
      // assignment to succeed.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.grand_total;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.linaerLyoutEmptycart;
      LinearLayout linaerLyoutEmptycart = ViewBindings.findChildViewById(rootView, id);
      if (linaerLyoutEmptycart == null) {
        break missingId;
      }

      id = R.id.linearLayoutAmount;
      LinearLayout linearLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAmount == null) {
        break missingId;
      }

      id = R.id.selectState;
      Spinner selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      // shimmer_view_container maps to shimmerViewContainer. If it is missing, the error names
      // shimmer_view_container, not the field name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.specialInstruction;
      LinearLayout specialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (specialInstruction == null) {
        break missingId;
      }

      id = R.id.subcategory_taxes;
      TextView subcategoryTaxes = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTaxes == null) {
        break missingId;
      }

      id = R.id.subcategorytotal;
      TextView subcategorytotal = ViewBindings.findChildViewById(rootView, id);
      if (subcategorytotal == null) {
        break missingId;
      }

      id = R.id.topcontainer;
      LinearLayout topcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topcontainer == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups succeed. The arguments follow the
      // constructor's parameter order exactly.
      return new CartfinalBinding((RelativeLayout) rootView, backToMenuTv, buttons, cartRecycler,
          cartsize, deliverNow, deliverlater, etSearch, grandTotal, linaerLyoutEmptycart,
          linearLayoutAmount, selectState, shimmerViewContainer, specialInstruction,
          subcategoryTaxes, subcategorytotal, topcontainer);
    }
    // The message carries the resource name, for example one ending in id/grand_total when
    // grand_total is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
