/*
 * Gives typed access to the activity_glossary layout: an ad frame wrapped as a
 * NativeFrameLayoutBinding, and a RecyclerView. inflate creates the tree and passes it to bind.
 * bind checks the ad frame first and the list second, so if both are missing the exception names
 * adLayoutGlossary.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityGlossaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutGlossary;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityGlossaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutGlossary, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.adLayoutGlossary = adLayoutGlossary;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a non-null parent only shapes the root's layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlossaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayoutGlossary;
      View adLayoutGlossary = rootView.findViewById(id);
      if (adLayoutGlossary == null) {
        break missingId;
      }
      // The raw view is not kept; only the binding built from it reaches the constructor.
      NativeFrameLayoutBinding binding_adLayoutGlossary = NativeFrameLayoutBinding.bind(adLayoutGlossary);

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      return new ActivityGlossaryBinding((ConstraintLayout) rootView, binding_adLayoutGlossary,
          recycleview);
    }
    // id holds whichever lookup broke out, and it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
