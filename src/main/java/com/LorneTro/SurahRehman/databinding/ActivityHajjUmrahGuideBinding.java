/*
 * Gives typed access to the activity_hajj_umrah_guide layout: an ad frame held as a
 * NativeFrameLayoutBinding, and a TextView named name. inflate builds the tree and delegates to
 * bind. bind looks up the ad frame before the text view and constructs the binding only if both
 * exist, casting the root to ConstraintLayout.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityHajjUmrahGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutHajjUmrahGuide;

  @NonNull
  public final TextView name;

  private ActivityHajjUmrahGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutHajjUmrahGuide, @NonNull TextView name) {
    this.rootView = rootView;
    this.adLayoutHajjUmrahGuide = adLayoutHajjUmrahGuide;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHajjUmrahGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHajjUmrahGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The next lines add the root to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hajj_umrah_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHajjUmrahGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayoutHajjUmrahGuide;
      View adLayoutHajjUmrahGuide = rootView.findViewById(id);
      if (adLayoutHajjUmrahGuide == null) {
        break missingId;
      }
      // Only the binding made from this view is passed on; the view variable itself is not stored.
      NativeFrameLayoutBinding binding_adLayoutHajjUmrahGuide = NativeFrameLayoutBinding.bind(adLayoutHajjUmrahGuide);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ActivityHajjUmrahGuideBinding((ConstraintLayout) rootView,
          binding_adLayoutHajjUmrahGuide, name);
    }
    // With only two checks, id here is either R.id.adLayoutHajjUmrahGuide or R.id.name, whichever
    // was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
