/*
 * Wraps an inflated custom_ad_main_splash layout, whose root must be a NativeAdView, and exposes
 * its twelve native-ad child views as typed final fields. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which resolves every child by ID before the private constructor runs. A binding
 * therefore exists only when all twelve children were found, and mainSplashLayout and getRoot
 * refer to the same root object.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class CustomAdMainSplashBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adImg;

  @NonNull
  public final MediaView adMedia;

  /**
   * Only this ad binding holds this child; bind requires it like every other child.
   */
  @NonNull
  public final ConstraintLayout adMediaConstaintLaout;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final ConstraintLayout layoutAdBg;

  @NonNull
  public final NativeAdView mainSplashLayout;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private CustomAdMainSplashBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull TextView adImg, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout adMediaConstaintLaout, @NonNull TextView adPrice,
      @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull ConstraintLayout layoutAdBg,
      @NonNull NativeAdView mainSplashLayout) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImg = adImg;
    this.adMedia = adMedia;
    this.adMediaConstaintLaout = adMediaConstaintLaout;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.layoutAdBg = layoutAdBg;
    this.mainSplashLayout = mainSplashLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdMainSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still supplies
    // layout params, the view is added separately below, and the returned root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.custom_ad_main_splash, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdMainSplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adImg;
      TextView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adMediaConstaintLaout;
      ConstraintLayout adMediaConstaintLaout = rootView.findViewById(id);
      if (adMediaConstaintLaout == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.layout_ad_bg;
      ConstraintLayout layoutAdBg = rootView.findViewById(id);
      if (layoutAdBg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a NativeAdView throws
      // ClassCastException here.
      NativeAdView mainSplashLayout = (NativeAdView) rootView;

      return new CustomAdMainSplashBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adImg, adMedia, adMediaConstaintLaout, adPrice,
          adStars, adStore, layoutAdBg, mainSplashLayout);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/ad_body for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as an unchecked exception at bind time, so no field can hold null
    // afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
