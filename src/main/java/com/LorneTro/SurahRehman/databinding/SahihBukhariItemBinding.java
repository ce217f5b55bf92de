/*
 * Binds the sahih_bukhari_item layout, whose root is a CardView, to four TextViews. inflate
 * creates the tree and delegates to bind. bind locates txtBookNo, txtBooksNames, txtHadithCount
 * and txtUrdu in that order and throws on the first missing one. getRoot returns the card itself,
 * and the four text views are public final fields set once in the private constructor.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class SahihBukhariItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtBookNo;

  @NonNull
  public final TextView txtBooksNames;

  @NonNull
  public final TextView txtHadithCount;

  @NonNull
  public final TextView txtUrdu;

  private SahihBukhariItemBinding(@NonNull CardView rootView, @NonNull TextView txtBookNo,
      @NonNull TextView txtBooksNames, @NonNull TextView txtHadithCount,
      @NonNull TextView txtUrdu) {
    this.rootView = rootView;
    this.txtBookNo = txtBookNo;
    this.txtBooksNames = txtBooksNames;
    this.txtHadithCount = txtHadithCount;
    this.txtUrdu = txtUrdu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SahihBukhariItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the card no layout params from a container, so its layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahihBukhariItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the card's layout params here, because the inflater is always told not to
    // attach. The addView below attaches on request and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.sahih_bukhari_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahihBukhariItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById covers the card and all its descendants. If two views share an id, only one
      // of them is returned.
      id = R.id.txtBookNo;
      TextView txtBookNo = rootView.findViewById(R.id.txtBookNo);
      if (txtBookNo == null) {
        break missingId;
      }

      id = R.id.txtBooksNames;
      TextView txtBooksNames = rootView.findViewById(R.id.txtBooksNames);
      if (txtBooksNames == null) {
        break missingId;
      }

      id = R.id.txtHadithCount;
      TextView txtHadithCount = rootView.findViewById(R.id.txtHadithCount);
      if (txtHadithCount == null) {
        break missingId;
      }

      // If the three earlier views exist but txtUrdu does not, the break leaves id as R.id.txtUrdu
      // for the message.
      id = R.id.txtUrdu;
      TextView txtUrdu = rootView.findViewById(R.id.txtUrdu);
      if (txtUrdu == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise ClassCastException is thrown before
      // any binding is returned.
      return new SahihBukhariItemBinding((CardView) rootView, txtBookNo, txtBooksNames,
          txtHadithCount, txtUrdu);
    }
    // This message text is built only after a failed lookup. It includes the full resource name of
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
