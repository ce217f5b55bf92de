/*
 * Binds the download and edit screen's layout: an ad slot, two `LiveButton` controls from the
 * imported library, an image view and a LinearLayout. `inflate` creates the tree detached and adds
 * it to the parent only on request. It then passes the tree to `bind`, which resolves each id in
 * order. A typed binding comes back only when all five are present; otherwise a
 * NullPointerException carries the resource name of the first id that failed.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityDownloadEditScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutDownloadEditScreen;

  @NonNull
  public final LiveButton downloadImg;

  @NonNull
  public final LiveButton editImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout9;

  private ActivityDownloadEditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutDownloadEditScreen,
      @NonNull LiveButton downloadImg, @NonNull LiveButton editImg, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout9) {
    this.rootView = rootView;
    this.adLayoutDownloadEditScreen = adLayoutDownloadEditScreen;
    this.downloadImg = downloadImg;
    this.editImg = editImg;
    this.image = image;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching is deferred to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_download_edit_screen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadEditScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayoutDownloadEditScreen;
      View adLayoutDownloadEditScreen = rootView.findViewById(id);
      if (adLayoutDownloadEditScreen == null) {
        break missingId;
      }
      // The nested binding gives typed access to the ad slot's own children through
      // adLayoutDownloadEditScreen.
      NativeFrameLayoutBinding binding_adLayoutDownloadEditScreen = NativeFrameLayoutBinding.bind(adLayoutDownloadEditScreen);

      // Resource ids here are snake_case, such as download_img, while fields are camelCase; the
      // error message shows the resource form.
      id = R.id.download_img;
      // findViewById is generic, so the result is typed by assignment; a view of another class
      // under this id throws ClassCastException here rather than the missing-view error.
      LiveButton downloadImg = rootView.findViewById(id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.edit_img;
      LiveButton editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityDownloadEditScreenBinding((ConstraintLayout) rootView,
          binding_adLayoutDownloadEditScreen, downloadImg, editImg, image, linearLayout9);
    }
    // Only reached by a break, so id is the one lookup that returned null; for example, a layout
    // lacking edit_img reports edit_img's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
