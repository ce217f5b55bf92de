/*
 * Shows the app's settings screen inside HomeActivity: it loads stored preferences into fields and
 * widgets, lets the user change them, and writes them back through SharedPreference. onCreate
 * prepares the preference helper, and onCreateView binds the widgets and calls initialize to fill
 * the fields. Row taps go through onClick to onButtonClick, which opens chooser dialogs or flips
 * toggles. These only change fields until Save or Reset stores them. Save and Reset also schedule
 * or cancel the daily notification alarm and then pop the fragment off the back stack. A native ad
 * block is shown, hidden or left as a shimmer placeholder depending on purchase state,
 * connectivity and remote config.
 */
package fragment;

import activity.HomeActivity;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.HashMap;

import kotlin.Unit;

import notification.AlarmHelper;

import preference.SharedPreference;

import remote_config.RemoteClient;

import com.LorneTro.SurahRehman.Hijri_Calender_settings_dialog;

/**
 * Acts as its own listener for the font seek bar and for the row clicks; both feed the working
 * fields that Save later stores.
 */
public class SettingsFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Tag values that the row views must carry as decimal strings; onButtonClick parses the
     * clicked view's tag and switches on these numbers. The switch has no case for
     * button_tafseer_translation, so a tag of 3 does nothing.
     */
    public final static int button_reciter = 1;
    public final static int button_translation = 2;
    public final static int button_transliteration = 4;
    public final static int button_tafseer_translation = 3;
    public final static int button_notification = 5;
    private TextView reciterText;
    private TextView reciterLabelText, translationLabelText, transliterationLabelText, notificationLabelText, fontSizeLabelText;
    private RelativeLayout reciterLayout, translationLayout, transliterationLayout, tafseerTranslationLayout, notificationLayout;
    private ImageView notificationStatusIcon;
    private SeekBar fontSizeBar;
    private int fontArabic, fontEnglish;
    private ImageView transliterationStatusIcon;

    private GlobalClass mGlobal;

    /**
     * Holds the most recently created dialog so it can be dismissed before another opens, before
     * the reset confirmation, and on resume; dismissing a chooser also fires its dismiss listener.
     */
    public AlertDialog alertDialog = null;

    private String[] arrayReciter, arrayTranslation;

    private int reciter = 0;

    private String selectedTasfeerLanguage;

    /**
     * Working copies of the settings; they start with these defaults and initialize overwrites
     * them from stored preferences.
     */
    private int faceArabic = 1;
    private int indexTranslation = 1;
    private int indexTafseerLanguage = 0;
    private TextView translationText;
    /**
     * Becomes 1 when the network or SIM country code is "pk"; initialize maps it onto
     * indexTafseerLanguage only when no tafseer language has been stored.
     */
    private int defaultSelection = 0;

    /**
     * Empty until initialize picks a size table for the device class; onProgressChanged and the
     * reset handler index into it.
     */
    private int[] fontSizeEnglish = {};

    private boolean checkTransliteration = true;
    private boolean checkNotification;

    private ImageView resetButton, saveButton;
    private ImageView crown_iv;
    private SharedPreference mSharedPreference;
    private int fontIndex;
    /**
     * Passed as the last argument of saveSettings; it is true only on the save made from the reset
     * dialog.
     */
    private boolean isResetClicked = false;
    /**
     * Guards Save against repeated taps: the first tap sets it and later taps are ignored while it
     * stays true. onCreateView clears it, and every exit of the reset dialog clears it again.
     */
    private boolean saveResetCheck = false;

    /**
     * Static flag set true whenever this fragment is created, so code elsewhere can read it
     * without a reference to the fragment.
     */
    public static boolean isSettingScreen = false;
    TextView hijri_settings;

    /**
     * -1 marks "no font index yet"; initialize replaces it with the stored index, and uses 2 if
     * the stored one is also -1.
     */
    public SettingsFragment() {
        fontIndex = -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back button belongs to HomeActivity and is shared between screens, so this fragment
        // binds it again to pop itself off the back stack.
        HomeActivity.back_button.setVisibility(View.VISIBLE);
        HomeActivity.back_button.setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSettingScreen = true;
        // Created here, before onCreateView, because initialize reads every setting through this
        // helper.
        mSharedPreference = new SharedPreference(getContext());
        // Requires the application object to be a GlobalClass; the cast fails otherwise.
        mGlobal = ((GlobalClass) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // Re-arms Save each time the view is rebuilt, for example when the fragment returns from
        // the back stack.
        saveResetCheck = false;
        initializeAdds(view);
        fontSizeBar = view.findViewById(R.id.font_size_bar);
        fontSizeBar.setOnSeekBarChangeListener(this);

        reciterLabelText = view.findViewById(R.id.reciter_label_text);
        translationLabelText = view.findViewById(R.id.translation_label_text);
        transliterationLabelText = view.findViewById(R.id.transliteration_label_text);
        notificationLabelText = view.findViewById(R.id.notification_label_text);
        fontSizeLabelText = view.findViewById(R.id.font_size_label_text);

        hijri_settings = view.findViewById(R.id.hijri_settings);
        // Hijri calendar settings open as a separate activity instead of a dialog owned by this
        // fragment.
        hijri_settings.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), Hijri_Calender_settings_dialog.class));
        });
        HomeActivity.headerText.setText("Settings");

        reciterLabelText.setTypeface(GlobalClass.robotoLight);
        transliterationLabelText.setTypeface(GlobalClass.robotoLight);
        hijri_settings.setTypeface(GlobalClass.robotoLight);
        notificationLabelText.setTypeface(GlobalClass.robotoLight);
        fontSizeLabelText.setTypeface(GlobalClass.robotoLight);
        translationLabelText.setTypeface(GlobalClass.robotoLight);


        translationText = view.findViewById(R.id.translation_text);
        reciterText = view.findViewById(R.id.reciter_text);

        transliterationStatusIcon = view.findViewById(R.id.transliteration_status_icon);
        notificationStatusIcon = view.findViewById(R.id.notification_status_icon);


        reciterLayout = view.findViewById(R.id.reciter_layout);
        translationLayout = view.findViewById(R.id.translation_layout);
        transliterationLayout = view.findViewById(R.id.transliteration_layout);
        notificationLayout = view.findViewById(R.id.notification_layout);

        // Reset and Save are looked up in the activity rather than in this fragment's view because
        // they belong to the activity's layout; their listeners are bound again on every
        // onCreateView.
        resetButton = getActivity().findViewById(R.id.reset_button);
        saveButton = getActivity().findViewById(R.id.save_button);

        reciterLayout.setOnClickListener(this);
        translationLayout.setOnClickListener(this);
        transliterationLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);

        resetButton.setOnClickListener(v -> {
            // Debounce shared with HomeActivity: a tap less than 1000 ms after the last recorded
            // tap is ignored. For example, a last tap at 5000 ms and this one at 5600 ms gives
            // 600, so it returns early; only accepted taps update the timestamp.
            if (SystemClock.elapsedRealtime() - HomeActivity.mLastClickTime < 1000) {
                return;
            }
            HomeActivity.mLastClickTime = SystemClock.elapsedRealtime();
            // Closes any chooser dialog that is still open, so only the reset confirmation is on
            // screen.
            if (alertDialog != null) alertDialog.dismiss();
            onResetButtonClick(v);
        });

        saveButton.setOnClickListener(v -> {
            // Only the first tap saves; onSaveButtonClick pops the fragment, so further taps
            // before it leaves do nothing.
            if (!saveResetCheck) {
                saveResetCheck = true;
                onSaveButtonClick(v);
            }
        });

        // initialize needs every widget above to be bound, because it sets the seek bar, the icons
        // and the labels.
        initialize();
        sendAnalyticsData();
        return view;
    }

    /*
     * Reports that the Settings screen has been opened.
     * */
    private void sendAnalyticsData() {
        AnalyticSingletonClass.getInstance(getContext()).sendScreenAnalytics("Settings Screen");
    }

    public void initialize() {
        // The order of entries in these arrays gives indexTranslation and reciter their meaning;
        // stored indexes are used directly as array positions.
        arrayTranslation = getResources().getStringArray(R.array.arr_translations);
        arrayReciter = getResources().getStringArray(R.array.arr_reciter);
        // The "device" string resource selects one of the three font size tables below.
        String font_size_device = getResources().getString(R.string.device);

        HashMap<String, Boolean> mTranslationSettings = mSharedPreference.getTranslationSettings();
        HashMap<String, Integer> mFontSettings = mSharedPreference.getFontSettings();

        indexTranslation = mSharedPreference.getTranslationLanguage();

        // get tasfeer index
        String tafseerLang = mSharedPreference.getTafseerLanguage();
        // A stored "English" gives 0 and "Urdu" gives 1; any other stored text leaves the index
        // unchanged.
        if (tafseerLang != null) {
            if (mSharedPreference.getTafseerLanguage().equals("English")) {
                indexTafseerLanguage = 0;
            } else if (mSharedPreference.getTafseerLanguage().equals("Urdu")) {
                indexTafseerLanguage = 1;
            }
        } else {
            // With nothing stored, the default comes from the phone's country. The network country
            // code is checked first, and the SIM code only when the network one is empty.
            TelephonyManager tMgr = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);

            String countryCode = tMgr.getNetworkCountryIso();
            // Trimmed and lower-cased so that " PK" or "Pk" still equal "pk"; for example, network
            // "" and SIM "PK" give simSesst "pk" and defaultSelection 1.
            String ct = countryCode.trim();
            String sesst = ct.toLowerCase();
            if (sesst.equals("pk")) {
                defaultSelection = 1;
            } else {
                if (sesst.equals("")) {
                    String simCountryCode = tMgr.getSimCountryIso();
                    String simCt = simCountryCode.trim();
                    String simSesst = simCt.toLowerCase();
                    if (simSesst.equals("pk")) {
                        defaultSelection = 1;
                    }
                }
            }

            if (defaultSelection == 0) {
                indexTafseerLanguage = 0;
            } else if (defaultSelection == 1) {
                indexTafseerLanguage = 1;
            }
        }


        // Each of these unboxings requires its key to be present in the stored maps.
        checkTransliteration = mTranslationSettings.get("transliteration");
        fontIndex = mFontSettings.get("fontIndex");
        fontArabic = mFontSettings.get("fontArabic");
        fontEnglish = mFontSettings.get("fontEnglish");
        reciter = mFontSettings.get("reciter_new");
        faceArabic = mFontSettings.get("faceArabic");

        checkNotification = mSharedPreference.isNotification();

        // -1 means no font size has been chosen yet, so the middle entry, index 2, is used.
        if (fontIndex == -1) {
            fontIndex = 2;
        }

        // The resource must be "large", "medium" or "small"; any other value keeps fontSizeEnglish
        // as the empty array, which has no entry for fontIndex.
        switch (font_size_device) {
            case "large":
                fontSizeEnglish = mGlobal.fontSizeEnglishLarge;
                break;
            case "medium":
                fontSizeEnglish = mGlobal.fontSizeEnglishMedium;
                break;
            case "small":
                fontSizeEnglish = mGlobal.fontSizeEnglishSmall;
                break;
        }

        // The English size is derived from the index rather than taken from storage; for example,
        // fontIndex 2 with the medium table gives fontSizeEnglishMedium[2].
        fontEnglish = fontSizeEnglish[fontIndex];
        // When the value changes, setProgress also calls onProgressChanged, which recomputes
        // fontEnglish from the same table.
        fontSizeBar.setProgress(fontIndex);


        if (checkTransliteration) {
            transliterationStatusIcon.setImageResource(R.drawable.ic__on);
        } else {
            transliterationStatusIcon.setImageResource(R.drawable.ic__off);
        }

        if (checkNotification) {
            notificationStatusIcon.setImageResource(R.drawable.ic__on);
        } else {
            notificationStatusIcon.setImageResource(R.drawable.ic__off);
        }

        // The stored indexes must lie within the resource arrays loaded above.
        translationText.setText(arrayTranslation[indexTranslation]);
        reciterText.setText(arrayReciter[reciter]);
    }

    public void onSaveButtonClick(View view) {
        // Cleared so that storage records a normal save, not a reset.
        isResetClicked = false;
        // Stored before setNotification because setNotification reads the flag back from
        // preferences, not from the field.
        mSharedPreference.setNotification(checkNotification);
        setNotification();
        // fontArabic is saved as it was loaded; no control on this screen changes it.
        mSharedPreference.saveSettings(fontIndex, fontArabic, fontEnglish, "",
                "", reciter, indexTranslation, null, checkTransliteration, faceArabic, isResetClicked);
        AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Settings_Save", "Tapped");
        GlobalClass.on_second_tap_showInterstialAd(getActivity());
        // Leaves the screen; onPause then hides Reset and Save again.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void onResetButtonClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Back cannot close this dialog, so OK or Cancel ends it, and each of them clears
        // saveResetCheck so that Save works again.
        builder.setCancelable(false)
                .setTitle("Reset Settings")
                .setMessage("Do you really want to reset settings to its default?")
                .setPositiveButton("OK", (dialog, id) -> {
                    saveResetCheck = false;
                    isResetClicked = true;
                    // The default font index is 2, and fontEnglish is read from the same table at
                    // index 2 so that the two stay consistent.
                    fontIndex = 2;
                    faceArabic = 1;
                    fontEnglish = fontSizeEnglish[2];
                    reciter = 0;
                    indexTranslation = 2;
                    indexTafseerLanguage = 0;
                    checkTransliteration = true;
                    checkNotification = true;

                    AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Reset_Ok", "Tapped");

                    // Moves the seek bar to the default; if the position changes,
                    // onProgressChanged sets fontEnglish to the same value.
                    fontSizeBar.setProgress(fontIndex);

                    // Same order as Save: the flag is stored first, so setNotification sees true
                    // and schedules the daily alarm.
                    mSharedPreference.setNotification(checkNotification);
                    setNotification();

                    mSharedPreference.saveSettings(fontIndex, fontArabic, fontEnglish, "",
                            "", reciter, indexTranslation, null, checkTransliteration,
                            faceArabic, isResetClicked);
                    // Pops only when the fragment was added with the tag "SettingFragment";
                    // otherwise the screen stays open and shows the defaults.
                    Fragment f = getActivity().getSupportFragmentManager().findFragmentByTag("SettingFragment");
                    if (f != null) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> saveResetCheck = false)
                .setOnCancelListener(dialog -> saveResetCheck = false);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void onButtonClick(View view) {
        // The tag must be a decimal string, because Integer.parseInt throws on anything else.
        String tag = view.getTag().toString();
        switch (Integer.parseInt(tag)) {
            case button_reciter:
                if (alertDialog != null) alertDialog.dismiss();
                setReciter();
                break;

            case button_translation:
                if (alertDialog != null) alertDialog.dismiss();
                setTranslations();
                break;

            case button_transliteration:

                // Toggles only the field and the icon; nothing is stored until Save or Reset.
                if (checkTransliteration) {
                    checkTransliteration = false;
                    transliterationStatusIcon.setImageResource(R.drawable.ic__off);
                    AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Transliteration_Off", "Off");
                } else {
                    checkTransliteration = true;
                    transliterationStatusIcon.setImageResource(R.drawable.ic__on);
                    AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Transliteration_On", "On");
                }
                break;

            case button_notification:
                if (checkNotification) {
                    checkNotification = false;
                    notificationStatusIcon.setImageResource(R.drawable.ic__off);
                    AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Settings_Notification_Off", "Off");
                } else {
                    checkNotification = true;
                    notificationStatusIcon.setImageResource(R.drawable.ic__on);
                    AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Settings_Notification", "On");
                }
                break;
        }
    }

    private void setTranslations() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.select_translation))
                .setSingleChoiceItems(arrayTranslation, indexTranslation, (dialog, pos) -> {
                    try {
                        indexTranslation = pos;
                        translationText.setText(arrayTranslation[pos]);
                        dialog.dismiss();
                    } catch (Exception e) {
                        Log.e("DIALOG EXCEPTION", e.toString());
                    }
                });

        // Runs on every dismissal, including a pick and dismissals from onResume, from reset or
        // from opening another chooser, and logs the current index; indexes above 17 log nothing.
        builder.setOnDismissListener(dialog -> {
            if (indexTranslation == 0) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Off", "Off");
            } else if (indexTranslation == 1) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_English_Saheeh", "English (Saheeh)");
            } else if (indexTranslation == 2) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_English_Pickthal", "English (Pickthal)");
            } else if (indexTranslation == 3) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_English_Shakir", "English (Shakir)");
            } else if (indexTranslation == 4) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_English_Maududi", "English (Maududi)");
            } else if (indexTranslation == 5) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_English_Daryabadi", "English (Daryabadi)");
            } else if (indexTranslation == 6) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_English_Yusuf_ali", "English (Yusuf Ali)");
            } else if (indexTranslation == 7) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Urdu", "Urdu");
            } else if (indexTranslation == 8) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Spanish", "Spanish");
            } else if (indexTranslation == 9) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_French", "French");
            } else if (indexTranslation == 10) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Chinese", "Chinese");
            } else if (indexTranslation == 11) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Persian", "Persian");
            } else if (indexTranslation == 12) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Italian", "Italian");
            } else if (indexTranslation == 13) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Dutch", "Dutch");
            } else if (indexTranslation == 14) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Indonesian", "Indonesian");
            } else if (indexTranslation == 15) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Hindi", "Hindi");
            } else if (indexTranslation == 16) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Melayu", "Melayu");
            } else if (indexTranslation == 17) {
                AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Translation_Bengali", "Bengali");
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    private void setReciter() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.select_reciter))
                .setSingleChoiceItems(arrayReciter, reciter, (dialog, pos) -> {
                    try {
                        reciter = pos;
                        reciterText.setText(arrayReciter[pos]);
                        dialog.dismiss();
                    } catch (Exception e) {
                        Log.e("DIALOG EXCEPTION", e.toString());
                    }
                });

        // Builder.setOnDismissListener exists only from API 17, so older devices do not log the
        // reciter choice; only reciters 0 and 1 produce an event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            builder.setOnDismissListener(dialog -> {
                if (reciter == 0) {
                    AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Recitor_Al_Afasy", "Al_Afasy");
                } else if (reciter == 1) {
                    AnalyticSingletonClass.getInstance(getContext()).sendEventAnalytics("Recitor_Sudais", "Sudais");
                }
            });
        }

        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar progress is used directly as the table index, so the bar's maximum must
        // stay below the length of each font table.
        fontIndex = progress;
        fontEnglish = fontSizeEnglish[fontIndex];
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void onResume() {
        super.onResume();
        // The activity-owned Reset and Save buttons are shown only while this screen is resumed,
        // and ramadanTiming is hidden; onPause hides the two buttons again.
        getActivity().findViewById(R.id.reset_button).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.save_button).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.ramadanTiming).setVisibility(View.GONE);
        // Closes any dialog left over from before the pause; its dismiss listener still fires.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public void onPause() {
        super.onPause();
        getActivity().findViewById(R.id.reset_button).setVisibility(View.GONE);
        getActivity().findViewById(R.id.save_button).setVisibility(View.GONE);
    }

    private void setNotification() {
        AlarmHelper alarmHelper = new AlarmHelper(getContext());

        // Reads the stored flag, which is why both callers store checkNotification first.
        if (mSharedPreference.isNotification()) {
            // Schedules the alarm for 4 am and repeats it every day; when notifications are off,
            // AlarmHelper cancels alarm 1 instead.
            long time = alarmHelper.setAlarmTime(4, 00, "am");
            alarmHelper.setAlarmEveryDay(time);
        } else {
            alarmHelper.cancelAlarm(1);
        }
    }

    private void initializeAdds(View view) {
        Activity context = getActivity();

        // Skips ad setup when there is no activity or the fragment is not added, because the calls
        // below need the activity.
        if (context == null || !isAdded()) {
            return;
        }

        // Purchasers never see the ad block.
        if (ExtfunKt.isAlreadyPurchased(context)) {
            ConstraintLayout nativeAdFrame = view.findViewById(R.id.ad_layout_settings);
            nativeAdFrame.setVisibility(View.GONE);
        } else if (ExtKt.isNetworkConnected(requireContext())) {
            // Uses the cached remote settings when they are already available; otherwise it
            // fetches the config and lets the callback below decide.
            if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_surah_setting().getValue()) {
                    showNative(view);
                }
            } else {
                RemoteClient
                        .INSTANCE
                        .getSplashRemoteConfig(context, adsRemoteConfigModel -> {
                            // Besides the native block, this callback sets the native ad colour,
                            // preloads an interstitial and creates the app-open handler, each
                            // following its own remote flag.
                            ExtFunKt.setNativeAdColor(adsRemoteConfigModel.getNativeColor().getColor());
                            if (adsRemoteConfigModel.getNative_surah_setting().getValue()) {
                                showNative(view);
                            } else {
                                ConstraintLayout nativeAdFrame = view.findViewById(R.id.ad_layout_settings);
                                nativeAdFrame.setVisibility(View.GONE);
                            }
                            if (adsRemoteConfigModel.getMain_interstitial().getValue()) {
                                InterstitialAdUpdated
                                        .Companion
                                        .getInstance()
                                        .loadInterstitialAd(context);
                            }
                            if (adsRemoteConfigModel.getMain_app_open().getValue()) {
                                new OpenApp(
                                        (GlobalClass) context.getApplication(),
                                        true,
                                        context
                                );
                            } else {
                                new OpenApp(
                                        (GlobalClass) context.getApplication(),
                                        false,
                                        context
                                );
                            }
                            // The callback is a Kotlin function type that returns Unit, so Java
                            // code must return Unit.INSTANCE.
                            return Unit.INSTANCE;
                        });

            }
        } else {
            // Offline case: the ad frame and its shimmer placeholder are shown and animated, but
            // no ad is requested.
            ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmer_container_small);
            ConstraintLayout nativeAdFrame = view.findViewById(R.id.ad_layout_settings);
            nativeAdFrame.setVisibility(View.VISIBLE);
            view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        }

    }

    private void showNative(View view) {
        // The frame and the shimmer are made visible before loading; the shimmer container is
        // passed to NativeAdsManager along with the ad unit string, the native_small layout and
        // the target frame, and both result callbacks do nothing.
        ConstraintLayout nativeAdFrame = view.findViewById(R.id.ad_layout_settings);
        nativeAdFrame.setVisibility(View.VISIBLE);
        view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);

        // getActivity() returns null once the fragment is detached, and then no ad is requested.
        if (getActivity() != null) {
            NativeAdsManager.loadAndShowNativeAd(
                    getActivity(),
                    view.findViewById(R.id.shimmer_container_small),
                    getResources().getString(R.string.native_surah_setting),
                    R.layout.native_small,
                    view.findViewById(R.id.nativeAdFrame),
                    nativeAd -> Unit.INSTANCE,
                    unit -> Unit.INSTANCE
            );


        }
    }

    @Override
    public void onClick(View v) {
        // Every row click goes through onButtonClick, which dispatches on the view's tag.
        onButtonClick(v);
    }
}
