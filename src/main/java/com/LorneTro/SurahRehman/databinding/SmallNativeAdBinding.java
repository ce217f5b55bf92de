/*
 * Binds R.layout.small_native_ad, whose root is a Google Mobile Ads NativeAdView, to seven fields:
 * advertiser, app icon, call-to-action button, headline, label, media view and star rating.
 * inflate builds the tree, and bind resolves the seven children before constructing the object.
 * bind only looks up and holds these views; nothing in this class passes them to the NativeAdView
 * or fills them from an ad.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdBinding implements ViewBinding {
  /**
   * getRoot returns this NativeAdView with its SDK type, so callers can use its methods without a
   * cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adLabel;

  /**
   * A MediaView from the ads SDK, not an ImageView; it is found by ID like the rest.
   */
  @NonNull
  public final MediaView adMedia;

  /**
   * Required like every other child, so a layout without a view under ad_stars cannot be bound by
   * this class.
   */
  @NonNull
  public final RatingBar adStars;

  private SmallNativeAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull TextView adLabel, @NonNull MediaView adMedia,
      @NonNull RatingBar adStars) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.adMedia = adMedia;
    this.adStars = adStars;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach return the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.small_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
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

      // This lookup uses adLabel, while the other six IDs use underscores; the constant must match
      // the layout ID exactly.
      id = R.id.adLabel;
      TextView adLabel = rootView.findViewById(id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      // The root is cast to NativeAdView only after all seven lookups pass, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new SmallNativeAdBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adLabel, adMedia, adStars);
    }
    // id is the first ID that failed; if only ad_stars is absent, the six earlier lookups pass and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
