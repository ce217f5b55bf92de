/*
 * Gives typed access to one ayah_row layout: a RelativeLayout root holding a LinearLayout, an
 * ImageView, a second LinearLayout and three TextViews. inflate creates a fresh tree per call and
 * bind finds the six children by ID, so each bound tree gets its own binding with its own views.
 * If any ID is missing, bind throws a NullPointerException naming the first absent one.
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

public final class AyahRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout child found by R.id.ayah_row, not the root; getRoot returns the enclosing
   * RelativeLayout instead.
   */
  @NonNull
  public final LinearLayout ayahRow;

  @NonNull
  public final ImageView imageAyah;

  @NonNull
  public final LinearLayout layoutAyahNo;

  @NonNull
  public final TextView textAyahNo;

  @NonNull
  public final TextView textTranslation;

  @NonNull
  public final TextView textTransliteration;

  private AyahRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ayahRow,
      @NonNull ImageView imageAyah, @NonNull LinearLayout layoutAyahNo,
      @NonNull TextView textAyahNo, @NonNull TextView textTranslation,
      @NonNull TextView textTransliteration) {
    this.rootView = rootView;
    this.ayahRow = ayahRow;
    this.imageAyah = imageAyah;
    this.layoutAyahNo = layoutAyahNo;
    this.textAyahNo = textAyahNo;
    this.textTranslation = textTranslation;
    this.textTransliteration = textTransliteration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyahRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets that parent's LayoutParams but is not
   * added, leaving the caller to add it; with attachToParent true it is added at once, and parent
   * must then be non-null.
   */
  @NonNull
  public static AyahRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ayah_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyahRowBinding bind(@NonNull View rootView) {
    // Looks up each required view and stops at the first one that is missing.
    int id;
    // Lookups run in field order, so when both text_translation and text_transliteration are
    // missing only text_translation is reported.
    missingId: {
      id = R.id.ayah_row;
      LinearLayout ayahRow = rootView.findViewById(id);
      if (ayahRow == null) {
        break missingId;
      }

      id = R.id.image_ayah;
      ImageView imageAyah = rootView.findViewById(id);
      if (imageAyah == null) {
        break missingId;
      }

      id = R.id.layout_ayah_no;
      LinearLayout layoutAyahNo = rootView.findViewById(id);
      if (layoutAyahNo == null) {
        break missingId;
      }

      id = R.id.text_ayah_no;
      TextView textAyahNo = rootView.findViewById(id);
      if (textAyahNo == null) {
        break missingId;
      }

      id = R.id.text_translation;
      TextView textTranslation = rootView.findViewById(id);
      if (textTranslation == null) {
        break missingId;
      }

      id = R.id.text_transliteration;
      TextView textTransliteration = rootView.findViewById(id);
      if (textTransliteration == null) {
        break missingId;
      }

      // All six views exist here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new AyahRowBinding((RelativeLayout) rootView, ayahRow, imageAyah, layoutAyahNo,
          textAyahNo, textTranslation, textTransliteration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
