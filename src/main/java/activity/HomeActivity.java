/*
 * Builds the main screen from view binding and puts its toolbar views in static fields for the
 * fragments to read. It wires the toolbar and drawer buttons to other activities, the share sheet,
 * the rating dialog and the privacy options form. On first creation it adds HomeFragment, passing
 * on a surah number when a reminder intent carries one. Back closes an open drawer first, then
 * pops a fragment, and otherwise shows the rating dialog. onResume hides the shared progress bar.
 */
package activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;

import com.LorneTro.SurahRehman.BuildConfig;
import com.LorneTro.SurahRehman.R;
import com.LorneTro.SurahRehman.databinding.ActivityHomeBinding;
import com.google.android.ump.UserMessagingPlatform;

import fragment.HomeFragment;
import helper.ExtKt;
import helper.RatingDialog;
import renreza.NewRamazanCalender;

/**
 * The main screen: a toolbar, the drawer and main_container, which hosts HomeFragment and the
 * fragments the app opens from it (back pops them). The fragments reach the toolbar views through
 * the static fields.
 */
public class HomeActivity extends BaseClass {
    /**
     * These static fields are reassigned in every onCreate, so they point at the views of the
     * latest HomeActivity. onCreate runs before onResume, so progressBar is set by the time
     * onResume hides it.
     */
    public static ImageView back_button;
    public static TextView headerText;
    public static ImageView crown_iv;
    public static ProgressBar progressBar;
    public static long mLastClickTime = 0;
    public ConstraintLayout toolbarLayout;
    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarHome);
        back_button = binding.backIcon;
        headerText = binding.toolbarTitle;
        crown_iv = binding.crownIv;
        progressBar = binding.pg;
        toolbarLayout = binding.toolbarLayout;

        setToolbar();
        setDrawer();
        // The callback is tied to this activity's lifecycle and is enabled from the start, so
        // every system back comes here. The checks run in order: drawer, then fragment back stack,
        // then the rating dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    new RatingDialog(HomeActivity.this).createDialog(true);
                }
            }
        });

        // After a recreation the fragment manager restores HomeFragment itself, so adding it again
        // would stack a second copy in main_container.
        if (savedInstanceState == null) {
            // A daily reminder sends the surah to open; HomeFragment forwards to it.
            HomeFragment homeFragment = new HomeFragment();
            if (getIntent().hasExtra("surahNum")) {
                Bundle bundle = new Bundle();
                // The value 3 under "notification" is what HomeFragment reads to open surahPos.
                // hasExtra is checked first, so the default of 1 applies only if the extra is not
                // an int.
                bundle.putInt("notification", 3);
                bundle.putInt("surahPos", getIntent().getIntExtra("surahNum", 1));
                homeFragment.setArguments(bundle);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, homeFragment).commit();
        }
    }

    private void setToolbar() {
        binding.openDrawer.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.crownIv.setOnClickListener(v -> openPremium());
        binding.removeAdsButton.setOnClickListener(v -> openPremium());
        binding.ramadanTiming.setOnClickListener(v -> startActivity(new Intent(this, NewRamazanCalender.class)));
        binding.rateUs.setOnClickListener(v -> new RatingDialog(this).createDialog(false));
        binding.shareUs.setOnClickListener(v -> shareApp());
        // The error callback is empty, so a failure to show the privacy options form is dropped
        // without any message.
        binding.consentForm.setVisibility(ExtKt.isShowConsentButton() ? View.VISIBLE : View.GONE);
        binding.consentForm.setOnClickListener(v -> UserMessagingPlatform.showPrivacyOptionsForm(this, error -> {
        }));
    }

    private void setDrawer() {
        binding.navigationInclude.tvAppVersionDrawer.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
        binding.navigationInclude.appLanguageDrawer.setOnClickListener(v -> {
            closeDrawer();
            Intent intent = new Intent(this, LanguageSelection.class);
            intent.putExtra("FromMain", true);
            startActivity(intent);
        });
        binding.navigationInclude.notificationDrawer.setOnClickListener(v -> {
            closeDrawer();
            // Before Android O there is no notification settings page for a single app, so the
            // app's details page is the fallback. O and later replace that intent.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            }
            startActivity(intent);
        });
        binding.navigationInclude.premium.setOnClickListener(v -> {
            closeDrawer();
            openPremium();
        });
        binding.navigationInclude.prrvacyPolicyLinkDrawer.setOnClickListener(v -> {
            closeDrawer();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))));
        });
        binding.navigationInclude.ramadanDrawer.setOnClickListener(v -> {
            closeDrawer();
            startActivity(new Intent(this, NewRamazanCalender.class));
        });
        binding.navigationInclude.rateUsDrawer.setOnClickListener(v -> {
            closeDrawer();
            new RatingDialog(this).createDialog(false);
        });
        binding.navigationInclude.shareAppDrawer.setOnClickListener(v -> {
            closeDrawer();
            shareApp();
        });
    }

    private void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void openPremium() {
        startActivity(new Intent(this, NewSubscriptionActivity.class));
    }

    /**
     * The subject string is also used as the chooser's title.
     */
    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
        startActivity(Intent.createChooser(intent, getString(R.string.share_subject)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // HomeFragment shows the progress before it opens a screen; it is hidden on the way back.
        progressBar.setVisibility(View.GONE);
    }
}
