/*
 * Gives typed access to the adaptive_banner_ads layout: inflate builds the tree, bind looks up the
 * FrameLayouts adView and parent by ID, and the private constructor stores them with the
 * ConstraintLayout root. A missing view stops bind with a NullPointerException naming its ID.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class AdaptiveBannerAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Found by R.id.parent inside the tree; unrelated to the ViewGroup parent argument of inflate,
   * which is where the root may be attached.
   */
  @NonNull
  public final FrameLayout parent;

  private AdaptiveBannerAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.adView = adView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the root comes back; parent only supplies LayoutParams and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adaptive_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveBannerAdsBinding bind(@NonNull View rootView) {
    // Looks up each required view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.parent;
      FrameLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdaptiveBannerAdsBinding((ConstraintLayout) rootView, adView, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
