/*
 * Gives typed access to the native_frame_layout views: an ad frame and three shimmer layouts,
 * named large, small and splash. inflate builds the tree and delegates to bind, which finds the
 * children by id and reuses the root ConstraintLayout as nativeAdId, so nativeAdId and getRoot()
 * are the same object. The binding only holds these references.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ConstraintLayout nativeAdId;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerLarge;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSplash;

  private NativeFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdFrame, @NonNull ConstraintLayout nativeAdId,
      @NonNull ShimmerFrameLayout shimmerContainerLarge,
      @NonNull ShimmerFrameLayout shimmerContainerSmall,
      @NonNull ShimmerFrameLayout shimmerContainerSplash) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.nativeAdId = nativeAdId;
    this.shimmerContainerLarge = shimmerContainerLarge;
    this.shimmerContainerSmall = shimmerContainerSmall;
    this.shimmerContainerSplash = shimmerContainerSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params here. Attaching is a separate step below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFrameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break sends the first missing id to the
    // error. If nativeAdFrame is absent, the message names it and no shimmer lookups run.
    missingId: {
      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = rootView.findViewById(id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      // The root view itself carries the native ad id
      ConstraintLayout nativeAdId = (ConstraintLayout) rootView;

      // The root cast above comes before these lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when a shimmer view is also missing.
      id = R.id.shimmer_container_large;
      ShimmerFrameLayout shimmerContainerLarge = rootView.findViewById(id);
      if (shimmerContainerLarge == null) {
        break missingId;
      }

      id = R.id.shimmer_container_small;
      ShimmerFrameLayout shimmerContainerSmall = rootView.findViewById(id);
      if (shimmerContainerSmall == null) {
        break missingId;
      }

      id = R.id.shimmer_container_splash;
      ShimmerFrameLayout shimmerContainerSplash = rootView.findViewById(id);
      if (shimmerContainerSplash == null) {
        break missingId;
      }

      return new NativeFrameLayoutBinding((ConstraintLayout) rootView, nativeAdFrame, nativeAdId,
          shimmerContainerLarge, shimmerContainerSmall, shimmerContainerSplash);
    }
    // getResourceName expands the int id stored at the failing step into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
