/*
 * Binds the eventsdetail layout, rooted in a ConstraintLayout, to a toolbar, header texts, a
 * scroll view, detail and header text views, and an included ad container. The ad container is not
 * stored as a plain view. bind finds it by ID and wraps it in a NativeFrameLayoutBinding, so
 * callers reach its children through that nested binding. Both inflate overloads end in bind,
 * which checks the required views in a fixed order and throws on the first one that is absent.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class EventsdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: it is built by NativeFrameLayoutBinding.bind from the
   * view with ID adLayoutEventsDetail, not from this layout's root.
   */
  @NonNull
  public final NativeFrameLayoutBinding adLayoutEventsDetail;

  @NonNull
  public final TextView headerdatecurent;

  @NonNull
  public final TextView headerdatehijri;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final ScrollView scrollview;

  /**
   * This is the AndroidX appcompat Toolbar. The view found under toolbareventdetails must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbareventdetails;

  @NonNull
  public final LinearLayout topLine;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHeader;

  private EventsdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeFrameLayoutBinding adLayoutEventsDetail, @NonNull TextView headerdatecurent,
      @NonNull TextView headerdatehijri, @NonNull LinearLayout headerlayout,
      @NonNull ScrollView scrollview, @NonNull Toolbar toolbareventdetails,
      @NonNull LinearLayout topLine, @NonNull TextView tvDetail, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.adLayoutEventsDetail = adLayoutEventsDetail;
    this.headerdatecurent = headerdatecurent;
    this.headerdatehijri = headerdatehijri;
    this.headerlayout = headerlayout;
    this.scrollview = scrollview;
    this.toolbareventdetails = toolbareventdetails;
    this.topLine = topLine;
    this.tvDetail = tvDetail;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eventsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsdetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    missingId: {
      id = R.id.adLayoutEventsDetail;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View adLayoutEventsDetail = rootView.findViewById(id);
      if (adLayoutEventsDetail == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested binding ends this call
      // before headerdatecurent and the later IDs are checked.
      NativeFrameLayoutBinding binding_adLayoutEventsDetail = NativeFrameLayoutBinding.bind(adLayoutEventsDetail);

      id = R.id.headerdatecurent;
      TextView headerdatecurent = rootView.findViewById(id);
      if (headerdatecurent == null) {
        break missingId;
      }

      id = R.id.headerdatehijri;
      TextView headerdatehijri = rootView.findViewById(id);
      if (headerdatehijri == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbareventdetails;
      Toolbar toolbareventdetails = rootView.findViewById(id);
      if (toolbareventdetails == null) {
        break missingId;
      }

      id = R.id.top_line;
      LinearLayout topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // All nine references are in hand here. The nested binding object, not the raw ad view, goes
      // to the constructor.
      return new EventsdetailBinding((ConstraintLayout) rootView, binding_adLayoutEventsDetail,
          headerdatecurent, headerdatehijri, headerlayout, scrollview, toolbareventdetails, topLine,
          tvDetail, tvHeader);
    }
    // getResourceName gives the entry's full package:type/entry name, so the message identifies
    // the exact layout child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
