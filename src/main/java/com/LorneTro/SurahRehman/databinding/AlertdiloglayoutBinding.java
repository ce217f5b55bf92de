/*
 * Gives typed access to the seven views of the alertdiloglayout layout, whose root is a
 * RelativeLayout: three LinearLayout containers and four TextViews. inflate creates the tree and
 * passes its root to bind, which looks the views up by ID in field order and builds the binding
 * only if all are found. On the first missing ID it throws a NullPointerException carrying that
 * ID's resource name.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class AlertdiloglayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; the cast in bind requires the layout's root
   * element to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final LinearLayout premiumLayoutTop;

  @NonNull
  public final LinearLayout premiumLayoutTopHeading;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private so instances come only from bind; four TextView parameters sit side by side, so their
   * order must match the call in bind exactly.
   */
  private AlertdiloglayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout MainLayout, @NonNull LinearLayout premiumLayoutTop,
      @NonNull LinearLayout premiumLayoutTopHeading, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvAppName, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.MainLayout = MainLayout;
    this.premiumLayoutTop = premiumLayoutTop;
    this.premiumLayoutTopHeading = premiumLayoutTopHeading;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAppName = tvAppName;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdiloglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdiloglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; parent is used for LayoutParams
    // only.
    View root = inflater.inflate(R.layout.alertdiloglayout, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdiloglayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view and stops at the first one that is missing.
    int id;
    missingId: {
      // Each lookup uses the R.id constant of the ID as written in the layout, so renaming an ID
      // there means changing its check here too.
      id = R.id.Main_layout;
      LinearLayout MainLayout = rootView.findViewById(id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.premium_layout_top;
      LinearLayout premiumLayoutTop = rootView.findViewById(id);
      if (premiumLayoutTop == null) {
        break missingId;
      }

      id = R.id.premium_layout_topHeading;
      LinearLayout premiumLayoutTopHeading = rootView.findViewById(id);
      if (premiumLayoutTopHeading == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new AlertdiloglayoutBinding((RelativeLayout) rootView, MainLayout, premiumLayoutTop,
          premiumLayoutTopHeading, text1, text2, tvAppName, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
