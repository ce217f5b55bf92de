/*
 * Binds the fragment_tafseer layout: a LinearLayout root with a native ad area and a ListView.
 * inflate inflates the layout and passes its root to bind. bind finds the two children by ID,
 * wraps the ad view in a NativeFrameLayoutBinding and throws a NullPointerException naming the
 * first one missing.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class FragmentTafseerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included ad view, not the view itself.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutTafseer;

  @NonNull
  public final ListView surahAndTafseerListView;

  private FragmentTafseerBinding(@NonNull LinearLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutTafseer,
      @NonNull ListView surahAndTafseerListView) {
    this.rootView = rootView;
    this.adLayoutTafseer = adLayoutTafseer;
    this.surahAndTafseerListView = surahAndTafseerListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tafseer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTafseerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the ad view is missing, the list view is never searched and the message names
    // ad_layout_tafseer.
    missingId: {
      id = R.id.ad_layout_tafseer;
      View adLayoutTafseer = rootView.findViewById(id);
      if (adLayoutTafseer == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutTafseer = NativeFrameLayoutBinding.bind(adLayoutTafseer);

      id = R.id.surah_and_tafseer_list_view;
      ListView surahAndTafseerListView = rootView.findViewById(id);
      if (surahAndTafseerListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentTafseerBinding((LinearLayout) rootView, binding_adLayoutTafseer,
          surahAndTafseerListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
