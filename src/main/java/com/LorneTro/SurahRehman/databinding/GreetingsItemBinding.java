/*
 * Binds the greetings_item layout, whose root is a single ImageView with no children. bind checks
 * the view for null and casts it, and the same ImageView then serves as both the root and the
 * image field.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

import java.util.Objects;

public final class GreetingsItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private GreetingsItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.greetings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingsItemBinding bind(@NonNull View rootView) {
    // Given null, this throws a NullPointerException whose message is "rootView", since there is
    // no child lookup whose missing ID could be reported.
    Objects.requireNonNull(rootView, "rootView");

    ImageView view = (ImageView) rootView;
    // Both constructor arguments are one object, so image and getRoot return the same view; a root
    // that is not an ImageView fails at the cast above.
    return new GreetingsItemBinding(view, view);
  }
}
