/*
 * Wraps the activity_allah__names layout: a ConstraintLayout root holding a GridView and an
 * included ad container, which bind wraps as a NativeFrameLayoutBinding. Both must exist, or bind
 * throws with the missing ID's name.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityAllahNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included ad container, built before the grid is looked up.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutAllahNames;

  @NonNull
  public final GridView grid;

  private ActivityAllahNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutAllahNames, @NonNull GridView grid) {
    this.rootView = rootView;
    this.adLayoutAllahNames = adLayoutAllahNames;
    this.grid = grid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllahNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllahNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout parameters only; addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_allah__names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllahNamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayoutAllahNames;
      View adLayoutAllahNames = rootView.findViewById(id);
      if (adLayoutAllahNames == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutAllahNames = NativeFrameLayoutBinding.bind(adLayoutAllahNames);

      id = R.id.grid;
      // Assigning to GridView casts the result, so a view of another type under grid throws
      // ClassCastException here.
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      return new ActivityAllahNamesBinding((ConstraintLayout) rootView, binding_adLayoutAllahNames,
          grid);
    }
    // id is whichever of the two lookups failed first, for example R.id.grid when the ad container
    // is present but the grid is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
