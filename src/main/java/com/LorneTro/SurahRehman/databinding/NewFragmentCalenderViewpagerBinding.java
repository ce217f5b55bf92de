/*
 * Wraps the new_fragment_calender_viewpager layout, a LinearLayout root holding one ViewPager, in
 * a typed binding. inflate builds the tree and hands the root to bind, which resolves the pager
 * once. bind throws if the pager is absent, so callers always receive a non-null pagerCalender.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahRehman.R;

public final class NewFragmentCalenderViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerCalender;

  private NewFragmentCalenderViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerCalender) {
    this.rootView = rootView;
    this.pagerCalender = pagerCalender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentCalenderViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing supplies layout params, so the root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentCalenderViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here; addView below performs the attach. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_calender_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentCalenderViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pagerCalender;
      ViewPager pagerCalender = rootView.findViewById(R.id.pagerCalender);
      if (pagerCalender == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException before a binding exists.
      return new NewFragmentCalenderViewpagerBinding((LinearLayout) rootView, pagerCalender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
