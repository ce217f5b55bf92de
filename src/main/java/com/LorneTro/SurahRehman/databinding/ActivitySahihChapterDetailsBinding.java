/*
 * Holds typed references to the views of the activity_sahih_chapter_details layout: its
 * ConstraintLayout root, a nested NativeFrameLayoutBinding built over the
 * adLayoutSahihChapterDetails view, and the recycleview list. Both inflate overloads end in bind.
 * bind looks up each required view by ID in a fixed order and throws a NullPointerException naming
 * the first one that is absent. All fields are final, so callers read them instead of calling
 * findViewById again.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivitySahihChapterDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NativeFrameLayoutBinding adLayoutSahihChapterDetails;

    @NonNull
    public final RecyclerView recycleview;

    private ActivitySahihChapterDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayoutSahihChapterDetails,
            @NonNull RecyclerView recycleview) {
        this.rootView = rootView;
        this.adLayoutSahihChapterDetails = adLayoutSahihChapterDetails;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySahihChapterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySahihChapterDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching, so the returned View
        // is the layout's own root and not the parent. The parent still supplies layout params,
        // and the view is added by hand below.
        View root = inflater.inflate(R.layout.activity_sahih_chapter_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySahihChapterDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress. A break out of this labelled block
        // therefore leaves exactly the missing view's ID for the error message after it.
        missingId: {
            View adLayoutSahihChapterDetails;
            id = R.id.adLayoutSahihChapterDetails;
            adLayoutSahihChapterDetails = rootView.findViewById(id);
            if (adLayoutSahihChapterDetails == null) {
                break missingId;
            }
            NativeFrameLayoutBinding binding_adLayoutSahihChapterDetails = NativeFrameLayoutBinding.bind(adLayoutSahihChapterDetails);

            id = R.id.recycleview;
            RecyclerView recycleview = rootView.findViewById(id);
            if (recycleview == null) {
                break missingId;
            }

            // The cast assumes the bound root is a ConstraintLayout; any other root type fails
            // here with ClassCastException instead of the missing-view error.
            return new ActivitySahihChapterDetailsBinding((ConstraintLayout) rootView, binding_adLayoutSahihChapterDetails,
                    recycleview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
