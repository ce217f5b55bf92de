/*
 * Turns the activity_hijri__calender layout into one object holding typed, final references to the
 * views the screen uses. The inflate overloads build the view tree through LayoutInflater and hand
 * its root to bind. bind looks up the expected ids in a fixed order with findViewById. It either
 * builds the instance through the private constructor or throws on the first id that is absent.
 * The ad slot is not stored as a raw view: NativeFrameLayoutBinding.bind wraps it, so its own
 * children are checked in the same pass.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityHijriCalenderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so this is always
   * the object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child binding rather than a view: bind finds the view with id adLayoutHijriCalendar and
   * passes it to NativeFrameLayoutBinding.bind, so its sub-views are reached through this object.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutHijriCalendar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout daysHeader;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutFragmentVpHijri;

  @NonNull
  public final TextView tvGeorgianDate;

  @NonNull
  public final TextView tvHijriDate;

  @NonNull
  public final TextView tvfri;

  @NonNull
  public final TextView tvmon;

  @NonNull
  public final TextView tvsat;

  @NonNull
  public final TextView tvsun;

  @NonNull
  public final TextView tvthurs;

  @NonNull
  public final TextView tvtue;

  @NonNull
  public final TextView tvwed;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field can be
   * null.
   */
  private ActivityHijriCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutHijriCalendar,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout daysHeader,
      @NonNull ImageView imageView2, @NonNull LinearLayout layoutFragmentVpHijri,
      @NonNull TextView tvGeorgianDate, @NonNull TextView tvHijriDate, @NonNull TextView tvfri,
      @NonNull TextView tvmon, @NonNull TextView tvsat, @NonNull TextView tvsun,
      @NonNull TextView tvthurs, @NonNull TextView tvtue, @NonNull TextView tvwed) {
    this.rootView = rootView;
    this.adLayoutHijriCalendar = adLayoutHijriCalendar;
    this.constraintLayout = constraintLayout;
    this.daysHeader = daysHeader;
    this.imageView2 = imageView2;
    this.layoutFragmentVpHijri = layoutFragmentVpHijri;
    this.tvGeorgianDate = tvGeorgianDate;
    this.tvHijriDate = tvHijriDate;
    this.tvfri = tvfri;
    this.tvmon = tvmon;
    this.tvsat = tvsat;
    this.tvsun = tvsun;
    this.tvthurs = tvthurs;
    this.tvtue = tvtue;
    this.tvwed = tvwed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHijriCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached, with no parent to build
    // its LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHijriCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so it can supply
    // LayoutParams, and attaching is done afterwards by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hijri__calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root is already inside parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityHijriCalenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // that failed. For example, if tv_hijri_date is absent, the first six lookups pass, id equals
    // R.id.tv_hijri_date, and the message ends with that id's resource name.
    missingId: {
      id = R.id.adLayoutHijriCalendar;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id resolves to whichever view is found first.
      View adLayoutHijriCalendar = rootView.findViewById(id);
      if (adLayoutHijriCalendar == null) {
        break missingId;
      }
      // The nested bind does its own lookups and may throw for a view missing inside the ad slot
      // before the remaining ids here are checked.
      NativeFrameLayoutBinding binding_adLayoutHijriCalendar = NativeFrameLayoutBinding.bind(adLayoutHijriCalendar);

      id = R.id.constraintLayout;
      // The generic findViewById takes its type from the assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the break.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.days_header;
      LinearLayout daysHeader = rootView.findViewById(id);
      if (daysHeader == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_fragment_vp_hijri;
      LinearLayout layoutFragmentVpHijri = rootView.findViewById(id);
      if (layoutFragmentVpHijri == null) {
        break missingId;
      }

      id = R.id.tv_georgian_date;
      TextView tvGeorgianDate = rootView.findViewById(id);
      if (tvGeorgianDate == null) {
        break missingId;
      }

      id = R.id.tv_hijri_date;
      TextView tvHijriDate = rootView.findViewById(id);
      if (tvHijriDate == null) {
        break missingId;
      }

      id = R.id.tvfri;
      TextView tvfri = rootView.findViewById(id);
      if (tvfri == null) {
        break missingId;
      }

      id = R.id.tvmon;
      TextView tvmon = rootView.findViewById(id);
      if (tvmon == null) {
        break missingId;
      }

      id = R.id.tvsat;
      TextView tvsat = rootView.findViewById(id);
      if (tvsat == null) {
        break missingId;
      }

      id = R.id.tvsun;
      TextView tvsun = rootView.findViewById(id);
      if (tvsun == null) {
        break missingId;
      }

      id = R.id.tvthurs;
      TextView tvthurs = rootView.findViewById(id);
      if (tvthurs == null) {
        break missingId;
      }

      id = R.id.tvtue;
      TextView tvtue = rootView.findViewById(id);
      if (tvtue == null) {
        break missingId;
      }

      id = R.id.tvwed;
      TextView tvwed = rootView.findViewById(id);
      if (tvwed == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout; any other view class fails here
      // with ClassCastException, even if it contains every id.
      return new ActivityHijriCalenderBinding((ConstraintLayout) rootView,
          binding_adLayoutHijriCalendar, constraintLayout, daysHeader, imageView2,
          layoutFragmentVpHijri, tvGeorgianDate, tvHijriDate, tvfri, tvmon, tvsat, tvsun, tvthurs,
          tvtue, tvwed);
    }
    // Reached only through a break, so id is always one of the looked-up ids; getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
