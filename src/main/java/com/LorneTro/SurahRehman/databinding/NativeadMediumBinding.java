/*
 * Binds the views of the nativead_medium layout to four typed fields under a ConstraintLayout
 * root. The inflate methods inflate that layout and pass the root to bind, which looks up three
 * child ids in order and throws on the first that is absent. The fourth field is the root itself,
 * so nativeAdMedium and getRoot() return the same object.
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

public final class NativeadMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView nativeAdCardMedium;

  @NonNull
  public final ConstraintLayout nativeAdMedium;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, found under shimmerEffectMedium.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerEffectMedium;

  private NativeadMediumBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull CardView nativeAdCardMedium, @NonNull ConstraintLayout nativeAdMedium,
      @NonNull ShimmerFrameLayout shimmerEffectMedium) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.nativeAdCardMedium = nativeAdCardMedium;
    this.nativeAdMedium = nativeAdMedium;
    this.shimmerEffectMedium = shimmerEffectMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.nativead_medium, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadMediumBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ad_frame;
      // A lookup that returns null breaks out of the block, leaving id set to that view's resource
      // id.
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.nativeAdCardMedium;
      CardView nativeAdCardMedium = rootView.findViewById(id);
      if (nativeAdCardMedium == null) {
        break missingId;
      }

      // The root layout itself is the nativeAdMedium view.
      ConstraintLayout nativeAdMedium = (ConstraintLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even if shimmerEffectMedium is absent.
      id = R.id.shimmerEffectMedium;
      ShimmerFrameLayout shimmerEffectMedium = rootView.findViewById(id);
      if (shimmerEffectMedium == null) {
        break missingId;
      }

      return new NativeadMediumBinding((ConstraintLayout) rootView, adFrame, nativeAdCardMedium,
          nativeAdMedium, shimmerEffectMedium);
    }
    // The message ends with the full resource name, of the form package:id/ad_frame when ad_frame
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
