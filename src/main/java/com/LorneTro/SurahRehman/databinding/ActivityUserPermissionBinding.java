/*
 * Gives typed access to the views of the activity_user_permission layout, whose root must be a
 * ConstraintLayout. Either inflate overload builds the tree and hands its root to bind, which
 * looks up 26 child views by resource ID in a fixed order and passes them all to the private
 * constructor. A binding therefore exists only when every one of those views was found; otherwise
 * bind throws and nothing is built. All fields are final and set once, so each inflated or bound
 * tree needs its own binding.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class ActivityUserPermissionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when this ID is absent no other view is checked and this is the
   * one named in the exception.
   */
  @NonNull
  public final AppCompatButton buttonAllowPermissions;

  /**
   * One of four ConstraintLayout children, with locationPhone, readPhoneState and storageCard;
   * each must be a ConstraintLayout or subclass in the layout, since a different view class at
   * that ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardNotification;

  @NonNull
  public final TextView headerTv;

  /**
   * The nine ImageView fields take their names straight from the layout IDs; like every field here
   * they are never null once the constructor has run.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView555;

  @NonNull
  public final ImageView imageView5555;

  @NonNull
  public final ImageView imageView55555;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView imageView666;

  @NonNull
  public final ImageView imageView6666;

  @NonNull
  public final ConstraintLayout locationPhone;

  @NonNull
  public final ConstraintLayout readPhoneState;

  @NonNull
  public final ConstraintLayout storageCard;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView1000;

  @NonNull
  public final TextView textView10000;

  @NonNull
  public final TextView textView100000;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView textView999;

  @NonNull
  public final TextView textView9999;

  @NonNull
  public final TextView textView99999;

  /**
   * Checked last in bind, so its absence is reported only when all 25 earlier views were found.
   */
  @NonNull
  public final TextView tvNotNow;

  /**
   * Private so that bind is the only way in; the parameter order must match the argument list bind
   * passes, since many parameters share a type and a swap would still compile.
   */
  private ActivityUserPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAllowPermissions,
      @NonNull ConstraintLayout cardNotification, @NonNull TextView headerTv,
      @NonNull ImageView imageView4, @NonNull ImageView imageView55, @NonNull ImageView imageView555,
      @NonNull ImageView imageView5555, @NonNull ImageView imageView55555,
      @NonNull ImageView imageView6, @NonNull ImageView imageView66, @NonNull ImageView imageView666,
      @NonNull ImageView imageView6666, @NonNull ConstraintLayout locationPhone,
      @NonNull ConstraintLayout readPhoneState, @NonNull ConstraintLayout storageCard,
      @NonNull TextView textView100, @NonNull TextView textView1000, @NonNull TextView textView10000,
      @NonNull TextView textView100000, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView99, @NonNull TextView textView999, @NonNull TextView textView9999,
      @NonNull TextView textView99999, @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.buttonAllowPermissions = buttonAllowPermissions;
    this.cardNotification = cardNotification;
    this.headerTv = headerTv;
    this.imageView4 = imageView4;
    this.imageView55 = imageView55;
    this.imageView555 = imageView555;
    this.imageView5555 = imageView5555;
    this.imageView55555 = imageView55555;
    this.imageView6 = imageView6;
    this.imageView66 = imageView66;
    this.imageView666 = imageView666;
    this.imageView6666 = imageView6666;
    this.locationPhone = locationPhone;
    this.readPhoneState = readPhoneState;
    this.storageCard = storageCard;
    this.textView100 = textView100;
    this.textView1000 = textView1000;
    this.textView10000 = textView10000;
    this.textView100000 = textView100000;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView99 = textView99;
    this.textView999 = textView999;
    this.textView9999 = textView9999;
    this.textView99999 = textView99999;
    this.tvNotNow = tvNotNow;
  }

  /**
   * Returns the view bind received, not a copy, so changes made through it show in the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater has nothing to build
   * LayoutParams from, so layout_ attributes on the root element are dropped.
   */
  @NonNull
  public static ActivityUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than parent;
    // parent, when given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_permission, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is built and possibly attached before bind runs, so a missing view throws only
    // after the root was already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate, as long as the root is a ConstraintLayout and
   * findViewById, which searches the root and its descendants, finds every required ID.
   */
  @NonNull
  public static ActivityUserPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view and stops at the first one that is missing.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return; id still holds the
    // ID just tried, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.button_allow_permissions;
      AppCompatButton buttonAllowPermissions = rootView.findViewById(id);
      if (buttonAllowPermissions == null) {
        break missingId;
      }

      id = R.id.card_notification;
      ConstraintLayout cardNotification = rootView.findViewById(id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = rootView.findViewById(id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.imageView555;
      ImageView imageView555 = rootView.findViewById(id);
      if (imageView555 == null) {
        break missingId;
      }

      id = R.id.imageView5555;
      ImageView imageView5555 = rootView.findViewById(id);
      if (imageView5555 == null) {
        break missingId;
      }

      id = R.id.imageView55555;
      ImageView imageView55555 = rootView.findViewById(id);
      if (imageView55555 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView66;
      ImageView imageView66 = rootView.findViewById(id);
      if (imageView66 == null) {
        break missingId;
      }

      id = R.id.imageView666;
      ImageView imageView666 = rootView.findViewById(id);
      if (imageView666 == null) {
        break missingId;
      }

      id = R.id.imageView6666;
      ImageView imageView6666 = rootView.findViewById(id);
      if (imageView6666 == null) {
        break missingId;
      }

      id = R.id.location_phone;
      ConstraintLayout locationPhone = rootView.findViewById(id);
      if (locationPhone == null) {
        break missingId;
      }

      id = R.id.read_phone_state;
      ConstraintLayout readPhoneState = rootView.findViewById(id);
      if (readPhoneState == null) {
        break missingId;
      }

      id = R.id.storage_card;
      ConstraintLayout storageCard = rootView.findViewById(id);
      if (storageCard == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView1000;
      TextView textView1000 = rootView.findViewById(id);
      if (textView1000 == null) {
        break missingId;
      }

      id = R.id.textView10000;
      TextView textView10000 = rootView.findViewById(id);
      if (textView10000 == null) {
        break missingId;
      }

      id = R.id.textView100000;
      TextView textView100000 = rootView.findViewById(id);
      if (textView100000 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = rootView.findViewById(id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.textView999;
      TextView textView999 = rootView.findViewById(id);
      if (textView999 == null) {
        break missingId;
      }

      id = R.id.textView9999;
      TextView textView9999 = rootView.findViewById(id);
      if (textView9999 == null) {
        break missingId;
      }

      id = R.id.textView99999;
      TextView textView99999 = rootView.findViewById(id);
      if (textView99999 == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = rootView.findViewById(id);
      if (tvNotNow == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityUserPermissionBinding((ConstraintLayout) rootView, buttonAllowPermissions,
          cardNotification, headerTv, imageView4, imageView55, imageView555, imageView5555,
          imageView55555, imageView6, imageView66, imageView666, imageView6666, locationPhone,
          readPhoneState, storageCard, textView100, textView1000, textView10000, textView100000,
          textView6, textView7, textView99, textView999, textView9999, textView99999, tvNotNow);
    }
    // getResourceName turns the int ID into its full package:type/entry form, so a missing
    // tv_not_now is reported with a name ending in id/tv_not_now instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is named even when several are absent, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
