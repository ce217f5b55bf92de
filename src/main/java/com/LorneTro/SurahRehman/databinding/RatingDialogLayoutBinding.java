/*
 * Binds the rating_dialog_layout tree, under a ConstraintLayout root, to twelve typed fields: text
 * views, two cards, an image, a rating bar, a linear layout and a plain view. Both inflate
 * overloads create the tree and pass its root to bind. bind resolves the twelve ids one after
 * another and aborts at the first id it cannot find. Only when every lookup succeeds does the
 * private constructor store the root and all children as final references. Callers then read
 * fields such as ratingBar or submitRating directly instead of searching the tree.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class RatingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout ll;

  /**
   * This is a CardView, like cardView, and not a Button. Click handling is attached to the card
   * itself.
   */
  @NonNull
  public final CardView notNowButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView submitRating;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView title1Txt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView txtDetail;

  /**
   * This field is typed as a plain View, so any widget carrying R.id.view6 satisfies the lookup,
   * but callers get only View methods without a cast.
   */
  @NonNull
  public final View view6;

  private RatingDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull CardView cardView, @NonNull ImageView imageView2,
      @NonNull LinearLayout ll, @NonNull CardView notNowButton, @NonNull RatingBar ratingBar,
      @NonNull TextView submitRating, @NonNull TextView textView11, @NonNull TextView title1Txt,
      @NonNull TextView titleTxt, @NonNull TextView txtDetail, @NonNull View view6) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.ll = ll;
    this.notNowButton = notNowButton;
    this.ratingBar = ratingBar;
    this.submitRating = submitRating;
    this.textView11 = textView11;
    this.title1Txt = title1Txt;
    this.titleTxt = titleTxt;
    this.txtDetail = txtDetail;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container-built layout params, so its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only helps create layout params. The addView
    // below attaches when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.rating_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, from cancelBtn through view6. If, say, ratingBar is missing,
      // id ends as R.id.ratingBar and submitRating and the later ids are never looked up.
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      CardView notNowButton = rootView.findViewById(R.id.notNowButton);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitRating;
      TextView submitRating = rootView.findViewById(R.id.submitRating);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.title1Txt;
      TextView title1Txt = rootView.findViewById(R.id.title1Txt);
      if (title1Txt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(R.id.titleTxt);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = rootView.findViewById(R.id.txt_detail);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.view6;
      // No cast applies to this lookup, so it fails only when the id is absent, never because of
      // the widget's type.
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so each argument is non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new RatingDialogLayoutBinding((ConstraintLayout) rootView, cancelBtn, cardView,
          imageView2, ll, notNowButton, ratingBar, submitRating, textView11, title1Txt, titleTxt,
          txtDetail, view6);
    }
    // The numeric id is resolved to its package:type/entry name. An id unknown to these resources
    // would make getResourceName throw Resources.NotFoundException instead of producing this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
