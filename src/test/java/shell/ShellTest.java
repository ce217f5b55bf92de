/*
 * Robolectric tests that walk the app from its start: the alarm set by the application, the
 * splash, language and permission steps, the paywall, an incoming push, and HomeActivity's
 * toolbar, drawer and surah routing. Screens are chained with next(), which takes the intent the
 * previous activity started, checks its target class and builds that activity from it, so each
 * test follows the path a user's taps take. setUp and tearDown reset state the process keeps
 * between tests: the remote ad settings, a stored last-click time, the test prices and the default
 * locale. Work done on other threads is awaited with waitFor, which polls while idling the main
 * looper, for at most ten seconds.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahRehman.R;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import activity.FirebaseNotificationActivity;
import activity.HomeActivity;
import activity.LanguageSelection;
import activity.NewSubscriptionActivity;
import activity.SplashActivity2;
import activity.UserPermissionsRequestActivity;
import billing.IapConnector;
import calendarmodule.database.DBManagerCities;
import dialogs.ImagePreviewerDialog;
import fragment.HomeFragment;
import helper.BillingConstants;
import helper.ExtfunKt;
import notification.AlarmReceiver;
import preference.SharedPreference;
import remote_config.RemoteClient;
import renreza.NewRamazanCalender;
import service.FCMService;
import testsupport.TestSupport;

/** Start, first run, paywall, push and HomeActivity, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Captured when the test instance is built, so tearDown can restore it after a test that picks
     * a language changes the defaults.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        // Process-wide state the app keeps between screens (and so between tests).
        RemoteClient.INSTANCE.setRemoteAdSettings(null);
        // lastClickTime is a private static field read through reflection; zeroing it keeps a
        // click recorded in an earlier test from counting against the first click here.
        java.lang.reflect.Field lastClick = Class.forName("ads.ExtFunKt").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void tearDown() {
        // An empty map clears the prices a paywall test set.
        IapConnector.setTestPrices(new HashMap<>());
        Locale.setDefault(locale);
        // The LocaleList default is restored too, since the language test checks
        // getLocales().get(0).
        LocaleList.setDefault(new LocaleList(locale));
    }

    @Test
    public void startInstallsTheDatabasesAndShowsGetStartedAfterTheWait() {
        Application app = TestSupport.app();
        // GlobalClass set the daily reminder (4 am, every day).
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .peekNextScheduledAlarm();
        // Daily repeat, and its pending intent targets AlarmReceiver.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        View getStarted = splash.findViewById(R.id.getStarted);
        // Still hidden 5 s after setup, shown once 9 s have passed in total.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(getStarted.isShown());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(getStarted.isShown());
        // setUp cleared the settings, so non-null means the splash loaded them.
        assertNotNull(RemoteClient.INSTANCE.getRemoteAdSettings());
        // The database files are copied off the main thread, so the test polls for both files.
        waitFor(() -> app.getDatabasePath("cities_info_db").exists() && app.getDatabasePath("surah_downloads.db").exists());
    }

    @Test
    public void firstRunWalksToHomeInTheChosenLanguage() {
        // With fresh first-run flags, Get started leads to language selection.
        Activity language = tapGetStarted(LanguageSelection.class);
        RecyclerView rows = language.findViewById(R.id.rv_languages);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick(); // Hindi
        language.findViewById(R.id.checkLan).performClick();
        // The confirm click saves the choice and finishes the screen; polled because that happens
        // after posted work.
        waitFor(language::isFinishing);
        assertEquals("hi", new SharedPreference(language).getLocalePref());

        Activity permissions = next(language, UserPermissionsRequestActivity.class);
        // The saved language is applied to the next screen's configuration.
        assertEquals("hi", permissions.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // All permissions are granted before the tap, so allowing them raises no system prompt.
        TestSupport.grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_AUDIO);
        permissions.findViewById(R.id.button_allow_permissions).performClick();
        ShadowLooper.idleMainLooper();

        Activity paywall = next(permissions, NewSubscriptionActivity.class);
        // On this path, closing the paywall goes on to HomeActivity.
        paywall.findViewById(R.id.iv_close).performClick();
        HomeActivity home = next(paywall, HomeActivity.class);
        assertEquals("hi", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);

        SharedPreference pref = new SharedPreference(home);
        // Having gone through every step, no first-run flag is left set.
        assertFalse(pref.isFirstTime() || pref.isFirstTimePermission() || pref.isFirstTimeSubscription());
    }

    @Test
    public void firstRunFlagsPickTheScreenAfterTheSplash() {
        SharedPreference pref = new SharedPreference(TestSupport.app());
        // Only the first step is marked done, so the splash skips language selection and opens
        // permissions.
        pref.setFirstTime(false);
        Activity permissions = tapGetStarted(UserPermissionsRequestActivity.class);
        // The paywall was seen already: "not now" goes home and the permission step stays to do.
        pref.setFirstTimeSubscription(false);
        permissions.findViewById(R.id.tv_not_now).performClick();
        next(permissions, HomeActivity.class);
        // Skipping with "not now" leaves the permission step pending.
        assertTrue(pref.isFirstTimePermission());

        TestSupport.firstRunDone();
        // With every flag done, Get started goes straight home.
        tapGetStarted(HomeActivity.class);
    }

    @Test
    public void paywallShowsThePlansPricesAndStaysUnpaid() {
        // Prices keyed by plan id, served to the paywall in place of store prices.
        Map<String, String> prices = new HashMap<>();
        prices.put(BillingConstants.SUB_WEEKLY, "$1");
        prices.put(BillingConstants.SUB_MONTHLY, "$3");
        prices.put(BillingConstants.SUB_YEARLY, "$20");
        prices.put(BillingConstants.SUB_LIFETIME, "$50");
        IapConnector.setTestPrices(prices);
        NewSubscriptionActivity paywall = Robolectric.buildActivity(NewSubscriptionActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("$1", text(paywall, R.id.tv_price_weekly));
        assertEquals("$3", text(paywall, R.id.tv_price_monthly));
        assertEquals("$20", text(paywall, R.id.tv_price_yearly));
        assertEquals("$50", text(paywall, R.id.tv_price_lifetime));

        // Selecting plans and subscribing buys nothing here: the user stays unpaid, nothing new
        // starts and the paywall stays open.
        paywall.findViewById(R.id.card_yearly).performClick();
        paywall.findViewById(R.id.subscribe_now).performClick();
        paywall.findViewById(R.id.card_lifetime).performClick();
        paywall.findViewById(R.id.subscribe_now).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ExtfunKt.isAlreadyPurchased(paywall));
        assertNull(shadowOf(paywall).getNextStartedActivity());
        assertFalse(paywall.isFinishing());

        // Built directly, the paywall's close only finishes it, with no next screen.
        paywall.findViewById(R.id.iv_close).performClick();
        assertTrue(paywall.isFinishing());
        assertNull(shadowOf(paywall).getNextStartedActivity());
    }

    @Test
    public void storedPushOpensFromTheSplashAndIsShownCopiedSharedAndPreviewed() throws Exception {
        Application app = TestSupport.app();
        // A small 8x8 PNG in the cache dir serves as the push's image, referenced by a file URL.
        File image = new File(app.getCacheDir(), "push.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle message = new Bundle();
        message.putString("title", "Jumuah");
        // The leading space is kept: copy joins title and body directly, share joins them with a
        // newline.
        message.putString("body", " Mubarak");
        message.putString("image", "file://" + image.getAbsolutePath());
        // Hands the bundle in as an incoming message, which starts the messaging service.
        FirebaseMessaging.deliver(app, message);
        ShadowLooper.idleMainLooper();

        // The messaging service posts the notification; its tap starts the splash again.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FCMService.class.getName(), started.getComponent().getClassName());
        // The service is run by hand from the intent that started it.
        Robolectric.buildService(FCMService.class, started).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted from another thread, so the test polls for it.
        waitFor(() -> shadowOf(notifications).size() == 1);
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity2.class.getName(), tap.getComponent().getClassName());

        // Android 13+: the splash asks for the notification permission before it opens the push.
        TestSupport.firstRunDone();
        // startSplash runs past the splash wait, so Get started is showing.
        SplashActivity2 splash = startSplash();
        splash.findViewById(R.id.getStarted).performClick();
        // Without the notification permission the first tap starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.grant(Manifest.permission.POST_NOTIFICATIONS);
        TestSupport.advance(1500);
        splash.findViewById(R.id.getStarted).performClick();
        // With the permission granted, the splash opens the stored push in
        // FirebaseNotificationActivity.
        FirebaseNotificationActivity push = next(splash, FirebaseNotificationActivity.class);
        assertEquals("Jumuah", text(push, R.id.tv_title));
        assertEquals(" Mubarak", text(push, R.id.tv_body));
        // The notification-on preference reads false once the push screen is open.
        assertFalse(new SharedPreference(app).getNotificationOn());

        push.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts title and body, joined with no separator, on the clipboard.
        assertEquals("Jumuah Mubarak", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Waits for the image to load and for the JPEG the share step attaches to be written.
        waitFor(() -> push.findViewById(R.id.img_top).isEnabled());
        waitFor(() -> new File(app.getExternalFilesDir(""), "JPEG_FILE_NAME.jpg").exists());
        TestSupport.advance(1000);
        push.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(push).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared intent carries the newline-joined text and the saved image as its stream.
        assertEquals("Jumuah\n Mubarak", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));

        // Tapping the image opens the previewer dialog.
        push.findViewById(R.id.img_top).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview instanceof ImagePreviewerDialog && preview.isShowing());
        preview.dismiss();

        push.onBackPressed();
        // Back from the push screen leads to HomeActivity.
        next(push, HomeActivity.class);
    }

    @Test
    public void pushScreenAsksForTheNotificationPermission() {
        NotificationManager notifications = (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled, the push screen shows its allow button.
        shadowOf(notifications).setNotificationsEnabled(false);
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.NOTIFICATIONS";
        group.labelRes = android.R.string.untitled;
        // A labelled NOTIFICATIONS permission group, registered for the explanation dialog
        // PermissionX shows.
        shadowOf(TestSupport.app().getPackageManager()).addPermissionGroupInfo(group);
        Intent intent = new Intent(TestSupport.app(), FirebaseNotificationActivity.class);
        FirebaseNotificationActivity push = Robolectric.buildActivity(FirebaseNotificationActivity.class, intent).setup().get();
        View allow = push.findViewById(R.id.allowPermissionNotification);
        assertTrue(allow.isShown());
        allow.performClick();
        ShadowLooper.idleMainLooper();
        // PermissionX explains, then opens the app's notification settings.
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.positiveBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(push).getNextStartedActivity().getAction());
    }

    @Test
    public void homeToolbarItemsOpenWhatTheyOpen() {
        // home(null) builds HomeActivity with a null intent, with no surah to open; the user is
        // unpaid, so the crown shows.
        ActivityController<HomeActivity> controller = home(null);
        HomeActivity home = controller.get();
        assertTrue(home.findViewById(R.id.crown_iv).isShown());
        assertStarts(home, R.id.crown_iv, NewSubscriptionActivity.class);
        assertStarts(home, R.id.remove_ads_button, NewSubscriptionActivity.class);
        assertStarts(home, R.id.ramadanTiming, NewRamazanCalender.class);
        home.findViewById(R.id.share_us).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.rate_us).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The consent form entry stays hidden here.
        assertFalse(home.findViewById(R.id.consent_form).isShown());

        // progressBar is static; a pause and resume of the activity must hide it again.
        HomeActivity.progressBar.setVisibility(View.VISIBLE);
        controller.pause().resume();
        assertEquals(View.GONE, HomeActivity.progressBar.getVisibility());
    }

    @Test
    public void homeDrawerItemsOpenWhatTheyOpen() {
        HomeActivity home = home(null).get();
        // One-element array so the listener can record the last drawer state for the assertion.
        int[] state = {DrawerLayout.STATE_IDLE};
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        home.findViewById(R.id.openDrawer).performClick();
        // Settling means the drawer began moving open.
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);

        home.findViewById(R.id.app_language_drawer).performClick();
        Intent language = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageSelection.class.getName(), language.getComponent().getClassName());
        // The language screen is told it was opened from the main screen.
        assertTrue(language.getBooleanExtra("FromMain", false));
        home.findViewById(R.id.notification_drawer).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertStarts(home, R.id.premium, NewSubscriptionActivity.class);
        home.findViewById(R.id.prrvacy_policy_link_drawer).performClick();
        // The privacy entry starts a view of the link held in strings.
        assertEquals(home.getString(R.string.privacy_policy_link), shadowOf(home).getNextStartedActivity().getDataString());
        assertStarts(home, R.id.ramadan_drawer, NewRamazanCalender.class);
        home.findViewById(R.id.share_app_drawer).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.rate_us_drawer).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Version 5.2", text(home, R.id.tvAppVersionDrawer));
    }

    @Test
    public void homeOpensTheSurahItIsSentAndBackReturnsToHomeFragment() {
        // surahNum 55 in the launch intent routes straight to SurahFragment.
        HomeActivity home = home(new Intent(TestSupport.app(), HomeActivity.class).putExtra("surahNum", 55)).get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals("fragment.SurahFragment", shown.getClass().getName());
        assertEquals(55, shown.getArguments().getInt("SurahPos"));
        // back_button is a static field, shown while a surah is open and hidden once home is back.
        assertTrue(HomeActivity.back_button.isShown());
        home.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        assertFalse(HomeActivity.back_button.isShown());
    }

    @Test
    public void purchaseSkipsTheAdWaitAndHidesTheCrown() {
        // Once paid, Get started is showing after a single idle, with no 9 s wait as in the first
        // test.
        TestSupport.setPurchased();
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.findViewById(R.id.getStarted).isShown());
        assertFalse(home(null).get().findViewById(R.id.crown_iv).isShown());
    }

    /** HomeActivity of a returning user: first run done, databases installed by an earlier start. */
    private static ActivityController<HomeActivity> home(Intent intent) {
        // Makes the first run done and the database installed, as an earlier start would have.
        TestSupport.firstRunDone();
        try {
            new DBManagerCities(TestSupport.app()).createDataBase();
        } catch (IOException e) {
            // Wrapped so callers need not declare IOException.
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    private SplashActivity2 startSplash() {
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // 9 s passes the Get started delay seen in the first test; the further 1500 ms moves the
        // clock on before the first tap.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        TestSupport.advance(1500);
        return splash;
    }

    /** Starts the splash, taps "Get started" and starts the screen it opens, which must be expected. */
    private <T extends Activity> T tapGetStarted(Class<T> expected) {
        SplashActivity2 splash = startSplash();
        splash.findViewById(R.id.getStarted).performClick();
        return next(splash, expected);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the last screen started nothing else, or something other than expected.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void assertStarts(Activity activity, int id, Class<?> expected) {
        activity.findViewById(id).performClick();
        assertEquals(expected.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Work on other threads (database install, push service, image load) posts back to the main looper. */
    private static void waitFor(BooleanSupplier done) {
        // Ten seconds of wall-clock time, since the threads being waited on run in real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Idling after each sleep runs whatever the other thread posted back to the main
            // looper.
            ShadowLooper.idleMainLooper();
        }
    }
}
