/*
 * Holds typed references to the views of the nativead_small layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the ad frame, the card and the shimmer view by id and throws as soon as one is absent.
 * bind can also be called directly on a root inflated elsewhere. The root doubles as the
 * nativeAdSmall field, so the layout root must be a ConstraintLayout.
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

public final class NativeadSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView nativeAdCardSmall;

  /**
   * This is the same object as the root view: bind takes it from rootView itself rather than from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout nativeAdSmall;

  @NonNull
  public final ShimmerFrameLayout shimmerEffectSmall;

  private NativeadSmallBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull CardView nativeAdCardSmall, @NonNull ConstraintLayout nativeAdSmall,
      @NonNull ShimmerFrameLayout shimmerEffectSmall) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.nativeAdCardSmall = nativeAdCardSmall;
    this.nativeAdSmall = nativeAdSmall;
    this.shimmerEffectSmall = shimmerEffectSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container builds layout params and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params
    // and the addView below does any attaching. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nativead_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(R.id.ad_frame);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.nativeAdCardSmall;
      CardView nativeAdCardSmall = rootView.findViewById(R.id.nativeAdCardSmall);
      if (nativeAdCardSmall == null) {
        break missingId;
      }

      // The root is the view that carries this id, so it is cast rather than searched for. A root
      // of any other type throws ClassCastException here.
      ConstraintLayout nativeAdSmall = (ConstraintLayout) rootView;

      id = R.id.shimmerEffectSmall;
      ShimmerFrameLayout shimmerEffectSmall = rootView.findViewById(R.id.shimmerEffectSmall);
      if (shimmerEffectSmall == null) {
        break missingId;
      }

      return new NativeadSmallBinding((ConstraintLayout) rootView, adFrame, nativeAdCardSmall,
          nativeAdSmall, shimmerEffectSmall);
    }
    // This is reached only through a break, with id holding the failed lookup. For example, if the
    // card is missing, id is R.id.nativeAdCardSmall and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
