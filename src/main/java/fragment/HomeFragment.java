/*
 * Drives the app's home screen. When the view is built it fills a dua-of-the-day card, a Gregorian
 * and Hijri date pair, a countdown label and a native ad slot. It then routes taps on the surah
 * tiles into replacement fragments inside the host activity's main container. Most surah taps
 * first need the READ_PHONE_STATE permission, and the chosen surah is kept in a field so the
 * permission callback can finish the same navigation. Before navigating, purchase state, remote ad
 * settings and a persisted ad counter decide whether an interstitial is shown first; if it is, the
 * fragment transaction runs inside the ad callback. Several views and helpers sit in static fields
 * so static methods and other classes can reach them.
 */
package fragment;

import activity.Dua_Activity;
import activity.HomeActivity;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import application.GlobalClass;

import calendarmodule.DateConverter;
import calendarmodule.database.DBManagerCities;

import com.LorneTro.SurahRehman.Dua_View_Activity;
import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.skydoves.medal.MedalAnimation;

import calendarmodule.Constants;
import helper.ExtKt;
import helper.Extensions;
import helper.ExtfunKt;
import helper.SafeClickListener;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;

import model.Dua_Model;

import preference.SharedPreference;

import remote_config.RemoteClient;

/**
 * Serves as the click listener for all six tile layouts. onClick filters quick repeat taps and
 * passes each accepted tap to onButtonClick, which picks the action from the view's numeric tag.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Read only in onCreateView, where it supplies today's day, month and year for the date
     * header.
     */
    private Calendar _calendar;
    /**
     * The host activity's support fragment manager, captured in onCreate. Every navigation here
     * begins a transaction on it, replaces R.id.main_container and adds the step to the back
     * stack, so Back returns to this screen.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds the most recent transaction. Each navigation path reassigns it just before use,
     * including inside ad callbacks, so a committed transaction is never used again.
     */
    private FragmentTransaction ftx;
    /**
     * Static list shared across the process. fetching_dua clears it and refills it from the
     * database before handing it to Dua_View_Activity. Because it is static, any other holder of
     * this reference sees each refill.
     */
    public static List<Dua_Model> dua_list = new ArrayList<>();
    /**
     * These tile layouts are found in onCreateView and wired to this fragment's onClick. Each
     * one's tag selects its case in onButtonClick.
     */
    private ConstraintLayout surahYasinLayout, surahMulkLayout, surahRahmanLayout, surahKahfLayout, surahWaqiaLayout, benefitsAndBlessingsLayout, aboutUsLayout;
    /**
     * Static so code outside this instance can reach the view-all and share labels. They are
     * reassigned on every onCreateView and always point into the latest inflated view.
     */
    public static TextView view_all_verses, Share_verses;
    /**
     * Read from the "notification" argument. The value 3 makes onCreateView open a surah straight
     * away, after which it is set back to 0.
     */
    private int isNotification = 0;
    /**
     * Filled from string resources in onCreateView and passed to SurahFragment under
     * Constants.surahLink, one link per surah tile.
     */
    private String surahRehmanLink, surahMulkLink, surahWaqiahLink, surahKahfLink;
    /**
     * Surah number from the "surahPos" argument, used only on the notification path. 36 selects
     * SurahAndTafseerFragment; any other value selects SurahFragment.
     */
    private int randSuraPos;
    /**
     * Checked at the top of onButtonClick, which acts only while it is false. onResume and the
     * permission-denial paths set it back to false.
     */
    private boolean isButtonClicked = false;
    /**
     * Set when the SHARE tag is tapped and cleared again in onResume.
     */
    private boolean shareClicked = false;
    private CardView cardView;
    /**
     * Tag values that the clickable layouts must carry as numeric strings; onButtonClick parses
     * the tag and switches on them. They are not the same codes as
     * whichSurahToOpenAfterPermission: SURAH_RAHMAN is 3 here but 1 there, and SURAH_YASIN is 1
     * here but 4 there.
     */
    public static final int SURAH_YASIN = 1;
    public static final int SURAH_MULK = 2;
    public static final int SURAH_RAHMAN = 3;
    public static final int SHARE = 4;
    public static final int SURAH_KAHF = 7;
    public static final int SURAH_WAQIAH = 8;
    public static final int ABOUT_US = 6;
    public static final int BENEFITS_AND_BLESSINGS = 9;
    /**
     * Indexed by month minus one, because gregorianToHijri receives a 1-based month. For example,
     * m = 3 reads index 2 and prints "March".
     */
    public static String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Static so the static gregorianToHijri can write to them. They are valid only after
     * onCreateView has assigned them.
     */
    static TextView hijri_date, gor_date;
    public String duaName;
    /**
     * Created in onCreateView and read by gregorianToHijri. A call to that static method before
     * the first onCreateView would find this field null.
     */
    public static DateConverter dateConverter;
    /**
     * Today's date with a 1-based month, taken once each time the view is built.
     */
    int day, month, year;
    private GlobalClass mGlobal;
    /**
     * Static, so the limit of five repeated permission requests counts across every instance of
     * this fragment for the life of the process. Nothing in this class sets it back to zero.
     */
    static int countPermission = 0;
    static int oddAdCounter = 0;
    boolean onResumeCalled = false;

    /**
     * Preference wrapper whose ad counter decides whether a tap shows an interstitial. onCreate
     * sets the counter to 1.
     */
    SharedPreference sharedPreference;


    /**
     * Assigned twice per view: first from the fragment layout in onCreateView, then from the
     * activity's static icon in setPremiumIcon.
     */
    ImageView crown_iv;
    /**
     * Taken from the inflated view in onCreateView. The dua helpers, link loading and click
     * lambdas all use it, so they must run after that assignment.
     */
    Context context;

    /**
     * Static text views for the dua card. get_randam_dua and checking_random_dua_date write them,
     * saving_date_for_random_dua reads them back, and the share click joins their text.
     */
    static TextView arabic_verses, eng_verses;
    /**
     * Looked up in the host activity's view tree, not in this fragment's layout. The lookup
     * happens in onCreateView.
     */
    public static ImageView ivRemoveAds;


    /**
     * Empty public constructor, which the framework needs to recreate the fragment. Options arrive
     * through getArguments instead.
     */
    public HomeFragment() {

    }

    /**
     * Runs before onCreateView, so the preference wrapper, fragment manager and notification
     * arguments are ready by the time the view is built.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the GlobalClass instance
        mGlobal = (GlobalClass) getActivity().getApplicationContext();

        // onCreate runs after the fragment is attached, so getContext gives a usable context here.
        sharedPreference = new SharedPreference(getContext());
        // Uses the activity's manager rather than the child manager. Replacing main_container
        // therefore swaps out this fragment itself.
        fragmentManager = getActivity().getSupportFragmentManager();


        // With no arguments both fields keep their defaults of 0, so no notification navigation
        // happens in onCreateView.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNotification = bundle.getInt("notification");
            randSuraPos = bundle.getInt("surahPos");
        }
        // The counter goes back to 1 each time the fragment is created, so the first ad-eligible
        // tap afterwards sees an odd count and shows an interstitial. Trace: 1 shows an ad and
        // becomes 2, the next tap skips the ad and makes 3, then the ad shows again.
        sharedPreference.setAdCounter(1);


    }

    /**
     * Runs after onCreateView has returned the view. It hides the activity's static back button,
     * then sets the crown icon's visibility.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.back_button.setVisibility(View.GONE);
        // Called here rather than in onCreateView, so its reassignment of crown_iv to the
        // activity's icon overrides the view found in the fragment layout.
        setPremiumIcon();
    }

    /**
     * Shows the premium crown only to users who have not purchased. When remote settings are
     * loaded, the show_purchase_screen flag must also be true. When they are not loaded yet, every
     * non-purchaser sees it. Does nothing while the fragment has no activity.
     */
    private void setPremiumIcon() {
        // Points crown_iv at the activity's static icon, so the visibility set below applies to
        // that view and not to the one in this fragment's layout.
        crown_iv=HomeActivity.crown_iv;
        Activity activity=getActivity();
        if (activity!=null) {
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                boolean showPurchaseScreen = RemoteClient.INSTANCE.getRemoteAdSettings().getShow_purchase_screen().getValue();
                if (showPurchaseScreen && !ExtfunKt.isAlreadyPurchased(activity)) {
                    crown_iv.setVisibility(View.VISIBLE);
                } else {
                    crown_iv.setVisibility(View.GONE);
                }
            }
            else {
                if (ExtfunKt.isAlreadyPurchased(activity)){
                    crown_iv.setVisibility(View.GONE);
                }
                else {
                    crown_iv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds the whole screen synchronously, in this order: links, countdown label, ad slot, dua
     * card, click wiring, analytics, optional notification jump and finally the date header.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Kept in a field because the dua helpers and click lambdas use it after this method
        // returns.
        context = view.getContext();


        surahYasinLayout = view.findViewById(R.id.surah_yasin_button);
        surahMulkLayout = view.findViewById(R.id.surah_mulk_layout);
        surahRahmanLayout = view.findViewById(R.id.surah_rehman_layout);
        surahKahfLayout = view.findViewById(R.id.surah_kahf_layout);
        surahWaqiaLayout = view.findViewById(R.id.surah_waqia_layout);
        crown_iv=view.findViewById(R.id.crown_iv);

        // Loaded once per view creation. The surah cases copy these into the SurahFragment
        // arguments.
        surahKahfLink = context.getString(R.string.surahKahfLink);
        surahRehmanLink = context.getString(R.string.surahRahmanLink);
        surahMulkLink = context.getString(R.string.surahMulkLink);
        surahWaqiahLink = context.getString(R.string.surahWaqiahLink);

        // Benefits tile. Its tag maps to BENEFITS_AND_BLESSINGS, which opens More_Fragment without
        // any permission check.
        benefitsAndBlessingsLayout = view.findViewById(R.id.benefits_and_blessings_layout);

        // Must be assigned before found_left_days drives its text just below.
        left_days = view.findViewById(R.id.left_days);

        // The return value picks the label. -1 shows an ended message and hides textView4. 0
        // clears the label and shows textView4. Any positive count is shown as "N days left", and
        // textView4 keeps the visibility the layout gave it.
        if (found_left_days() == -1) {

            left_days.setText("Ramzan Kareem Ended");
            view.findViewById(R.id.textView4).setVisibility(View.GONE);

        } else if (found_left_days() == 0) {
            left_days.setText("");
            view.findViewById(R.id.textView4).setVisibility(View.VISIBLE);


        } else {

            // For example, a return of 12 sets the text to "12 days left".
            left_days.setText(found_left_days() + " days left");

        }

        // Decides the native ad slot before the rest of the view is wired. It may start an
        // asynchronous remote-config fetch whose callback later writes to this same view.
        getRemoteValues(view);


        // These must be assigned before checking_random_dua_date, which writes into them.
        arabic_verses = view.findViewById(R.id.arabic_verses);
        eng_verses = view.findViewById(R.id.eng_verses);
        view_all_verses = view.findViewById(R.id.show_all);

        cardView = view.findViewById(R.id.cardView);

        // Fills the dua card. It either reuses today's stored dua from preferences or picks a new
        // one from the database.
        checking_random_dua_date();


        // Tapping the Arabic text shows the activity's static progress bar and opens Dua_Activity,
        // the same action as the view-all label below.
        arabic_verses.setOnClickListener(v -> {
            HomeActivity.progressBar.setVisibility(View.VISIBLE);
            Intent surahIntent = new Intent(context, Dua_Activity.class);
            startActivity(surahIntent);

        });

        view_all_verses.setOnClickListener(v -> {
            HomeActivity.progressBar.setVisibility(View.VISIBLE);
            Intent surahIntent = new Intent(context, Dua_Activity.class);
            startActivity(surahIntent);
        });

        // Kept static because onActivityResult uses this reference to re-enable the label after
        // the chooser closes.
        Share_verses = (TextView) view.findViewById(R.id.share_verses);
        Share_verses.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Disabled until onActivityResult receives request code 1000. This keeps a second
                // chooser from opening while one is already showing.
                Share_verses.setEnabled(false);

                HomeActivity.progressBar.setVisibility(View.VISIBLE);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareSubject = "Dua of the Day";
                // Shares whatever the card currently shows, Arabic text first and the translation
                // on the next line. For example, "A" and "B" become "A", a newline, then "B".
                String shareBody = arabic_verses.getText() + "\n" + eng_verses.getText();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                Intent shareIntentWithChooser = Intent.createChooser(shareIntent, "Share Verses of the day");
                // Started for a result only so that onActivityResult fires when the chooser
                // closes, and the button can be enabled again whatever the result code.
                startActivityForResult(shareIntentWithChooser, 1000);

            }
        });

        // Found through getActivity, so it searches the activity's layout rather than this
        // fragment's view.
        ivRemoveAds = getActivity().findViewById(R.id.remove_ads_button);
        // The same listener, this fragment, handles all six tiles; the tag on each view tells
        // onButtonClick which tile was tapped.
        surahYasinLayout.setOnClickListener(this);
        surahRahmanLayout.setOnClickListener(this);
        surahMulkLayout.setOnClickListener(this);
        surahKahfLayout.setOnClickListener(this);
        surahWaqiaLayout.setOnClickListener(this);
        benefitsAndBlessingsLayout.setOnClickListener(this);

        // Analytics Data
        sendAnalyticsData();

        // Notification launch path. It navigates immediately while the view is being built,
        // without the permission or ad checks that tile taps go through.
        if (isNotification == 3) {

            // Cleared first so a later onCreateView on this same instance, such as when returning
            // from the back stack, does not navigate again.
            isNotification = 0;
            Bundle surahPositionBundle = new Bundle();

            // Stored under "SurahPos", the same key the tile paths use. onCreate read the incoming
            // value under "surahPos".
            surahPositionBundle.putInt("SurahPos", randSuraPos);

            ftx = fragmentManager.beginTransaction();

            // Surah 36 opens SurahAndTafseerFragment, the same fragment the Yasin tile opens. Here
            // it also receives the position bundle, which the tile path does not pass.
            if (randSuraPos == 36) {

                SurahAndTafseerFragment surahAndTafseerFragment = new SurahAndTafseerFragment();
                surahAndTafseerFragment.setArguments(surahPositionBundle);
                ftx.replace(R.id.main_container, surahAndTafseerFragment);
                ftx.addToBackStack(null);
                ftx.commit();

            } else {
                SurahFragment surahFragment = new SurahFragment();
                surahFragment.setArguments(surahPositionBundle);
                ftx.replace(R.id.main_container, surahFragment);
                ftx.addToBackStack(null);
                ftx.commit();
            }

        }

        MedalAnimation animation = new MedalAnimation.Builder()
                .setDirection(1)
                .setDegreeX(360)
                .setDegreeZ(360)
                .setSpeed(4200)
                .setTurn(4)
                .setLoop(10)
                .build();


        // Date header views. They are static because gregorianToHijri is static and writes to them
        // directly.
        hijri_date = view.findViewById(R.id.hijri_date);
        gor_date = view.findViewById(R.id.gor_date);
        // A new converter is made on every view creation and replaces the static one used by
        // gregorianToHijri.
        dateConverter = new DateConverter(context);
        _calendar = Calendar.getInstance(Locale.getDefault());
        // Calendar.MONTH counts from 0, so 1 is added to match gregorianToHijri's 1-based month.
        // For example, a Calendar.MONTH of 2 becomes 3.
        month = _calendar.get(Calendar.MONTH) + 1;
        year = _calendar.get(Calendar.YEAR);
        day = _calendar.get(Calendar.DAY_OF_MONTH);
        // Must run after dateConverter and both date views are assigned above, because the static
        // method reads them directly.
        gregorianToHijri(day, month, year);
        return view;
    }


    /**
     * Static countdown label. onCreateView assigns it before setting its text.
     */
    static TextView left_days;

    /**
     * Sets what the native ad slot shows. Purchasers get it hidden. When online, it follows the
     * native_ad_home remote flag, fetching remote settings first if they are not loaded yet. When
     * offline, the slot stays visible with its shimmer placeholder running.
     */
    private void getRemoteValues(View view) {
        Activity activity = getActivity();
        if (activity == null || !isAdded()) {
            return; // Check if fragment is attached to an activity if null or not added then return
        }

        // Purchase state is checked before connectivity, so purchasers never see the slot, even
        // offline.
        if (ExtfunKt.isAlreadyPurchased(activity)) {
            view.findViewById(R.id.ad_layout_home).setVisibility(View.GONE);
        } else if (ExtKt.isNetworkConnected(requireContext())) {

            // Settings already loaded, for example by an earlier screen: the flag is applied at
            // once with no fetch.
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {

                if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_home().getValue()) {
                    showNative(view);
                } else {
                    view.findViewById(R.id.ad_layout_home).setVisibility(View.GONE);
                }
            } else {
                // Remote settings not loaded yet: fetch them, then set up the ads
                RemoteClient.INSTANCE.getSplashRemoteConfig(activity, it -> {
                    // Runs when the remote-config fetch completes and writes to the view captured
                    // from the call. Besides the native slot, it sets the native ad colour,
                    // preloads the interstitial when main_interstitial is on, and creates OpenApp
                    // with the main_app_open flag as its boolean. So this screen also does that ad
                    // setup whenever the settings arrive here.
                    ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                    if (it.getNative_ad_home().getValue()) {
                        showNative(view);

                    } else {
                        view.findViewById(R.id.ad_layout_home).setVisibility(View.GONE);
                    }
                    if (it.getMain_interstitial().getValue()) {
                        InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(activity);
                    }
                    if (it.getMain_app_open().getValue()) {
                        new OpenApp((GlobalClass) activity.getApplication(), true, activity);
                    } else {
                        new OpenApp((GlobalClass) activity.getApplication(), false, activity);
                    }
                    // Kotlin function types expect a Unit result, so the Java lambda returns
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            }

        }else {
            // Offline branch: the slot and a moving shimmer are shown, but no ad request is made.
            ShimmerFrameLayout mShimmerViewContainer = view.findViewById(R.id.shimmer_container_small);
            view.findViewById(R.id.ad_layout_home).setVisibility(View.VISIBLE);
            view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmer();

        }
    }


    /**
     * Makes the slot and shimmer visible before requesting the ad, so the placeholder is on screen
     * while NativeAdsManager loads into nativeAdFrame.
     */
    private void showNative(View view) {
        view.findViewById(R.id.ad_layout_home).setVisibility(View.VISIBLE);
        view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);

        // Skips the request when there is no activity; the slot then stays visible with only its
        // shimmer.
        if (getActivity() != null) {
            // Passes the ad unit id from string resources, the native_small layout and the frame
            // to fill. Both the success and error callbacks ignore what they receive.
            NativeAdsManager.loadAndShowNativeAd(
                    getActivity(),
                    view.findViewById(R.id.shimmer_container_small),
                    getResources().getString(R.string.native_ad_home),
                    R.layout.native_small,
                    view.findViewById(R.id.nativeAdFrame),
                    nativeAd -> Unit.INSTANCE,
                    error -> Unit.INSTANCE
            );
        }
    }

    /**
     * Loads duas for the index saved by the daily pick and opens Dua_View_Activity with them in
     * the shared static list.
     */
    private void fetching_dua(String Dua_Name) {
        // The same preference file and key that saving_date_for_random_dua writes. 0 is used if no
        // pick has been saved yet.
        SharedPreferences dua_pref = context.getSharedPreferences("random_dau_pref", Context.MODE_PRIVATE);
        int Index = dua_pref.getInt("dua_index", 0);
        // Cleared first so rows from earlier calls do not stay in the static list.
        dua_list.clear();
        DBManagerCities dbManagerCities = new DBManagerCities(getActivity());
        dbManagerCities.open();

        Cursor res = dbManagerCities.get_random_duas(Index);

        // Each row becomes one Dua_Model built from the named columns. An empty cursor leaves the
        // list empty, and the activity is still started with it.
        while (res.moveToNext()) {
            dua_list.add(new Dua_Model(res.getInt(res.getColumnIndex("dua_id")), res.getString(res.getColumnIndex("dua_title")), res.getString(res.getColumnIndex("urdu_translation")), res.getString(res.getColumnIndex("dua_arabic")), res.getString(res.getColumnIndex("english_translation")), res.getString(res.getColumnIndex("audio_name"))));

        }

        Intent _intent = new Intent(context, Dua_View_Activity.class);
        _intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Cast to Serializable, which the ArrayList behind dua_list implements, so the list can
        // travel as an intent extra.
        _intent.putExtra("DuaModelData", (Serializable) dua_list);
        _intent.putExtra("duaIndexscreen", true);
        startActivity(_intent);
        // The cursor and database are closed after startActivity. The list already holds every row
        // by then.
        res.close();
        dbManagerCities.close();


    }


    /**
     * Writes today's date in two forms. The Gregorian form is "day Month year", so (5, 3, 2000)
     * gives "5 March 2000"; the Hijri form is the text returned by dateConverter. Being static, it
     * relies on the static fields set in onCreateView.
     */
    public static void gregorianToHijri(int d, int m, int y) {
        String hijriDate = dateConverter.getCompleteHijriDate(d, m, y);
        // m must be between 1 and 12; any other value falls outside the months array.
        gor_date.setText(d + " " + months[m - 1] + " " + y);
        hijri_date.setText(hijriDate);
    }

    /**
     * Returns the number of days until the fixed target instant written below. Whole days are
     * returned while the target lies ahead, 0 from the target until 30 days after it, and -1 once
     * more than 30 days have passed. A parse failure also returns 0.
     */
    private int found_left_days() {
        Date currentDate = new Date();
        String targetDateString = "2024-03-11T12:00:00Z";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        try {
            Date targetDate = simpleDateFormat.parse(targetDateString);
            long timeDifferenceMillis = targetDate.getTime() - currentDate.getTime();
            // Dividing by 86,400,000 ms truncates toward zero. So 36 hours ahead gives 1, 36 hours
            // past gives -1, and anything within one day either side gives 0.
            long daysLeft = timeDifferenceMillis / (24 * 60 * 60 * 1000);

            // Example: 10 days past gives -10, which returns 0. 31 days past gives -31, which
            // returns -1.
            if (daysLeft < -30) {
                return -1;

            } else if (daysLeft < 0) {
                return 0;
            } else {
                return (int) daysLeft;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Keeps one dua per calendar day. It compares today's yyyy-MM-dd string with the stored date,
     * then either picks a new dua or restores the stored texts and category.
     */
    private void checking_random_dua_date() {
        SimpleDateFormat today_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String Today_data = today_date.format(new Date());

        SharedPreferences pushPrefrence = context.getSharedPreferences("random_dau_pref", Context.MODE_PRIVATE);
        // The empty default never equals a formatted date, so the first run always picks a new
        // dua.
        String Random_dua_date = pushPrefrence.getString("random_dua_date", "");
        // The previous index is passed on so that the new pick differs from it.
        int Index = pushPrefrence.getInt("dua_index", 0);

        // Both strings hold only digits and dashes, so the case-insensitive compare behaves like
        // equals.
        if (!Today_data.equalsIgnoreCase(Random_dua_date)) {

            get_randam_dua(Index);


        } else {

            // Same day: the card shows the saved texts, and no database query is made.
            arabic_verses.setText(pushPrefrence.getString("arabic", ""));
            eng_verses.setText(pushPrefrence.getString("eng", ""));


            // duaName is restored from the "catageory" key so it matches the stored dua.
            duaName = pushPrefrence.getString("catageory", "");

            eng_verses.setText(pushPrefrence.getString("eng", ""));

        }
    }

    /**
     * Picks a random dua index different from the last one and shows it. It then saves the date,
     * index and displayed texts so the rest of the day reuses them.
     */
    private void get_randam_dua(int P_index) {

        Random r = new Random();
        // nextInt(188) gives a value from 0 to 187 inclusive. The loop below draws again while the
        // result equals the previous index, so two picks in a row never repeat the same index.
        int Result = r.nextInt(188);

        // Pick a different dua than the previous one
        while (P_index == Result) {
            Result = r.nextInt(188);
        }

        // Opened for this one query with the fragment's context and closed once the rows have been
        // read.
        DBManagerCities dbManagerCities = new DBManagerCities(context);
        dbManagerCities.open();


        Cursor res = dbManagerCities.get_random_dua(Result);

        // If several rows come back, the last one wins. If none come back, the card and duaName
        // keep their old values, and those old values are what gets saved below.
        while (res.moveToNext()) {

            duaName = res.getString(res.getColumnIndex("category"));
            arabic_verses.setText(res.getString(res.getColumnIndex("dua_arabic")));
            eng_verses.setText(res.getString(res.getColumnIndex("english_translation")));
        }

        dbManagerCities.close();
        // Saving reads the text views, so it must run after they are filled above.
        saving_date_for_random_dua(Result);

    }

    /**
     * Stores the pick under the keys that checking_random_dua_date and fetching_dua read. commit
     * writes synchronously, so the values are on disk before this returns.
     */
    private void saving_date_for_random_dua(int Index) {

        SimpleDateFormat today_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = today_date.format(new Date());

        SharedPreferences pushPrefrence = context.getSharedPreferences("random_dau_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pushPrefrence.edit();

        // The date is what makes checking_random_dua_date skip a new pick for the rest of the day.
        editor.putString("random_dua_date", today);
        editor.putInt("dua_index", Index);
        editor.putString("arabic", arabic_verses.getText().toString());
        editor.putString("eng", eng_verses.getText().toString());
        editor.putString("catageory", duaName);
        editor.commit();

    }

    /**
     * Handles a tile tap according to its numeric tag; tags without a matching case are ignored.
     * Each surah case first records which surah was chosen. It then either navigates, when
     * READ_PHONE_STATE is granted, or requests the permission with code 3 and leaves the rest to
     * onRequestPermissionsResult.
     */
    public void onButtonClick(View v) {


        // The tap is handled only while the local flag is false.
        if (!isButtonClicked) {
            // The tag must be a numeric string. A view with no tag, or a tag that is not a number,
            // throws here.
            int tagString = Integer.parseInt(v.getTag().toString());

            switch (tagString) {

                // Every branch opens More_Fragment and adds 1 to the ad counter. The branches
                // differ only in whether an interstitial is shown first. This tile needs no
                // permission.
                case BENEFITS_AND_BLESSINGS:
                    Log.d("HomeFragment", "Running");
                    // The same order of checks is used by every ad-gated case below. Purchasers
                    // skip ads. If remote settings are not loaded, or main_interstitial is off,
                    // navigation is immediate. Otherwise the parity of the counter decides.
                    if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                        if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                boolean returnCounter = true;
                                // An odd counter shows an ad. Starting from 1 after onCreate, taps
                                // 1, 3 and 5 show it, while taps 2, 4 and 6 navigate directly.
                                if (sharedPreference.getAdCounter() % 2 != 1) {
                                    returnCounter = false;
                                }
                                if (returnCounter) {
                                    // The transaction runs inside the callback, so it happens only
                                    // when InterstitialAdUpdated invokes it. The counter is
                                    // advanced there too.
                                    InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                                        ftx = fragmentManager.beginTransaction();
                                        ftx.replace(R.id.main_container, new More_Fragment());
                                        ftx.addToBackStack(null);
                                        ftx.commit();

                                        return Unit.INSTANCE;
                                    });
                                } else {
                                    // Even counter: no ad this time. The counter is still
                                    // advanced, so the next tap shows one.
                                    sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                                    ftx = fragmentManager.beginTransaction();
                                    ftx.replace(R.id.main_container, new More_Fragment());
                                    ftx.addToBackStack(null);
                                    ftx.commit();
                                }
                            } else {
                                sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                                ftx = fragmentManager.beginTransaction();
                                ftx.replace(R.id.main_container, new More_Fragment());
                                ftx.addToBackStack(null);
                                ftx.commit();
                            }
                        } else {
                            // Remote settings not loaded yet: navigate at once and advance the
                            // counter.
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                            ftx = fragmentManager.beginTransaction();
                            ftx.replace(R.id.main_container, new More_Fragment());
                            ftx.addToBackStack(null);
                            ftx.commit();
                        }
                    } else {
                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                        ftx = fragmentManager.beginTransaction();
                        ftx.replace(R.id.main_container, new More_Fragment());
                        ftx.addToBackStack(null);
                        ftx.commit();
                    }
                    break;


                // Surah Rahman. Uses code 1 for the permission callback, surah position 55,
                // whichNum 1 and the Rahman link.
                case SURAH_RAHMAN:

                    // Set before the permission check so that a later permission result opens this
                    // same surah.
                    whichSurahToOpenAfterPermission = 1;
                    // The activity is passed as the context for the permission check.
                    if (checkReadPhoneStatePermission(getActivity())) {

                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    boolean returnCounter = true;
                                    if (sharedPreference.getAdCounter() % 2 != 1) {
                                        returnCounter = false;
                                    }
                                    if (returnCounter) {
                                        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                            Bundle bundle = new Bundle();

                                            bundle.putInt("SurahPos", 55);
                                            bundle.putInt("whichNum", 1);
                                            bundle.putString(Constants.surahLink, surahRehmanLink);

                                            ftx = fragmentManager.beginTransaction();
                                            SurahFragment surahFragment = new SurahFragment();
                                            surahFragment.setArguments(bundle);
                                            ftx.replace(R.id.main_container, surahFragment);
                                            ftx.addToBackStack(null);
                                            ftx.commit();
                                            return null;
                                        });
                                    } else {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                        Bundle bundle = new Bundle();

                                        bundle.putInt("SurahPos", 55);
                                        bundle.putInt("whichNum", 1);
                                        bundle.putString(Constants.surahLink, surahRehmanLink);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahFragment surahFragment = new SurahFragment();
                                        surahFragment.setArguments(bundle);
                                        ftx.replace(R.id.main_container, surahFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();
                                    }

                                } else {
                                    // With main_interstitial off, this path navigates without
                                    // changing the ad counter.
                                    Bundle bundle = new Bundle();

                                    bundle.putInt("SurahPos", 55);
                                    bundle.putInt("whichNum", 1);
                                    bundle.putString(Constants.surahLink, surahRehmanLink);

                                    ftx = fragmentManager.beginTransaction();
                                    SurahFragment surahFragment = new SurahFragment();
                                    surahFragment.setArguments(bundle);
                                    ftx.replace(R.id.main_container, surahFragment);
                                    ftx.addToBackStack(null);
                                    ftx.commit();
                                }
                            } else {
                                Bundle bundle = new Bundle();

                                bundle.putInt("SurahPos", 55);
                                bundle.putInt("whichNum", 1);
                                bundle.putString(Constants.surahLink, surahRehmanLink);

                                ftx = fragmentManager.beginTransaction();
                                SurahFragment surahFragment = new SurahFragment();
                                surahFragment.setArguments(bundle);
                                ftx.replace(R.id.main_container, surahFragment);
                                ftx.addToBackStack(null);
                                ftx.commit();
                            }
                        } else {
                            // Purchasers navigate at once, and the counter still advances.
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            Bundle bundle = new Bundle();

                            bundle.putInt("SurahPos", 55);
                            bundle.putInt("whichNum", 1);
                            bundle.putString(Constants.surahLink, surahRehmanLink);

                            ftx = fragmentManager.beginTransaction();
                            SurahFragment surahFragment = new SurahFragment();
                            surahFragment.setArguments(bundle);
                            ftx.replace(R.id.main_container, surahFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();
                        }


                    } else {
                        Log.d("RequestingPermission", "Yes*****");

                        // Request code 3 sends the answer to onRequestPermissionsResult. Nothing
                        // else happens for this tap until then.
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3);
                    }
                    break;

                // Surah Kahf. Uses code 2, position 18, whichNum 2 and the Kahf link, behind the
                // same ad gating as Rahman.
                case SURAH_KAHF:
                    whichSurahToOpenAfterPermission = 2;
                    if (checkReadPhoneStatePermission(getActivity())) {

                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    boolean returnCounter = true;
                                    if (sharedPreference.getAdCounter() % 2 != 1) {
                                        returnCounter = false;
                                    }
                                    if (returnCounter) {
                                        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                            Bundle bundle = new Bundle();

                                            bundle.putInt("SurahPos", 18);
                                            bundle.putInt("whichNum", 2);
                                            bundle.putString(Constants.surahLink, surahKahfLink);

                                            ftx = fragmentManager.beginTransaction();
                                            SurahFragment surahFragment = new SurahFragment();
                                            surahFragment.setArguments(bundle);
                                            ftx.replace(R.id.main_container, surahFragment);
                                            ftx.addToBackStack(null);
                                            ftx.commit();
                                            return null;
                                        });
                                    } else {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                        Bundle bundle = new Bundle();

                                        bundle.putInt("SurahPos", 18);
                                        bundle.putInt("whichNum", 2);
                                        bundle.putString(Constants.surahLink, surahKahfLink);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahFragment surahFragment = new SurahFragment();
                                        surahFragment.setArguments(bundle);
                                        ftx.replace(R.id.main_container, surahFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();
                                    }

                                } else {
                                    Bundle bundle = new Bundle();

                                    bundle.putInt("SurahPos", 18);
                                    bundle.putInt("whichNum", 2);
                                    bundle.putString(Constants.surahLink, surahKahfLink);

                                    ftx = fragmentManager.beginTransaction();
                                    SurahFragment surahFragment = new SurahFragment();
                                    surahFragment.setArguments(bundle);
                                    ftx.replace(R.id.main_container, surahFragment);
                                    ftx.addToBackStack(null);
                                    ftx.commit();
                                }
                            } else {
                                // Remote settings not loaded: navigate at once and advance the
                                // counter.
                                sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                Bundle bundle = new Bundle();

                                bundle.putInt("SurahPos", 18);
                                bundle.putInt("whichNum", 2);
                                bundle.putString(Constants.surahLink, surahKahfLink);

                                ftx = fragmentManager.beginTransaction();
                                SurahFragment surahFragment = new SurahFragment();
                                surahFragment.setArguments(bundle);
                                ftx.replace(R.id.main_container, surahFragment);
                                ftx.addToBackStack(null);
                                ftx.commit();
                            }
                        } else {
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            Bundle bundle = new Bundle();

                            bundle.putInt("SurahPos", 18);
                            bundle.putInt("whichNum", 2);
                            bundle.putString(Constants.surahLink, surahKahfLink);

                            ftx = fragmentManager.beginTransaction();
                            SurahFragment surahFragment = new SurahFragment();
                            surahFragment.setArguments(bundle);
                            ftx.replace(R.id.main_container, surahFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();
                        }


                    } else {
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3);
                    }
                    break;

                // Surah Mulk. Uses code 3, position 67, whichNum 3 and the Mulk link.
                case SURAH_MULK:
                    whichSurahToOpenAfterPermission = 3;
                    if (checkReadPhoneStatePermission(getActivity())) {


                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    boolean returnCounter = true;
                                    if (sharedPreference.getAdCounter() % 2 != 1) {
                                        returnCounter = false;
                                    }
                                    if (returnCounter) {
                                        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                            Bundle bundle = new Bundle();

                                            bundle.putInt("SurahPos", 67);
                                            bundle.putInt("whichNum", 3);
                                            bundle.putString(Constants.surahLink, surahMulkLink);

                                            ftx = fragmentManager.beginTransaction();
                                            SurahFragment surahFragment = new SurahFragment();
                                            surahFragment.setArguments(bundle);
                                            ftx.replace(R.id.main_container, surahFragment);
                                            ftx.addToBackStack(null);
                                            ftx.commit();
                                            return null;
                                        });
                                    } else {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                        Bundle bundle = new Bundle();

                                        bundle.putInt("SurahPos", 67);
                                        bundle.putInt("whichNum", 3);
                                        bundle.putString(Constants.surahLink, surahMulkLink);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahFragment surahFragment = new SurahFragment();
                                        surahFragment.setArguments(bundle);
                                        ftx.replace(R.id.main_container, surahFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();
                                    }

                                } else {
                                    Bundle bundle = new Bundle();

                                    bundle.putInt("SurahPos", 67);
                                    bundle.putInt("whichNum", 3);
                                    bundle.putString(Constants.surahLink, surahMulkLink);

                                    ftx = fragmentManager.beginTransaction();
                                    SurahFragment surahFragment = new SurahFragment();
                                    surahFragment.setArguments(bundle);
                                    ftx.replace(R.id.main_container, surahFragment);
                                    ftx.addToBackStack(null);
                                    ftx.commit();
                                }
                            } else {
                                sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                Bundle bundle = new Bundle();

                                bundle.putInt("SurahPos", 67);
                                bundle.putInt("whichNum", 3);
                                bundle.putString(Constants.surahLink, surahMulkLink);

                                ftx = fragmentManager.beginTransaction();
                                SurahFragment surahFragment = new SurahFragment();
                                surahFragment.setArguments(bundle);
                                ftx.replace(R.id.main_container, surahFragment);
                                ftx.addToBackStack(null);
                                ftx.commit();
                            }
                        } else {
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            Bundle bundle = new Bundle();

                            bundle.putInt("SurahPos", 67);
                            bundle.putInt("whichNum", 3);
                            bundle.putString(Constants.surahLink, surahMulkLink);

                            ftx = fragmentManager.beginTransaction();
                            SurahFragment surahFragment = new SurahFragment();
                            surahFragment.setArguments(bundle);
                            ftx.replace(R.id.main_container, surahFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();
                        }

                    } else {
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3);
                    }
                    break;

                // Share the app. Opens a chooser with the share subject and message from
                // resources; it needs no permission and shows no ad.
                case SHARE:
                    shareClicked = true;
                    shareMessage(getResources().getString(R.string.share_subject), getResources().getString(R.string.share_message));
                    break;

                // Surah Yasin. Uses code 4 and opens SurahAndTafseerFragment with no arguments,
                // unlike the other surah tiles.
                case SURAH_YASIN:
                    whichSurahToOpenAfterPermission = 4;
                    if (checkReadPhoneStatePermission(getActivity())) {


                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    boolean returnCounter = true;
                                    if (sharedPreference.getAdCounter() % 2 != 1) {
                                        returnCounter = false;
                                    }
                                    if (returnCounter) {
                                        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                            ftx = fragmentManager.beginTransaction();
                                            SurahAndTafseerFragment surahAndTafseerFragment = new SurahAndTafseerFragment();
                                            ftx.replace(R.id.main_container, surahAndTafseerFragment);
                                            ftx.addToBackStack(null);
                                            ftx.commit();
                                            return null;
                                        });
                                    } else {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahAndTafseerFragment surahAndTafseerFragment = new SurahAndTafseerFragment();
                                        ftx.replace(R.id.main_container, surahAndTafseerFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();

                                    }

                                } else {
                                    // With main_interstitial off, this path navigates without
                                    // changing the ad counter.
                                    ftx = fragmentManager.beginTransaction();
                                    SurahAndTafseerFragment surahAndTafseerFragment = new SurahAndTafseerFragment();
                                    ftx.replace(R.id.main_container, surahAndTafseerFragment);
                                    ftx.addToBackStack(null);
                                    ftx.commit();

                                }
                            } else {
                                sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                ftx = fragmentManager.beginTransaction();
                                SurahAndTafseerFragment surahAndTafseerFragment = new SurahAndTafseerFragment();
                                ftx.replace(R.id.main_container, surahAndTafseerFragment);
                                ftx.addToBackStack(null);
                                ftx.commit();
                            }
                        } else {
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            ftx = fragmentManager.beginTransaction();
                            SurahAndTafseerFragment surahAndTafseerFragment = new SurahAndTafseerFragment();
                            ftx.replace(R.id.main_container, surahAndTafseerFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();
                        }


                    } else {
                        Log.d("ReadPhoneState", "OutSide");
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3);
                    }
                    break;

                // Surah Waqiah. Uses code 5, position 56, whichNum 5 and the Waqiah link.
                case SURAH_WAQIAH:
                    whichSurahToOpenAfterPermission = 5;
                    if (checkReadPhoneStatePermission(getActivity())) {

                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    boolean returnCounter = true;
                                    if (sharedPreference.getAdCounter() % 2 != 1) {
                                        returnCounter = false;
                                    }
                                    if (returnCounter) {
                                        InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                            Bundle bundle = new Bundle();

                                            bundle.putInt("SurahPos", 56);
                                            bundle.putInt("whichNum", 5);
                                            bundle.putString(Constants.surahLink, surahWaqiahLink);

                                            ftx = fragmentManager.beginTransaction();
                                            SurahFragment surahFragment = new SurahFragment();
                                            surahFragment.setArguments(bundle);
                                            ftx.replace(R.id.main_container, surahFragment);
                                            ftx.addToBackStack(null);
                                            ftx.commit();

                                            return null;
                                        });
                                    } else {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                        Bundle bundle = new Bundle();

                                        bundle.putInt("SurahPos", 56);
                                        bundle.putInt("whichNum", 5);
                                        bundle.putString(Constants.surahLink, surahWaqiahLink);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahFragment surahFragment = new SurahFragment();
                                        surahFragment.setArguments(bundle);
                                        ftx.replace(R.id.main_container, surahFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();

                                    }

                                } else {
                                    Bundle bundle = new Bundle();

                                    bundle.putInt("SurahPos", 56);
                                    bundle.putInt("whichNum", 5);
                                    bundle.putString(Constants.surahLink, surahWaqiahLink);

                                    ftx = fragmentManager.beginTransaction();
                                    SurahFragment surahFragment = new SurahFragment();
                                    surahFragment.setArguments(bundle);
                                    ftx.replace(R.id.main_container, surahFragment);
                                    ftx.addToBackStack(null);
                                    ftx.commit();
                                }
                            } else {
                                sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                Bundle bundle = new Bundle();

                                bundle.putInt("SurahPos", 56);
                                bundle.putInt("whichNum", 5);
                                bundle.putString(Constants.surahLink, surahWaqiahLink);

                                ftx = fragmentManager.beginTransaction();
                                SurahFragment surahFragment = new SurahFragment();
                                surahFragment.setArguments(bundle);
                                ftx.replace(R.id.main_container, surahFragment);
                                ftx.addToBackStack(null);
                                ftx.commit();
                            }
                        } else {
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            Bundle bundle = new Bundle();

                            bundle.putInt("SurahPos", 56);
                            bundle.putInt("whichNum", 5);
                            bundle.putString(Constants.surahLink, surahWaqiahLink);

                            ftx = fragmentManager.beginTransaction();
                            SurahFragment surahFragment = new SurahFragment();
                            surahFragment.setArguments(bundle);
                            ftx.replace(R.id.main_container, surahFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();
                        }


                    } else {
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3);
                    }
                    break;

            }
        }
    }

    /**
     * Entry point for every tile click. When Extensions.INSTANCE reports that a click is already
     * in progress, the tap is dropped. Otherwise enableSave is called with
     * Constants.SAFE_CLICK_LISTENER_DELAY, then onButtonClick handles the tap.
     */
    @Override
    public void onClick(View v) {

        if (!Extensions.INSTANCE.isButtonClicked()) {
            Extensions.INSTANCE.enableSave(Constants.SAFE_CLICK_LISTENER_DELAY);
            onButtonClick(v);
        }

    }


    /**
     * Runs each time this screen comes to the foreground, including after a surah fragment is
     * popped off the back stack. It restores the activity's header text and button visibility for
     * this screen and clears both click flags.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.d("OnResumeCalled", "Yes*****");

        // The header is set back to the surahs string on every resume.
        HomeActivity.headerText.setText(R.string.surahs);
        isButtonClicked = false;
        // requireActivity is usable here because onResume runs only while the fragment is
        // attached.
        requireActivity().findViewById(R.id.ramadanTiming).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.settings_button).setVisibility(View.GONE);
        // Opts this fragment into options-menu callbacks each time it resumes.
        setHasOptionsMenu(true);
        shareClicked = false;

    }

    /**
     * Reports this screen to the analytics singleton as "Index Screen". It is called once per
     * onCreateView.
     */
    private void sendAnalyticsData() {
        AnalyticSingletonClass analyticsSingletonClass = AnalyticSingletonClass.getInstance(getContext());
        analyticsSingletonClass.sendScreenAnalytics("Index Screen");
    }

    /**
     * Logs a Share_App event before the chooser opens, so the event counts taps, not completed
     * shares.
     */
    private void shareMessage(String subject, String body) {

        AnalyticSingletonClass analyticsSingletonClass = AnalyticSingletonClass.getInstance(getContext());
        analyticsSingletonClass.sendEventAnalytics("Share_App", "Tapped");

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("**/*");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Records which surah a pending permission request is for: 1 Rahman, 2 Kahf, 3 Mulk, 4 Yasin,
     * 5 Waqiah. It is 0 until a surah tile is tapped and is overwritten on every surah tap.
     */
    int whichSurahToOpenAfterPermission = 0;

    /**
     * Returns true only when READ_PHONE_STATE is granted. The first check just logs; the returned
     * result comes from the second call.
     */
    public boolean checkReadPhoneStatePermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            Log.d("PermissionCheck", "YesItIsRunning true");
        }
        Log.d("PermissionCheck", "YesItIsRunning" + getActivity());
        int permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        Log.d("PermissionCheck", "State " + permissionState);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Finishes a surah tap that had to request READ_PHONE_STATE with code 3. On a grant it repeats
     * that surah's navigation. On a denial it either asks again, up to five times in total, or
     * shows a dialog that leads to the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handle permission request result here

        if (requestCode == 3) {
            // Counts as granted only if the phone-state entry in the result arrays is granted. An
            // empty result, as from a cancelled request, leaves it false and takes the denial
            // path.
            boolean granted = false;
            // permissions and grantResults are parallel arrays: index i in one matches index i in
            // the other.
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                    }
                }
            }
            if (granted) {

                // Unlike the click path, there is no parity check here. For non-purchasers with
                // main_interstitial on, the ad is always requested and navigation waits for its
                // callback.
                switch (whichSurahToOpenAfterPermission) {
                    // These case numbers match the codes set in onButtonClick, not the tag
                    // constants.
                    case 1:
                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                                        Bundle bundle = new Bundle();

                                        bundle.putInt("SurahPos", 55);
                                        bundle.putInt("whichNum", 1);
                                        bundle.putString(Constants.surahLink, surahRehmanLink);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahFragment surahFragment = new SurahFragment();
                                        surahFragment.setArguments(bundle);
                                        ftx.replace(R.id.main_container, surahFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();
                                        return null;
                                    });
                                }
                            }

                        } else {
                            // Purchasers navigate straight to Surah Rahman and advance the
                            // counter.
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            Bundle bundle = new Bundle();

                            bundle.putInt("SurahPos", 55);
                            bundle.putInt("whichNum", 1);
                            bundle.putString(Constants.surahLink, surahRehmanLink);

                            ftx = fragmentManager.beginTransaction();
                            SurahFragment surahFragment = new SurahFragment();
                            surahFragment.setArguments(bundle);
                            ftx.replace(R.id.main_container, surahFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();

                        }
                        break;

                    // Kahf: position 18 with the Kahf link.
                    case 2:

                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                        Bundle bundle = new Bundle();

                                        bundle.putInt("SurahPos", 18);
                                        bundle.putInt("whichNum", 2);
                                        bundle.putString(Constants.surahLink, surahKahfLink);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahFragment surahFragment = new SurahFragment();
                                        surahFragment.setArguments(bundle);
                                        ftx.replace(R.id.main_container, surahFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();
                                        return null;
                                    });
                                }
                            }

                        } else {
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            Bundle bundle = new Bundle();

                            bundle.putInt("SurahPos", 18);
                            bundle.putInt("whichNum", 2);
                            bundle.putString(Constants.surahLink, surahKahfLink);

                            ftx = fragmentManager.beginTransaction();
                            SurahFragment surahFragment = new SurahFragment();
                            surahFragment.setArguments(bundle);
                            ftx.replace(R.id.main_container, surahFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();
                        }

                        break;

                    // Mulk: position 67 with the Mulk link.
                    case 3:

                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                        Bundle bundle = new Bundle();

                                        bundle.putInt("SurahPos", 67);
                                        bundle.putInt("whichNum", 3);
                                        bundle.putString(Constants.surahLink, surahMulkLink);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahFragment surahFragment = new SurahFragment();
                                        surahFragment.setArguments(bundle);
                                        ftx.replace(R.id.main_container, surahFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();
                                        return null;
                                    });
                                }
                            }

                        } else {
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            Bundle bundle = new Bundle();

                            bundle.putInt("SurahPos", 67);
                            bundle.putInt("whichNum", 3);
                            bundle.putString(Constants.surahLink, surahMulkLink);

                            ftx = fragmentManager.beginTransaction();
                            SurahFragment surahFragment = new SurahFragment();
                            surahFragment.setArguments(bundle);
                            ftx.replace(R.id.main_container, surahFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();

                        }
                        break;

                    // Yasin again opens SurahAndTafseerFragment with no arguments.
                    case 4:
                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                                        ftx = fragmentManager.beginTransaction();
                                        SurahAndTafseerFragment surahAndTafseerFragment = new SurahAndTafseerFragment();
                                        ftx.replace(R.id.main_container, surahAndTafseerFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();
                                        return null;
                                    });
                                }
                            }
                        } else {
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                            ftx = fragmentManager.beginTransaction();
                            SurahAndTafseerFragment surahAndTafseerFragment = new SurahAndTafseerFragment();
                            ftx.replace(R.id.main_container, surahAndTafseerFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();
                        }
                        break;

                    // Waqiah: position 56 with the Waqiah link.
                    case 5:

                        if (!ExtfunKt.isAlreadyPurchased(getActivity())) {
                            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                                if (RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
                                    InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(getActivity(), () -> {
                                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                                        Bundle bundle = new Bundle();

                                        bundle.putInt("SurahPos", 56);
                                        bundle.putInt("whichNum", 5);
                                        bundle.putString(Constants.surahLink, surahWaqiahLink);

                                        ftx = fragmentManager.beginTransaction();
                                        SurahFragment surahFragment = new SurahFragment();
                                        surahFragment.setArguments(bundle);
                                        ftx.replace(R.id.main_container, surahFragment);
                                        ftx.addToBackStack(null);
                                        ftx.commit();

                                        return null;
                                    });
                                }
                            }

                        } else {
                            sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                            Bundle bundle = new Bundle();

                            bundle.putInt("SurahPos", 56);
                            bundle.putInt("whichNum", 5);
                            bundle.putString(Constants.surahLink, surahWaqiahLink);

                            ftx = fragmentManager.beginTransaction();
                            SurahFragment surahFragment = new SurahFragment();
                            surahFragment.setArguments(bundle);
                            ftx.replace(R.id.main_container, surahFragment);
                            ftx.addToBackStack(null);
                            ftx.commit();

                        }
                        break;


                }

            } else {
                // The permission was denied.
                // Check if it's a permanent denial.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        getActivity(),
                        Manifest.permission.READ_PHONE_STATE
                )) {
                    // The user declined but can still be asked, so the request is repeated while
                    // the static countPermission is below 5. That allows at most five extra
                    // prompts per process.
                    Log.d("ReadPhoneState", "YesItShould");

                    // Ask again, at most five times
                    String[] permission = new String[]{Manifest.permission.READ_PHONE_STATE};

                    try {
                        if (countPermission < 5) {
                            countPermission += 1;
                            // Uses the same request code 3, so the new answer comes back into this
                            // method.
                            HomeFragment.this.requestPermissions(permission, 3);
                            // Clearing the local flag lets onButtonClick accept the next tap while
                            // the new request is pending.
                            isButtonClicked = false;
                        }

                    } catch (Exception exception) {
                        Log.d("Exception", exception.getMessage());
                    }

                } else {
                    // Permission denied permanently.
                    isButtonClicked = false;

                    // Offer a dialog that opens the app settings.
                    checkReadPhoneStatePermissionDialog();
                    Log.d("ReadPhoneState", "NoItNotShould");
                }
            }
        }

    }

    /**
     * Shows a dialog only while the permission is still missing. Its positive button opens this
     * app's details page in the system settings; its negative button only closes the dialog.
     */
    private void checkReadPhoneStatePermissionDialog() {
        // Check if the permission is not granted
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is denied, show dialog

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.read_phone_state));
            builder.setMessage(getString(R.string.read_phone_state_why));

            // Add button to open app settings
            builder.setPositiveButton(getString(R.string.Allow), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Open app settings
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI carrying this app's package name selects this app's own
                    // details page.
                    Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });

            // Add button to dismiss the dialog
            builder.setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss(); // Dismiss the dialog
                }
            });

            // Create and show the dialog
            AlertDialog dialog = builder.create();
            // No action here changes whichSurahToOpenAfterPermission, so the next surah tap starts
            // over.
            dialog.show();
        }

    }

    /**
     * Counterpart of the share click. Request code 1000 re-enables the share label whatever the
     * result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            Log.d("OnActivityResult", "Yes");
            Share_verses.setEnabled(true);
        }

    }
}
