/*
 * Wraps the activity_about_us layout: inflate builds the tree, and bind looks up six views by ID
 * plus one included toolbar. The instance exposes them as public final fields on a RelativeLayout
 * root. The toolbar is found as a plain View and handed to LayoutToolbarBinding.bind, so this
 * binding holds a nested binding rather than the view itself. Any missing ID makes bind throw
 * instead of returning.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView companyWebAddress;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView rightsText;

  @NonNull
  public final ImageView splashLogo;

  /**
   * This holds the nested binding built from the view with ID toolbar, and the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView versionText;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView appNameText,
      @NonNull TextView companyWebAddress, @NonNull TextView copyrightText,
      @NonNull TextView rightsText, @NonNull ImageView splashLogo,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.companyWebAddress = companyWebAddress;
    this.copyrightText = copyrightText;
    this.rightsText = rightsText;
    this.splashLogo = splashLogo;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_name_text;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.company_web_address;
      TextView companyWebAddress = rootView.findViewById(id);
      if (companyWebAddress == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      TextView copyrightText = rootView.findViewById(id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.rights_text;
      TextView rightsText = rootView.findViewById(id);
      if (rightsText == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = rootView.findViewById(id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its only use is as the root passed to the nested
      // binding's bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before version_text is checked, so a failure raised while binding the
      // included layout surfaces before a missing version_text would be reported.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, appNameText, companyWebAddress,
          copyrightText, rightsText, splashLogo, binding_toolbar, versionText);
    }
    // id still holds the first ID that failed, for example R.id.splash_logo if that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
