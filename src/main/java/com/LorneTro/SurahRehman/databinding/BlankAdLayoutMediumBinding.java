/*
 * Gives typed access to the blank_ad_layout_medium layout: a ConstraintLayout root and four plain
 * View children, view through view4. bind casts the root to get adShimmerEffect, then finds the
 * four children by ID and builds the binding only if all exist, otherwise throwing a
 * NullPointerException naming the first missing ID.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class BlankAdLayoutMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so adShimmerEffect and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout adShimmerEffect;

  /**
   * Typed as plain View, so any view class at these IDs is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private BlankAdLayoutMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adShimmerEffect, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.adShimmerEffect = adShimmerEffect;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankAdLayoutMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankAdLayoutMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blank_ad_layout_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any ID is checked.
   */
  @NonNull
  public static BlankAdLayoutMediumBinding bind(@NonNull View rootView) {
    // The root view itself is the shimmer container.
    ConstraintLayout adShimmerEffect = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as adShimmerEffect.
      return new BlankAdLayoutMediumBinding((ConstraintLayout) rootView, adShimmerEffect, view,
          view2, view3, view4);
    }
    // id holds whichever of the four IDs failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
