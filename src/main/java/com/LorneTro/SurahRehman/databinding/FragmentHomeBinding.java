/*
 * Binds the views of the fragment_home layout to typed, non-null fields so callers can reach them
 * without their own lookups. Callers inflate the layout through either inflate overload, or pass
 * an already inflated root to bind. bind looks up each required ID under the root in a fixed order
 * and builds the object only if every lookup succeeds. A missing view raises an exception naming
 * its ID, so callers never get a partly filled binding. The root also serves as the parent field,
 * and the ad_layout_home child is wrapped in its own nested binding.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

/**
 * Immutable holder: every field is final and is assigned once in the private constructor, so a
 * reference taken from it stays valid for the life of the binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as the public parent field; bind passes the one cast root to both constructor
   * slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with ID ad_layout_home, not the view itself.
   * Reach that view through the nested binding.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutHome;

  @NonNull
  public final TextView arabicVerses;

  @NonNull
  public final ConstraintLayout benefitsAndBlessingsLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView engVerses;

  @NonNull
  public final TextView gorDate;

  @NonNull
  public final TextView hijriDate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView1111;

  @NonNull
  public final ImageView imageView11111;

  @NonNull
  public final ImageView imageView111111;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView leftDays;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * Not looked up by ID like the other fields: bind fills it with the root, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView shareVerses;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final ConstraintLayout surahKahfLayout;

  @NonNull
  public final ConstraintLayout surahMulkLayout;

  @NonNull
  public final ConstraintLayout surahRehmanLayout;

  @NonNull
  public final ConstraintLayout surahWaqiaLayout;

  @NonNull
  public final ConstraintLayout surahYasinButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view;

  @NonNull
  public final View view1115;

  @NonNull
  public final View view115;

  @NonNull
  public final View view15;

  @NonNull
  public final View view5;

  @NonNull
  public final View view55;

  @NonNull
  public final View view555;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * passed a null check.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutHome, @NonNull TextView arabicVerses,
      @NonNull ConstraintLayout benefitsAndBlessingsLayout, @NonNull CardView cardView,
      @NonNull TextView engVerses, @NonNull TextView gorDate, @NonNull TextView hijriDate,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imageView11,
      @NonNull ImageView imageView1111, @NonNull ImageView imageView11111,
      @NonNull ImageView imageView111111, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView9, @NonNull TextView leftDays,
      @NonNull ConstraintLayout linearLayout, @NonNull ConstraintLayout linearLayout2,
      @NonNull ConstraintLayout parent, @NonNull TextView shareVerses,
      @NonNull TextView showAll, @NonNull ConstraintLayout surahKahfLayout,
      @NonNull ConstraintLayout surahMulkLayout, @NonNull ConstraintLayout surahRehmanLayout,
      @NonNull ConstraintLayout surahWaqiaLayout, @NonNull ConstraintLayout surahYasinButton,
      @NonNull TextView textView, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull View view, @NonNull View view1115, @NonNull View view115,
      @NonNull View view15, @NonNull View view5, @NonNull View view55, @NonNull View view555) {
    this.rootView = rootView;
    this.adLayoutHome = adLayoutHome;
    this.arabicVerses = arabicVerses;
    this.benefitsAndBlessingsLayout = benefitsAndBlessingsLayout;
    this.cardView = cardView;
    this.engVerses = engVerses;
    this.gorDate = gorDate;
    this.hijriDate = hijriDate;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView1111 = imageView1111;
    this.imageView11111 = imageView11111;
    this.imageView111111 = imageView111111;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView9 = imageView9;
    this.leftDays = leftDays;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.parent = parent;
    this.shareVerses = shareVerses;
    this.showAll = showAll;
    this.surahKahfLayout = surahKahfLayout;
    this.surahMulkLayout = surahMulkLayout;
    this.surahRehmanLayout = surahRehmanLayout;
    this.surahWaqiaLayout = surahWaqiaLayout;
    this.surahYasinButton = surahYasinButton;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view = view;
    this.view1115 = view1115;
    this.view115 = view115;
    this.view15 = view15;
    this.view5 = view5;
    this.view55 = view55;
    this.view555 = view555;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the container, while false
    // keeps the root detached until the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding does not change the lookups, since bind searches only below the
    // root it is given.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID that failed. For
    // example, if hijri_date is absent, id is R.id.hijri_date when control leaves the block.
    int id;
    // Any break jumps past the return to the throw below, so the constructor runs only when all
    // lookups succeed.
    missingId: {
      id = R.id.ad_layout_home;
      // findViewById searches the root and all of its descendants. If an ID occurs more than once,
      // the first match in that search is the one bound.
      View adLayoutHome = rootView.findViewById(id);
      if (adLayoutHome == null) {
        break missingId;
      }
      // Only the view's presence is checked here; the found view is handed to the nested binding's
      // own bind, and that binding is what gets stored.
      NativeFrameLayoutBinding binding_adLayoutHome = NativeFrameLayoutBinding.bind(adLayoutHome);

      id = R.id.arabic_verses;
      // Assigning to TextView casts the lookup result. A view of another class under this ID
      // raises ClassCastException rather than the missing-view message.
      TextView arabicVerses = rootView.findViewById(id);
      if (arabicVerses == null) {
        break missingId;
      }

      id = R.id.benefits_and_blessings_layout;
      ConstraintLayout benefitsAndBlessingsLayout = rootView.findViewById(id);
      if (benefitsAndBlessingsLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eng_verses;
      TextView engVerses = rootView.findViewById(id);
      if (engVerses == null) {
        break missingId;
      }

      id = R.id.gor_date;
      TextView gorDate = rootView.findViewById(id);
      if (gorDate == null) {
        break missingId;
      }

      id = R.id.hijri_date;
      TextView hijriDate = rootView.findViewById(id);
      if (hijriDate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView1111;
      ImageView imageView1111 = rootView.findViewById(id);
      if (imageView1111 == null) {
        break missingId;
      }

      id = R.id.imageView11111;
      ImageView imageView11111 = rootView.findViewById(id);
      if (imageView11111 == null) {
        break missingId;
      }

      id = R.id.imageView111111;
      ImageView imageView111111 = rootView.findViewById(id);
      if (imageView111111 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.left_days;
      TextView leftDays = rootView.findViewById(id);
      if (leftDays == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException, and only after the twenty lookups above have all succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Checks resume in the same order as the fields are declared, so the first missing one among
      // the remaining IDs is the one reported.
      id = R.id.share_verses;
      TextView shareVerses = rootView.findViewById(id);
      if (shareVerses == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = rootView.findViewById(id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.surah_kahf_layout;
      ConstraintLayout surahKahfLayout = rootView.findViewById(id);
      if (surahKahfLayout == null) {
        break missingId;
      }

      id = R.id.surah_mulk_layout;
      ConstraintLayout surahMulkLayout = rootView.findViewById(id);
      if (surahMulkLayout == null) {
        break missingId;
      }

      id = R.id.surah_rehman_layout;
      ConstraintLayout surahRehmanLayout = rootView.findViewById(id);
      if (surahRehmanLayout == null) {
        break missingId;
      }

      id = R.id.surah_waqia_layout;
      ConstraintLayout surahWaqiaLayout = rootView.findViewById(id);
      if (surahWaqiaLayout == null) {
        break missingId;
      }

      id = R.id.surah_yasin_button;
      ConstraintLayout surahYasinButton = rootView.findViewById(id);
      if (surahYasinButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1115;
      View view1115 = rootView.findViewById(id);
      if (view1115 == null) {
        break missingId;
      }

      id = R.id.view115;
      View view115 = rootView.findViewById(id);
      if (view115 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view55;
      View view55 = rootView.findViewById(id);
      if (view55 == null) {
        break missingId;
      }

      id = R.id.view555;
      View view555 = rootView.findViewById(id);
      if (view555 == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type: swapping two TextViews or two Views still
      // compiles but binds them to the wrong fields. Keep this order matched to the constructor.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_adLayoutHome,
          arabicVerses, benefitsAndBlessingsLayout, cardView, engVerses, gorDate, hijriDate,
          imageView, imageView1, imageView11, imageView1111, imageView11111, imageView111111,
          imageView3, imageView4, imageView5, imageView9, leftDays, linearLayout, linearLayout2,
          parent, shareVerses, showAll, surahKahfLayout, surahMulkLayout, surahRehmanLayout,
          surahWaqiaLayout, surahYasinButton, textView, textView4, textView5, textView6, view,
          view1115, view115, view15, view5, view55, view555);
    }
    // At this point id holds the first ID that failed, in the order checked above. An example
    // message is "Missing required view with ID: com.LorneTro.SurahRehman:id/gor_date", since
    // getResourceName returns "package:type/entry".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so each public field of a returned binding is always
    // backed by a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
