/*
 * Binds the activity_hajj_map layout, whose whole tree is one ImageView. With no child views to
 * find, bind only checks the root for null and casts it. getRoot is therefore the only way to
 * reach that ImageView.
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

public final class ActivityHajjMapBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ActivityHajjMapBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHajjMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHajjMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hajj_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHajjMapBinding bind(@NonNull View rootView) {
    // The null check is explicit here because no findViewById call runs. The message is the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHajjMapBinding((ImageView) rootView);
  }
}
