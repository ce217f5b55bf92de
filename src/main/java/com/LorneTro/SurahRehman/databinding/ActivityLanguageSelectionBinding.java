/*
 * Binds the activity_language_selection layout to typed final fields: two ad slots, two icons, a
 * language RecyclerView, and a toolbar container with its title. inflate builds the tree
 * unattached, adds it to parent only on request, and calls bind. bind checks seven ids in order
 * and throws on the first missing one. Both ad slots use the IncludeSmallNativeAdLayoutBinding
 * class but are bound from different views, which gives two independent child bindings.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate child binding from adLayoutTop; each wraps the view found under its own id.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutBottom;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayoutTop;

  /**
   * Typed as AppCompatImageView, so the view with id checkLan must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView checkLan;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final ConstraintLayout toolBarContainer;

  @NonNull
  public final TextView tvToolBar;

  /**
   * Private; bind is the only caller and passes only non-null values.
   */
  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutBottom,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayoutTop,
      @NonNull AppCompatImageView checkLan, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvLanguages, @NonNull ConstraintLayout toolBarContainer,
      @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.adLayoutBottom = adLayoutBottom;
    this.adLayoutTop = adLayoutTop;
    this.checkLan = checkLan;
    this.imgBack = imgBack;
    this.rvLanguages = rvLanguages;
    this.toolBarContainer = toolBarContainer;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies LayoutParams; attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if rv_languages is absent, both ad slots, checkLan and imgBack pass, id is
    // R.id.rv_languages when the block is left, and the throw below names it.
    missingId: {
      id = R.id.ad_layout_bottom;
      View adLayoutBottom = rootView.findViewById(id);
      if (adLayoutBottom == null) {
        break missingId;
      }
      // Runs the included layout's own lookups; a view missing inside the bottom ad slot throws
      // from there before ad_layout_top is checked.
      IncludeSmallNativeAdLayoutBinding binding_adLayoutBottom = IncludeSmallNativeAdLayoutBinding.bind(adLayoutBottom);

      id = R.id.ad_layout_top;
      View adLayoutTop = rootView.findViewById(id);
      if (adLayoutTop == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_adLayoutTop = IncludeSmallNativeAdLayoutBinding.bind(adLayoutTop);

      id = R.id.checkLan;
      AppCompatImageView checkLan = rootView.findViewById(id);
      if (checkLan == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_languages;
      RecyclerView rvLanguages = rootView.findViewById(id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.toolBarContainer;
      ConstraintLayout toolBarContainer = rootView.findViewById(id);
      if (toolBarContainer == null) {
        break missingId;
      }

      id = R.id.tvToolBar;
      TextView tvToolBar = rootView.findViewById(id);
      if (tvToolBar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires this layout's root element; a view of
      // another class fails here even when all ids were found.
      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView,
          binding_adLayoutBottom, binding_adLayoutTop, checkLan, imgBack, rvLanguages,
          toolBarContainer, tvToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
