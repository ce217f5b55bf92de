/*
 * Wraps an inflated tree whose root is a FrameLayout and holds typed references to four
 * ImageViews, two TextViews and the root itself, so callers skip repeated lookups. Both inflate
 * overloads build the tree from R.layout.service_notification_layout and pass it to bind. bind
 * resolves every child by ID and calls the private constructor only once all of them are found. A
 * caller holding a tree inflated elsewhere can call bind directly, and the final fields keep each
 * binding tied to that one tree.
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

public final class ServiceNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout notificationLayout;

  @NonNull
  public final ImageView notificationPlayBtn;

  @NonNull
  public final ImageView notificationSkipPreviousBtn;

  @NonNull
  public final ImageView notificationStopBtn;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView whichSurahPlaying;

  private ServiceNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView notificationIcon, @NonNull FrameLayout notificationLayout,
      @NonNull ImageView notificationPlayBtn, @NonNull ImageView notificationSkipPreviousBtn,
      @NonNull ImageView notificationStopBtn, @NonNull TextView notificationTitle,
      @NonNull TextView whichSurahPlaying) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationPlayBtn = notificationPlayBtn;
    this.notificationSkipPreviousBtn = notificationSkipPreviousBtn;
    this.notificationStopBtn = notificationStopBtn;
    this.notificationTitle = notificationTitle;
    this.whichSurahPlaying = whichSurahPlaying;
  }

  /**
   * Returns the FrameLayout that bind cast, the top of the tree that every field sits under.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller adds it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it, while attaching
    // is left to the addView below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.service_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.notificationIcon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root of another type throws ClassCastException
      // here, after the icon check has passed.
      FrameLayout notificationLayout = (FrameLayout) rootView;

      id = R.id.notificationPlayBtn;
      ImageView notificationPlayBtn = rootView.findViewById(id);
      if (notificationPlayBtn == null) {
        break missingId;
      }

      id = R.id.notificationSkipPreviousBtn;
      ImageView notificationSkipPreviousBtn = rootView.findViewById(id);
      if (notificationSkipPreviousBtn == null) {
        break missingId;
      }

      id = R.id.notificationStopBtn;
      ImageView notificationStopBtn = rootView.findViewById(id);
      if (notificationStopBtn == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.whichSurahPlaying;
      TextView whichSurahPlaying = rootView.findViewById(id);
      if (whichSurahPlaying == null) {
        break missingId;
      }

      return new ServiceNotificationLayoutBinding((FrameLayout) rootView, notificationIcon,
          notificationLayout, notificationPlayBtn, notificationSkipPreviousBtn,
          notificationStopBtn, notificationTitle, whichSurahPlaying);
    }
    // Only a break reaches this line, so id still holds the first ID that failed; for example, if
    // only the play button is absent, the message names its entry in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
