/*
 * Gives typed access to the ayatul_kursi_item layout, a CardView root with three TextViews:
 * arabic, engtranslation and roman. inflate builds the tree and bind finds the three by ID in that
 * order, building the binding only when all exist and otherwise throwing a NullPointerException
 * with the first missing ID's name.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class AyatulKursiItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView engtranslation;

  @NonNull
  public final TextView roman;

  private AyatulKursiItemBinding(@NonNull CardView rootView, @NonNull TextView arabic,
      @NonNull TextView engtranslation, @NonNull TextView roman) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.engtranslation = engtranslation;
    this.roman = roman;
  }

  /**
   * Typed as CardView, so callers can use card methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AyatulKursiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyatulKursiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps the layout root as the return value; parent only supplies
    // LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ayatul_kursi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyatulKursiItemBinding bind(@NonNull View rootView) {
    // Looks up each required view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.arabic;
      TextView arabic = rootView.findViewById(id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.engtranslation;
      TextView engtranslation = rootView.findViewById(id);
      if (engtranslation == null) {
        break missingId;
      }

      id = R.id.roman;
      TextView roman = rootView.findViewById(id);
      if (roman == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new AyatulKursiItemBinding((CardView) rootView, arabic, engtranslation, roman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
