/*
 * As the Application subclass, it runs setup when the process starts and holds state that the rest
 * of the app reads. onCreate stores itself in a static context, builds the preference wrapper,
 * loads the shared typefaces, and then schedules or cancels the daily alarm. The static
 * interstitial helpers all use the same gate: purchase state plus a remote flag. That gate reads
 * the static context set in onCreate, so the helpers must only run after startup. Static arrays
 * map numbered audio clips and images to resource ids, and instance int tables hold offset lists
 * for each recitation. setDownloadLink writes a base URL into Constants based on the device time
 * zone.
 */
package application;

import ads.InterstitialAdUpdated;
import ads.OpenApp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Toast;

import com.LorneTro.SurahRehman.R;

import calendarmodule.Constants;
import helper.ExtKt;
import helper.ExtfunKt;
import helper.SurahDownloadServiceClass;

import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import notification.AlarmHelper;

import preference.SharedPreference;

import remote_config.RemoteClient;

public class GlobalClass extends Application {

    /**
     * Asset file names for createFromAsset. The regular, second light and Arabic faces use literal
     * names in setTypeFace instead.
     */
    private static final String ROBOTO_BOLD = "robo_bold.ttf";
    private static final String ROBOTO_LIGHT = "Roboto_Light_1.ttf";
    private static final String ROBOTO_LIGHT_ITALIC = "Roboto_LightItalic.ttf";
    private static final String ROBOTO_MEDIUM = "Roboto_Medium.ttf";
    /**
     * These stay null until onCreate calls setTypeFace. After that, any code in the process can
     * read them without holding a context.
     */
    public static Typeface robotoRegular, robotoLight, robotoMedium, robotoBold, robotoItalicLight, arabic, faceMoreApps;
    /**
     * The public static values below are shared across the whole process. They return to these
     * initial values only when the process restarts.
     */
    public static int dateAdjustment = -2;
    public static int hajj_umrah_details_list = 0;
    public static int dua_details_list = 0;
    public static int more_screen = 0;
    public static int sahih_bukhari_details_list = 0;
    public static OpenApp appOpenManger;
    /**
     * onCreate sets this to the application itself. The static ad methods call
     * getApplicationContext on it, so it is null, and those methods would fail, before onCreate
     * runs.
     */
    public static Context mcontext;


    /**
     * Built in onCreate before setNotification, which reads isNotification from it.
     */
    public SharedPreference mSharedPreference;

    public static int yearSelected = 1435;

    /**
     * These are per-instance rather than static, so other code reaches them only through the
     * application object.
     */
    public int translationIndex = 0;
    public int ayahPos = 0;
    /**
     * Three six-step size ladders, each rising from its first entry to its last. An index from 0
     * to 5 picks a step, and 6 or above throws ArrayIndexOutOfBoundsException.
     */
    public int[] fontSizeEnglishSmall = {14, 16, 19, 22, 24, 28};
    public int[] fontSizeEnglishMedium = {18, 20, 22, 26, 30, 36};
    public int[] fontSizeEnglishLarge = {30, 32, 36, 40, 46, 52};
    public int fontSizeEnglish;
    public boolean hideTransliteration = false;
    public boolean isPurchase = false;
    public boolean downloadQuran = false;
    /**
     * saveOnPause and saveonpause are separate fields that differ only in case. Writing one leaves
     * the other unchanged.
     */
    public boolean saveOnPause = false;
    public boolean saveonpause = false;
    /**
     * Starts at -1, which lies below every valid array index.
     */
    public int selected = -1;

    /**
     * Counter for showInterstialAd. Starting at 1 means the first ad appears on the second call
     * that passes the gate.
     */
    public static int Adcount = 1;

    /**
     * One hundred raw clips, with a_k at index k-1. So a_1 is index 0 and a_100 is index 99.
     */
    public final static int[] A_Audio = {R.raw.a_1, R.raw.a_2, R.raw.a_3, R.raw.a_4, R.raw.a_5, R.raw.a_6, R.raw.a_7,
            R.raw.a_8, R.raw.a_9, R.raw.a_10, R.raw.a_11, R.raw.a_12, R.raw.a_13, R.raw.a_14, R.raw.a_15,
            R.raw.a_16, R.raw.a_17, R.raw.a_18, R.raw.a_19, R.raw.a_20, R.raw.a_21, R.raw.a_22,
            R.raw.a_23, R.raw.a_24, R.raw.a_25, R.raw.a_26, R.raw.a_27, R.raw.a_28, R.raw.a_29,
            R.raw.a_30, R.raw.a_31, R.raw.a_32, R.raw.a_33, R.raw.a_34, R.raw.a_35, R.raw.a_36,
            R.raw.a_37, R.raw.a_38, R.raw.a_39, R.raw.a_40, R.raw.a_41, R.raw.a_42, R.raw.a_43,
            R.raw.a_44, R.raw.a_45, R.raw.a_46, R.raw.a_47, R.raw.a_48, R.raw.a_49, R.raw.a_50,
            R.raw.a_51, R.raw.a_52, R.raw.a_53, R.raw.a_54, R.raw.a_55, R.raw.a_56, R.raw.a_57,
            R.raw.a_58, R.raw.a_59, R.raw.a_60, R.raw.a_61, R.raw.a_62, R.raw.a_63, R.raw.a_64,
            R.raw.a_65, R.raw.a_66, R.raw.a_67, R.raw.a_68, R.raw.a_69, R.raw.a_70, R.raw.a_71,
            R.raw.a_72, R.raw.a_73, R.raw.a_74, R.raw.a_75, R.raw.a_76, R.raw.a_77, R.raw.a_78,
            R.raw.a_79, R.raw.a_80, R.raw.a_81, R.raw.a_82, R.raw.a_83, R.raw.a_84, R.raw.a_85,
            R.raw.a_86, R.raw.a_87, R.raw.a_88, R.raw.a_89, R.raw.a_90, R.raw.a_91, R.raw.a_92,
            R.raw.a_93, R.raw.a_94, R.raw.a_95, R.raw.a_96, R.raw.a_97, R.raw.a_98, R.raw.a_99,
            R.raw.a_100};
    /**
     * Ninety-nine raw clips, one fewer than A_Audio, with m_k at index k-1. Index 99 is valid for
     * A_Audio but out of range here.
     */
    public final static int[] M_Audio = {R.raw.m_1, R.raw.m_2, R.raw.m_3, R.raw.m_4, R.raw.m_5, R.raw.m_6, R.raw.m_7,
            R.raw.m_8, R.raw.m_9, R.raw.m_10, R.raw.m_11, R.raw.m_12, R.raw.m_13, R.raw.m_14, R.raw.m_15,
            R.raw.m_16, R.raw.m_17, R.raw.m_18, R.raw.m_19, R.raw.m_20, R.raw.m_21, R.raw.m_22,
            R.raw.m_23, R.raw.m_24, R.raw.m_25, R.raw.m_26, R.raw.m_27, R.raw.m_28, R.raw.m_29,
            R.raw.m_30, R.raw.m_31, R.raw.m_32, R.raw.m_33, R.raw.m_34, R.raw.m_35, R.raw.m_36,
            R.raw.m_37, R.raw.m_38, R.raw.m_39, R.raw.m_40, R.raw.m_41, R.raw.m_42, R.raw.m_43,
            R.raw.m_44, R.raw.m_45, R.raw.m_46, R.raw.m_47, R.raw.m_48, R.raw.m_49, R.raw.m_50,
            R.raw.m_51, R.raw.m_52, R.raw.m_53, R.raw.m_54, R.raw.m_55, R.raw.m_56, R.raw.m_57,
            R.raw.m_58, R.raw.m_59, R.raw.m_60, R.raw.m_61, R.raw.m_62, R.raw.m_63, R.raw.m_64,
            R.raw.m_65, R.raw.m_66, R.raw.m_67, R.raw.m_68, R.raw.m_69, R.raw.m_70, R.raw.m_71,
            R.raw.m_72, R.raw.m_73, R.raw.m_74, R.raw.m_75, R.raw.m_76, R.raw.m_77, R.raw.m_78,
            R.raw.m_79, R.raw.m_80, R.raw.m_81, R.raw.m_82, R.raw.m_83, R.raw.m_84, R.raw.m_85,
            R.raw.m_86, R.raw.m_87, R.raw.m_88, R.raw.m_89, R.raw.m_90, R.raw.m_91, R.raw.m_92,
            R.raw.m_93, R.raw.m_94, R.raw.m_95, R.raw.m_96, R.raw.m_97, R.raw.m_98, R.raw.m_99};


    /**
     * Builds a long-duration toast on the application context, so no activity is needed. It
     * centres the toast with zero x and y offsets before showing it.
     */
    public void showToast(String text) {
        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Passes this application to the ExtKt helper as the context, instead of building the toast
     * here as showToast does.
     */
    public void showGlobalToast(String text) {
        ExtKt.showToast(GlobalClass.this, text);
    }

    /**
     * Holds 101 drawables. Index 0 is small_title, index 1 is small_a_, and small_a_k sits at
     * index k+2. So small_a_0 is index 2 and small_a_98 is index 100.
     */
    public final static int[] Images_Allah = {
            R.drawable.small_title, R.drawable.small_a_, R.drawable.small_a_0, R.drawable.small_a_1, R.drawable.small_a_2,
            R.drawable.small_a_3, R.drawable.small_a_4, R.drawable.small_a_5, R.drawable.small_a_6, R.drawable.small_a_7,
            R.drawable.small_a_8, R.drawable.small_a_9, R.drawable.small_a_10, R.drawable.small_a_11, R.drawable.small_a_12,
            R.drawable.small_a_13, R.drawable.small_a_14, R.drawable.small_a_15, R.drawable.small_a_16, R.drawable.small_a_17,
            R.drawable.small_a_18, R.drawable.small_a_19, R.drawable.small_a_20, R.drawable.small_a_21, R.drawable.small_a_22,
            R.drawable.small_a_23, R.drawable.small_a_24, R.drawable.small_a_25, R.drawable.small_a_26, R.drawable.small_a_27,
            R.drawable.small_a_28, R.drawable.small_a_29, R.drawable.small_a_30, R.drawable.small_a_31, R.drawable.small_a_32,
            R.drawable.small_a_33, R.drawable.small_a_34, R.drawable.small_a_35, R.drawable.small_a_36, R.drawable.small_a_37,
            R.drawable.small_a_38, R.drawable.small_a_39, R.drawable.small_a_40, R.drawable.small_a_41, R.drawable.small_a_42,
            R.drawable.small_a_43, R.drawable.small_a_44, R.drawable.small_a_45, R.drawable.small_a_46, R.drawable.small_a_47,
            R.drawable.small_a_48, R.drawable.small_a_49, R.drawable.small_a_50, R.drawable.small_a_51, R.drawable.small_a_52,
            R.drawable.small_a_53, R.drawable.small_a_54, R.drawable.small_a_55, R.drawable.small_a_56, R.drawable.small_a_57,
            R.drawable.small_a_58, R.drawable.small_a_59, R.drawable.small_a_60, R.drawable.small_a_61, R.drawable.small_a_62,
            R.drawable.small_a_63, R.drawable.small_a_64, R.drawable.small_a_65, R.drawable.small_a_66, R.drawable.small_a_67,
            R.drawable.small_a_68, R.drawable.small_a_69, R.drawable.small_a_70, R.drawable.small_a_71, R.drawable.small_a_72,
            R.drawable.small_a_73, R.drawable.small_a_74, R.drawable.small_a_75, R.drawable.small_a_76, R.drawable.small_a_77,
            R.drawable.small_a_78, R.drawable.small_a_79, R.drawable.small_a_80, R.drawable.small_a_81, R.drawable.small_a_82,
            R.drawable.small_a_83, R.drawable.small_a_84, R.drawable.small_a_85, R.drawable.small_a_86, R.drawable.small_a_87,
            R.drawable.small_a_88, R.drawable.small_a_89, R.drawable.small_a_90, R.drawable.small_a_91, R.drawable.small_a_92,
            R.drawable.small_a_93, R.drawable.small_a_94, R.drawable.small_a_95, R.drawable.small_a_96, R.drawable.small_a_97,
            R.drawable.small_a_98};
    /**
     * Holds 99 drawables with small_m_k at index k and no title entry, so it is two shorter than
     * Images_Allah. The same index can name differently numbered items in the two tables.
     */
    public final static int[] Images_prophet = {
            R.drawable.small_m_0, R.drawable.small_m_1, R.drawable.small_m_2, R.drawable.small_m_3, R.drawable.small_m_4,
            R.drawable.small_m_5, R.drawable.small_m_6, R.drawable.small_m_7, R.drawable.small_m_8, R.drawable.small_m_9,
            R.drawable.small_m_10, R.drawable.small_m_11, R.drawable.small_m_12, R.drawable.small_m_13, R.drawable.small_m_14,
            R.drawable.small_m_15, R.drawable.small_m_16, R.drawable.small_m_17, R.drawable.small_m_18, R.drawable.small_m_19,
            R.drawable.small_m_20, R.drawable.small_m_21, R.drawable.small_m_22, R.drawable.small_m_23, R.drawable.small_m_24,
            R.drawable.small_m_25, R.drawable.small_m_26, R.drawable.small_m_27, R.drawable.small_m_28, R.drawable.small_m_29,
            R.drawable.small_m_30, R.drawable.small_m_31, R.drawable.small_m_32, R.drawable.small_m_33, R.drawable.small_m_34,
            R.drawable.small_m_35, R.drawable.small_m_36, R.drawable.small_m_37, R.drawable.small_m_38, R.drawable.small_m_39,
            R.drawable.small_m_40, R.drawable.small_m_41, R.drawable.small_m_42, R.drawable.small_m_43, R.drawable.small_m_44,
            R.drawable.small_m_45, R.drawable.small_m_46, R.drawable.small_m_47, R.drawable.small_m_48, R.drawable.small_m_49,
            R.drawable.small_m_50, R.drawable.small_m_51, R.drawable.small_m_52, R.drawable.small_m_53, R.drawable.small_m_54,
            R.drawable.small_m_55, R.drawable.small_m_56, R.drawable.small_m_57, R.drawable.small_m_58, R.drawable.small_m_59,
            R.drawable.small_m_60, R.drawable.small_m_61, R.drawable.small_m_62, R.drawable.small_m_63, R.drawable.small_m_64,
            R.drawable.small_m_65, R.drawable.small_m_66, R.drawable.small_m_67, R.drawable.small_m_68, R.drawable.small_m_69,
            R.drawable.small_m_70, R.drawable.small_m_71, R.drawable.small_m_72, R.drawable.small_m_73, R.drawable.small_m_74,
            R.drawable.small_m_75, R.drawable.small_m_76, R.drawable.small_m_77, R.drawable.small_m_78, R.drawable.small_m_79,
            R.drawable.small_m_80, R.drawable.small_m_81, R.drawable.small_m_82, R.drawable.small_m_83, R.drawable.small_m_84,
            R.drawable.small_m_85, R.drawable.small_m_86, R.drawable.small_m_87, R.drawable.small_m_88, R.drawable.small_m_89,
            R.drawable.small_m_90, R.drawable.small_m_91, R.drawable.small_m_92, R.drawable.small_m_93, R.drawable.small_m_94,
            R.drawable.small_m_95, R.drawable.small_m_96, R.drawable.small_m_97, R.drawable.small_m_98};

    /**
     * final stops the field from being reassigned, but its elements can still be changed. This
     * list starts at 0, rises entry by entry, and closes with 2100000, which is 144750 above the
     * entry before it.
     */
    public final int[] timeReciterKahfOne = new int[]{
            0, 5600, 16600, 37500, 40600,
            46700, 64300, 76100, 86500,
            94400, 103350, 126800, 134500,
            144850, 157900, 186500, 211500,
            235500, 268100, 297600, 352100,
            367500, 410300, 454950,
            463550, 483900, 492200, 516200,
            531650, 560250, 601600, 612900,
            658500, 675700, 688100, 702500,
            717150, 735000, 756750,
            767100, 788300, 811400,
            821000, 844500, 856700, 868000, 898300,
            914450, 928900, 945250, 978800, 1018150,
            1033500, 1053700, 1068050, 1083300,
            1107600, 1132900, 1168500, 1189200, 1203850,
            1218100, 1230000, 1244800, 1272800, 1283600,
            1300000, 1312000, 1318700, 1324800, 1339000,
            1351600, 1368500, 1376500, 1385200, 1412900,
            1421250, 1434900, 1473400, 1485200, 1508400,
            1523100, 1535750, 1586500, 1596200, 1607500,
            1610050, 1639000, 1654000, 1669100, 1672800,
            1686950, 1692800, 1696700, 1710470, 1732500,
            1746000, 1771650, 1780800, 1798300, 1809800,
            1817250, 1830900, 1854700, 1861300, 1876850,
            1898000, 1913000, 1924900, 1931000, 1955250,
            2100000
    };

    /**
     * Second table for the same surah. Its closing entry, 1581634, is exactly 100000 above the one
     * before it.
     */
    public final int[] timeReciterKahfTwo = new int[]{
            0, 2760, 11800, 27550, 30278,
            35328, 50098, 59768, 68188,
            74378, 82678, 94668, 100618, 111298, 121608,
            137368,
            154288,
            173731, 199221, 223801,
            261891, 275651, 303351,
            336691, 343168, 358188,
            364908, 384508, 397698,
            421068, 457998, 467478,
            501968, 516108, 526368,
            537866, 549106,
            562796, 575956,
            582998, 599138,
            616668, 624688, 644518, 654418, 665883,
            688123, 700473, 711863, 727573, 755583,
            782925, 794455, 807005,
            817545, 828465, 847355, 863925, 891005, 911675,
            922565, 931665, 940535, 952085, 967415,
            976228, 987158, 995178, 1000289, 1004786, 1013446, 1021556, 1034206,
            1041126, 1050486, 1065096, 1071796,
            1081666, 1102496, 1111966, 1127046, 1136876, 1145556,
            1177496, 1183953, 1191691, 1193871, 1211871, 1222870, 1234901, 1237427, 1247857,
            1252587, 1254967, 1264067, 1278187, 1289735, 1305965, 1312415, 1330245,
            1341405, 1347905, 1358345, 1373645, 1378130, 1389790, 1407948,
            1417798, 1428348, 1434448, 1450964, 1481634,
            1581634
    };

    /**
     * Starts at 0 and closes with 700000, which is 30700 above the entry before it.
     */
    public final int[] timeReciterRehmanOne = new int[]{
            0, 6500, 11000, 15700, 21000, 25700, 32000, 38000, 46500, 52000,
            60500, 66000, 75500, 82000, 91500, 102000, 113800, 122300, 128700,
            137000, 142500, 148500, 158000, 165000, 173000, 182000, 191000,
            196000, 204200, 213500, 222000, 231000, 237000, 246000, 269000,
            278000, 291800, 301500,
            313500, 322000, 337000, 346000, 357500,
            366700, 375500, 383500, 392700, 400500, 409500, 415500, 424300,
            430000, 438600, 446500, 455000, 469300, 478300, 493200, 502200,
            510000, 518800, 527000, 536000, 542500, 551500, 559000, 568000,
            574000, 583000, 591700, 600000, 607000, 616000, 623400, 632000,
            643000, 651500, 660500, 669300, 700000
    };

    /**
     * Paired with timeReciterRehmanOne but with its own offsets. It closes with 540000, which is
     * 20500 above the entry before it.
     */
    public final int[] timeReciterRehmanTwo = new int[]{
            0,
            4000,
            8000,
            10000, 12400, 15500, 19500,
            23100, 29500, 33000, 39000,
            42500, 48500, 53000, 59500,
            67000, 75900, 83000, 88100,
            94800, 99300, 104000, 110000,
            115000, 121000, 128000,
            135000, 140000, 148500, 157000,
            165000, 171500, 176000, 183000,
            200000, 206500, 216000, 222500,
            231000, 237000, 247700,
            254500, 266500, 274000, 283000,
            291300, 301000, 307000, 313500,
            317000, 323000, 327500, 334000, 340800, 347000,
            359000, 365500, 377000, 383300,
            389500, 396000, 403700, 412000,
            417500, 424800, 431200, 437800, 442600, 448800,
            455700, 462500, 466500, 473000, 478800, 485800,
            495500, 503000,
            511500, 519500, 540000
    };

    /**
     * Declared before timeReciterMulkOne. Both Mulk tables hold 32 entries, so one index can
     * address either.
     */
    public final int[] timeReciterMulkTwo = new int[]{0, 4000, 12000, 23800, 39800, 50150, 67100, 75500,
            83800, 97850, 117750,
            126700, 134250, 144700, 154000, 161000, 175800, 186600, 198600, 205650,
            225300, 239200, 249450,
            261250, 273200, 281850, 288800, 297300, 312150, 328200, 341350, 400000
    };
    public final int[] timeReciterMulkOne = new int[]{0, 6000, 17000, 30700, 50000, 62700,
            82500, 92500, 103300, 122300, 142700, 155300, 164400,
            178400, 192000, 199000, 214000, 228000, 244300, 253500, 279000, 298400,
            312000, 331000, 346000, 353500, 363000, 376900, 394000, 414000, 430000, 500000
    };

    /**
     * Starts at 0 and closes with 900000, far above the entry before it, 709350.
     */
    public final int[] timeReciterWaqiaOne = new int[]{
            0, 6600, 10000, 13800,
            17000, 21050, 24900, 32000,
            37950, 45500, 53200, 59000, 65450, 72100,
            78110, 84700, 88950, 95750,
            103600, 113800, 121800, 129800,
            138120, 142400, 148510, 157110,
            164420, 170720, 179520, 184820,
            190500, 195700, 202300, 206310,
            211350, 214820, 225800, 230600,
            233500, 238000, 243800, 250000, 258600, 264550,
            270450, 276700, 284700, 292600, 307400,
            314050, 321450, 330300, 342900, 352400, 358020, 364500,
            370220, 376200, 383400, 389750, 399400, 408600, 421750, 431100, 437820, 447300, 458900,
            464310, 469400, 478300, 490110, 500700, 508850, 521910,
            531500, 537080, 545450, 553900,
            561500, 567010, 574800, 582600, 590600, 598600,
            606100, 615250, 624400, 634100, 643700, 653210, 662110, 672110, 678810,
            692500, 698000, 702510, 709350, 900000
    };

    /**
     * Second table for the same surah. Its closing entry, 500000, sits 95000 above 405000.
     */
    public final int[] timeReciterWaqiaTwo = new int[]{
            0, 3300, 5900, 9000, 11500, 14300, 17500, 22500,
            26200, 31000, 36000, 39500, 43500, 47000, 49800, 53500,
            56500, 60300, 65000, 70400, 75200, 80000, 83900, 85800,
            89100, 95000, 100200, 105500, 110100, 112700, 115500, 118000,
            121150, 123600, 127500, 131000, 137500, 140850, 142500, 145000,
            148450, 151500, 156000, 158500, 161800, 164750, 169100,
            173700, 182900, 187000, 190450, 195700, 203000, 207200, 210300,
            214000, 217500, 222800, 227400, 230600, 236000, 241750, 248700,
            254900, 258050, 263400, 270000, 272200, 274800, 279800, 286200,
            292950, 296900, 303400, 309200, 313100, 317000, 322100, 325700,
            328750, 332300, 336300, 340600, 345500, 349500, 354100, 359500,
            364200, 369200, 374000, 379050, 384150, 387500, 395700, 398200,
            400350, 405000, 500000
    };

    /**
     * Holds 85 entries, the same count as timeReciterYasin, and ends at 800000.
     */
    public final int[] timeReciterYasinTwo = new int[]{
            0, 4030, 8000, 11500, 14800, 18900, 23900, 34400, 41150, 52500, 65200, 76200, 90300, 104300, 115000,
            129000, 144400, 151900, 157000, 173550, 186000, 197000, 204000, 211500, 226400, 232300, 238000, 244800,
            251000,
            271000, 279200, 292400, 302000, 309200, 323500, 334500, 343400, 359000, 368500, 379000, 387400, 405500,
            413500, 419000, 427100, 432700, 441500, 451500, 476500, 483500, 492000, 499300, 508200, 520000, 530000, 539000,
            545500, 552800, 558800,
            563700, 569000, 581000, 586500, 594700, 602000, 609000, 622000, 632500, 644000, 652000, 662800, 673800,
            684400, 691500, 697500, 704500, 711000, 720000, 730200, 738100, 748300, 759100, 772500, 782000, 800000
    };

    /**
     * Has no numeric suffix, unlike the other pairs. It holds 85 entries and ends at 1066500.
     */
    public final int[] timeReciterYasin = new int[]{
            0, 6400, 10600, 15500, 21400, 27400, 34000, 47800, 57000, 72300, 87700, 100800, 120300, 137500, 149200,
            171400, 191200, 201700, 209500, 230000, 246000, 258500, 269000, 279500, 299000, 309000, 319000, 328800,
            336800, 357000, 368500, 384000, 397000, 406000, 420000, 434500, 445000, 461500, 473500, 484000, 494000, 514000,
            524300, 532500, 543000, 552000, 563500, 576000, 606500, 616500, 629000, 641000,
            653000, 670000, 683500, 698200, 710000,
            721000, 731000, 739000, 746000, 766000, 775000, 787000, 796000, 804000, 821500, 835800, 850000, 860500, 875300, 886000,
            903000, 913000, 921000, 932000, 942000, 954000, 969000, 982000, 996000, 1010000, 1028500, 1045500, 1066500
    };

    /**
     * Android calls this once per process before any activity starts. mcontext is set first so the
     * static ad helpers can use it, and the preference wrapper is built before setNotification
     * reads it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mcontext = this;
        mSharedPreference = new SharedPreference(this);
        // Typeface.createFromAsset throws a RuntimeException when the asset is missing, so a
        // missing font file stops startup at this call.
        setTypeFace();
        // Runs at every process start, so the alarm is scheduled or cancelled each time to match
        // the stored preference. setDownloadLink is not called here.
        setNotification();
    }

    // Shows the interstitial on every second call.
    public static void showInterstialAd(Activity context) {
        // The three ad methods share this gate. It skips when isAlreadyPurchased returns true,
        // when remote settings are not loaded, or when the main_interstitial value is false. The
        // null test must come before getMain_interstitial, and && short-circuits to make that
        // order hold.
        if (!ExtfunKt.isAlreadyPurchased(mcontext.getApplicationContext())
                && RemoteClient.INSTANCE.getRemoteAdSettings() != null
                && RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
            // Trace from Adcount 1: call one raises it to 2. Call two shows the ad, resets to 0,
            // and the increment leaves 1. Call three makes 2, and call four shows again. Calls
            // that fail the gate leave the counter untouched.
            if (Adcount == 2) {
                // The callback ignores completion and returns null for Kotlin's Unit.
                InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(context, () -> null);
                Adcount = 0;
            }
            Adcount++;
        }
    }

    /**
     * Shows on every call that passes the gate. There is no counter, and Adcount is neither read
     * nor changed.
     */
    public static void on_second_tap_showInterstialAd(Activity context) {
        if (!ExtfunKt.isAlreadyPurchased(mcontext.getApplicationContext())
                && RemoteClient.INSTANCE.getRemoteAdSettings() != null
                && RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
            // This anonymous Function0 does the same as the lambdas in the other two methods: it
            // only returns null.
            InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return null;
                }
            });
        }
    }

    /**
     * Same gate and call as on_second_tap_showInterstialAd, written with a lambda. Because Adcount
     * is not touched, an ad shown here does not delay the next counted one.
     */
    public static void Splash_showInterstialAd(Activity context) {
        if (!ExtfunKt.isAlreadyPurchased(mcontext.getApplicationContext())
                && RemoteClient.INSTANCE.getRemoteAdSettings() != null
                && RemoteClient.INSTANCE.getRemoteAdSettings().getMain_interstitial().getValue()) {
            InterstitialAdUpdated.Companion.getInstance().showInterstitialAdNew(context, () -> null);
        }
    }

    // Daily reminder at 4 am when notifications are enabled.
    private void setNotification() {
        // Created before the branch because both scheduling and cancelling go through it.
        AlarmHelper helper1 = new AlarmHelper(this);
        if (mSharedPreference.isNotification()) {
            // The value returned by setAlarmTime is passed straight to setAlarmEveryDay.
            helper1.setAlarmEveryDay(helper1.setAlarmTime(4, 0, "am"));
        } else {
            // Each start either schedules or cancels, so the alarm never stays out of step with
            // the preference after a restart.
            helper1.cancelAlarm(1);
        }
    }

    private void setTypeFace() {
        // Each call reads a font file from assets. All seven loads run on the main thread during
        // startup.
        robotoLight = Typeface.createFromAsset(getAssets(), ROBOTO_LIGHT);
        robotoMedium = Typeface.createFromAsset(getAssets(), ROBOTO_MEDIUM);
        robotoBold = Typeface.createFromAsset(getAssets(), ROBOTO_BOLD);
        robotoRegular = Typeface.createFromAsset(getAssets(), "Roboto_Regular.ttf");
        robotoItalicLight = Typeface.createFromAsset(getAssets(), ROBOTO_LIGHT_ITALIC);
        // faceMoreApps loads Roboto_Light.ttf, a different asset from the Roboto_Light_1.ttf
        // behind robotoLight.
        faceMoreApps = Typeface.createFromAsset(getAssets(), "Roboto_Light.ttf");
        arabic = Typeface.createFromAsset(getAssets(), "trado.ttf");
    }

    /**
     * Scans running services with no size cap and returns true at the first whose class name
     * equals SurahDownloadServiceClass. An empty list gives false. From Android 8.0,
     * getRunningServices lists only the caller's own services, which still includes this app's
     * service.
     */
    public boolean isServiceRunning() {
        for (ActivityManager.RunningServiceInfo info : ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(Integer.MAX_VALUE)) {
            // Compares class names only, so the package part of the component is not checked.
            if (SurahDownloadServiceClass.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // Picks the download mirror from the device's UTC offset in hours.
    public void setDownloadLink() {
        // getOffset gives milliseconds for the current instant, including daylight saving. The
        // first two divisions are integer, then /60.0 keeps half hours. For UTC+5:30: 19800000 /
        // 1000 / 60 = 330, and 330 / 60.0 = 5.5, which takes the first branch.
        double d = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60 / 60.0;
        // Offsets from +4 to +13 pick the first mirror, -13 to -4 the second, and -3.5 to +3.5 the
        // third. For UTC-3:30: -210 / 60.0 = -3.5, which lands in the third.
        if (d >= 4.0 && d <= 13.0) {
            // Writes a static field in Constants, so every later reader sees this choice until the
            // method runs again.
            Constants.quranUrl_alfasy = "https://files-as.example/sura_yaseen_punj_suras/";
        } else if (d >= -13.0 && d <= -4.0) {
            Constants.quranUrl_alfasy = "https://files.example/sura_yaseen_punj_suras/";
        } else if (d >= -3.5 && d <= 3.5) {
            Constants.quranUrl_alfasy = "https://files-eu.example/sura_yaseen_punj_suras/";
        } else {
            // Catches offsets outside the three ranges, such as +14.0 or values strictly between
            // 3.5 and 4. It writes the same URL as the third branch.
            Constants.quranUrl_alfasy = "https://files-eu.example/sura_yaseen_punj_suras/";
        }
    }

}
