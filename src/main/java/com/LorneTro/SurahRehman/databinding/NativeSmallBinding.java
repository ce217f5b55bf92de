/*
 * Binds the views of the native_small layout, whose root is a NativeAdView, to ten typed, non-null
 * fields. Both inflate methods inflate that layout and pass the result to bind, which can also be
 * called directly on a view inflated elsewhere. bind looks up each child id in a fixed order,
 * stops at the first one that is absent and throws with that id's resource name, so a returned
 * binding never has an empty field. getRoot returns the root as a NativeAdView, so callers can use
 * the ad view type without casting.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeSmallBinding implements ViewBinding {
  /**
   * Held as NativeAdView, the class from the Google Mobile Ads library, because bind casts the
   * inflated root to it.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * Declared as ImageView, so bind throws ClassCastException if the layout gives ad_app_icon
   * another widget class.
   */
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * A MediaView from the Google Mobile Ads library, looked up by id like the other children.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Looked up under the id ratingbar; it is a RatingBar, so a different widget class under that id
   * fails the cast in bind.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final ConstraintLayout topLayout;

  private NativeSmallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout constraintLayout7,
      @NonNull LinearLayout linearLayout2, @NonNull RatingBar ratingbar,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.constraintLayout7 = constraintLayout7;
    this.linearLayout2 = linearLayout2;
    this.ratingbar = ratingbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view; the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent; the
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.native_small, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      // Lookups run in field order; if both ad_app_icon and ad_attribution are absent, id still
      // holds ad_app_icon at the break, so only that id is named.
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // topLayout is the last of ten checks; reaching the constructor means every lookup returned
      // a view.
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a NativeAdView; any other class throws ClassCastException here even
      // though every child was found.
      return new NativeSmallBinding((NativeAdView) rootView, adAppIcon, adAttribution, adBody,
          adCallToAction, adHeadline, adMedia, constraintLayout7, linearLayout2, ratingbar,
          topLayout);
    }
    // The message carries the full resource name, of the form package:id/ad_headline when
    // ad_headline is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
