/*
 * Binds the compact layout R.layout.service_small_notification_layout to typed fields for an icon,
 * a title and three buttons, with the FrameLayout root exposed both through getRoot and as
 * notificationLayout. inflate builds the tree, and bind looks up each child and only then
 * constructs the object. It has no second TextView, and its button IDs differ from the larger
 * notification layout's, so code that handles both layouts reads different field names for the
 * buttons.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ServiceSmallNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * Same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final FrameLayout notificationLayout;

  @NonNull
  public final TextView notificationTitle;

  /**
   * The three button fields use the smallNotification IDs, not the IDs the larger notification
   * layout uses for its buttons.
   */
  @NonNull
  public final ImageView smallNotificationPlayBtn;

  @NonNull
  public final ImageView smallNotificationSkipPreviousBtn;

  @NonNull
  public final ImageView smallNotificationStopBtn;

  private ServiceSmallNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView notificationIcon, @NonNull FrameLayout notificationLayout,
      @NonNull TextView notificationTitle, @NonNull ImageView smallNotificationPlayBtn,
      @NonNull ImageView smallNotificationSkipPreviousBtn,
      @NonNull ImageView smallNotificationStopBtn) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationTitle = notificationTitle;
    this.smallNotificationPlayBtn = smallNotificationPlayBtn;
    this.smallNotificationSkipPreviousBtn = smallNotificationSkipPreviousBtn;
    this.smallNotificationStopBtn = smallNotificationStopBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSmallNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSmallNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate; the addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.service_small_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSmallNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.notificationIcon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view message.
      FrameLayout notificationLayout = (FrameLayout) rootView;

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.smallNotificationPlayBtn;
      ImageView smallNotificationPlayBtn = rootView.findViewById(id);
      if (smallNotificationPlayBtn == null) {
        break missingId;
      }

      id = R.id.smallNotificationSkipPreviousBtn;
      ImageView smallNotificationSkipPreviousBtn = rootView.findViewById(id);
      if (smallNotificationSkipPreviousBtn == null) {
        break missingId;
      }

      id = R.id.smallNotificationStopBtn;
      ImageView smallNotificationStopBtn = rootView.findViewById(id);
      if (smallNotificationStopBtn == null) {
        break missingId;
      }

      return new ServiceSmallNotificationLayoutBinding((FrameLayout) rootView, notificationIcon,
          notificationLayout, notificationTitle, smallNotificationPlayBtn,
          smallNotificationSkipPreviousBtn, smallNotificationStopBtn);
    }
    // Only a break from the labelled block leads here, so id is the first ID that findViewById
    // could not resolve; if the other four children were found but the stop button was not, the
    // message names the stop button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
