/*
 * Builds the "more features" screen: a set of cards, each opening one feature activity, plus an ad
 * slot at the bottom. onCreateView inflates the layout, adjusts shared views in the host activity,
 * wires the card clicks in inlization and then sets up the ad slot in getRemoteValues. Each card
 * launch goes through ExtKt.displayEvenInterstitial with the shared counter unless the user has
 * purchased, in which case the activity starts directly. Four cards first need READ_PHONE_STATE;
 * the card is remembered in whichCard so onRequestPermissionsResult can replay the launch once the
 * permission is granted.
 */
package fragment;

import activity.Dua_Activity;
import activity.HomeActivity;
import activity.Sahih_Bukhari_Activity;

import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import application.GlobalClass;

import com.LorneTro.SurahRehman.Ayatul_Kursi;
import com.LorneTro.SurahRehman.HajjUmrah_Guide;
import com.LorneTro.SurahRehman.Hijri_Calender;
import com.LorneTro.SurahRehman.Names_99;
import com.LorneTro.SurahRehman.R;
import com.LorneTro.SurahRehman.Share_Greetings_Duas;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import helper.ExtKt;
import helper.ExtfunKt;
import helper.SafeClickListener;

import kotlin.Unit;

import renreza.NewRamazanCalender;

import remote_config.RemoteClient;

public class More_Fragment extends Fragment {

    /**
     * Inflated layout; every card lookup and every launch Intent's context comes from it, so it
     * must be set before inlization runs.
     */
    View root;

    Context context;
    ProgressBar progressBar;

    /**
     * Feature cards looked up by id in inlization; only four of them (names_99, ayat_kursi, dua,
     * bukhari) check READ_PHONE_STATE before launching.
     */
    ConstraintLayout bukhari, names_99, hajj_guide, ayat_kursi, dua, hijri_calender, ramdan_timng, greetings;
    /**
     * Remembers which permission-gated card was tapped last: 0 names_99, 1 bukhari, 2 dua, 3
     * ayat_kursi. The default 0 means a permission result with no earlier tap opens the names
     * screen.
     */
    Integer whichCard = 0;
    /**
     * Static, so the throttle in runWithDelay is shared by all instances for the life of the
     * process; it starts at 0.
     */
    private static long lastClickTimeDelay = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Crown icon belongs to the host activity's layout, not to this fragment's view.
     */
    ImageView crown_iv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the fragment manager adds the view itself.
        root = inflater.inflate(R.layout.fragment_more, container, false);
        context = root.getContext();

        progressBar = root.findViewById(R.id.prog);
        // Hidden while this screen shows; any code that brings the crown back must live elsewhere,
        // since nothing here resets it.
        crown_iv = getActivity().findViewById(R.id.crown_iv);
        crown_iv.setVisibility(View.GONE);
        // back_button is a static field on HomeActivity; it is shown here and pops this fragment
        // off the back stack when tapped.
        HomeActivity.back_button.setVisibility(View.VISIBLE);
        HomeActivity.back_button.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());

        // Cards are wired before the ad slot is configured, and both need root, which is why root
        // is assigned first.
        inlization();
        getRemoteValues(root);
        return root;
    }

    /**
     * Decides what the ad slot shows. Purchased users get no slot; online users get a native ad if
     * the remote flag allows it; offline users see only the loading shimmer.
     */
    private void getRemoteValues(View root) {
        Activity activity = getActivity();
        // The remote-config callback and the view lookups need a live activity, so a detached
        // fragment stops here.
        if (activity == null || !isAdded()) {
            return; // Exit if not attached
        }
        if (ExtfunKt.isAlreadyPurchased(activity)) {
            root.findViewById(R.id.ad_layout_more).setVisibility(View.GONE);
        } else {
            // With no network, the else branch below shows the slot and its shimmer but loads
            // nothing.
            if (ExtKt.isNetworkConnected(requireContext())) {
                // When settings are already held they are used directly; otherwise the config is
                // fetched and the same flag is read inside the callback.
                if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_more_features().getValue()) {
                        showNative(root);
                    } else {
                        root.findViewById(R.id.ad_layout_more).setVisibility(View.GONE);
                    }
                } else {
                    // Besides the native flag, this callback also applies the native ad colour,
                    // may load the interstitial and creates OpenApp with the app-open flag, so
                    // opening this screen before settings exist starts those ad setups too.
                    RemoteClient.INSTANCE.getSplashRemoteConfig(activity, (remoteAdSettings -> {
                        ExtFunKt.setNativeAdColor(remoteAdSettings.getNativeColor().getColor());
                        if (remoteAdSettings.getNative_ad_more_features().getValue()) {
                            showNative(root);
                        } else {
                            root.findViewById(R.id.ad_layout_more).setVisibility(View.GONE);
                        }
                        if (remoteAdSettings.getMain_interstitial().getValue()) {
                            InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(activity);
                        }
                        if (remoteAdSettings.getMain_app_open().getValue()) {
                            // The cast assumes the application class is GlobalClass; the boolean
                            // passed is the remote app-open flag.
                            new OpenApp((GlobalClass) activity.getApplication(), true, activity);
                        } else {
                            new OpenApp((GlobalClass) activity.getApplication(), false, activity);
                        }
                        // The callback is a Kotlin function type, so the Java lambda must return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    }));
                }
            } else {
                // The shimmer is started but never stopped on this path, so the placeholder keeps
                // animating while offline.
                ShimmerFrameLayout shimmerFrameLayout = root.findViewById(R.id.shimmer_container_small);
                root.findViewById(R.id.ad_layout_more).setVisibility(View.VISIBLE);
                root.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            }
        }
    }

    /**
     * Makes the slot and shimmer visible first, then asks NativeAdsManager to load the ad unit
     * named by the string resource into nativeAdFrame using the small native layout.
     */
    private void showNative(View view) {
        view.findViewById(R.id.ad_layout_more).setVisibility(View.VISIBLE);
        view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        // Skipped when the fragment is detached; the slot then stays visible with only the
        // shimmer.
        if (getActivity() != null)
            NativeAdsManager.loadAndShowNativeAd(getActivity(), view.findViewById(R.id.shimmer_container_small), getResources().getString(R.string.native_ad_more_features), R.layout.native_small, view.findViewById(R.id.nativeAdFrame), (NativeAd ad) -> {
                // Both result callbacks do nothing; they exist only to satisfy the Kotlin function
                // parameters.
                return Unit.INSTANCE;
            }, (Unit unit) -> Unit.INSTANCE);
    }

    /**
     * Looks up all eight cards and attaches a SafeClickListener to each. Every handler follows one
     * pattern: launch through the interstitial helper when not purchased, otherwise start
     * directly, then increment counter.
     */
    private void inlization() {

        ayat_kursi = root.findViewById(R.id.ayat_kursi);
        dua = root.findViewById(R.id.dua);
        names_99 = root.findViewById(R.id.names_99);
        hajj_guide = root.findViewById(R.id.hajj);
        hijri_calender = root.findViewById(R.id.hijri);
        ramdan_timng = root.findViewById(R.id.ramadan_timing);
        bukhari = root.findViewById(R.id.sahihBukhari);
        greetings = root.findViewById(R.id.sharegreetings);


        names_99.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Set before the permission check so that, if a request follows,
                // onRequestPermissionsResult knows to reopen this card.
                whichCard = 0;

                // The progress bar shown here is hidden again in onResume when the user returns.
                if (checkReadPhoneStatePermission(context)) {
                    progressBar.setVisibility(View.VISIBLE);

                    // The helper receives the current counter and a callback that starts the
                    // activity; the Kotlin callback's return value is unused, hence null.
                    if (!ExtfunKt.isAlreadyPurchased(context)) {
                        if (getActivity() != null)
                            ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                                startActivity(new Intent(root.getContext(), Names_99.class));
                                return null;
                            });
                    } else {
                        startActivity(new Intent(root.getContext(), Names_99.class));
                    }
                    // Incremented on every launch attempt whether or not an ad path was taken.
                    // Example: counter starts at 1, so opening names then dua passes 1 then 2 and
                    // leaves counter at 3.
                    counter++;

                } else {
                    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                    // Request code 4 is the only code onRequestPermissionsResult handles; it must
                    // match there.
                    requestPermissions(permissions, 4);
                }
            }
        });


        ayat_kursi.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Unlike names_99 and bukhari, this card and dua do not show the progress bar
                // before launching.
                whichCard = 3;

                if (checkReadPhoneStatePermission(context)) {
                    if (!ExtfunKt.isAlreadyPurchased(context)) {
                        if (getActivity() != null)
                            ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                                startActivity(new Intent(root.getContext(), Ayatul_Kursi.class));
                                return null;
                            });
                    } else {
                        startActivity(new Intent(root.getContext(), Ayatul_Kursi.class));
                    }

                    counter++;

                } else {
                    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                    requestPermissions(permissions, 4);
                }
            }
        });


        dua.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                whichCard = 2;

                if (checkReadPhoneStatePermission(context)) {
                    if (!ExtfunKt.isAlreadyPurchased(context)) {
                        if (getActivity() != null)
                            ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                                startActivity(new Intent(root.getContext(), Dua_Activity.class));
                                return null;
                            });
                    } else {
                        startActivity(new Intent(root.getContext(), Dua_Activity.class));
                    }
                    counter++;

                } else {
                    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                    requestPermissions(permissions, 4);
                }

            }
        });


        bukhari.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                whichCard = 1;

                if (checkReadPhoneStatePermission(context)) {
                    progressBar.setVisibility(View.VISIBLE);

                    if (!ExtfunKt.isAlreadyPurchased(context)) {
                        if (getActivity() != null)
                            ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                                startActivity(new Intent(root.getContext(), Sahih_Bukhari_Activity.class));
                                return null;
                            });
                    } else {
                        startActivity(new Intent(root.getContext(), Sahih_Bukhari_Activity.class));
                    }
                    counter++;

                } else {
                    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                    requestPermissions(permissions, 4);
                }


            }
        });


        // The last four cards skip the permission check and so never change whichCard.
        hajj_guide.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                progressBar.setVisibility(View.VISIBLE);

                if (!ExtfunKt.isAlreadyPurchased(context)) {
                    if (getActivity() != null)
                        ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                            startActivity(new Intent(root.getContext(), HajjUmrah_Guide.class));
                            return null;
                        });
                } else {
                    startActivity(new Intent(root.getContext(), HajjUmrah_Guide.class));
                }
                counter++;


            }
        });


        ramdan_timng.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                progressBar.setVisibility(View.VISIBLE);

                if (!ExtfunKt.isAlreadyPurchased(context)) {
                    if (getActivity() != null)
                        ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                            startActivity(new Intent(root.getContext(), NewRamazanCalender.class));
                            return null;
                        });
                } else {
                    startActivity(new Intent(root.getContext(), NewRamazanCalender.class));
                }
                counter++;


            }
        });

        hijri_calender.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                progressBar.setVisibility(View.VISIBLE);

                if (!ExtfunKt.isAlreadyPurchased(context)) {
                    if (getActivity() != null)
                        ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                            startActivity(new Intent(root.getContext(), Hijri_Calender.class));
                            return null;
                        });
                } else {
                    startActivity(new Intent(root.getContext(), Hijri_Calender.class));
                }
                counter++;


            }


        });

        greetings.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                progressBar.setVisibility(View.VISIBLE);

                if (!ExtfunKt.isAlreadyPurchased(context)) {
                    if (getActivity() != null)
                        ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                            startActivity(new Intent(root.getContext(), Share_Greetings_Duas.class));
                            return null;
                        });
                } else {
                    startActivity(new Intent(root.getContext(), Share_Greetings_Duas.class));
                }
                counter++;


            }


        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the spinner set by a card tap once the user comes back from the opened activity.
        progressBar.setVisibility(View.GONE);
        // ramadanTiming is a view in the host activity, hidden every time this fragment resumes.
        getActivity().findViewById(R.id.ramadanTiming).setVisibility(View.GONE);

    }


    /**
     * Static count of repeat permission requests made after a denial that still allows a
     * rationale; it is shared by all instances and capped at 5 in onRequestPermissionsResult.
     */
    static int countPermissionTwo = 0;
    /**
     * Starts at 1 and is per instance, so a recreated fragment begins counting again from 1.
     */
    int counter = 1;


    /**
     * Runs runnable only when at least delay milliseconds of elapsedRealtime have passed since the
     * previous run. Example: delay 1000, last run at 5000 ms; a call at 5600 is dropped and a call
     * at 6200 runs and stores 6200. mInstance and adAvailable are not read.
     */
    public static void runWithDelay(Activity mInstance, boolean adAvailable, long delay, Runnable runnable) {


        if (SystemClock.elapsedRealtime() - lastClickTimeDelay < delay) {
            return;
        }
        runnable.run();

        // The timestamp is taken after the runnable returns, so a slow runnable pushes the next
        // allowed time later.
        lastClickTimeDelay = SystemClock.elapsedRealtime();
    }


    /**
     * Returns true only when READ_PHONE_STATE is granted; the extra checks above the return only
     * log.
     */
    public boolean checkReadPhoneStatePermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            Log.d("PermissionCheck", "YesItIsRunning " + true);
        }
        Log.d("PermissionCheck", "YesItIsRunning" + getActivity());
        int readPhone = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        Log.d("PermissionCheck", "State " + readPhone);
        return readPhone == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4, used by the card handlers and by the retry below, is handled.
        if (requestCode == 4) {
            boolean isReadPhoneStateGranted = false;
            // Scans the parallel arrays so the result holds even if other permissions were
            // returned. Example: permissions [READ_PHONE_STATE], grantResults [PERMISSION_GRANTED]
            // gives true.
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    isReadPhoneStateGranted = true;
                }
            }

            if (isReadPhoneStateGranted) {
                // Replays the card recorded in whichCard with the same launch pattern as its click
                // handler, including the counter increment.
                if (whichCard != 0) {
                    if (whichCard == 1) {
                        progressBar.setVisibility(View.VISIBLE);

                        if (!ExtfunKt.isAlreadyPurchased(context)) {
                            if (getActivity() != null)
                                ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                                    startActivity(new Intent(root.getContext(), Sahih_Bukhari_Activity.class));
                                    return null;
                                });
                        } else {
                            startActivity(new Intent(root.getContext(), Sahih_Bukhari_Activity.class));
                        }
                        counter++;
                    } else if (whichCard == 3) {


                        if (!ExtfunKt.isAlreadyPurchased(context)) {
                            if (getActivity() != null)
                                ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                                    startActivity(new Intent(root.getContext(), Ayatul_Kursi.class));
                                    return null;
                                });
                        } else {
                            startActivity(new Intent(root.getContext(), Ayatul_Kursi.class));
                        }
                        counter++;
                    } else if (whichCard == 2) {


                        if (!ExtfunKt.isAlreadyPurchased(context)) {
                            if (getActivity() != null)
                                ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                                    startActivity(new Intent(root.getContext(), Dua_Activity.class));
                                    return null;
                                });
                        } else {
                            startActivity(new Intent(root.getContext(), Dua_Activity.class));
                        }
                        counter++;
                    }
                } else {
                    // whichCard 0 means the names card, which also shows the progress bar.
                    progressBar.setVisibility(View.VISIBLE);

                    if (!ExtfunKt.isAlreadyPurchased(context)) {
                        if (getActivity() != null)
                            ExtKt.displayEvenInterstitial(getActivity(), counter, () -> {
                                startActivity(new Intent(root.getContext(), Names_99.class));
                                return null;
                            });
                    } else {
                        startActivity(new Intent(root.getContext(), Names_99.class));
                    }
                    counter++;
                }


            } else {
                // On denial, if the system still allows a rationale, the request is repeated;
                // otherwise the user is sent to a dialog that links to app settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
                    Log.d("ReadPhoneState", "YesItShould");

                    String[] permissionsToRequest = new String[]{Manifest.permission.READ_PHONE_STATE};
                    try {

                        // Caps automatic repeats at five per process, since the counter is static
                        // and never reset.
                        if (countPermissionTwo < 5) {
                            countPermissionTwo++;
                            requestPermissions(permissionsToRequest, 4);
                        }

                    } catch (Exception e) {
                        // getMessage can return null, which Log.d would then receive as the
                        // message.
                        Log.d("Exception", e.getMessage());
                    }
                } else {
                    checkReadPhoneStatePermissionDialog();
                    Log.d("ReadPhoneState", "NoItNotShould");
                }
            }
        }

    }


    /**
     * Shows a dialog explaining the permission only while it is still not granted; Allow opens
     * this app's system details page, where the user must grant it by hand.
     */
    private void checkReadPhoneStatePermissionDialog() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.read_phone_state));
            builder.setMessage(getString(R.string.read_phone_state_why));
            builder.setPositiveButton(getString(R.string.Allow), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: URI is what ACTION_APPLICATION_DETAILS_SETTINGS uses to pick
                    // which app's page to open.
                    Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            // Cancel only closes the dialog; the card is not opened and whichCard keeps its value
            // for a later grant.
            builder.setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }


}
