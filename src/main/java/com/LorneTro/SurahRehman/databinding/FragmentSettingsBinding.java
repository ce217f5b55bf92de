/*
 * Holds typed references to the views of the fragment_settings layout so callers need not look
 * each one up. Either inflate overload inflates the layout and hands its root to bind. bind finds
 * every required child by ID, stops at the first absent one and throws a NullPointerException
 * naming it; when all are present it builds the binding through the private constructor. The ad
 * area is held as a NativeFrameLayoutBinding over the included view instead of a plain View, and
 * getRoot returns the layout's top ConstraintLayout.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

/**
 * Each public field is final and set once by the constructor, so a binding reflects the view tree
 * only as it was when bind ran; a newly inflated layout needs a new binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, whose return type is narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included ad view in its own binding, so the ad's children are reached through that
   * object rather than through lookups in this class.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutSettings;

  @NonNull
  public final ImageView arrowReciter;

  @NonNull
  public final ImageView arrowTranslation;

  @NonNull
  public final SeekBar fontSizeBar;

  @NonNull
  public final TextView fontSizeLabelText;

  @NonNull
  public final TextView hijriSettings;

  @NonNull
  public final TextView notificationLabelText;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ImageView notificationStatusIcon;

  @NonNull
  public final TextView reciterLabelText;

  @NonNull
  public final RelativeLayout reciterLayout;

  @NonNull
  public final TextView reciterText;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView translationLabelText;

  @NonNull
  public final RelativeLayout translationLayout;

  @NonNull
  public final TextView translationText;

  @NonNull
  public final TextView transliterationLabelText;

  @NonNull
  public final RelativeLayout transliterationLayout;

  @NonNull
  public final ImageView transliterationStatusIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call at the end of bind.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutSettings, @NonNull ImageView arrowReciter,
      @NonNull ImageView arrowTranslation, @NonNull SeekBar fontSizeBar,
      @NonNull TextView fontSizeLabelText, @NonNull TextView hijriSettings,
      @NonNull TextView notificationLabelText, @NonNull RelativeLayout notificationLayout,
      @NonNull ImageView notificationStatusIcon, @NonNull TextView reciterLabelText,
      @NonNull RelativeLayout reciterLayout, @NonNull TextView reciterText,
      @NonNull ScrollView scrollView4, @NonNull TextView translationLabelText,
      @NonNull RelativeLayout translationLayout, @NonNull TextView translationText,
      @NonNull TextView transliterationLabelText, @NonNull RelativeLayout transliterationLayout,
      @NonNull ImageView transliterationStatusIcon) {
    this.rootView = rootView;
    this.adLayoutSettings = adLayoutSettings;
    this.arrowReciter = arrowReciter;
    this.arrowTranslation = arrowTranslation;
    this.fontSizeBar = fontSizeBar;
    this.fontSizeLabelText = fontSizeLabelText;
    this.hijriSettings = hijriSettings;
    this.notificationLabelText = notificationLabelText;
    this.notificationLayout = notificationLayout;
    this.notificationStatusIcon = notificationStatusIcon;
    this.reciterLabelText = reciterLabelText;
    this.reciterLayout = reciterLayout;
    this.reciterText = reciterText;
    this.scrollView4 = scrollView4;
    this.translationLabelText = translationLabelText;
    this.translationLayout = translationLayout;
    this.translationText = translationText;
    this.transliterationLabelText = transliterationLabelText;
    this.transliterationLayout = transliterationLayout;
    this.transliterationStatusIcon = transliterationStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not applied against any container; use
    // the three-argument form when the containing view is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately below, so the parent is
    // used only for layout parameters and bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching, so when a check breaks out of
    // this block id names the first absent view in this order; e.g. if arrow_reciter is missing,
    // arrow_translation is never searched and the message names arrow_reciter.
    missingId: {
      id = R.id.ad_layout_settings;
      // findViewById searches rootView and its descendants and returns null when nothing matches,
      // which is the only way to leave the block early.
      View adLayoutSettings = rootView.findViewById(id);
      if (adLayoutSettings == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so any exception from that bind call
      // stops this method before the remaining views are checked.
      NativeFrameLayoutBinding binding_adLayoutSettings = NativeFrameLayoutBinding.bind(adLayoutSettings);

      id = R.id.arrow_reciter;
      ImageView arrowReciter = rootView.findViewById(id);
      if (arrowReciter == null) {
        break missingId;
      }

      id = R.id.arrow_translation;
      ImageView arrowTranslation = rootView.findViewById(id);
      if (arrowTranslation == null) {
        break missingId;
      }

      id = R.id.font_size_bar;
      SeekBar fontSizeBar = rootView.findViewById(id);
      if (fontSizeBar == null) {
        break missingId;
      }

      id = R.id.font_size_label_text;
      TextView fontSizeLabelText = rootView.findViewById(id);
      if (fontSizeLabelText == null) {
        break missingId;
      }

      id = R.id.hijri_settings;
      TextView hijriSettings = rootView.findViewById(id);
      if (hijriSettings == null) {
        break missingId;
      }

      id = R.id.notification_label_text;
      TextView notificationLabelText = rootView.findViewById(id);
      if (notificationLabelText == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      RelativeLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_status_icon;
      ImageView notificationStatusIcon = rootView.findViewById(id);
      if (notificationStatusIcon == null) {
        break missingId;
      }

      id = R.id.reciter_label_text;
      TextView reciterLabelText = rootView.findViewById(id);
      if (reciterLabelText == null) {
        break missingId;
      }

      id = R.id.reciter_layout;
      RelativeLayout reciterLayout = rootView.findViewById(id);
      if (reciterLayout == null) {
        break missingId;
      }

      id = R.id.reciter_text;
      TextView reciterText = rootView.findViewById(id);
      if (reciterText == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = rootView.findViewById(id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.translation_label_text;
      TextView translationLabelText = rootView.findViewById(id);
      if (translationLabelText == null) {
        break missingId;
      }

      id = R.id.translation_layout;
      RelativeLayout translationLayout = rootView.findViewById(id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.translation_text;
      TextView translationText = rootView.findViewById(id);
      if (translationText == null) {
        break missingId;
      }

      id = R.id.transliteration_label_text;
      TextView transliterationLabelText = rootView.findViewById(id);
      if (transliterationLabelText == null) {
        break missingId;
      }

      id = R.id.transliteration_layout;
      RelativeLayout transliterationLayout = rootView.findViewById(id);
      if (transliterationLayout == null) {
        break missingId;
      }

      id = R.id.transliteration_status_icon;
      ImageView transliterationStatusIcon = rootView.findViewById(id);
      if (transliterationStatusIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, binding_adLayoutSettings,
          arrowReciter, arrowTranslation, fontSizeBar, fontSizeLabelText, hijriSettings,
          notificationLabelText, notificationLayout, notificationStatusIcon, reciterLabelText,
          reciterLayout, reciterText, scrollView4, translationLabelText, translationLayout,
          translationText, transliterationLabelText, transliterationLayout,
          transliterationStatusIcon);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package:type/name
    // string so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
