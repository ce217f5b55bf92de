/*
 * Collects the views of the activity_splash layout into final typed fields: the ConstraintLayout
 * root, a nested NativeFrameLayoutBinding from the ad_layout view, the banner_layout FrameLayout,
 * the getStarted TextView, the nativeSplash ConstraintLayout, the progress ProgressBar and the
 * splash_logo ImageView. inflate builds the tree and calls bind, which resolves all six IDs in one
 * fixed order. bind constructs the binding only if every lookup succeeds; otherwise it throws,
 * naming the first missing ID.
 */
package com.LorneTro.SurahRehman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahRehman.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NativeFrameLayoutBinding adLayout;

    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final TextView getStarted;

    @NonNull
    public final ConstraintLayout nativeSplash;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView splashLogo;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeFrameLayoutBinding adLayout, @NonNull FrameLayout bannerLayout,
            @NonNull TextView getStarted, @NonNull ConstraintLayout nativeSplash,
            @NonNull ProgressBar progress, @NonNull ImageView splashLogo) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.bannerLayout = bannerLayout;
        this.getStarted = getStarted;
        this.nativeSplash = nativeSplash;
        this.progress = progress;
        this.splashLogo = splashLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; attachToRoot stays false so the result is
        // the splash layout's root, which bind then casts.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ad_layout, banner_layout, getStarted, nativeSplash, progress,
        // splash_logo. id is reassigned before each one, so if getStarted and progress are both
        // absent, the exception names only getStarted.
        missingId: {
            View adLayout;
            id = R.id.ad_layout;
            adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }
            // The nested binding is built as soon as ad_layout is found, before the other five
            // checks. Any failure in its own bind therefore surfaces ahead of a missing-ID error
            // for the later views.
            NativeFrameLayoutBinding binding_adLayout = NativeFrameLayoutBinding.bind(adLayout);

            id = R.id.banner_layout;
            FrameLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.getStarted;
            TextView getStarted = rootView.findViewById(id);
            if (getStarted == null) {
                break missingId;
            }

            id = R.id.nativeSplash;
            ConstraintLayout nativeSplash = rootView.findViewById(id);
            if (nativeSplash == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.splash_logo;
            ImageView splashLogo = rootView.findViewById(id);
            if (splashLogo == null) {
                break missingId;
            }

            // rootView is cast here without a type check. A view whose root is not a
            // ConstraintLayout gives ClassCastException even when all six IDs are present.
            return new ActivitySplashBinding((ConstraintLayout) rootView, binding_adLayout, bannerLayout,
                    getStarted, nativeSplash, progress, splashLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
