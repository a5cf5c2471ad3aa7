/*
 * Holds typed references to the views of the fragment_cart_new layout, so callers do not repeat id
 * lookups. A caller gets an instance from inflate, which builds the layout and hands its root to
 * bind, or from bind directly on a view that is already inflated. bind looks up fourteen child
 * views by id in a fixed order. It builds the object only when every one of them is found;
 * otherwise it throws an exception that names the first missing id. The root is a
 * NestedScrollView, and every field is final and set once in the private constructor.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentCartNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is kept private, while each child view is a
   * public final field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView backToMenuTv;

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

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout specialInstruction;

  @NonNull
  public final TextView subcategoryTaxes;

  @NonNull
  public final TextView subcategorytotal;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the fields are never reassigned afterwards.
   */
  private FragmentCartNewBinding(@NonNull NestedScrollView rootView, @NonNull TextView backToMenuTv,
      @NonNull RecyclerView cartRecycler, @NonNull TextView cartsize, @NonNull TextView deliverNow,
      @NonNull TextView deliverlater, @NonNull EditText etSearch, @NonNull TextView grandTotal,
      @NonNull LinearLayout linaerLyoutEmptycart, @NonNull LinearLayout linearLayoutAmount,
      @NonNull Spinner selectState, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout specialInstruction, @NonNull TextView subcategoryTaxes,
      @NonNull TextView subcategorytotal) {
    this.rootView = rootView;
    this.backToMenuTv = backToMenuTv;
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
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the layout root that bind expects. Passing parent still lets the root get layout
    // params generated by that parent.
    View root = inflater.inflate(R.layout.fragment_cart_new, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a caller passing attachToParent as true must
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labelled block lets any failed lookup jump to the error path with break and skip the
    // constructor. The block only ends normally through its return statement.
    missingId: {
      // The lookup order decides which id gets reported. For example, if cartsize and grand_total
      // were both absent, the loop breaks at cartsize, so id still holds the cartsize id when the
      // block is left.
      id = R.id.backToMenu_Tv;
      TextView backToMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (backToMenuTv == null) {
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

      // The cast assumes rootView is the layout's own NestedScrollView root. Any other view type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new FragmentCartNewBinding((NestedScrollView) rootView, backToMenuTv, cartRecycler,
          cartsize, deliverNow, deliverlater, etSearch, grandTotal, linaerLyoutEmptycart,
          linearLayoutAmount, selectState, shimmerViewContainer, specialInstruction,
          subcategoryTaxes, subcategorytotal);
    }
    // Reached only through a break, so id holds the value set just before the failing lookup.
    // getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
