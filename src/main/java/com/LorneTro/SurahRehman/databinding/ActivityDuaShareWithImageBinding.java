/*
 * Gives typed access to the views of the activity_dua_share_with_image layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up twelve required ids in a
 * fixed order and wraps the ad frame and toolbar views in their own binding classes. Only then
 * does it call the private constructor, so an instance exists only when every lookup succeeded.
 * The first absent id ends the search and is reported by resource name in a NullPointerException.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;
import com.LorneTro.SurahRehman.customedittext.StickerTextView;

public final class ActivityDuaShareWithImageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to RelativeLayout, so a layout
   * whose top view is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the NativeFrameLayoutBinding made from the view with this id, not the raw view.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutDuaShare;

  @NonNull
  public final View changeColor;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView inputTextView;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final StickerTextView sticker;

  @NonNull
  public final ImageButton textColorChooser;

  @NonNull
  public final LinearLayout textEditingBar;

  @NonNull
  public final ImageButton textSizeChooser;

  @NonNull
  public final AppCompatSeekBar textSizeSeekbar;

  /**
   * Also a nested binding, made from the toolbar view rather than kept as the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityDuaShareWithImageBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutDuaShare, @NonNull View changeColor,
      @NonNull RelativeLayout imageLayout, @NonNull TextView inputTextView,
      @NonNull RelativeLayout seekbarLayout, @NonNull ImageView selectedImageView,
      @NonNull StickerTextView sticker, @NonNull ImageButton textColorChooser,
      @NonNull LinearLayout textEditingBar, @NonNull ImageButton textSizeChooser,
      @NonNull AppCompatSeekBar textSizeSeekbar, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.adLayoutDuaShare = adLayoutDuaShare;
    this.changeColor = changeColor;
    this.imageLayout = imageLayout;
    this.inputTextView = inputTextView;
    this.seekbarLayout = seekbarLayout;
    this.selectedImageView = selectedImageView;
    this.sticker = sticker;
    this.textColorChooser = textColorChooser;
    this.textEditingBar = textEditingBar;
    this.textSizeChooser = textSizeChooser;
    this.textSizeSeekbar = textSizeSeekbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaShareWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaShareWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a non-null parent still supplies the root's
    // layout parameters. Attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dua_share_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaShareWithImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves this block and skips the return. Control falls to the error code below
    // with id still holding the id just looked up.
    missingId: {
      id = R.id.adLayoutDuaShare;
      View adLayoutDuaShare = rootView.findViewById(id);
      if (adLayoutDuaShare == null) {
        break missingId;
      }
      NativeFrameLayoutBinding binding_adLayoutDuaShare = NativeFrameLayoutBinding.bind(adLayoutDuaShare);

      // Order decides what is reported: if changeColor and sticker were both absent, the message
      // names changeColor, because the search stops at the first missing view.
      id = R.id.changeColor;
      View changeColor = rootView.findViewById(id);
      if (changeColor == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // findViewById's result is cast to the declared type on assignment. A view with this id of
      // another class therefore throws ClassCastException here rather than breaking out of the
      // block.
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.input_text_view;
      TextView inputTextView = rootView.findViewById(id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = rootView.findViewById(id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.selected_image_view;
      ImageView selectedImageView = rootView.findViewById(id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerTextView sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.text_color_chooser;
      ImageButton textColorChooser = rootView.findViewById(id);
      if (textColorChooser == null) {
        break missingId;
      }

      id = R.id.text_editing_bar;
      LinearLayout textEditingBar = rootView.findViewById(id);
      if (textEditingBar == null) {
        break missingId;
      }

      id = R.id.text_size_chooser;
      ImageButton textSizeChooser = rootView.findViewById(id);
      if (textSizeChooser == null) {
        break missingId;
      }

      id = R.id.text_size_seekbar;
      AppCompatSeekBar textSizeSeekbar = rootView.findViewById(id);
      if (textSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityDuaShareWithImageBinding((RelativeLayout) rootView,
          binding_adLayoutDuaShare, changeColor, imageLayout, inputTextView, seekbarLayout,
          selectedImageView, sticker, textColorChooser, textEditingBar, textSizeChooser,
          textSizeSeekbar, binding_toolbar);
    }
    // getResourceName gives the id's full package:type/name form, so a missing sticker view is
    // reported with a name ending in id/sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
