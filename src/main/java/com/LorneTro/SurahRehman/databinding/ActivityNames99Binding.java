/*
 * Gives typed access to the views of the activity_names_99 layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id, wraps the ad
 * container in a nested NativeFrameLayoutBinding, and hands everything to the private constructor.
 * If any lookup returns null, bind throws instead of returning, so a returned binding has every
 * field filled.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityNames99Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutNames;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final ImageView nameAllahImg;

  @NonNull
  public final TextView nameAllahTxt;

  @NonNull
  public final ImageView nameProphetImg;

  @NonNull
  public final TextView nameProphetTxt;

  @NonNull
  public final ScrollView scrollView2;

  private ActivityNames99Binding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutNames, @NonNull LinearLayout layoutHome,
      @NonNull ImageView nameAllahImg, @NonNull TextView nameAllahTxt,
      @NonNull ImageView nameProphetImg, @NonNull TextView nameProphetTxt,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.adLayoutNames = adLayoutNames;
    this.layoutHome = layoutHome;
    this.nameAllahImg = nameAllahImg;
    this.nameAllahTxt = nameAllahTxt;
    this.nameProphetImg = nameProphetImg;
    this.nameProphetTxt = nameProphetTxt;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityNames99Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNames99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent,
    // which is what bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_names_99, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNames99Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.adLayoutNames;
      View adLayoutNames = rootView.findViewById(id);
      if (adLayoutNames == null) {
        break missingId;
      }
      // Built right after its null check, so the ad container is bound before the remaining ids
      // are looked up.
      NativeFrameLayoutBinding binding_adLayoutNames = NativeFrameLayoutBinding.bind(adLayoutNames);

      id = R.id.layout_home;
      LinearLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.nameAllahImg;
      ImageView nameAllahImg = rootView.findViewById(id);
      if (nameAllahImg == null) {
        break missingId;
      }

      id = R.id.nameAllahTxt;
      TextView nameAllahTxt = rootView.findViewById(id);
      if (nameAllahTxt == null) {
        break missingId;
      }

      id = R.id.nameProphetImg;
      ImageView nameProphetImg = rootView.findViewById(id);
      if (nameProphetImg == null) {
        break missingId;
      }

      id = R.id.nameProphetTxt;
      TextView nameProphetTxt = rootView.findViewById(id);
      if (nameProphetTxt == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityNames99Binding((ConstraintLayout) rootView, binding_adLayoutNames,
          layoutHome, nameAllahImg, nameAllahTxt, nameProphetImg, nameProphetTxt, scrollView2);
    }
    // id still holds the id whose lookup returned null. For example, with nameAllahTxt absent, the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
