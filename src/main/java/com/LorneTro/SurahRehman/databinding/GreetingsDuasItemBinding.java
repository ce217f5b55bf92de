/*
 * Binds the greetings_duas_item layout, whose CardView root holds one TextView. bind looks up that
 * single view and, when it is absent, throws a NullPointerException naming its resource ID. When
 * it is present, bind wraps the root and the text view in the binding.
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

public final class GreetingsDuasItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView arabicDau;

  private GreetingsDuasItemBinding(@NonNull CardView rootView, @NonNull TextView arabicDau) {
    this.rootView = rootView;
    this.arabicDau = arabicDau;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingsDuasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingsDuasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.greetings_duas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingsDuasItemBinding bind(@NonNull View rootView) {
    // With only one view to find, no labelled block or id variable is needed; the ID constant is
    // used directly in both the lookup and the message.
    TextView arabicDau = rootView.findViewById(R.id.arabic_dau);
    if (arabicDau == null) {
      String missingId = rootView.getResources().getResourceName(R.id.arabic_dau);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a CardView.
    return new GreetingsDuasItemBinding((CardView) rootView, arabicDau);
  }
}
