/*
 * Gives typed access to the two ImageViews of the permissiondialog layout under its
 * ConstraintLayout root. inflate produces the tree and bind checks allowEvent, then
 * permissiondialog. A NullPointerException names the first one missing, so only a complete tree
 * yields a binding.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class PermissiondialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allowEvent;

  @NonNull
  public final ImageView permissiondialog;

  private PermissiondialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allowEvent, @NonNull ImageView permissiondialog) {
    this.rootView = rootView;
    this.allowEvent = allowEvent;
    this.permissiondialog = permissiondialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only guides layout params. The addView below
    // attaches on request and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.permissiondialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissiondialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allowEvent;
      // findViewById searches rootView and all its descendants, so the id may sit at any depth
      // below the root.
      ImageView allowEvent = rootView.findViewById(R.id.allowEvent);
      if (allowEvent == null) {
        break missingId;
      }

      id = R.id.permissiondialog;
      ImageView permissiondialog = rootView.findViewById(R.id.permissiondialog);
      if (permissiondialog == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new PermissiondialogBinding((ConstraintLayout) rootView, allowEvent, permissiondialog);
    }
    // If allowEvent exists but permissiondialog does not, id is R.id.permissiondialog here. The
    // message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
