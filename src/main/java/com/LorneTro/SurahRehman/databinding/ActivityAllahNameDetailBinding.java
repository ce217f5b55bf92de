/*
 * Wraps the activity_allah_name_detail layout, rooted at a ConstraintLayout. Bind wraps one
 * included ad container in a NativeFrameLayoutBinding and finds nine more views by ID, then passes
 * them all to the private constructor. An instance is made only after every lookup succeeds, so
 * all ten fields are non-null. Otherwise bind throws with the missing view's resource name.
 * Inflate is used when no view tree exists yet, and bind when one already does.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityAllahNameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view: the included layout under
   * adLayoutAllahNamesDetail is wrapped, and its inner views are reached through this object.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutAllahNamesDetail;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView eng;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView repeat;

  /**
   * Takes the nested binding in place of the raw included view, so callers work with the container
   * only through that binding.
   */
  private ActivityAllahNameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutAllahNamesDetail, @NonNull TextView counter,
      @NonNull TextView eng, @NonNull TextView hint, @NonNull ImageView image,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout6,
      @NonNull TextView meaning, @NonNull ImageView play, @NonNull ImageView repeat) {
    this.rootView = rootView;
    this.adLayoutAllahNamesDetail = adLayoutAllahNamesDetail;
    this.counter = counter;
    this.eng = eng;
    this.hint = hint;
    this.image = image;
    this.imageView7 = imageView7;
    this.linearLayout6 = linearLayout6;
    this.meaning = meaning;
    this.play = play;
    this.repeat = repeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllahNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllahNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout parameters only; attachToParent true with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.activity_allah_name_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllahNameDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order, and the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.adLayoutAllahNamesDetail;
      // Fetched as a plain View because only the nested binding's bind looks inside it. That bind
      // runs at once, before counter is checked.
      View adLayoutAllahNamesDetail = rootView.findViewById(id);
      if (adLayoutAllahNamesDetail == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutAllahNamesDetail = NativeFrameLayoutBinding.bind(adLayoutAllahNamesDetail);

      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.eng;
      TextView eng = rootView.findViewById(id);
      if (eng == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = rootView.findViewById(id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Every child came from rootView's own tree, since
      // findViewById searches its descendants.
      return new ActivityAllahNameDetailBinding((ConstraintLayout) rootView,
          binding_adLayoutAllahNamesDetail, counter, eng, hint, image, imageView7, linearLayout6,
          meaning, play, repeat);
    }
    // For example, if hint is missing, id still holds R.id.hint here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
