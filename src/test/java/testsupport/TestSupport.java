package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import helper.BillingConstants;
import preference.SharedPreference;

/** What the tests share: the first-run flags, the clock, permissions, purchase and media. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Marks the first run (language, permissions, paywall) as done, as a returning user has it. */
    public static void firstRunDone() {
        SharedPreference pref = new SharedPreference(app());
        pref.setFirstTime(false);
        pref.setFirstTimePermission(false);
        pref.setFirstTimeSubscription(false);
    }

    /** Moves the clock on, so that tap filters counting from the last tap let the next one through. */
    public static void advance(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        ShadowLooper.idleMainLooper();
    }

    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** A purchase, as only test code may set it: the flag isAlreadyPurchased reads. */
    public static void setPurchased() {
        app().getSharedPreferences("Surah_Rehman_Englih", 0).edit()
                .putBoolean(BillingConstants.billingPrefKeyInApp, true).commit();
    }

    /** Every MediaPlayer data source plays for durationMs (Robolectric has no decoder). */
    public static void mediaLasting(int durationMs) {
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }
}
