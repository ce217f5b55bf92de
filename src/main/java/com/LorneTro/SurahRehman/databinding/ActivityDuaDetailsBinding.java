/*
 * Binds the activity_dua_details layout. inflate expands it and passes the top view to bind, which
 * requires a view with id adLayoutDuaDetail (passed through NativeFrameLayoutBinding.bind) and a
 * RecyclerView with id recycleview, checked in that order. It keeps both together with the root
 * ConstraintLayout. A missing id stops bind with a NullPointerException naming that id.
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

public final class ActivityDuaDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutDuaDetail;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityDuaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutDuaDetail, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.adLayoutDuaDetail = adLayoutDuaDetail;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated layout, not parent, reaches bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dua_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.adLayoutDuaDetail;
      View adLayoutDuaDetail = rootView.findViewById(id);
      if (adLayoutDuaDetail == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutDuaDetail = NativeFrameLayoutBinding.bind(adLayoutDuaDetail);

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityDuaDetailsBinding((ConstraintLayout) rootView,
          binding_adLayoutDuaDetail, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
