/*
 * Binds the fragment_benefits_and_blessings layout to a SlidingTabLayout and a ViewPager under a
 * RelativeLayout root. Callers either inflate through one of the overloads or bind an existing
 * root. bind requires both views and throws NullPointerException naming the first one it cannot
 * find.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahRehman.R;

import slidingtab.SlidingTabLayout;

public final class FragmentBenefitsAndBlessingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SlidingTabLayout comes from the slidingtab package rather than from the platform or AndroidX,
   * so the view under benefits_tab must be that class or a subclass.
   */
  @NonNull
  public final SlidingTabLayout benefitsTab;

  @NonNull
  public final ViewPager pager;

  private FragmentBenefitsAndBlessingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout benefitsTab, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.benefitsTab = benefitsTab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the RelativeLayout root.
    // attachToParent is honoured by the manual addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_benefits_and_blessings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    missingId: {
      id = R.id.benefits_tab;
      SlidingTabLayout benefitsTab = rootView.findViewById(id);
      if (benefitsTab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The pager and the tab strip are only referenced here. Nothing in this class connects them
      // to each other, so that wiring is left to the caller.
      return new FragmentBenefitsAndBlessingsBinding((RelativeLayout) rootView, benefitsTab, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
