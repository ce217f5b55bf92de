/*
 * Binds the activity_languages layout, rooted at a RelativeLayout, to typed final fields for an
 * ads container, a ListView, a back-button row, a top bar and its title text. inflate creates the
 * tree without attaching, optionally adds it to parent, then calls bind. bind finds five ids in
 * order and either builds the instance or throws, naming the first id that is absent. No included
 * layouts are bound, so every field is a plain view.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final ListView listviewLanguage;

  /**
   * Typed as LinearLayout; bind requires the view with id toolbar_btnBack to be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtToolbar;

  private ActivityLanguagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout adsLayout, @NonNull ListView listviewLanguage,
      @NonNull LinearLayout toolbarBtnBack, @NonNull RelativeLayout topLayout,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.listviewLanguage = listviewLanguage;
    this.toolbarBtnBack = toolbarBtnBack;
    this.topLayout = topLayout;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if topLayout is missing, the first three lookups pass, id is R.id.topLayout when
    // the block is left, and the message names it.
    missingId: {
      id = R.id.ads_layout;
      ConstraintLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.listview_language;
      ListView listviewLanguage = rootView.findViewById(id);
      if (listviewLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar_btnBack;
      LinearLayout toolbarBtnBack = rootView.findViewById(id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_toolbar;
      TextView txtToolbar = rootView.findViewById(id);
      if (txtToolbar == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root class throws ClassCastException
      // here.
      return new ActivityLanguagesBinding((RelativeLayout) rootView, adsLayout, listviewLanguage,
          toolbarBtnBack, topLayout, txtToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
