/*
 * Binds the Ayatul Kursi screen's layout to typed fields so callers can reach its views without
 * separate lookups. `inflate` builds the view tree detached, adds it to the given parent if asked,
 * and then passes it to `bind`. `bind` looks up each required child by id in a fixed order,
 * wrapping the ad slot in its own `NativeFrameLayoutBinding`. The binding is built only when every
 * child is found. Otherwise the lookups stop and a NullPointerException names the first missing
 * id's resource.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityAyatulKursiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeFrameLayoutBinding adLayoutAyatulKursi;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnShareAyat;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAyatulKursiBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutAyatulKursi, @NonNull ImageView btnPlay,
      @NonNull ImageView btnRepeat, @NonNull ImageView btnShareAyat, @NonNull ImageView btnStop,
      @NonNull LinearLayout footer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayoutAyatulKursi = adLayoutAyatulKursi;
    this.btnPlay = btnPlay;
    this.btnRepeat = btnRepeat;
    this.btnShareAyat = btnShareAyat;
    this.btnStop = btnStop;
    this.footer = footer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAyatulKursiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached, so the
    // caller must add it, typically through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAyatulKursiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; attaching happens
    // below, which keeps a single path into bind either way.
    View root = inflater.inflate(R.layout.activity_ayatul_kursi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAyatulKursiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayoutAyatulKursi;
      // findViewById searches the whole subtree under rootView, so these children may be nested at
      // any depth.
      View adLayoutAyatulKursi = rootView.findViewById(id);
      if (adLayoutAyatulKursi == null) {
        break missingId;
      }
      // The ad slot's inner views are bound through their own binding class, reached here through
      // adLayoutAyatulKursi.
      NativeFrameLayoutBinding binding_adLayoutAyatulKursi = NativeFrameLayoutBinding.bind(adLayoutAyatulKursi);

      id = R.id.btnPlay;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      ImageView btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnShareAyat;
      ImageView btnShareAyat = rootView.findViewById(id);
      if (btnShareAyat == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityAyatulKursiBinding((ConstraintLayout) rootView, binding_adLayoutAyatulKursi,
          btnPlay, btnRepeat, btnShareAyat, btnStop, footer, recyclerView);
    }
    // Reached only through a break, so with btnPlay and btnRepeat found but btnShareAyat absent,
    // the message carries btnShareAyat's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
