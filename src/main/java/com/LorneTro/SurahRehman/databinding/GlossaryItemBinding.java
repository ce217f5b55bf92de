/*
 * Binds the glossary_item layout: a LinearLayout root holding another LinearLayout and two
 * TextViews. The inflate overloads inflate it and call bind. bind finds the three children by ID
 * and throws a NullPointerException naming the first one missing; when all are present it builds
 * the binding.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class GlossaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by ID, distinct from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout glosLinear;

  @NonNull
  public final TextView txtGlosMeaning;

  @NonNull
  public final TextView txtGlosWord;

  private GlossaryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout glosLinear,
      @NonNull TextView txtGlosMeaning, @NonNull TextView txtGlosWord) {
    this.rootView = rootView;
    this.glosLinear = glosLinear;
    this.txtGlosMeaning = txtGlosMeaning;
    this.txtGlosWord = txtGlosWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlossaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied; use the other overload when
    // the containing view is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlossaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.glossary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlossaryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run glos_linear, txt_glos_meaning, then txt_glos_word; id always holds the one being
    // checked, so the exception names the first absent view in that order.
    missingId: {
      id = R.id.glos_linear;
      LinearLayout glosLinear = rootView.findViewById(id);
      if (glosLinear == null) {
        break missingId;
      }

      id = R.id.txt_glos_meaning;
      TextView txtGlosMeaning = rootView.findViewById(id);
      if (txtGlosMeaning == null) {
        break missingId;
      }

      id = R.id.txt_glos_word;
      TextView txtGlosWord = rootView.findViewById(id);
      if (txtGlosWord == null) {
        break missingId;
      }

      return new GlossaryItemBinding((LinearLayout) rootView, glosLinear, txtGlosMeaning,
          txtGlosWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
