/*
 * Binds the fragment_ourmenu layout, a NestedScrollView root that holds one RecyclerView,
 * ourmenurecycler. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent, then pass the root to bind. bind finds the RecyclerView by ID and throws with its
 * resource name if it is absent, before casting the root.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class FragmentOurmenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView ourmenurecycler;

  private FragmentOurmenuBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView ourmenurecycler) {
    this.rootView = rootView;
    this.ourmenurecycler = ourmenurecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the inflater returns the NestedScrollView root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ourmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurmenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ourmenurecycler;
      RecyclerView ourmenurecycler = ViewBindings.findChildViewById(rootView, id);
      if (ourmenurecycler == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException, after the RecyclerView lookup
      // has already succeeded.
      return new FragmentOurmenuBinding((NestedScrollView) rootView, ourmenurecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
