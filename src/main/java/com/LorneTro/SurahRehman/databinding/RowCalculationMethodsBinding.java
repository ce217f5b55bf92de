/*
 * Binds the row_calculation_methods layout, under a RelativeLayout root, to one ImageView and two
 * TextViews. inflate builds the tree and passes the root to bind. bind finds img_selection,
 * tv_mehtod_names and tv_mehtod_names_degree in that order and throws on the first one absent. The
 * three children and the root are fixed at construction, so one binding always refers to one
 * inflated tree.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class RowCalculationMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final TextView tvMehtodNames;

  @NonNull
  public final TextView tvMehtodNamesDegree;

  private RowCalculationMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelection, @NonNull TextView tvMehtodNames,
      @NonNull TextView tvMehtodNamesDegree) {
    this.rootView = rootView;
    this.imgSelection = imgSelection;
    this.tvMehtodNames = tvMehtodNames;
    this.tvMehtodNamesDegree = tvMehtodNamesDegree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated and the root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container while refusing to attach lets it supply matching layout params without
    // adding the view. This is the mode to use when something else adds the view later. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_calculation_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalculationMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order. If the image is found but tv_mehtod_names is not, id is left as
      // R.id.tv_mehtod_names and the degree view is never searched.
      id = R.id.img_selection;
      ImageView imgSelection = rootView.findViewById(R.id.img_selection);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.tv_mehtod_names;
      TextView tvMehtodNames = rootView.findViewById(R.id.tv_mehtod_names);
      if (tvMehtodNames == null) {
        break missingId;
      }

      id = R.id.tv_mehtod_names_degree;
      TextView tvMehtodNamesDegree = rootView.findViewById(R.id.tv_mehtod_names_degree);
      if (tvMehtodNamesDegree == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new RowCalculationMethodsBinding((RelativeLayout) rootView, imgSelection,
          tvMehtodNames, tvMehtodNamesDegree);
    }
    // getResourceName turns the last assigned id into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
