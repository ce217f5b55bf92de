/*
 * Gives typed access to the views of the layout that inflate loads. The inflate overloads create
 * the tree and pass its root to bind. bind checks thirteen ids in a fixed order and constructs the
 * binding only when all are present; the first absent id stops the search and is named in a
 * NullPointerException. Only the ad_layout view is wrapped in a nested binding; every other field
 * holds the found view itself. getRoot returns the root cast to ConstraintLayout.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityFirebaseNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id ad_layout. It holds the NativeFrameLayoutBinding built from that view, not the
   * view.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayout;

  @NonNull
  public final Button allowPermissionNotification;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgback;

  /**
   * Typed ConstraintLayout. The lookup for R.id.relativeLayout casts its result to that class, so
   * a view of another class there fails in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Here the toolbar id is bound directly as a LinearLayout, with no nested binding around it.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtToolbar;

  private ActivityFirebaseNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayout, @NonNull Button allowPermissionNotification,
      @NonNull ImageView btnCopy, @NonNull ImageView btnShare, @NonNull ImageView imgTop,
      @NonNull ImageView imgback, @NonNull ConstraintLayout relativeLayout,
      @NonNull ScrollView scrollView2, @NonNull LinearLayout toolbar,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvBody, @NonNull TextView tvTitle,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.allowPermissionNotification = allowPermissionNotification;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.imgTop = imgTop;
    this.imgback = imgback;
    this.relativeLayout = relativeLayout;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirebaseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirebaseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. addView below
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_firebase_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirebaseNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error code. The checks run in field order, so with
    // both btn_copy and tv_title missing the message names btn_copy.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

      id = R.id.allowPermissionNotification;
      Button allowPermissionNotification = rootView.findViewById(id);
      if (allowPermissionNotification == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_toolbar;
      TextView txtToolbar = rootView.findViewById(id);
      if (txtToolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, so every constructor argument
      // is a found view or a binding made from one.
      return new ActivityFirebaseNotificationBinding((ConstraintLayout) rootView, binding_adLayout,
          allowPermissionNotification, btnCopy, btnShare, imgTop, imgback, relativeLayout,
          scrollView2, toolbar, topLayout, tvBody, tvTitle, txtToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message carries
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
