/*
 * Gives typed access to the views of the hijri_calender_settings layout: two buttons, two image
 * views, an inner linear layout and two text views. Either inflate overload builds the tree and
 * passes it to bind. bind finds each child by id, casts the root to RelativeLayout and keeps every
 * reference in final fields. bind can also be called on its own for a tree inflated elsewhere.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class HijriCalenderSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button CancelButton;

  @NonNull
  public final Button OkButton;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnSub;

  @NonNull
  public final LinearLayout innerBtnLayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView txtHead;

  private HijriCalenderSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button CancelButton, @NonNull Button OkButton, @NonNull ImageView btnAdd,
      @NonNull ImageView btnSub, @NonNull LinearLayout innerBtnLayout, @NonNull TextView tvNumber,
      @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.CancelButton = CancelButton;
    this.OkButton = OkButton;
    this.btnAdd = btnAdd;
    this.btnSub = btnSub;
    this.innerBtnLayout = innerBtnLayout;
    this.tvNumber = tvNumber;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HijriCalenderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HijriCalenderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a non-null parent only lends layout params to the root.
    // Passing attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.hijri_calender_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HijriCalenderSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order. If btn_add and tv_number were both absent, the message names btn_add.
    missingId: {
      id = R.id.CancelButton;
      Button CancelButton = rootView.findViewById(id);
      if (CancelButton == null) {
        break missingId;
      }

      id = R.id.OkButton;
      Button OkButton = rootView.findViewById(id);
      if (OkButton == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      ImageView btnSub = rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.inner_btn_layout;
      LinearLayout innerBtnLayout = rootView.findViewById(id);
      if (innerBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.txt_head;
      TextView txtHead = rootView.findViewById(id);
      if (txtHead == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new HijriCalenderSettingsBinding((RelativeLayout) rootView, CancelButton, OkButton,
          btnAdd, btnSub, innerBtnLayout, tvNumber, txtHead);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
