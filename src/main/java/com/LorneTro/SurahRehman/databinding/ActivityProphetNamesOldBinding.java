/*
 * Gives typed access to the views of the activity_prophet_names_old layout. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up ten children by id, wraps
 * the ad container in a nested NativeFrameLayoutBinding, and passes all of them with the
 * ConstraintLayout root to the private constructor. The first missing id stops binding with a
 * NullPointerException that names it, so a returned binding has every field set.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityProphetNamesOldBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout BodyLayout;

  @NonNull
  public final TextView Counter;

  @NonNull
  public final TextView DuaNameTV;

  @NonNull
  public final ImageView NameImageArabic11;

  @NonNull
  public final RelativeLayout StrokeLayout;

  /**
   * Holds a nested binding built from the ad container view, not the view itself.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutProphetNames;

  @NonNull
  public final RelativeLayout animationLayoutProphet;

  @NonNull
  public final RelativeLayout bottomLayout1;

  @NonNull
  public final GridView grid;

  @NonNull
  public final View v1;

  /**
   * Parameters are positional and follow the lookup order in bind. Two RelativeLayout or TextView
   * arguments swapped would still compile.
   */
  private ActivityProphetNamesOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout BodyLayout, @NonNull TextView Counter, @NonNull TextView DuaNameTV,
      @NonNull ImageView NameImageArabic11, @NonNull RelativeLayout StrokeLayout,
      @NonNull NativeFrameLayoutBinding adLayoutProphetNames,
      @NonNull RelativeLayout animationLayoutProphet, @NonNull RelativeLayout bottomLayout1,
      @NonNull GridView grid, @NonNull View v1) {
    this.rootView = rootView;
    this.BodyLayout = BodyLayout;
    this.Counter = Counter;
    this.DuaNameTV = DuaNameTV;
    this.NameImageArabic11 = NameImageArabic11;
    this.StrokeLayout = StrokeLayout;
    this.adLayoutProphetNames = adLayoutProphetNames;
    this.animationLayoutProphet = animationLayoutProphet;
    this.bottomLayout1 = bottomLayout1;
    this.grid = grid;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProphetNamesOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is left unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProphetNamesOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root instead of the parent. attachToParent set
    // to true requires a non-null parent for the call below.
    View root = inflater.inflate(R.layout.activity_prophet_names_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProphetNamesOldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both Counter and grid are absent, only Counter is
      // reported.
      id = R.id.Body_Layout;
      RelativeLayout BodyLayout = rootView.findViewById(id);
      if (BodyLayout == null) {
        break missingId;
      }

      id = R.id.Counter;
      TextView Counter = rootView.findViewById(id);
      if (Counter == null) {
        break missingId;
      }

      id = R.id.Dua_Name_TV;
      TextView DuaNameTV = rootView.findViewById(id);
      if (DuaNameTV == null) {
        break missingId;
      }

      id = R.id.Name_Image_Arabic11;
      ImageView NameImageArabic11 = rootView.findViewById(id);
      if (NameImageArabic11 == null) {
        break missingId;
      }

      id = R.id.Stroke_Layout;
      RelativeLayout StrokeLayout = rootView.findViewById(id);
      if (StrokeLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout_prophet_names;
      // Fetched as a plain View because the nested binding is created from any View. A wrong
      // element type here is not caught at this step.
      View adLayoutProphetNames = rootView.findViewById(id);
      if (adLayoutProphetNames == null) {
        break missingId;
      }
      // Created immediately, so the ad container is bound before the remaining ids are checked.
      NativeFrameLayoutBinding binding_adLayoutProphetNames = NativeFrameLayoutBinding.bind(adLayoutProphetNames);

      id = R.id.animation_layout_prophet;
      RelativeLayout animationLayoutProphet = rootView.findViewById(id);
      if (animationLayoutProphet == null) {
        break missingId;
      }

      id = R.id.bottom_layout1;
      RelativeLayout bottomLayout1 = rootView.findViewById(id);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = R.id.grid;
      // A view with this id that is not a GridView throws ClassCastException at this assignment
      // rather than failing the null check.
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.v1;
      // As a plain View, this lookup fails only when the id is absent, never on a type mismatch.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The root cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new ActivityProphetNamesOldBinding((ConstraintLayout) rootView, BodyLayout, Counter,
          DuaNameTV, NameImageArabic11, StrokeLayout, binding_adLayoutProphetNames,
          animationLayoutProphet, bottomLayout1, grid, v1);
    }
    // id still names the lookup that returned null; for example, a missing grid puts grid's full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
