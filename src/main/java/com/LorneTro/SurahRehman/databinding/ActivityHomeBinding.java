/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to typed final fields for its
 * toolbar, icons, calibration panels, navigation view, progress bar, medal layout and containers.
 * inflate creates the tree unattached, optionally adds it to a parent, then calls bind. bind looks
 * up each id in a fixed order and throws an exception naming the first one that returns null.
 * Otherwise it passes every view to the private constructor. The navigation include is wrapped in
 * its own CustomeDrawerLayoutBinding, and the drawerLayout field is the root itself rather than a
 * looked-up child.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;
import com.google.android.material.navigation.NavigationView;
import com.skydoves.medal.MedalLayout;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The DrawerLayout returned by getRoot; bind casts its argument to DrawerLayout, so a root of
   * any other class fails there.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout calibrationLayout;

  @NonNull
  public final ImageView consentForm;

  @NonNull
  public final ImageView crownIv;

  /**
   * Typed as TextView, not Button; bind assigns the view with id done_button to a TextView, so the
   * layout must keep a TextView or subclass under that id.
   */
  @NonNull
  public final TextView doneButton;

  /**
   * Same object as rootView: bind assigns the cast root here without a lookup, so this field can
   * never cause a missing-id failure.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final RelativeLayout mainCalibrationLayout;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * MedalLayout comes from the com.skydoves.medal library; bind only requires a view of that class
   * under id medalLayout.
   */
  @NonNull
  public final MedalLayout medalLayout;


  @NonNull
  public final NavigationView navView;

  /**
   * Child binding for the included navigation layout, created by CustomeDrawerLayoutBinding.bind
   * on the view with id navigationInclude.
   */
  @NonNull
  public final CustomeDrawerLayoutBinding navigationInclude;

  @NonNull
  public final ImageView openDrawer;

  @NonNull
  public final ProgressBar pg;

  @NonNull
  public final ImageView ramadanTiming;

  @NonNull
  public final ImageView rateUs;

  @NonNull
  public final ImageView removeAdsButton;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView shareUs;

  @NonNull
  public final Toolbar toolbarHome;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as Button, unlike the other clickable items here, which are ImageView or TextView.
   */
  @NonNull
  public final Button transparentButton;

  @NonNull
  public final TextView tvCalibration;

  /**
   * Private; only bind calls it, with 27 non-null arguments in field order, and rootView and
   * drawerLayout receive the same object.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout calibrationLayout, @NonNull ImageView consentForm,
      @NonNull ImageView crownIv, @NonNull TextView doneButton, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView iconSettings, @NonNull RelativeLayout mainCalibrationLayout,
      @NonNull FrameLayout mainContainer, @NonNull MedalLayout medalLayout,
      @NonNull NavigationView navView,
      @NonNull CustomeDrawerLayoutBinding navigationInclude, @NonNull ImageView openDrawer,
      @NonNull ProgressBar pg, @NonNull ImageView ramadanTiming, @NonNull ImageView rateUs,
      @NonNull ImageView removeAdsButton, @NonNull ImageView resetButton,
      @NonNull ImageView saveButton, @NonNull ImageView settingsButton, @NonNull ImageView shareUs,
      @NonNull Toolbar toolbarHome, @NonNull ConstraintLayout toolbarLayout,
      @NonNull TextView toolbarTitle, @NonNull Button transparentButton,
      @NonNull TextView tvCalibration) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.calibrationLayout = calibrationLayout;
    this.consentForm = consentForm;
    this.crownIv = crownIv;
    this.doneButton = doneButton;
    this.drawerLayout = drawerLayout;
    this.iconSettings = iconSettings;
    this.mainCalibrationLayout = mainCalibrationLayout;
    this.mainContainer = mainContainer;
    this.medalLayout = medalLayout;
    this.navView = navView;
    this.navigationInclude = navigationInclude;
    this.openDrawer = openDrawer;
    this.pg = pg;
    this.ramadanTiming = ramadanTiming;
    this.rateUs = rateUs;
    this.removeAdsButton = removeAdsButton;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.settingsButton = settingsButton;
    this.shareUs = shareUs;
    this.toolbarHome = toolbarHome;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.transparentButton = transparentButton;
    this.tvCalibration = tvCalibration;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the returned root is in no hierarchy
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a view is missing the root stays attached to parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw, and id then names the failed lookup.
    // Example: if share_us is missing, every lookup from back_icon through settings_button
    // succeeds, id is R.id.share_us, and that id's resource name goes into the message.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.calibration_layout;
      RelativeLayout calibrationLayout = rootView.findViewById(id);
      if (calibrationLayout == null) {
        break missingId;
      }

      id = R.id.consent_form;
      ImageView consentForm = rootView.findViewById(id);
      if (consentForm == null) {
        break missingId;
      }

      id = R.id.crown_iv;
      ImageView crownIv = rootView.findViewById(id);
      if (crownIv == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this step never breaks out and id keeps
      // R.id.done_button until the next assignment.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.icon_settings;
      ImageView iconSettings = rootView.findViewById(id);
      if (iconSettings == null) {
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

      id = R.id.medalLayout;
      // The generic findViewById takes MedalLayout from the assignment; a view with this id but of
      // another class throws ClassCastException rather than reaching the break.
      MedalLayout medalLayout = rootView.findViewById(id);
      if (medalLayout == null) {
        break missingId;
      }


      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigationInclude;
      // Looked up as a plain View because only the nested binding uses it; that binding's bind
      // checks the included layout's children and may throw before openDrawer is looked up.
      View navigationInclude = rootView.findViewById(id);
      if (navigationInclude == null) {
        break missingId;
      }
      CustomeDrawerLayoutBinding binding_navigationInclude = CustomeDrawerLayoutBinding.bind(navigationInclude);

      id = R.id.openDrawer;
      ImageView openDrawer = rootView.findViewById(id);
      if (openDrawer == null) {
        break missingId;
      }

      id = R.id.pg;
      ProgressBar pg = rootView.findViewById(id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.ramadanTiming;
      ImageView ramadanTiming = rootView.findViewById(id);
      if (ramadanTiming == null) {
        break missingId;
      }

      id = R.id.rate_us;
      ImageView rateUs = rootView.findViewById(id);
      if (rateUs == null) {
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

      id = R.id.share_us;
      ImageView shareUs = rootView.findViewById(id);
      if (shareUs == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      Toolbar toolbarHome = rootView.findViewById(id);
      if (toolbarHome == null) {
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

      // rootView is passed twice, once as the root and once as drawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, backIcon, calibrationLayout,
          consentForm, crownIv, doneButton, drawerLayout, iconSettings, mainCalibrationLayout,
          mainContainer, medalLayout, navView, binding_navigationInclude, openDrawer, pg,
          ramadanTiming, rateUs, removeAdsButton, resetButton, saveButton, settingsButton, shareUs,
          toolbarHome, toolbarLayout, toolbarTitle, transparentButton, tvCalibration);
    }
    // Only reached through a break, so id is one of the looked-up ids; getResourceName turns it
    // into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
