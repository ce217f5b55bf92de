/*
 * Wraps the activity_sahih_dua_view layout in typed fields: its ConstraintLayout root, a nested
 * NativeFrameLayoutBinding built from the adLayoutSahihDua view, and the dua TextView. inflate
 * builds the view tree and hands it to bind. bind resolves each field by ID and throws if any
 * required view is absent.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivitySahihDuaViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NativeFrameLayoutBinding adLayoutSahihDua;

    @NonNull
    public final TextView dua;

    private ActivitySahihDuaViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayoutSahihDua, @NonNull TextView dua) {
        this.rootView = rootView;
        this.adLayoutSahihDua = adLayoutSahihDua;
        this.dua = dua;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySahihDuaViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySahihDuaViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent's LayoutParams apply while root stays the
        // returned view. Attaching happens separately through addView, so both overloads return a
        // binding over the same root.
        View root = inflater.inflate(R.layout.activity_sahih_dua_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySahihDuaViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View adLayoutSahihDua;
            id = R.id.adLayoutSahihDua;
            adLayoutSahihDua = rootView.findViewById(id);
            if (adLayoutSahihDua == null) {
                break missingId;
            }
            // The nested binding is created before dua is looked up. If dua is missing, this work
            // is discarded and the exception reports R.id.dua.
            NativeFrameLayoutBinding binding_adLayoutSahihDua = NativeFrameLayoutBinding.bind(adLayoutSahihDua);

            id = R.id.dua;
            TextView dua = rootView.findViewById(id);
            if (dua == null) {
                break missingId;
            }

            return new ActivitySahihDuaViewBinding((ConstraintLayout) rootView, binding_adLayoutSahihDua,
                    dua);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
