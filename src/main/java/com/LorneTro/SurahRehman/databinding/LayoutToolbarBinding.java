/*
 * Wraps the layout_toolbar layout, whose root is an AppCompat Toolbar and is the only view it
 * exposes, through getRoot(). inflate passes the inflated tree to bind, which needs no child
 * lookups.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private LayoutToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, which keeps the two failures distinct:
    // NullPointerException for no view, ClassCastException for a root that is not a Toolbar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutToolbarBinding((Toolbar) rootView);
  }
}
