/*
 * Binds the fragment_benefits_and_blessings_child layout to a scroll view and a title text under a
 * LinearLayout root. Creation follows one path: an inflate overload produces the root and
 * optionally attaches it, then bind resolves the two IDs. bind fails with NullPointerException on
 * the first ID it cannot find.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class FragmentBenefitsAndBlessingsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private FragmentBenefitsAndBlessingsChildBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to produce params from.
    // The three-argument overload supplies one when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_benefits_and_blessings_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsChildBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    missingId: {
      // scroll_view is checked before title_text, so when both are absent the message names
      // scroll_view only.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a LinearLayout, even
      // though both children were found.
      return new FragmentBenefitsAndBlessingsChildBinding((LinearLayout) rootView, scrollView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
