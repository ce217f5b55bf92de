/*
 * Binds the activity_list_hajj_guide layout, rooted at a ConstraintLayout, to an ad slot wrapped
 * in NativeFrameLayoutBinding and a RecyclerView. inflate builds the tree unattached, adds it to
 * parent only when asked, and calls bind. bind checks the two ids in order and throws, naming the
 * first one that is missing.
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

public final class ActivityListHajjGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child binding built by NativeFrameLayoutBinding.bind from the view with id
   * adLayoutListHajjGuide.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutListHajjGuide;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityListHajjGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutListHajjGuide,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.adLayoutListHajjGuide = adLayoutListHajjGuide;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListHajjGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListHajjGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_hajj_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListHajjGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If adLayoutListHajjGuide is found but recycleview is not, id is R.id.recycleview when the
    // block exits, and that name appears in the message.
    missingId: {
      id = R.id.adLayoutListHajjGuide;
      View adLayoutListHajjGuide = rootView.findViewById(id);
      if (adLayoutListHajjGuide == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw for the ad slot's children before
      // recycleview is checked.
      NativeFrameLayoutBinding binding_adLayoutListHajjGuide = NativeFrameLayoutBinding.bind(adLayoutListHajjGuide);

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      return new ActivityListHajjGuideBinding((ConstraintLayout) rootView,
          binding_adLayoutListHajjGuide, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
