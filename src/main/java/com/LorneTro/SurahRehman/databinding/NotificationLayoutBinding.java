/*
 * Binds the notification_layout tree, under a RelativeLayout root, to eight typed view fields.
 * Both inflate overloads create the tree and delegate to bind. bind looks up each id in a fixed
 * order and stops at the first missing one, so the exception names only that view even if later
 * ones are also absent. The root stays private behind getRoot, while each child is a public final
 * field set once by the private constructor.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RelativeLayout layoutStroke;

  /**
   * This FrameLayout comes from the layout's R.id.parent and has nothing to do with the parent
   * argument of inflate.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final LinearLayout toplayoutNotfication;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView viewAll;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull TextView appTitle,
      @NonNull RelativeLayout layoutStroke, @NonNull FrameLayout parent,
      @NonNull RelativeLayout toplayout, @NonNull LinearLayout toplayoutNotfication,
      @NonNull TextView tvNotification, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.adView = adView;
    this.appTitle = appTitle;
    this.layoutStroke = layoutStroke;
    this.parent = parent;
    this.toplayout = toplayout;
    this.toplayoutNotfication = toplayoutNotfication;
    this.tvNotification = tvNotification;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to produce layout params
    // from, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In this static method, parent is the ViewGroup argument, not the field of the same name.
    // Inflation never attaches, and the addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. With adView present and app_title missing, the block exits with
      // id set to R.id.app_title, and toplayout and the later ids are never checked.
      id = R.id.adView;
      FrameLayout adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(R.id.app_title);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.layout_stroke;
      RelativeLayout layoutStroke = rootView.findViewById(R.id.layout_stroke);
      if (layoutStroke == null) {
        break missingId;
      }

      // This local holds the FrameLayout found by R.id.parent and becomes the binding's parent
      // field.
      id = R.id.parent;
      FrameLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = rootView.findViewById(R.id.toplayout);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.toplayout_notfication;
      LinearLayout toplayoutNotfication = rootView.findViewById(R.id.toplayout_notfication);
      if (toplayoutNotfication == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(R.id.tv_notification);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = rootView.findViewById(R.id.view_all);
      if (viewAll == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups succeeded, so every argument is non-null. The
      // cast still requires the root to be a RelativeLayout.
      return new NotificationLayoutBinding((RelativeLayout) rootView, adView, appTitle,
          layoutStroke, parent, toplayout, toplayoutNotfication, tvNotification, viewAll);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
