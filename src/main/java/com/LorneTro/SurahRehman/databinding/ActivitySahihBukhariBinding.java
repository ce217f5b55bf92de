/*
 * Gives typed access to the activity_sahih_bukhari layout: its ConstraintLayout root, a nested
 * binding for the ad container, and a RecyclerView. inflate builds the tree and hands its root to
 * bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivitySahihBukhariBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutSahihBukhari;

  @NonNull
  public final RecyclerView recycleview;

  private ActivitySahihBukhariBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutSahihBukhari,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.adLayoutSahihBukhari = adLayoutSahihBukhari;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySahihBukhariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySahihBukhariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root, not the parent, so bind gets the layout's own top view.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sahih_bukhari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySahihBukhariBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.ad_layout_sahih_bukhari;
      // The ad container is checked first, so if both views are absent the error names
      // ad_layout_sahih_bukhari.
      View adLayoutSahihBukhari = rootView.findViewById(id);
      if (adLayoutSahihBukhari == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutSahihBukhari = NativeFrameLayoutBinding.bind(adLayoutSahihBukhari);

      id = R.id.recycleview;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast requires a ConstraintLayout.
      return new ActivitySahihBukhariBinding((ConstraintLayout) rootView,
          binding_adLayoutSahihBukhari, recycleview);
    }
    // id holds whichever of the two ids failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
