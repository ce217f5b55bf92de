/*
 * Binds the activity_dua layout to typed fields. inflate expands the layout resource and hands its
 * top view to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and otherwise passes every found view to the private constructor. The resulting object
 * holds the root ConstraintLayout, the section containers, image views, one text view, plain views
 * and the nested binding made for the ad_layout_dua child, so callers reach them through fields
 * instead of repeated lookups. getRoot returns the same root that bind received.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

/**
 * Every field is final and set once in the private constructor, so a binding reflects the view
 * tree as it was at bind time; if children are later removed or replaced, the fields still point
 * at the old instances.
 */
public final class ActivityDuaBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; kept private and exposed only through
   * getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds whatever NativeFrameLayoutBinding.bind returned for the view with id ad_layout_dua; the
   * raw view under that id is not kept in a field of this class.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutDua;

  /**
   * Each field typed ConstraintLayout needs the view under its id to be a ConstraintLayout,
   * otherwise bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout animalDua;

  @NonNull
  public final ConstraintLayout blessingDua;

  @NonNull
  public final ConstraintLayout dressingDua;

  @NonNull
  public final ConstraintLayout eatDrinkDua;

  @NonNull
  public final ConstraintLayout familyDuas;

  @NonNull
  public final ConstraintLayout forgivenessDua;

  @NonNull
  public final ConstraintLayout funeralDua;

  @NonNull
  public final ConstraintLayout hajj;

  @NonNull
  public final ConstraintLayout hajjUmrahDua;

  @NonNull
  public final ConstraintLayout homeDua;

  /**
   * The ImageView fields carry the layout's id names as they stand; bind requires each id to exist
   * and to resolve to an ImageView.
   */
  @NonNull
  public final ImageView imageView1111;

  @NonNull
  public final ImageView imageView11111;

  @NonNull
  public final ImageView imageView1111113;

  @NonNull
  public final ImageView imageView11111131234;

  @NonNull
  public final ImageView imageView111111312344321;

  @NonNull
  public final ImageView imageView11111135;

  @NonNull
  public final ImageView imageView1111113578;

  @NonNull
  public final ImageView imageView11112;

  @NonNull
  public final ImageView imageView11112123;

  @NonNull
  public final ImageView imageView11112123321;

  @NonNull
  public final ImageView imageView111123;

  @NonNull
  public final ImageView imageView111123566;

  @NonNull
  public final ImageView imageViewAnimalDua;

  @NonNull
  public final ImageView imageViewHajjUmrahDua;

  @NonNull
  public final ImageView imageViewRainDua;

  @NonNull
  public final ImageView imageViewRandomDua;

  @NonNull
  public final ImageView imageViewRandomDua1;

  @NonNull
  public final ConstraintLayout morningEveningDua;

  @NonNull
  public final ConstraintLayout prayersDua;

  @NonNull
  public final ConstraintLayout protectionDua;

  @NonNull
  public final ConstraintLayout rabanaDua;

  @NonNull
  public final ConstraintLayout rainDua;

  @NonNull
  public final ConstraintLayout randomDua;

  @NonNull
  public final ConstraintLayout travellingDua;

  @NonNull
  public final TextView tvone;

  /**
   * Fields typed only as View accept any view class under their ids, so these can fail in bind
   * only by being absent, never by type.
   */
  @NonNull
  public final View view115;

  @NonNull
  public final View view11534;

  @NonNull
  public final View view115341234;

  @NonNull
  public final View view1153412344321;

  @NonNull
  public final View view1215;

  @NonNull
  public final View view1215123;

  @NonNull
  public final View view1215123321;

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

  @NonNull
  public final View viewAnimalDua;

  @NonNull
  public final View viewHajjUmrahDua;

  @NonNull
  public final View viewRainDua;

  @NonNull
  public final View viewRandomDua;

  @NonNull
  public final View viewRandomDua1;

  /**
   * Private so that a binding can only come from inflate or bind, which have already checked that
   * every argument is non-null. The parameter order must match the call in bind exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityDuaBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutDua, @NonNull ConstraintLayout animalDua,
      @NonNull ConstraintLayout blessingDua, @NonNull ConstraintLayout dressingDua,
      @NonNull ConstraintLayout eatDrinkDua, @NonNull ConstraintLayout familyDuas,
      @NonNull ConstraintLayout forgivenessDua, @NonNull ConstraintLayout funeralDua,
      @NonNull ConstraintLayout hajj, @NonNull ConstraintLayout hajjUmrahDua,
      @NonNull ConstraintLayout homeDua, @NonNull ImageView imageView1111,
      @NonNull ImageView imageView11111, @NonNull ImageView imageView1111113,
      @NonNull ImageView imageView11111131234, @NonNull ImageView imageView111111312344321,
      @NonNull ImageView imageView11111135, @NonNull ImageView imageView1111113578,
      @NonNull ImageView imageView11112, @NonNull ImageView imageView11112123,
      @NonNull ImageView imageView11112123321, @NonNull ImageView imageView111123,
      @NonNull ImageView imageView111123566, @NonNull ImageView imageViewAnimalDua,
      @NonNull ImageView imageViewHajjUmrahDua, @NonNull ImageView imageViewRainDua,
      @NonNull ImageView imageViewRandomDua, @NonNull ImageView imageViewRandomDua1,
      @NonNull ConstraintLayout morningEveningDua, @NonNull ConstraintLayout prayersDua,
      @NonNull ConstraintLayout protectionDua, @NonNull ConstraintLayout rabanaDua,
      @NonNull ConstraintLayout rainDua, @NonNull ConstraintLayout randomDua,
      @NonNull ConstraintLayout travellingDua, @NonNull TextView tvone, @NonNull View view115,
      @NonNull View view11534, @NonNull View view115341234, @NonNull View view1153412344321,
      @NonNull View view1215, @NonNull View view1215123, @NonNull View view1215123321,
      @NonNull View view121534, @NonNull View view1215345, @NonNull View view12153456,
      @NonNull View view121534576, @NonNull View view15, @NonNull View viewAnimalDua,
      @NonNull View viewHajjUmrahDua, @NonNull View viewRainDua, @NonNull View viewRandomDua,
      @NonNull View viewRandomDua1) {
    // Plain stores with no checks or copies; the non-null guarantee comes entirely from the
    // lookups in bind.
    this.rootView = rootView;
    this.adLayoutDua = adLayoutDua;
    this.animalDua = animalDua;
    this.blessingDua = blessingDua;
    this.dressingDua = dressingDua;
    this.eatDrinkDua = eatDrinkDua;
    this.familyDuas = familyDuas;
    this.forgivenessDua = forgivenessDua;
    this.funeralDua = funeralDua;
    this.hajj = hajj;
    this.hajjUmrahDua = hajjUmrahDua;
    this.homeDua = homeDua;
    this.imageView1111 = imageView1111;
    this.imageView11111 = imageView11111;
    this.imageView1111113 = imageView1111113;
    this.imageView11111131234 = imageView11111131234;
    this.imageView111111312344321 = imageView111111312344321;
    this.imageView11111135 = imageView11111135;
    this.imageView1111113578 = imageView1111113578;
    this.imageView11112 = imageView11112;
    this.imageView11112123 = imageView11112123;
    this.imageView11112123321 = imageView11112123321;
    this.imageView111123 = imageView111123;
    this.imageView111123566 = imageView111123566;
    this.imageViewAnimalDua = imageViewAnimalDua;
    this.imageViewHajjUmrahDua = imageViewHajjUmrahDua;
    this.imageViewRainDua = imageViewRainDua;
    this.imageViewRandomDua = imageViewRandomDua;
    this.imageViewRandomDua1 = imageViewRandomDua1;
    this.morningEveningDua = morningEveningDua;
    this.prayersDua = prayersDua;
    this.protectionDua = protectionDua;
    this.rabanaDua = rabanaDua;
    this.rainDua = rainDua;
    this.randomDua = randomDua;
    this.travellingDua = travellingDua;
    this.tvone = tvone;
    this.view115 = view115;
    this.view11534 = view11534;
    this.view115341234 = view115341234;
    this.view1153412344321 = view1153412344321;
    this.view1215 = view1215;
    this.view1215123 = view1215123;
    this.view1215123321 = view1215123321;
    this.view121534 = view121534;
    this.view1215345 = view1215345;
    this.view12153456 = view12153456;
    this.view121534576 = view121534576;
    this.view15 = view15;
    this.viewAnimalDua = viewAnimalDua;
    this.viewHajjUmrahDua = viewHajjUmrahDua;
    this.viewRainDua = viewRainDua;
    this.viewRandomDua = viewRandomDua;
    this.viewRandomDua1 = viewRandomDua1;
  }

  /**
   * Returns the exact view given to bind, or the one inflated by inflate, so the binding and its
   * host share one tree and repeated calls yield the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without parent layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityDuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityDuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated layout, and bind would then search and cast the wrong view. Passing
    // parent still lets the layout's top view take layout params from it.
    View root = inflater.inflate(R.layout.activity_dua, parent, false);
    // Attaching is done by hand after inflation, so the view given to bind is the inflated layout
    // whichever flag the caller passes.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind, possibly after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order, each with findViewById on rootView, and builds the
   * binding only when every lookup succeeds. For example, if animal_dua is found but blessing_dua
   * is absent, id holds R.id.blessing_dua at the break, the exception names that resource, and ids
   * later in the sequence are never checked.
   */
  @NonNull
  public static ActivityDuaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block lets break missingId skip the return and fall through to the error path
    // below, with id still holding the value set just before the failing lookup.
    missingId: {
      // id is assigned before every lookup, never after it, so that at a break it names the view
      // that was being searched for.
      id = R.id.ad_layout_dua;
      View adLayoutDua = rootView.findViewById(id);
      if (adLayoutDua == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a non-null view; if
      // that call throws, the exception leaves bind here and the remaining ids are not looked up.
      NativeFrameLayoutBinding binding_adLayoutDua = NativeFrameLayoutBinding.bind(adLayoutDua);

      id = R.id.animal_dua;
      // findViewById returns a generic type, so this assignment is also a cast: a view under
      // animal_dua that is not a ConstraintLayout throws ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout animalDua = rootView.findViewById(id);
      if (animalDua == null) {
        break missingId;
      }

      id = R.id.blessing_dua;
      ConstraintLayout blessingDua = rootView.findViewById(id);
      if (blessingDua == null) {
        break missingId;
      }

      id = R.id.dressing_dua;
      ConstraintLayout dressingDua = rootView.findViewById(id);
      if (dressingDua == null) {
        break missingId;
      }

      id = R.id.eat_drink_dua;
      ConstraintLayout eatDrinkDua = rootView.findViewById(id);
      if (eatDrinkDua == null) {
        break missingId;
      }

      id = R.id.family_duas;
      ConstraintLayout familyDuas = rootView.findViewById(id);
      if (familyDuas == null) {
        break missingId;
      }

      id = R.id.forgiveness_dua;
      ConstraintLayout forgivenessDua = rootView.findViewById(id);
      if (forgivenessDua == null) {
        break missingId;
      }

      id = R.id.funeral_dua;
      ConstraintLayout funeralDua = rootView.findViewById(id);
      if (funeralDua == null) {
        break missingId;
      }

      id = R.id.hajj;
      ConstraintLayout hajj = rootView.findViewById(id);
      if (hajj == null) {
        break missingId;
      }

      id = R.id.hajj_umrah_dua;
      ConstraintLayout hajjUmrahDua = rootView.findViewById(id);
      if (hajjUmrahDua == null) {
        break missingId;
      }

      id = R.id.home_dua;
      ConstraintLayout homeDua = rootView.findViewById(id);
      if (homeDua == null) {
        break missingId;
      }

      // The ImageView lookups follow the same pattern with a different declared type, so the same
      // cast rule applies to each of them.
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

      id = R.id.imageView11111131234;
      ImageView imageView11111131234 = rootView.findViewById(id);
      if (imageView11111131234 == null) {
        break missingId;
      }

      id = R.id.imageView111111312344321;
      ImageView imageView111111312344321 = rootView.findViewById(id);
      if (imageView111111312344321 == null) {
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

      id = R.id.imageView11112123;
      ImageView imageView11112123 = rootView.findViewById(id);
      if (imageView11112123 == null) {
        break missingId;
      }

      id = R.id.imageView11112123321;
      ImageView imageView11112123321 = rootView.findViewById(id);
      if (imageView11112123321 == null) {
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

      id = R.id.imageView_animal_dua;
      ImageView imageViewAnimalDua = rootView.findViewById(id);
      if (imageViewAnimalDua == null) {
        break missingId;
      }

      id = R.id.imageView_hajj_umrah_dua;
      ImageView imageViewHajjUmrahDua = rootView.findViewById(id);
      if (imageViewHajjUmrahDua == null) {
        break missingId;
      }

      id = R.id.imageView_rain_dua;
      ImageView imageViewRainDua = rootView.findViewById(id);
      if (imageViewRainDua == null) {
        break missingId;
      }

      id = R.id.imageView_random_dua;
      ImageView imageViewRandomDua = rootView.findViewById(id);
      if (imageViewRandomDua == null) {
        break missingId;
      }

      id = R.id.imageView_random_dua1;
      ImageView imageViewRandomDua1 = rootView.findViewById(id);
      if (imageViewRandomDua1 == null) {
        break missingId;
      }

      id = R.id.morning_evening_dua;
      ConstraintLayout morningEveningDua = rootView.findViewById(id);
      if (morningEveningDua == null) {
        break missingId;
      }

      id = R.id.prayers_dua;
      ConstraintLayout prayersDua = rootView.findViewById(id);
      if (prayersDua == null) {
        break missingId;
      }

      id = R.id.protection_dua;
      ConstraintLayout protectionDua = rootView.findViewById(id);
      if (protectionDua == null) {
        break missingId;
      }

      id = R.id.rabana_dua;
      ConstraintLayout rabanaDua = rootView.findViewById(id);
      if (rabanaDua == null) {
        break missingId;
      }

      id = R.id.rain_dua;
      ConstraintLayout rainDua = rootView.findViewById(id);
      if (rainDua == null) {
        break missingId;
      }

      id = R.id.random_dua;
      ConstraintLayout randomDua = rootView.findViewById(id);
      if (randomDua == null) {
        break missingId;
      }

      id = R.id.travelling_dua;
      ConstraintLayout travellingDua = rootView.findViewById(id);
      if (travellingDua == null) {
        break missingId;
      }

      // The view under tvone must be a TextView, or the assignment's cast fails.
      id = R.id.tvone;
      TextView tvone = rootView.findViewById(id);
      if (tvone == null) {
        break missingId;
      }

      // From here on the lookups are plain View, so a lookup can only fail by returning null.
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

      id = R.id.view115341234;
      View view115341234 = rootView.findViewById(id);
      if (view115341234 == null) {
        break missingId;
      }

      id = R.id.view1153412344321;
      View view1153412344321 = rootView.findViewById(id);
      if (view1153412344321 == null) {
        break missingId;
      }

      id = R.id.view1215;
      View view1215 = rootView.findViewById(id);
      if (view1215 == null) {
        break missingId;
      }

      id = R.id.view1215123;
      View view1215123 = rootView.findViewById(id);
      if (view1215123 == null) {
        break missingId;
      }

      id = R.id.view1215123321;
      View view1215123321 = rootView.findViewById(id);
      if (view1215123321 == null) {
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

      id = R.id.view_animal_dua;
      View viewAnimalDua = rootView.findViewById(id);
      if (viewAnimalDua == null) {
        break missingId;
      }

      id = R.id.view_hajj_umrah_dua;
      View viewHajjUmrahDua = rootView.findViewById(id);
      if (viewHajjUmrahDua == null) {
        break missingId;
      }

      id = R.id.view_rain_dua;
      View viewRainDua = rootView.findViewById(id);
      if (viewRainDua == null) {
        break missingId;
      }

      id = R.id.view_random_dua;
      View viewRandomDua = rootView.findViewById(id);
      if (viewRandomDua == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every check in the block passed.
      id = R.id.view_random_dua1;
      View viewRandomDua1 = rootView.findViewById(id);
      if (viewRandomDua1 == null) {
        break missingId;
      }

      // Casting rootView is the only check on the root's own type; if the layout's top view is
      // another class, this throws ClassCastException even though all of the children were found.
      return new ActivityDuaBinding((ConstraintLayout) rootView, binding_adLayoutDua, animalDua,
          blessingDua, dressingDua, eatDrinkDua, familyDuas, forgivenessDua, funeralDua, hajj,
          hajjUmrahDua, homeDua, imageView1111, imageView11111, imageView1111113,
          imageView11111131234, imageView111111312344321, imageView11111135, imageView1111113578,
          imageView11112, imageView11112123, imageView11112123321, imageView111123,
          imageView111123566, imageViewAnimalDua, imageViewHajjUmrahDua, imageViewRainDua,
          imageViewRandomDua, imageViewRandomDua1, morningEveningDua, prayersDua, protectionDua,
          rabanaDua, rainDua, randomDua, travellingDua, tvone, view115, view11534, view115341234,
          view1153412344321, view1215, view1215123, view1215123321, view121534, view1215345,
          view12153456, view121534576, view15, viewAnimalDua, viewHajjUmrahDua, viewRainDua,
          viewRandomDua, viewRandomDua1);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
