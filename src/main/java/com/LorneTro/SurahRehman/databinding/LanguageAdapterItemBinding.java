/*
 * Gives typed access to the views of one language_adapter_item row: a radio button, two text views
 * and a flag image. inflate builds the row and delegates to bind, which looks up the children by
 * id and reuses the root ConstraintLayout for spinnerLayout. As a result spinnerLayout and
 * getRoot() return the same object, and no separate id is looked up for it.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class LanguageAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton checkImage;

  @NonNull
  public final TextView countryNameTVEn;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final TextView tvLocalNames;

  private LanguageAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton checkImage, @NonNull TextView countryNameTVEn,
      @NonNull ImageView flagImage, @NonNull ConstraintLayout spinnerLayout,
      @NonNull TextView tvLocalNames) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.countryNameTVEn = countryNameTVEn;
    this.flagImage = flagImage;
    this.spinnerLayout = spinnerLayout;
    this.tvLocalNames = tvLocalNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, and a given parent only shapes the root's layout params.
    // Attaching happens only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.language_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the last assigned id to the error below. The message
    // therefore names the first of checkImage, countryNameTVEn, flagImage and tvLocalNames that is
    // absent.
    missingId: {
      id = R.id.checkImage;
      AppCompatRadioButton checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.countryNameTVEn;
      TextView countryNameTVEn = rootView.findViewById(id);
      if (countryNameTVEn == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = rootView.findViewById(id);
      if (flagImage == null) {
        break missingId;
      }

      // The root view itself is the spinner layout
      ConstraintLayout spinnerLayout = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a root of another type throws
      // ClassCastException even if tvLocalNames is also missing.
      id = R.id.tvLocalNames;
      TextView tvLocalNames = rootView.findViewById(id);
      if (tvLocalNames == null) {
        break missingId;
      }

      return new LanguageAdapterItemBinding((ConstraintLayout) rootView, checkImage,
          countryNameTVEn, flagImage, spinnerLayout, tvLocalNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
