/*
 * Gives typed access to the views of the activity_dua_view layout, whose root bind casts to
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind. bind checks seven
 * ids in order and turns the ad frame view into a NativeFrameLayoutBinding. It builds the binding
 * only when all seven were found; otherwise the first missing id is named in a
 * NullPointerException.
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

public final class ActivityDuaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made from the ad frame view, not the view itself.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutDuaView;

  @NonNull
  public final TextView dua;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView stop;

  private ActivityDuaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutDuaView, @NonNull TextView dua,
      @NonNull LinearLayout linearLayout7, @NonNull ImageView play, @NonNull ImageView repeat,
      @NonNull ImageView share, @NonNull ImageView stop) {
    this.rootView = rootView;
    this.adLayoutDuaView = adLayoutDuaView;
    this.dua = dua;
    this.linearLayout7 = linearLayout7;
    this.play = play;
    this.repeat = repeat;
    this.share = share;
    this.stop = stop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked. A null parent is
    // therefore allowed only with attachToParent false, which is what the one-argument overload
    // passes.
    View root = inflater.inflate(R.layout.activity_dua_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor call, and id then names the missing view. For
    // example, if dua and linearLayout7 were found but play was not, id is R.id.play.
    missingId: {
      id = R.id.adLayoutDuaView;
      View adLayoutDuaView = rootView.findViewById(id);
      if (adLayoutDuaView == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutDuaView = NativeFrameLayoutBinding.bind(adLayoutDuaView);

      id = R.id.dua;
      TextView dua = rootView.findViewById(id);
      if (dua == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      return new ActivityDuaViewBinding((ConstraintLayout) rootView, binding_adLayoutDuaView, dua,
          linearLayout7, play, repeat, share, stop);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
