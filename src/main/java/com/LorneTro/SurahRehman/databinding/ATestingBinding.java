/*
 * Wraps the a_testing layout: the inflate methods build its view tree and pass the root to bind.
 * Bind looks up twenty-four views by ID and only then builds an instance that holds them in public
 * final fields. The constructor can only be reached through bind, so every instance has all its
 * fields filled. If any ID is absent, bind throws rather than return a partial binding. The root
 * must be a RelativeLayout, since bind casts it and getRoot returns it with that type.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;
import com.google.android.gms.ads.AdView;

public final class ATestingBinding implements ViewBinding {
  /**
   * This is the same view that bind searched; it stays private and is reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null and fixed once construction ends. Its declared type is the
   * type bind required the view under that ID to have.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final RelativeLayout calibrationLayout;

  /**
   * This is a TextView despite its name, so the view under done_button only has to be a TextView;
   * a Button would also pass, as Button extends TextView.
   */
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout mainCalibrationLayout;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView navMore;

  @NonNull
  public final ImageView navSalat;

  @NonNull
  public final ImageView navToday;

  @NonNull
  public final ImageView removeAdsButton;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView topMore;

  @NonNull
  public final ImageView topSalat;

  @NonNull
  public final ImageView topToday;

  /**
   * This is declared as a Button, unlike its ImageView neighbours, so the view under
   * transparent_button must be a Button or a subclass for bind to succeed.
   */
  @NonNull
  public final Button transparentButton;

  @NonNull
  public final TextView tvCalibration;

  /**
   * The constructor is private so bind is the only way in; it does no checks itself and relies on
   * bind having verified every argument.
   */
  private ATestingBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout adsLayout, @NonNull RelativeLayout calibrationLayout,
      @NonNull TextView doneButton, @NonNull ImageView iconSettings,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout mainCalibrationLayout, @NonNull FrameLayout mainContainer,
      @NonNull ImageView menuIcon, @NonNull ImageView navMore, @NonNull ImageView navSalat,
      @NonNull ImageView navToday, @NonNull ImageView removeAdsButton,
      @NonNull ImageView resetButton, @NonNull ImageView saveButton,
      @NonNull ImageView settingsButton, @NonNull ConstraintLayout toolbarLayout,
      @NonNull TextView toolbarTitle, @NonNull ImageView topMore, @NonNull ImageView topSalat,
      @NonNull ImageView topToday, @NonNull Button transparentButton,
      @NonNull TextView tvCalibration) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.calibrationLayout = calibrationLayout;
    this.doneButton = doneButton;
    this.iconSettings = iconSettings;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.mainCalibrationLayout = mainCalibrationLayout;
    this.mainContainer = mainContainer;
    this.menuIcon = menuIcon;
    this.navMore = navMore;
    this.navSalat = navSalat;
    this.navToday = navToday;
    this.removeAdsButton = removeAdsButton;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.settingsButton = settingsButton;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.topMore = topMore;
    this.topSalat = topSalat;
    this.topToday = topToday;
    this.transparentButton = transparentButton;
    this.tvCalibration = tvCalibration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, narrowed from View to RelativeLayout as the ViewBinding
    // interface allows.
    return rootView;
  }

  @NonNull
  public static ATestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build parameters from,
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout parameters for parent's
    // type while keeping the attach decision below.
    View root = inflater.inflate(R.layout.a_testing, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the one-argument overload skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so a missing ID throws only after the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ATestingBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so the code after the block knows which
    // lookup failed.
    int id;
    // Breaking out of this labeled block is the only failure path; only a run in which all
    // twenty-four lookups succeed reaches the return.
    missingId: {
      id = R.id.adView;
      // findViewById searches rootView and its descendants, and its generic result is cast at this
      // assignment. A wrong view type under adView therefore throws ClassCastException here rather
      // than giving null. Checks run in field order, so when several IDs are absent only the first
      // is reported.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.calibration_layout;
      RelativeLayout calibrationLayout = rootView.findViewById(id);
      if (calibrationLayout == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.icon_settings;
      ImageView iconSettings = rootView.findViewById(id);
      if (iconSettings == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.main_calibration_layout;
      RelativeLayout mainCalibrationLayout = rootView.findViewById(id);
      if (mainCalibrationLayout == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.nav_more;
      ImageView navMore = rootView.findViewById(id);
      if (navMore == null) {
        break missingId;
      }

      id = R.id.nav_salat;
      ImageView navSalat = rootView.findViewById(id);
      if (navSalat == null) {
        break missingId;
      }

      id = R.id.nav_today;
      ImageView navToday = rootView.findViewById(id);
      if (navToday == null) {
        break missingId;
      }

      id = R.id.remove_ads_button;
      ImageView removeAdsButton = rootView.findViewById(id);
      if (removeAdsButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_more;
      ImageView topMore = rootView.findViewById(id);
      if (topMore == null) {
        break missingId;
      }

      id = R.id.top_salat;
      ImageView topSalat = rootView.findViewById(id);
      if (topSalat == null) {
        break missingId;
      }

      id = R.id.top_today;
      ImageView topToday = rootView.findViewById(id);
      if (topToday == null) {
        break missingId;
      }

      id = R.id.transparent_button;
      Button transparentButton = rootView.findViewById(id);
      if (transparentButton == null) {
        break missingId;
      }

      id = R.id.tv_calibration;
      TextView tvCalibration = rootView.findViewById(id);
      if (tvCalibration == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ATestingBinding((RelativeLayout) rootView, adView, adsLayout, calibrationLayout,
          doneButton, iconSettings, linearLayout2, linearLayout3, mainCalibrationLayout,
          mainContainer, menuIcon, navMore, navSalat, navToday, removeAdsButton, resetButton,
          saveButton, settingsButton, toolbarLayout, toolbarTitle, topMore, topSalat, topToday,
          transparentButton, tvCalibration);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so a layout
    // lacking top_today yields a message ending in top_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
