/*
 * Binds the nativead_splash layout to typed fields for its ad frame, card and shimmer view under a
 * ConstraintLayout root. inflate builds the tree and bind resolves each child in a fixed order,
 * aborting at the first one not found. The root itself serves as nativeAdSplash, so getRoot and
 * that field return the same view. All fields are final and set once, so a binding stays tied to
 * the tree it was created from.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeadSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final ConstraintLayout nativeAdSplash;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private NativeadSplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull CardView nativeAdCard, @NonNull ConstraintLayout nativeAdSplash,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdSplash = nativeAdSplash;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, so its layout_
    // attributes are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing to attach lets the parent generate layout params. The explicit
    // addView then attaches only on request, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nativead_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(R.id.ad_frame);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      CardView nativeAdCard = rootView.findViewById(R.id.nativeAdCard);
      if (nativeAdCard == null) {
        break missingId;
      }

      // The root is taken as this view without a lookup. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout nativeAdSplash = (ConstraintLayout) rootView;

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = rootView.findViewById(R.id.shimmerEffect);
      if (shimmerEffect == null) {
        break missingId;
      }

      return new NativeadSplashBinding((ConstraintLayout) rootView, adFrame, nativeAdCard,
          nativeAdSplash, shimmerEffect);
    }
    // If ad_frame is present but nativeAdCard is not, the break leaves id as R.id.nativeAdCard.
    // getResourceName then turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
