/*
 * Maps the activity_sub_scribation layout onto eighteen final view fields plus its
 * ConstraintLayout root: ten TextViews, four ImageViews, one Button, two ConstraintLayouts and one
 * LinearLayout. No nested binding is involved, so bind makes only plain findViewById lookups, one
 * per field in declaration order. Each lookup has a null check that breaks out to a single throw.
 * inflate produces the view tree and leaves all checking to bind, so a caller gets either a fully
 * populated instance or an exception.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivitySubScribationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The capital first letter matches the layout ID R.id.TvOneTime used in bind. The other fields
     * are camel-case forms of their IDs, such as tittle_icon becoming tittleIcon.
     */
    @NonNull
    public final TextView TvOneTime;

    @NonNull
    public final Button appPurchases;

    @NonNull
    public final ImageView backAppSub;

    @NonNull
    public final TextView cancelAnyTime;

    @NonNull
    public final ConstraintLayout constPrice;

    @NonNull
    public final ConstraintLayout constraintAddFree;

    @NonNull
    public final ImageView crown;

    @NonNull
    public final ImageView dot;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final TextView month4Tv;

    @NonNull
    public final TextView ppTxt;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView rpTxt;

    @NonNull
    public final ImageView tittleIcon;

    @NonNull
    public final TextView tosTxt;

    @NonNull
    public final TextView tvPremium;

    @NonNull
    public final TextView tvRecite;

    @NonNull
    public final TextView tvTittle;

    /**
     * The constructor is private and takes nineteen references in the same order bind passes them.
     * Many share the type TextView, so swapping two arguments would still compile but would bind
     * the wrong views; keep the parameter and argument lists aligned.
     */
    private ActivitySubScribationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView TvOneTime, @NonNull Button appPurchases,
            @NonNull ImageView backAppSub, @NonNull TextView cancelAnyTime,
            @NonNull ConstraintLayout constPrice, @NonNull ConstraintLayout constraintAddFree,
            @NonNull ImageView crown, @NonNull ImageView dot,
            @NonNull LinearLayout linearLayout10, @NonNull TextView month4Tv,
            @NonNull TextView ppTxt, @NonNull TextView price, @NonNull TextView rpTxt,
            @NonNull ImageView tittleIcon, @NonNull TextView tosTxt, @NonNull TextView tvPremium,
            @NonNull TextView tvRecite, @NonNull TextView tvTittle) {
        this.rootView = rootView;
        this.TvOneTime = TvOneTime;
        this.appPurchases = appPurchases;
        this.backAppSub = backAppSub;
        this.cancelAnyTime = cancelAnyTime;
        this.constPrice = constPrice;
        this.constraintAddFree = constraintAddFree;
        this.crown = crown;
        this.dot = dot;
        this.linearLayout10 = linearLayout10;
        this.month4Tv = month4Tv;
        this.ppTxt = ppTxt;
        this.price = price;
        this.rpTxt = rpTxt;
        this.tittleIcon = tittleIcon;
        this.tosTxt = tosTxt;
        this.tvPremium = tvPremium;
        this.tvRecite = tvRecite;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubScribationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubScribationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false keeps the parent's LayoutParams on the root
        // while still returning the layout root itself. The optional addView then attaches it.
        View root = inflater.inflate(R.layout.activity_sub_scribation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubScribationBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it identifies the view that was
        // null. For example, if month4_tv and tosTxt were both removed from the layout, the walk
        // stops at month4_tv and only that name is reported.
        int id;
        missingId: {
            id = R.id.TvOneTime;
            TextView TvOneTime = rootView.findViewById(id);
            if (TvOneTime == null) {
                break missingId;
            }

            id = R.id.appPurchases;
            Button appPurchases = rootView.findViewById(id);
            if (appPurchases == null) {
                break missingId;
            }

            // back_app_sub here, and month4_tv and tittle_icon below, map to camel-case locals and
            // fields. The lookup itself still uses the underscored R.id name.
            id = R.id.back_app_sub;
            ImageView backAppSub = rootView.findViewById(id);
            if (backAppSub == null) {
                break missingId;
            }

            id = R.id.cancelAnyTime;
            TextView cancelAnyTime = rootView.findViewById(id);
            if (cancelAnyTime == null) {
                break missingId;
            }

            id = R.id.constPrice;
            ConstraintLayout constPrice = rootView.findViewById(id);
            if (constPrice == null) {
                break missingId;
            }

            id = R.id.constraintAddFree;
            ConstraintLayout constraintAddFree = rootView.findViewById(id);
            if (constraintAddFree == null) {
                break missingId;
            }

            id = R.id.crown;
            ImageView crown = rootView.findViewById(id);
            if (crown == null) {
                break missingId;
            }

            id = R.id.dot;
            ImageView dot = rootView.findViewById(id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = rootView.findViewById(id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.month4_tv;
            TextView month4Tv = rootView.findViewById(id);
            if (month4Tv == null) {
                break missingId;
            }

            id = R.id.ppTxt;
            TextView ppTxt = rootView.findViewById(id);
            if (ppTxt == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.rpTxt;
            TextView rpTxt = rootView.findViewById(id);
            if (rpTxt == null) {
                break missingId;
            }

            id = R.id.tittle_icon;
            ImageView tittleIcon = rootView.findViewById(id);
            if (tittleIcon == null) {
                break missingId;
            }

            id = R.id.tosTxt;
            TextView tosTxt = rootView.findViewById(id);
            if (tosTxt == null) {
                break missingId;
            }

            id = R.id.tvPremium;
            TextView tvPremium = rootView.findViewById(id);
            if (tvPremium == null) {
                break missingId;
            }

            id = R.id.tvRecite;
            TextView tvRecite = rootView.findViewById(id);
            if (tvRecite == null) {
                break missingId;
            }

            id = R.id.tvTittle;
            TextView tvTittle = rootView.findViewById(id);
            if (tvTittle == null) {
                break missingId;
            }

            // Reached only after all eighteen checks pass. The arguments follow the constructor's
            // parameter order exactly, and the cast requires the layout root to be a
            // ConstraintLayout.
            return new ActivitySubScribationBinding((ConstraintLayout) rootView, TvOneTime, appPurchases,
                    backAppSub, cancelAnyTime, constPrice, constraintAddFree, crown, dot,
                    linearLayout10, month4Tv, ppTxt, price, rpTxt, tittleIcon, tosTxt, tvPremium,
                    tvRecite, tvTittle);
        }
        // getResourceName converts the int saved in id into its full resource name, so the message
        // names the missing view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
