/*
 * Binds the fragment_surah layout, whose RelativeLayout root carries a ListView, a ProgressBar,
 * image buttons, a TextView and several ad containers. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by ID in a fixed order, wraps the three
 * included layouts in their own binding classes, and throws a NullPointerException naming the
 * first view it cannot find. mainLayout is never looked up: it is the root itself.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class FragmentSurahBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutSurah;

  @NonNull
  public final ConstraintLayout adsConstraint;

  @NonNull
  public final FrameLayout banner;

  /**
   * Binding over the included bannerAd view, obtained from AdaptiveBannerAdsBinding.bind rather
   * than stored as a plain View.
   */
  @NonNull
  public final AdaptiveBannerAdsBinding bannerAd;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView goToTxt;

  /**
   * Likewise a nested binding, built by AdLayoutBinding.bind from the includeBanner view.
   */
  @NonNull
  public final AdLayoutBinding includeBanner;

  @NonNull
  public final ImageView lastReadButton;

  /**
   * Refers to the same object as rootView and getRoot, so changes through either reference affect
   * one view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView repeatButton;

  @NonNull
  public final ImageView stopButton;

  @NonNull
  public final ProgressBar surahLoadBar;

  @NonNull
  public final ListView surahView;

  /**
   * Private and reached only from bind, whose argument order must match this parameter list,
   * including the root passed twice, as rootView and as mainLayout.
   */
  private FragmentSurahBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutSurah, @NonNull ConstraintLayout adsConstraint,
      @NonNull FrameLayout banner, @NonNull AdaptiveBannerAdsBinding bannerAd,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView goToTxt,
      @NonNull AdLayoutBinding includeBanner, @NonNull ImageView lastReadButton,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView playButton,
      @NonNull ImageView repeatButton, @NonNull ImageView stopButton,
      @NonNull ProgressBar surahLoadBar, @NonNull ListView surahView) {
    this.rootView = rootView;
    this.adLayoutSurah = adLayoutSurah;
    this.adsConstraint = adsConstraint;
    this.banner = banner;
    this.bannerAd = bannerAd;
    this.buttonsLayout = buttonsLayout;
    this.goToTxt = goToTxt;
    this.includeBanner = includeBanner;
    this.lastReadButton = lastReadButton;
    this.mainLayout = mainLayout;
    this.playButton = playButton;
    this.repeatButton = repeatButton;
    this.stopButton = stopButton;
    this.surahLoadBar = surahLoadBar;
    this.surahView = surahView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's RelativeLayout, not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code with id still
    // set to the ID just searched.
    missingId: {
      id = R.id.ad_layout_surah;
      View adLayoutSurah = rootView.findViewById(id);
      if (adLayoutSurah == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutSurah = NativeFrameLayoutBinding.bind(adLayoutSurah);

      id = R.id.adsConstraint;
      ConstraintLayout adsConstraint = rootView.findViewById(id);
      if (adsConstraint == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }
      // Each nested binding is created as soon as its view is found, so an exception from that
      // bind call stops the method before later IDs are checked.
      AdaptiveBannerAdsBinding binding_bannerAd = AdaptiveBannerAdsBinding.bind(bannerAd);

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.goToTxt;
      TextView goToTxt = rootView.findViewById(id);
      if (goToTxt == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      View includeBanner = rootView.findViewById(id);
      if (includeBanner == null) {
        break missingId;
      }
      AdLayoutBinding binding_includeBanner = AdLayoutBinding.bind(includeBanner);

      id = R.id.last_read_button;
      ImageView lastReadButton = rootView.findViewById(id);
      if (lastReadButton == null) {
        break missingId;
      }

      // The root needs no lookup or null check, and id keeps R.id.last_read_button, which is
      // harmless because id is reassigned before the next break. The cast happens mid-sequence, so
      // a root that is not a RelativeLayout throws ClassCastException before play_button and later
      // views are searched.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.play_button;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      ImageView repeatButton = rootView.findViewById(id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.stop_button;
      ImageView stopButton = rootView.findViewById(id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.surah_load_bar;
      ProgressBar surahLoadBar = rootView.findViewById(id);
      if (surahLoadBar == null) {
        break missingId;
      }

      id = R.id.surah_view;
      ListView surahView = rootView.findViewById(id);
      if (surahView == null) {
        break missingId;
      }

      return new FragmentSurahBinding((RelativeLayout) rootView, binding_adLayoutSurah,
          adsConstraint, banner, binding_bannerAd, buttonsLayout, goToTxt, binding_includeBanner,
          lastReadButton, mainLayout, playButton, repeatButton, stopButton, surahLoadBar,
          surahView);
    }
    // Reached only through a break; the resource name makes the message read as package:id/name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
