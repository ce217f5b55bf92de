/*
 * Gives typed access to the two FrameLayout containers of the ad_layout layout under a
 * ConstraintLayout root. inflate builds the tree and bind resolves adViewContainer and then
 * constraintAd by ID, throwing a NullPointerException that names the first one missing; only a
 * fully resolved binding is constructed.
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

public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout constraintAd;

  private AdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout constraintAd) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.constraintAd = constraintAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; parent, if any, only sets its
    // LayoutParams.
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.constraintAd;
      FrameLayout constraintAd = rootView.findViewById(id);
      if (constraintAd == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new AdLayoutBinding((ConstraintLayout) rootView, adViewContainer, constraintAd);
    }
    // The int ID becomes its package:type/entry name, such as one ending in id/constraintAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
