/*
 * Binds the custome_drawer_layout layout, rooted at a ConstraintLayout, to typed fields for
 * thirteen child views. These are eight LinearLayouts, a nested ConstraintLayout, an ImageView and
 * three TextViews. The inflate overloads inflate the layout and defer to bind, which resolves
 * every child by ID before the private constructor runs. Unlike the ad bindings, no field mirrors
 * the root, so getRoot is the only way to reach it.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class CustomeDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appLanguageDrawer;

  @NonNull
  public final LinearLayout appVerionDrawer;

  /**
   * A ConstraintLayout child distinct from the root, found by its own ID.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout notificationDrawer;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final LinearLayout prrvacyPolicyLinkDrawer;

  @NonNull
  public final LinearLayout ramadanDrawer;

  @NonNull
  public final LinearLayout rateUsDrawer;

  @NonNull
  public final LinearLayout shareAppDrawer;

  @NonNull
  public final TextView tvAppVersionDrawer;

  @NonNull
  public final TextView txtDrawerHeader;

  /**
   * Private constructor, reached only after bind has found all thirteen views.
   */
  private CustomeDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appLanguageDrawer, @NonNull LinearLayout appVerionDrawer,
      @NonNull ConstraintLayout frameLayout2, @NonNull ImageView imageView3,
      @NonNull LinearLayout notificationDrawer, @NonNull LinearLayout premium,
      @NonNull TextView premiumText, @NonNull LinearLayout prrvacyPolicyLinkDrawer,
      @NonNull LinearLayout ramadanDrawer, @NonNull LinearLayout rateUsDrawer,
      @NonNull LinearLayout shareAppDrawer, @NonNull TextView tvAppVersionDrawer,
      @NonNull TextView txtDrawerHeader) {
    this.rootView = rootView;
    this.appLanguageDrawer = appLanguageDrawer;
    this.appVerionDrawer = appVerionDrawer;
    this.frameLayout2 = frameLayout2;
    this.imageView3 = imageView3;
    this.notificationDrawer = notificationDrawer;
    this.premium = premium;
    this.premiumText = premiumText;
    this.prrvacyPolicyLinkDrawer = prrvacyPolicyLinkDrawer;
    this.ramadanDrawer = ramadanDrawer;
    this.rateUsDrawer = rateUsDrawer;
    this.shareAppDrawer = shareAppDrawer;
    this.tvAppVersionDrawer = tvAppVersionDrawer;
    this.txtDrawerHeader = txtDrawerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root instead of the parent.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.custome_drawer_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeDrawerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.app_language_drawer;
      LinearLayout appLanguageDrawer = rootView.findViewById(id);
      if (appLanguageDrawer == null) {
        break missingId;
      }

      id = R.id.app_verion_drawer;
      LinearLayout appVerionDrawer = rootView.findViewById(id);
      if (appVerionDrawer == null) {
        break missingId;
      }

      // Typed ConstraintLayout; a view of another type under frameLayout2 throws
      // ClassCastException on assignment.
      id = R.id.frameLayout2;
      ConstraintLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.notification_drawer;
      LinearLayout notificationDrawer = rootView.findViewById(id);
      if (notificationDrawer == null) {
        break missingId;
      }

      // The premium container and premiumText below are separate IDs, and each must be present.
      id = R.id.premium;
      LinearLayout premium = rootView.findViewById(id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = rootView.findViewById(id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.prrvacy_policy_link_drawer;
      LinearLayout prrvacyPolicyLinkDrawer = rootView.findViewById(id);
      if (prrvacyPolicyLinkDrawer == null) {
        break missingId;
      }

      id = R.id.ramadan_drawer;
      LinearLayout ramadanDrawer = rootView.findViewById(id);
      if (ramadanDrawer == null) {
        break missingId;
      }

      id = R.id.rate_us_drawer;
      LinearLayout rateUsDrawer = rootView.findViewById(id);
      if (rateUsDrawer == null) {
        break missingId;
      }

      id = R.id.share_app_drawer;
      LinearLayout shareAppDrawer = rootView.findViewById(id);
      if (shareAppDrawer == null) {
        break missingId;
      }

      id = R.id.tvAppVersionDrawer;
      TextView tvAppVersionDrawer = rootView.findViewById(id);
      if (tvAppVersionDrawer == null) {
        break missingId;
      }

      id = R.id.txtDrawerHeader;
      TextView txtDrawerHeader = rootView.findViewById(id);
      if (txtDrawerHeader == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a ConstraintLayout, even when all
      // children exist.
      return new CustomeDrawerLayoutBinding((ConstraintLayout) rootView, appLanguageDrawer,
          appVerionDrawer, frameLayout2, imageView3, notificationDrawer, premium, premiumText,
          prrvacyPolicyLinkDrawer, ramadanDrawer, rateUsDrawer, shareAppDrawer, tvAppVersionDrawer,
          txtDrawerHeader);
    }
    // Name of the first unresolved ID, such as package:id/premium, inserted into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
