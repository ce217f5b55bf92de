/*
 * Maps the calendar layout's views onto typed final fields so callers reach them without repeated
 * lookups. inflate creates the layout unattached, attaches it by hand if asked, and passes the
 * root to bind; bind looks up each id in a fixed order inside a labelled block and builds the
 * binding only when all are found, otherwise throwing with the first absent id.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for calendar (the Ramadan timetable), rooted at a ConstraintLayout. The include
 * ad_layout gets its own NativeFrameLayoutBinding.
 */
public final class CalendarBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included ad_layout, built from that include's own root view.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final ListView calendarList;

  @NonNull
  public final TextView dateCalendar;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView hijriTitle;

  @NonNull
  public final TextView iftarTitle;

  @NonNull
  public final TextView iftarTimeTop;

  @NonNull
  public final ImageView loc;

  @NonNull
  public final LinearLayout locLinearLayout;

  @NonNull
  public final TextView locatnCalendar;

  @NonNull
  public final ImageButton monthlyBack;

  @NonNull
  public final FrameLayout nativeAdContainerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ramzanSettings;

  /**
   * Found by id under rootView; findViewById also tests rootView itself, so this is the same
   * object as rootView when the root carries the id root_layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView seharTitle;

  @NonNull
  public final TextView seharTimeTop;

  @NonNull
  public final ShimmerFrameLayout splashShimmer;

  @NonNull
  public final TextView tvHijriDate;

  /**
   * Private, so bind is the only way to build one, and every argument it passes has already been
   * checked for null.
   */
  private CalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull ListView calendarList,
      @NonNull TextView dateCalendar, @NonNull TextView dateTitle, @NonNull TextView dayTitle,
      @NonNull TextView hijriTitle, @NonNull TextView iftarTitle, @NonNull TextView iftarTimeTop,
      @NonNull ImageView loc, @NonNull LinearLayout locLinearLayout,
      @NonNull TextView locatnCalendar, @NonNull ImageButton monthlyBack,
      @NonNull FrameLayout nativeAdContainerView, @NonNull ProgressBar progressBar,
      @NonNull ImageView ramzanSettings, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView seharTitle, @NonNull TextView seharTimeTop,
      @NonNull ShimmerFrameLayout splashShimmer, @NonNull TextView tvHijriDate) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.calendarList = calendarList;
    this.dateCalendar = dateCalendar;
    this.dateTitle = dateTitle;
    this.dayTitle = dayTitle;
    this.hijriTitle = hijriTitle;
    this.iftarTitle = iftarTitle;
    this.iftarTimeTop = iftarTimeTop;
    this.loc = loc;
    this.locLinearLayout = locLinearLayout;
    this.locatnCalendar = locatnCalendar;
    this.monthlyBack = monthlyBack;
    this.nativeAdContainerView = nativeAdContainerView;
    this.progressBar = progressBar;
    this.ramzanSettings = ramzanSettings;
    this.rootLayout = rootLayout;
    this.seharTitle = seharTitle;
    this.seharTimeTop = seharTimeTop;
    this.splashShimmer = splashShimmer;
    this.tvHijriDate = tvHijriDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This outer view, not rootLayout, is the one to hand to setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to resolve against, so the caller
    // supplies layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the call returns the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      // A parent is required when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    missingId: {
      // The id is ad_layout while the field is adLayout; the include gets its own binding.
      id = R.id.ad_layout;
      // findViewById searches rootView and all its descendants and returns the first match in tree
      // order.
      View adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }
      // The include's root is handed on, so its children are resolved against it rather than the
      // whole calendar layout.
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      // Each following step repeats the pattern: id is set first so a failure reports the right
      // name, then the view is looked up and tested.
      id = R.id.calendarList;
      ListView calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.dateCalendar;
      TextView dateCalendar = rootView.findViewById(id);
      if (dateCalendar == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dayTitle;
      TextView dayTitle = rootView.findViewById(id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.hijriTitle;
      TextView hijriTitle = rootView.findViewById(id);
      if (hijriTitle == null) {
        break missingId;
      }

      id = R.id.iftarTitle;
      TextView iftarTitle = rootView.findViewById(id);
      if (iftarTitle == null) {
        break missingId;
      }

      // Snake_case layout ids map to camelCase fields, as iftar_time_top to iftarTimeTop.
      id = R.id.iftar_time_top;
      TextView iftarTimeTop = rootView.findViewById(id);
      if (iftarTimeTop == null) {
        break missingId;
      }

      id = R.id.loc;
      ImageView loc = rootView.findViewById(id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.loc_linear_layout;
      LinearLayout locLinearLayout = rootView.findViewById(id);
      if (locLinearLayout == null) {
        break missingId;
      }

      id = R.id.locatnCalendar;
      TextView locatnCalendar = rootView.findViewById(id);
      if (locatnCalendar == null) {
        break missingId;
      }

      id = R.id.monthly_back;
      ImageButton monthlyBack = rootView.findViewById(id);
      if (monthlyBack == null) {
        break missingId;
      }

      id = R.id.native_adContainerView;
      // Typed lookups rely on the layout: a view of another class under this id fails with
      // ClassCastException at the assignment, not with the missing-id exception.
      FrameLayout nativeAdContainerView = rootView.findViewById(id);
      if (nativeAdContainerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ramzanSettings;
      ImageView ramzanSettings = rootView.findViewById(id);
      if (ramzanSettings == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seharTitle;
      TextView seharTitle = rootView.findViewById(id);
      if (seharTitle == null) {
        break missingId;
      }

      id = R.id.sehar_time_top;
      TextView seharTimeTop = rootView.findViewById(id);
      if (seharTimeTop == null) {
        break missingId;
      }

      id = R.id.splash_shimmer;
      ShimmerFrameLayout splashShimmer = rootView.findViewById(id);
      if (splashShimmer == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twenty views were found.
      id = R.id.tv_hijri_date;
      TextView tvHijriDate = rootView.findViewById(id);
      if (tvHijriDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new CalendarBinding((ConstraintLayout) rootView, binding_adLayout, calendarList,
          dateCalendar, dateTitle, dayTitle, hijriTitle, iftarTitle, iftarTimeTop, loc,
          locLinearLayout, locatnCalendar, monthlyBack, nativeAdContainerView, progressBar,
          ramzanSettings, rootLayout, seharTitle, seharTimeTop, splashShimmer, tvHijriDate);
    }
    // Reached only by a break; id still holds the failing lookup's id, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at once so a layout out of step with this class fails at bind time rather than later
    // at a field's use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
