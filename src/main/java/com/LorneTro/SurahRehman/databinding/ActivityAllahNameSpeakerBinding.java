/*
 * Wraps the activity_allah__name__speaker layout, rooted at a ConstraintLayout. It exposes four
 * views and one included ad container wrapped as a NativeFrameLayoutBinding. Inflate builds the
 * tree and hands it to bind. Bind checks the IDs in a fixed order and throws on the first absent
 * one rather than return a partial binding.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityAllahNameSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the capitals of their IDs with underscores dropped, so Dua_Name_TV becomes
   * DuaNameTV and Name_Image_Arabic1 becomes NameImageArabic1.
   */
  @NonNull
  public final TextView Counter;

  @NonNull
  public final TextView DuaNameTV;

  @NonNull
  public final ImageView NameImageArabic1;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutAllahNameSpeaker;

  @NonNull
  public final ImageView imageView8;

  private ActivityAllahNameSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Counter, @NonNull TextView DuaNameTV,
      @NonNull ImageView NameImageArabic1,
      @NonNull NativeFrameLayoutBinding adLayoutAllahNameSpeaker,
      @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.Counter = Counter;
    this.DuaNameTV = DuaNameTV;
    this.NameImageArabic1 = NameImageArabic1;
    this.adLayoutAllahNameSpeaker = adLayoutAllahNameSpeaker;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllahNameSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllahNameSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name has doubled underscores and differs from this class name. Parent
    // lends layout parameters only, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_allah__name__speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllahNameSpeakerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Counter;
      TextView Counter = rootView.findViewById(id);
      if (Counter == null) {
        break missingId;
      }

      id = R.id.Dua_Name_TV;
      TextView DuaNameTV = rootView.findViewById(id);
      if (DuaNameTV == null) {
        break missingId;
      }

      id = R.id.Name_Image_Arabic1;
      ImageView NameImageArabic1 = rootView.findViewById(id);
      if (NameImageArabic1 == null) {
        break missingId;
      }

      id = R.id.adLayoutAllahNameSpeaker;
      // Only its presence is checked here; the included view is then bound by
      // NativeFrameLayoutBinding.bind before imageView8 is looked up.
      View adLayoutAllahNameSpeaker = rootView.findViewById(id);
      if (adLayoutAllahNameSpeaker == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutAllahNameSpeaker = NativeFrameLayoutBinding.bind(adLayoutAllahNameSpeaker);

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the root cast needs a ConstraintLayout.
      return new ActivityAllahNameSpeakerBinding((ConstraintLayout) rootView, Counter, DuaNameTV,
          NameImageArabic1, binding_adLayoutAllahNameSpeaker, imageView8);
    }
    // id holds the ID that failed, for example R.id.imageView8 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
