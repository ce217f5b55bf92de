/*
 * Binds the fragment_events layout, rooted in a ConstraintLayout, to a list view, text views, two
 * layout containers and an included ad container. During bind the ad container is wrapped in a
 * NativeFrameLayoutBinding, so its children are reached through that nested object rather than
 * through fields here. Every path to an instance goes through bind. bind checks seven IDs in order
 * and throws NullPointerException naming the first view it cannot find.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind passes the view found under adLayoutEventFragment to
   * NativeFrameLayoutBinding.bind and stores what that returns.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutEventFragment;

  @NonNull
  public final TextView headerdatecurent;

  @NonNull
  public final TextView headerdatehijri;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final LinearLayout hijriDateLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvHijriYear;

  private FragmentEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutEventFragment, @NonNull TextView headerdatecurent,
      @NonNull TextView headerdatehijri, @NonNull LinearLayout headerlayout,
      @NonNull LinearLayout hijriDateLayout, @NonNull ListView listView,
      @NonNull TextView tvHijriYear) {
    this.rootView = rootView;
    this.adLayoutEventFragment = adLayoutEventFragment;
    this.headerdatecurent = headerdatecurent;
    this.headerdatehijri = headerdatehijri;
    this.headerlayout = headerlayout;
    this.hijriDateLayout = hijriDateLayout;
    this.listView = listView;
    this.tvHijriYear = tvHijriYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With false, the call returns the ConstraintLayout
    // root that bind expects instead of the parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    missingId: {
      id = R.id.adLayoutEventFragment;
      // Checked as a plain View first, so a missing ad container reports its own ID here rather
      // than failing inside the nested bind.
      View adLayoutEventFragment = rootView.findViewById(id);
      if (adLayoutEventFragment == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind ends this call here, before the header and list
      // lookups run.
      NativeFrameLayoutBinding binding_adLayoutEventFragment = NativeFrameLayoutBinding.bind(adLayoutEventFragment);

      id = R.id.headerdatecurent;
      TextView headerdatecurent = rootView.findViewById(id);
      if (headerdatecurent == null) {
        break missingId;
      }

      id = R.id.headerdatehijri;
      TextView headerdatehijri = rootView.findViewById(id);
      if (headerdatehijri == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.hijri_date_layout;
      LinearLayout hijriDateLayout = rootView.findViewById(id);
      if (hijriDateLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_hijri_year;
      TextView tvHijriYear = rootView.findViewById(id);
      if (tvHijriYear == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast is the last check, so a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentEventsBinding((ConstraintLayout) rootView, binding_adLayoutEventFragment,
          headerdatecurent, headerdatehijri, headerlayout, hijriDateLayout, listView, tvHijriYear);
    }
    // id still holds the value set just before the failing lookup, so getResourceName resolves the
    // missing view's name. For example, when the list view is absent, the message ends in
    // id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
