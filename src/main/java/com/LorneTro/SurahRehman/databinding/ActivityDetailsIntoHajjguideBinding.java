/*
 * Binds the Hajj guide detail layout's three required children, an ad slot, a details text view
 * and a scroll view, to typed fields. It uses the same inflate-then-bind path: the tree is
 * inflated detached and optionally added to the parent. `bind` then checks each id in turn and
 * throws a NullPointerException naming the first one not found.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityDetailsIntoHajjguideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutDetailHajj;

  @NonNull
  public final TextView details;

  @NonNull
  public final ScrollView scrollView3;

  private ActivityDetailsIntoHajjguideBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutDetailHajj, @NonNull TextView details,
      @NonNull ScrollView scrollView3) {
    this.rootView = rootView;
    this.adLayoutDetailHajj = adLayoutDetailHajj;
    this.details = details;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsIntoHajjguideBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsIntoHajjguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always receives the
    // layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_details_into_hajjguide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsIntoHajjguideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayoutDetailHajj;
      View adLayoutDetailHajj = rootView.findViewById(id);
      if (adLayoutDetailHajj == null) {
        break missingId;
      }
      // Built before the other lookups, so the ad slot's nested binding exists before details and
      // scrollView3 are checked.
      NativeFrameLayoutBinding binding_adLayoutDetailHajj = NativeFrameLayoutBinding.bind(adLayoutDetailHajj);

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast fails.
      return new ActivityDetailsIntoHajjguideBinding((ConstraintLayout) rootView,
          binding_adLayoutDetailHajj, details, scrollView3);
    }
    // id was last set to the id whose lookup returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
