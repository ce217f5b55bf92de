/*
 * Binds the views of the fragment_more layout to typed, non-null fields. Callers either inflate
 * the layout through one of the inflate overloads or hand an inflated root to bind. bind checks
 * each required ID under that root in a fixed order and builds the object only when none is
 * missing. Otherwise it throws with the name of the first missing ID. The ad_layout_more child is
 * stored as a nested binding, and the root is reachable only through getRoot.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

/**
 * Immutable holder whose final fields are all set once by the private constructor.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the home binding, no public field also holds the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding built from the view with ID ad_layout_more, not that view itself.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutMore;

  @NonNull
  public final ConstraintLayout ayatKursi;

  @NonNull
  public final ConstraintLayout dua;

  @NonNull
  public final ConstraintLayout hajj;

  @NonNull
  public final ConstraintLayout hijri;

  @NonNull
  public final ImageView imageView1111;

  @NonNull
  public final ImageView imageView11111;

  @NonNull
  public final ImageView imageView1111113;

  @NonNull
  public final ImageView imageView11111135;

  @NonNull
  public final ImageView imageView1111113578;

  @NonNull
  public final ImageView imageView11112;

  @NonNull
  public final ImageView imageView111123;

  @NonNull
  public final ImageView imageView111123566;

  /**
   * Bound from the ID names_99; the field name only drops the underscore.
   */
  @NonNull
  public final ConstraintLayout names99;

  /**
   * Declared as ProgressBar, so bind casts the lookup for prog to that class. A view of another
   * type under that ID fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final ConstraintLayout ramadanTiming;

  @NonNull
  public final ConstraintLayout sahihBukhari;

  @NonNull
  public final ConstraintLayout sharegreetings;

  @NonNull
  public final TextView tvone;

  @NonNull
  public final View view115;

  @NonNull
  public final View view11534;

  @NonNull
  public final View view1215;

  @NonNull
  public final View view121534;

  @NonNull
  public final View view1215345;

  @NonNull
  public final View view12153456;

  @NonNull
  public final View view121534576;

  @NonNull
  public final View view15;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutMore,
      @NonNull ConstraintLayout ayatKursi, @NonNull ConstraintLayout dua,
      @NonNull ConstraintLayout hajj, @NonNull ConstraintLayout hijri,
      @NonNull ImageView imageView1111, @NonNull ImageView imageView11111,
      @NonNull ImageView imageView1111113, @NonNull ImageView imageView11111135,
      @NonNull ImageView imageView1111113578, @NonNull ImageView imageView11112,
      @NonNull ImageView imageView111123, @NonNull ImageView imageView111123566,
      @NonNull ConstraintLayout names99, @NonNull ProgressBar prog,
      @NonNull ConstraintLayout ramadanTiming, @NonNull ConstraintLayout sahihBukhari,
      @NonNull ConstraintLayout sharegreetings, @NonNull TextView tvone, @NonNull View view115,
      @NonNull View view11534, @NonNull View view1215, @NonNull View view121534,
      @NonNull View view1215345, @NonNull View view12153456, @NonNull View view121534576,
      @NonNull View view15) {
    this.rootView = rootView;
    this.adLayoutMore = adLayoutMore;
    this.ayatKursi = ayatKursi;
    this.dua = dua;
    this.hajj = hajj;
    this.hijri = hijri;
    this.imageView1111 = imageView1111;
    this.imageView11111 = imageView11111;
    this.imageView1111113 = imageView1111113;
    this.imageView11111135 = imageView11111135;
    this.imageView1111113578 = imageView1111113578;
    this.imageView11112 = imageView11112;
    this.imageView111123 = imageView111123;
    this.imageView111123566 = imageView111123566;
    this.names99 = names99;
    this.prog = prog;
    this.ramadanTiming = ramadanTiming;
    this.sahihBukhari = sahihBukhari;
    this.sharegreetings = sharegreetings;
    this.tvone = tvone;
    this.view115 = view115;
    this.view11534 = view11534;
    this.view1215 = view1215;
    this.view121534 = view121534;
    this.view1215345 = view1215345;
    this.view12153456 = view12153456;
    this.view121534576 = view121534576;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; false defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the same lookups happen
    // either way.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a check breaks out it names the view that was absent. For
    // example, if ramadan_timing is missing, id is R.id.ramadan_timing.
    int id;
    // Any break skips the constructor and falls through to the throw after the block.
    missingId: {
      id = R.id.ad_layout_more;
      // Searches the root and its whole subtree; with duplicate IDs, the first match in that
      // search is bound.
      View adLayoutMore = rootView.findViewById(id);
      if (adLayoutMore == null) {
        break missingId;
      }
      // Once the view is found, the nested binding's bind builds the object kept in adLayoutMore.
      NativeFrameLayoutBinding binding_adLayoutMore = NativeFrameLayoutBinding.bind(adLayoutMore);

      id = R.id.ayat_kursi;
      // Assigning to ConstraintLayout casts the result, so a view of another class with this ID
      // raises ClassCastException, not the missing-view error.
      ConstraintLayout ayatKursi = rootView.findViewById(id);
      if (ayatKursi == null) {
        break missingId;
      }

      id = R.id.dua;
      ConstraintLayout dua = rootView.findViewById(id);
      if (dua == null) {
        break missingId;
      }

      id = R.id.hajj;
      ConstraintLayout hajj = rootView.findViewById(id);
      if (hajj == null) {
        break missingId;
      }

      id = R.id.hijri;
      ConstraintLayout hijri = rootView.findViewById(id);
      if (hijri == null) {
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

      id = R.id.imageView1111113;
      ImageView imageView1111113 = rootView.findViewById(id);
      if (imageView1111113 == null) {
        break missingId;
      }

      id = R.id.imageView11111135;
      ImageView imageView11111135 = rootView.findViewById(id);
      if (imageView11111135 == null) {
        break missingId;
      }

      id = R.id.imageView1111113578;
      ImageView imageView1111113578 = rootView.findViewById(id);
      if (imageView1111113578 == null) {
        break missingId;
      }

      id = R.id.imageView11112;
      ImageView imageView11112 = rootView.findViewById(id);
      if (imageView11112 == null) {
        break missingId;
      }

      id = R.id.imageView111123;
      ImageView imageView111123 = rootView.findViewById(id);
      if (imageView111123 == null) {
        break missingId;
      }

      id = R.id.imageView111123566;
      ImageView imageView111123566 = rootView.findViewById(id);
      if (imageView111123566 == null) {
        break missingId;
      }

      id = R.id.names_99;
      ConstraintLayout names99 = rootView.findViewById(id);
      if (names99 == null) {
        break missingId;
      }

      id = R.id.prog;
      ProgressBar prog = rootView.findViewById(id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.ramadan_timing;
      ConstraintLayout ramadanTiming = rootView.findViewById(id);
      if (ramadanTiming == null) {
        break missingId;
      }

      id = R.id.sahihBukhari;
      ConstraintLayout sahihBukhari = rootView.findViewById(id);
      if (sahihBukhari == null) {
        break missingId;
      }

      id = R.id.sharegreetings;
      ConstraintLayout sharegreetings = rootView.findViewById(id);
      if (sharegreetings == null) {
        break missingId;
      }

      id = R.id.tvone;
      TextView tvone = rootView.findViewById(id);
      if (tvone == null) {
        break missingId;
      }

      // The remaining lookups follow field declaration order, which decides which ID is reported
      // when several are missing.
      id = R.id.view115;
      View view115 = rootView.findViewById(id);
      if (view115 == null) {
        break missingId;
      }

      id = R.id.view11534;
      View view11534 = rootView.findViewById(id);
      if (view11534 == null) {
        break missingId;
      }

      id = R.id.view1215;
      View view1215 = rootView.findViewById(id);
      if (view1215 == null) {
        break missingId;
      }

      id = R.id.view121534;
      View view121534 = rootView.findViewById(id);
      if (view121534 == null) {
        break missingId;
      }

      id = R.id.view1215345;
      View view1215345 = rootView.findViewById(id);
      if (view1215345 == null) {
        break missingId;
      }

      id = R.id.view12153456;
      View view12153456 = rootView.findViewById(id);
      if (view12153456 == null) {
        break missingId;
      }

      id = R.id.view121534576;
      View view121534576 = rootView.findViewById(id);
      if (view121534576 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      // Casts the root here; a root that is not a ConstraintLayout fails only after every lookup
      // above has passed. The arguments are positional, and many share a type, so their order must
      // match the constructor's parameters or views land in the wrong fields.
      return new FragmentMoreBinding((ConstraintLayout) rootView, binding_adLayoutMore, ayatKursi,
          dua, hajj, hijri, imageView1111, imageView11111, imageView1111113, imageView11111135,
          imageView1111113578, imageView11112, imageView111123, imageView111123566, names99, prog,
          ramadanTiming, sahihBukhari, sharegreetings, tvone, view115, view11534, view1215,
          view121534, view1215345, view12153456, view121534576, view15);
    }
    // The message carries the full resource name of the failed ID, for example
    // "com.LorneTro.SurahRehman:id/prog".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
