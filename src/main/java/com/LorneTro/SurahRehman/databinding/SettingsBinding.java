/*
 * Binds the layout R.layout.settings, whose root is a LinearLayout, to 31 typed fields. These are
 * ten row containers, salatSettings, and a head and an option view for each of ten settings. Five
 * options are SwitchCompat views, which carry a checked state, and five are plain TextViews, which
 * carry only text. The inflate overloads feed bind, which resolves all 31 IDs in field order and
 * builds the object only when every one is present. The fields are public and final, so one
 * binding serves one inflated tree and callers reach views through it rather than through
 * findViewById.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * Unlike the notification bindings, the root is not also exposed as a named field; salatSettings
   * is found by its own ID like any other child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten row fields are found independently of the head and option views, so bind does not
   * check which row contains which view.
   */
  @NonNull
  public final LinearLayout rowAuto;

  @NonNull
  public final LinearLayout rowCalculation;

  @NonNull
  public final LinearLayout rowDaylight;

  @NonNull
  public final LinearLayout rowFajar;

  @NonNull
  public final LinearLayout rowHijri;

  @NonNull
  public final LinearLayout rowJuristic;

  @NonNull
  public final LinearLayout rowLatitude;

  @NonNull
  public final LinearLayout rowMagrib;

  @NonNull
  public final LinearLayout rowManualCorrections;

  @NonNull
  public final LinearLayout rowNotif;

  /**
   * Looked up after all ten rows, so a layout that has every row but lacks this view fails with
   * salatSettings named in the message.
   */
  @NonNull
  public final LinearLayout salatSettings;

  /**
   * Each head view is a plain TextView; it is paired with an option view by name only.
   */
  @NonNull
  public final TextView tvAutoHead;

  /**
   * A SwitchCompat, so it carries a checked state as well as text, unlike TextView options such as
   * tvCalculationOpt.
   */
  @NonNull
  public final SwitchCompat tvAutoOpt;

  @NonNull
  public final TextView tvCalculationHead;

  /**
   * A plain TextView, so it holds only text; tvHijriOpt, tvJuristicOpt, tvLatitudeOpt and
   * tvManualOpt are typed the same way.
   */
  @NonNull
  public final TextView tvCalculationOpt;

  @NonNull
  public final TextView tvDaylightHead;

  /**
   * One of the five SwitchCompat options, with tvAutoOpt, tvFajarOpt, tvMagribOpt and tvNotifOpt.
   */
  @NonNull
  public final SwitchCompat tvDaylightOpt;

  @NonNull
  public final TextView tvFajarHead;

  @NonNull
  public final SwitchCompat tvFajarOpt;

  @NonNull
  public final TextView tvHijriHead;

  @NonNull
  public final TextView tvHijriOpt;

  @NonNull
  public final TextView tvJuristicHead;

  @NonNull
  public final TextView tvJuristicOpt;

  @NonNull
  public final TextView tvLatitudeHead;

  @NonNull
  public final TextView tvLatitudeOpt;

  @NonNull
  public final TextView tvMagribHead;

  @NonNull
  public final SwitchCompat tvMagribOpt;

  @NonNull
  public final TextView tvManualHead;

  /**
   * Paired by name with tvManualHead and found separately from rowManualCorrections, whose name
   * differs.
   */
  @NonNull
  public final TextView tvManualOpt;

  @NonNull
  public final TextView tvNotifHead;

  @NonNull
  public final SwitchCompat tvNotifOpt;

  /**
   * Private, so instances come only from bind. Many adjacent parameters share a type, so the
   * argument order in bind must match this list exactly, or views land in the wrong fields without
   * a compile error.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowAuto,
      @NonNull LinearLayout rowCalculation, @NonNull LinearLayout rowDaylight,
      @NonNull LinearLayout rowFajar, @NonNull LinearLayout rowHijri,
      @NonNull LinearLayout rowJuristic, @NonNull LinearLayout rowLatitude,
      @NonNull LinearLayout rowMagrib, @NonNull LinearLayout rowManualCorrections,
      @NonNull LinearLayout rowNotif, @NonNull LinearLayout salatSettings,
      @NonNull TextView tvAutoHead, @NonNull SwitchCompat tvAutoOpt,
      @NonNull TextView tvCalculationHead, @NonNull TextView tvCalculationOpt,
      @NonNull TextView tvDaylightHead, @NonNull SwitchCompat tvDaylightOpt,
      @NonNull TextView tvFajarHead, @NonNull SwitchCompat tvFajarOpt,
      @NonNull TextView tvHijriHead, @NonNull TextView tvHijriOpt,
      @NonNull TextView tvJuristicHead, @NonNull TextView tvJuristicOpt,
      @NonNull TextView tvLatitudeHead, @NonNull TextView tvLatitudeOpt,
      @NonNull TextView tvMagribHead, @NonNull SwitchCompat tvMagribOpt,
      @NonNull TextView tvManualHead, @NonNull TextView tvManualOpt,
      @NonNull TextView tvNotifHead, @NonNull SwitchCompat tvNotifOpt) {
    this.rootView = rootView;
    this.rowAuto = rowAuto;
    this.rowCalculation = rowCalculation;
    this.rowDaylight = rowDaylight;
    this.rowFajar = rowFajar;
    this.rowHijri = rowHijri;
    this.rowJuristic = rowJuristic;
    this.rowLatitude = rowLatitude;
    this.rowMagrib = rowMagrib;
    this.rowManualCorrections = rowManualCorrections;
    this.rowNotif = rowNotif;
    this.salatSettings = salatSettings;
    this.tvAutoHead = tvAutoHead;
    this.tvAutoOpt = tvAutoOpt;
    this.tvCalculationHead = tvCalculationHead;
    this.tvCalculationOpt = tvCalculationOpt;
    this.tvDaylightHead = tvDaylightHead;
    this.tvDaylightOpt = tvDaylightOpt;
    this.tvFajarHead = tvFajarHead;
    this.tvFajarOpt = tvFajarOpt;
    this.tvHijriHead = tvHijriHead;
    this.tvHijriOpt = tvHijriOpt;
    this.tvJuristicHead = tvJuristicHead;
    this.tvJuristicOpt = tvJuristicOpt;
    this.tvLatitudeHead = tvLatitudeHead;
    this.tvLatitudeOpt = tvLatitudeOpt;
    this.tvMagribHead = tvMagribHead;
    this.tvMagribOpt = tvMagribOpt;
    this.tvManualHead = tvManualHead;
    this.tvManualOpt = tvManualOpt;
    this.tvNotifHead = tvNotifHead;
    this.tvNotifOpt = tvNotifOpt;
  }

  /**
   * Returns the LinearLayout that bind cast, the top of the tree holding all 31 bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach return the root unattached, for a caller that adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to inflate; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // The lookups run in field order, so if several views are absent the message names the
      // earliest one; for example, row_Auto is reported before row_calculation.
      id = R.id.row_Auto;
      LinearLayout rowAuto = rootView.findViewById(id);
      if (rowAuto == null) {
        break missingId;
      }

      id = R.id.row_calculation;
      LinearLayout rowCalculation = rootView.findViewById(id);
      if (rowCalculation == null) {
        break missingId;
      }

      id = R.id.row_daylight;
      LinearLayout rowDaylight = rootView.findViewById(id);
      if (rowDaylight == null) {
        break missingId;
      }

      id = R.id.row_fajar;
      LinearLayout rowFajar = rootView.findViewById(id);
      if (rowFajar == null) {
        break missingId;
      }

      id = R.id.row_hijri;
      LinearLayout rowHijri = rootView.findViewById(id);
      if (rowHijri == null) {
        break missingId;
      }

      id = R.id.row_juristic;
      LinearLayout rowJuristic = rootView.findViewById(id);
      if (rowJuristic == null) {
        break missingId;
      }

      id = R.id.row_latitude;
      LinearLayout rowLatitude = rootView.findViewById(id);
      if (rowLatitude == null) {
        break missingId;
      }

      id = R.id.row_magrib;
      LinearLayout rowMagrib = rootView.findViewById(id);
      if (rowMagrib == null) {
        break missingId;
      }

      id = R.id.row_manual_corrections;
      LinearLayout rowManualCorrections = rootView.findViewById(id);
      if (rowManualCorrections == null) {
        break missingId;
      }

      id = R.id.row_notif;
      LinearLayout rowNotif = rootView.findViewById(id);
      if (rowNotif == null) {
        break missingId;
      }

      id = R.id.salatSettings;
      LinearLayout salatSettings = rootView.findViewById(id);
      if (salatSettings == null) {
        break missingId;
      }

      id = R.id.tv_auto_head;
      TextView tvAutoHead = rootView.findViewById(id);
      if (tvAutoHead == null) {
        break missingId;
      }

      id = R.id.tv_auto_opt;
      // findViewById's generic result is cast to SwitchCompat at this assignment, so a view of
      // another type under tv_auto_opt throws ClassCastException here rather than taking the
      // break.
      SwitchCompat tvAutoOpt = rootView.findViewById(id);
      if (tvAutoOpt == null) {
        break missingId;
      }

      id = R.id.tv_calculation_head;
      TextView tvCalculationHead = rootView.findViewById(id);
      if (tvCalculationHead == null) {
        break missingId;
      }

      id = R.id.tv_calculation_opt;
      // Typed as TextView, so any view class under tv_calculation_opt that extends TextView
      // passes, including a switch.
      TextView tvCalculationOpt = rootView.findViewById(id);
      if (tvCalculationOpt == null) {
        break missingId;
      }

      id = R.id.tv_daylight_head;
      TextView tvDaylightHead = rootView.findViewById(id);
      if (tvDaylightHead == null) {
        break missingId;
      }

      id = R.id.tv_daylight_opt;
      SwitchCompat tvDaylightOpt = rootView.findViewById(id);
      if (tvDaylightOpt == null) {
        break missingId;
      }

      id = R.id.tv_fajar_head;
      TextView tvFajarHead = rootView.findViewById(id);
      if (tvFajarHead == null) {
        break missingId;
      }

      id = R.id.tv_fajar_opt;
      SwitchCompat tvFajarOpt = rootView.findViewById(id);
      if (tvFajarOpt == null) {
        break missingId;
      }

      id = R.id.tv_hijri_head;
      TextView tvHijriHead = rootView.findViewById(id);
      if (tvHijriHead == null) {
        break missingId;
      }

      id = R.id.tv_hijri_opt;
      TextView tvHijriOpt = rootView.findViewById(id);
      if (tvHijriOpt == null) {
        break missingId;
      }

      id = R.id.tv_juristic_head;
      TextView tvJuristicHead = rootView.findViewById(id);
      if (tvJuristicHead == null) {
        break missingId;
      }

      id = R.id.tv_juristic_opt;
      TextView tvJuristicOpt = rootView.findViewById(id);
      if (tvJuristicOpt == null) {
        break missingId;
      }

      id = R.id.tv_latitude_head;
      TextView tvLatitudeHead = rootView.findViewById(id);
      if (tvLatitudeHead == null) {
        break missingId;
      }

      id = R.id.tv_latitude_opt;
      TextView tvLatitudeOpt = rootView.findViewById(id);
      if (tvLatitudeOpt == null) {
        break missingId;
      }

      id = R.id.tv_magrib_head;
      TextView tvMagribHead = rootView.findViewById(id);
      if (tvMagribHead == null) {
        break missingId;
      }

      id = R.id.tv_magrib_opt;
      // The same SwitchCompat cast as for tv_auto_opt applies to this lookup.
      SwitchCompat tvMagribOpt = rootView.findViewById(id);
      if (tvMagribOpt == null) {
        break missingId;
      }

      id = R.id.tv_manual_head;
      TextView tvManualHead = rootView.findViewById(id);
      if (tvManualHead == null) {
        break missingId;
      }

      id = R.id.tv_manual_opt;
      TextView tvManualOpt = rootView.findViewById(id);
      if (tvManualOpt == null) {
        break missingId;
      }

      id = R.id.tv_notif_head;
      TextView tvNotifHead = rootView.findViewById(id);
      if (tvNotifHead == null) {
        break missingId;
      }

      id = R.id.tv_notif_opt;
      // The last lookup; if only tv_notif_opt is absent, all 30 earlier lookups pass and the
      // message names this ID.
      SwitchCompat tvNotifOpt = rootView.findViewById(id);
      if (tvNotifOpt == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all 31 lookups succeed, so a root of another type
      // throws ClassCastException only when every child is present.
      return new SettingsBinding((LinearLayout) rootView, rowAuto, rowCalculation, rowDaylight,
          rowFajar, rowHijri, rowJuristic, rowLatitude, rowMagrib, rowManualCorrections, rowNotif,
          salatSettings, tvAutoHead, tvAutoOpt, tvCalculationHead, tvCalculationOpt, tvDaylightHead,
          tvDaylightOpt, tvFajarHead, tvFajarOpt, tvHijriHead, tvHijriOpt, tvJuristicHead,
          tvJuristicOpt, tvLatitudeHead, tvLatitudeOpt, tvMagribHead, tvMagribOpt, tvManualHead,
          tvManualOpt, tvNotifHead, tvNotifOpt);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns that number
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
