/*
 * Holds typed references to the views of the dialog_location layout so callers can reach each view
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing root to bind, and both paths end in bind. bind looks up fourteen
 * required child views by ID in a fixed order and stops at the first one that is absent. An
 * instance holds only final references, all set once by the private constructor, so a binding
 * never changes after bind returns it.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class DialogLocationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so a layout
   * whose root is another type passes every child lookup and then fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View autoSelected;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogLocationAuto;

  @NonNull
  public final TextView dialogLocationManual;

  @NonNull
  public final RelativeLayout dialogMain;

  @NonNull
  public final AutoCompleteTextView dialogManualView;

  @NonNull
  public final TextView dialogOkay;

  @NonNull
  public final LinearLayout dialogSeprator;

  @NonNull
  public final View dialogSepratorBelow;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final View manualSelected;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that instances come only from bind, which has already rejected every null view
   * before calling it; the constructor itself copies the references without checking them.
   */
  private DialogLocationBinding(@NonNull RelativeLayout rootView, @NonNull View autoSelected,
      @NonNull TextView dialogCancel, @NonNull TextView dialogLocationAuto,
      @NonNull TextView dialogLocationManual, @NonNull RelativeLayout dialogMain,
      @NonNull AutoCompleteTextView dialogManualView, @NonNull TextView dialogOkay,
      @NonNull LinearLayout dialogSeprator, @NonNull View dialogSepratorBelow,
      @NonNull LinearLayout dialogTop, @NonNull RelativeLayout locationLayout,
      @NonNull TextView locationTxt, @NonNull View manualSelected,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.autoSelected = autoSelected;
    this.dialogCancel = dialogCancel;
    this.dialogLocationAuto = dialogLocationAuto;
    this.dialogLocationManual = dialogLocationManual;
    this.dialogMain = dialogMain;
    this.dialogManualView = dialogManualView;
    this.dialogOkay = dialogOkay;
    this.dialogSeprator = dialogSeprator;
    this.dialogSepratorBelow = dialogSepratorBelow;
    this.dialogTop = dialogTop;
    this.locationLayout = locationLayout;
    this.locationTxt = locationTxt;
    this.manualSelected = manualSelected;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent but
    // return the inflated root itself, which is the view bind needs. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one from inflate. Each lookup
   * searches rootView and its descendants, and rootView itself matches if it carries the ID.
   */
  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was
    // missing. For example, if auto_selected is found but dialog_cancel is not, control leaves the
    // block at once and the exception names dialog_cancel, not any later ID.
    missingId: {
      id = R.id.auto_selected;
      View autoSelected = rootView.findViewById(id);
      if (autoSelected == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_location_auto;
      TextView dialogLocationAuto = rootView.findViewById(id);
      if (dialogLocationAuto == null) {
        break missingId;
      }

      id = R.id.dialog_location_manual;
      TextView dialogLocationManual = rootView.findViewById(id);
      if (dialogLocationManual == null) {
        break missingId;
      }

      id = R.id.dialog_main;
      RelativeLayout dialogMain = rootView.findViewById(id);
      if (dialogMain == null) {
        break missingId;
      }

      id = R.id.dialog_manual_view;
      AutoCompleteTextView dialogManualView = rootView.findViewById(id);
      if (dialogManualView == null) {
        break missingId;
      }

      id = R.id.dialog_okay;
      TextView dialogOkay = rootView.findViewById(id);
      if (dialogOkay == null) {
        break missingId;
      }

      id = R.id.dialog_seprator;
      LinearLayout dialogSeprator = rootView.findViewById(id);
      if (dialogSeprator == null) {
        break missingId;
      }

      id = R.id.dialog_seprator_below;
      View dialogSepratorBelow = rootView.findViewById(id);
      if (dialogSepratorBelow == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      LinearLayout dialogTop = rootView.findViewById(id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_txt;
      TextView locationTxt = rootView.findViewById(id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.manual_selected;
      View manualSelected = rootView.findViewById(id);
      if (manualSelected == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast here is the only check on the
      // type of the root itself.
      return new DialogLocationBinding((RelativeLayout) rootView, autoSelected, dialogCancel,
          dialogLocationAuto, dialogLocationManual, dialogMain, dialogManualView, dialogOkay,
          dialogSeprator, dialogSepratorBelow, dialogTop, locationLayout, locationTxt,
          manualSelected, progressBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
