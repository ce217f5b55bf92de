/*
 * Gives typed access to the activity_share_greetings_duas layout: the ConstraintLayout root, a
 * NativeFrameLayoutBinding nested over the adLayoutShareGreetingsDuas view, and the recycleview
 * RecyclerView. inflate creates the view tree and passes it to bind. bind finds the two required
 * views by ID, in that order, and builds the immutable binding only when both exist.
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

public final class ActivityShareGreetingsDuasBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NativeFrameLayoutBinding adLayoutShareGreetingsDuas;

    @NonNull
    public final RecyclerView recycleview;

    private ActivityShareGreetingsDuasBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayoutShareGreetingsDuas,
            @NonNull RecyclerView recycleview) {
        this.rootView = rootView;
        this.adLayoutShareGreetingsDuas = adLayoutShareGreetingsDuas;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareGreetingsDuasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareGreetingsDuasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root. When
        // attachToParent is true, the root is added afterwards with addView, which places it last
        // among the parent's children.
        View root = inflater.inflate(R.layout.activity_share_greetings_duas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareGreetingsDuasBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View adLayoutShareGreetingsDuas;
            id = R.id.adLayoutShareGreetingsDuas;
            adLayoutShareGreetingsDuas = rootView.findViewById(id);
            if (adLayoutShareGreetingsDuas == null) {
                break missingId;
            }
            NativeFrameLayoutBinding binding_adLayoutShareGreetingsDuas = NativeFrameLayoutBinding.bind(adLayoutShareGreetingsDuas);

            // The lookup searches only the hierarchy under rootView, so a recycleview ID elsewhere
            // on screen cannot satisfy it.
            id = R.id.recycleview;
            RecyclerView recycleview = rootView.findViewById(id);
            if (recycleview == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null, which is what lets the fields
            // carry @NonNull.
            return new ActivityShareGreetingsDuasBinding((ConstraintLayout) rootView,
                    binding_adLayoutShareGreetingsDuas, recycleview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
