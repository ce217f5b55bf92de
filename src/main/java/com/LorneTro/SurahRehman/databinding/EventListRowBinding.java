/*
 * Binds the event_list_row layout to an arrow image, a row container and two text views under a
 * RelativeLayout root. The inflate overloads produce an unattached root, add it to the parent if
 * asked, and hand it to bind. bind checks four IDs in order and returns a binding whose final
 * fields never change afterwards.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class EventListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView tvGreDates;

  @NonNull
  public final TextView tvHijriDays;

  private EventListRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout rowLayout, @NonNull TextView tvGreDates, @NonNull TextView tvHijriDays) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.rowLayout = rowLayout;
    this.tvGreDates = tvGreDates;
    this.tvHijriDays = tvHijriDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent layout params, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.event_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListRowBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    // Lookups run img_arrow, row_layout, tv_gre_dates, then tv_hijri_days. If both of the last two
    // were absent, only tv_gre_dates would be reported, because the first null breaks out.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.tv_gre_dates;
      TextView tvGreDates = rootView.findViewById(id);
      if (tvGreDates == null) {
        break missingId;
      }

      id = R.id.tv_hijri_days;
      TextView tvHijriDays = rootView.findViewById(id);
      if (tvHijriDays == null) {
        break missingId;
      }

      return new EventListRowBinding((RelativeLayout) rootView, imgArrow, rowLayout, tvGreDates,
          tvHijriDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
