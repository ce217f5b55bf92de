/*
 * Binds the activity_share_greetings layout to typed fields: the ConstraintLayout root, a nested
 * NativeFrameLayoutBinding for adLayoutShareGreetings, the prgBr ProgressBar and the recycleview
 * list. Callers get an instance only through inflate or bind. inflate builds the tree and
 * delegates to bind, which checks the three IDs in declaration order. The fields are final, so one
 * instance stays tied to one inflated view tree.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivityShareGreetingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NativeFrameLayoutBinding adLayoutShareGreetings;

    @NonNull
    public final ProgressBar prgBr;

    @NonNull
    public final RecyclerView recycleview;

    private ActivityShareGreetingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayoutShareGreetings, @NonNull ProgressBar prgBr,
            @NonNull RecyclerView recycleview) {
        this.rootView = rootView;
        this.adLayoutShareGreetings = adLayoutShareGreetings;
        this.prgBr = prgBr;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so layout_ attributes on the layout's root element
        // are not turned into LayoutParams until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareGreetingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_share_greetings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareGreetingsBinding bind(@NonNull View rootView) {
        // Each check overwrites id before its lookup. The order is adLayoutShareGreetings, prg_br,
        // then recycleview, so a layout missing both prg_br and recycleview reports only
        // R.id.prg_br.
        int id;
        missingId: {
            View adLayoutShareGreetings;
            id = R.id.adLayoutShareGreetings;
            adLayoutShareGreetings = rootView.findViewById(id);
            if (adLayoutShareGreetings == null) {
                break missingId;
            }
            NativeFrameLayoutBinding binding_adLayoutShareGreetings = NativeFrameLayoutBinding.bind(adLayoutShareGreetings);

            id = R.id.prg_br;
            ProgressBar prgBr = rootView.findViewById(id);
            if (prgBr == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = rootView.findViewById(id);
            if (recycleview == null) {
                break missingId;
            }

            return new ActivityShareGreetingsBinding((ConstraintLayout) rootView, binding_adLayoutShareGreetings,
                    prgBr, recycleview);
        }
        // getResourceName turns the numeric ID back into its full resource name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
