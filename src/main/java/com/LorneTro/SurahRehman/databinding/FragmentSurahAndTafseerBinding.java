/*
 * Binds the fragment_surah_and_tafseer layout: a LinearLayout root holding a badge image, a
 * ViewPager and a SlidingTabLayout. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up the three children by ID and throws a NullPointerException naming the first
 * absent one.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahRehman.R;

import slidingtab.SlidingTabLayout;

public final class FragmentSurahAndTafseerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout surahAndTafseerTab;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentSurahAndTafseerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newBadge, @NonNull ViewPager pager,
      @NonNull SlidingTabLayout surahAndTafseerTab) {
    this.rootView = rootView;
    this.newBadge = newBadge;
    this.pager = pager;
    this.surahAndTafseerTab = surahAndTafseerTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurahAndTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurahAndTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_surah_and_tafseer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurahAndTafseerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so a break leaves it pointing at the view not found; with
    // pager missing, the message names pager even if the tab is also absent.
    missingId: {
      id = R.id.new_badge;
      ImageView newBadge = rootView.findViewById(id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.surah_and_tafseer_tab;
      SlidingTabLayout surahAndTafseerTab = rootView.findViewById(id);
      if (surahAndTafseerTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentSurahAndTafseerBinding((LinearLayout) rootView, newBadge, pager,
          surahAndTafseerTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
