/*
 * Shows one surah as a list pairing each Arabic verse with a translation and a tafseer, plus an
 * optional native ad area. onCreateView inflates the layout and decides how the ad area appears
 * from purchase state, connectivity and remote settings. onViewCreated syncs the saved translation
 * language and builds the list at once, unless the first tafseer launch is pending. In that case
 * setUserVisibleHint, when the tab becomes visible, asks for English or Urdu in a dialog, stores
 * the choice and then builds the list. The fields xpp and bismillahText are scratch state shared
 * by getTranslation and intializeSurahData, so getTranslation must run before the translation
 * parse.
 */
package fragment;

import adapter.CustomAyahAndTafseerAdapter;
import adapter.XMLParser;

import ads.AnalyticSingletonClass;
import ads.ExtFunKt;
import ads.InterstitialAdUpdated;
import ads.NativeAdsManager;
import ads.OpenApp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import application.GlobalClass;

import com.LorneTro.SurahRehman.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import helper.ExtKt;
import helper.ExtfunKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.SurahModel;

import org.xmlpull.v1.XmlPullParser;

import preference.SharedPreference;

import remote_config.RemoteClient;

public class TafseerFragment extends Fragment {
    private GlobalClass mGlobal;
    private String tafseerLanguage;
    private ListView surahAndTafseerView;
    private String bismillahText;
    private ArrayList<String> translationList;
    private ArrayList<String> tafseerList;
    private CustomAyahAndTafseerAdapter ayahAndTafseerAdapter;
    private SharedPreference mSharedPreference;
    /**
     * Reassigned to a fresh resource parser before each parse; a parser is read by one parse only.
     */
    private XmlPullParser xpp;
    /**
     * dialogLanguagePosition chooses the translation in getTranslation, surahPosition is the surah
     * index passed to every parse, and defaultSelection is the dialog choice, 0 for English and 1
     * for Urdu.
     */
    private int dialogLanguagePosition = 0, surahPosition = 36,defaultSelection=0;

    public TafseerFragment() {
        // Required empty public constructor
    }

    public static TafseerFragment newInstance() {
        return new TafseerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGlobal = new GlobalClass();
        mSharedPreference = new SharedPreference(getContext());
        translationList = new ArrayList<>();
        tafseerList = new ArrayList<>();
       // The language flag persists, so onViewCreated marks a first tafseer launch only once and
       // the list waits for the language dialog then.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view = inflater.inflate(R.layout.fragment_tafseer, container, false);
      surahAndTafseerView = (ListView) view.findViewById(R.id.surah_and_tafseer_list_view);
      getRemoteValues(view);
        return view;
    }

    /**
     * Decides the ad area in four cases: purchased hides it; online with cached remote settings
     * shows or hides it per the tafseer flag; online without them fetches the settings first;
     * offline shows the area with the shimmer running but requests no ad.
     */
    private void getRemoteValues(View view) {
        Activity activity = getActivity();
        // The activity is null and isAdded false when the fragment is detached, so nothing is
        // touched then.
        if (activity != null && isAdded()) {
            boolean isPurchased = ExtfunKt.isAlreadyPurchased(activity);
            if (isPurchased){
                view.findViewById(R.id.ad_layout_tafseer).setVisibility(View.GONE);
            }else {
                if (ExtKt.isNetworkConnected(requireContext())) {
                    if (RemoteClient.INSTANCE.getRemoteAdSettings() != null) {
                        if (RemoteClient.INSTANCE.getRemoteAdSettings().getNative_ad_surah_yasin_tafseer().getValue()) {
                            showNative(view);
                        } else {
                            view.findViewById(R.id.ad_layout_tafseer).setVisibility(View.GONE);
                        }
                    } else {
                        // The callback runs after the fetch; besides the tafseer ad decision it
                        // applies the native ad colour, preloads the interstitial if enabled, and
                        // builds an OpenApp with the app-open flag without keeping a reference.
                        RemoteClient.INSTANCE.getSplashRemoteConfig(activity, it -> {
                            ExtFunKt.setNativeAdColor(it.getNativeColor().getColor());
                            if (it.getNative_ad_surah_yasin_tafseer().getValue()) {
                                showNative(view);
                            } else {
                                view.findViewById(R.id.ad_layout_tafseer).setVisibility(View.GONE);
                            }
                            if (it.getMain_interstitial().getValue()) {
                                InterstitialAdUpdated.Companion.getInstance().loadInterstitialAd(activity);
                            }
                            if (it.getMain_app_open().getValue()) {
                                OpenApp openApp = new OpenApp((GlobalClass) activity.getApplication(), true, activity);
                            } else {
                                OpenApp openApp = new OpenApp((GlobalClass) activity.getApplication(), false, activity);
                            }
                            // The Kotlin callback returns Unit, so the Java lambda must return
                            // Unit.INSTANCE.
                            return Unit.INSTANCE;
                        });
                    }
                }else {
                    // Offline, the placeholder area stays visible with the shimmer animating, and
                    // no native ad is loaded.
                    ShimmerFrameLayout adShimmer = view.findViewById(R.id.shimmer_container_small);
                    view.findViewById(R.id.ad_layout_tafseer).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
                    adShimmer.startShimmer();
                }
            }
        }
    }


    /**
     * Makes the ad frame and shimmer visible before the load starts; both result callbacks ignore
     * their argument.
     */
    private void showNative(View view) {
        view.findViewById(R.id.ad_layout_tafseer).setVisibility(View.VISIBLE);
        view.findViewById(R.id.shimmer_container_small).setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            NativeAdsManager.loadAndShowNativeAd(
                    getActivity(),
                    (ShimmerFrameLayout) view.findViewById(R.id.shimmer_container_small),
                    getResources().getString(R.string.native_ad_surah_yasin_tafseer),
                    R.layout.native_small,
                    (FrameLayout) view.findViewById(R.id.nativeAdFrame),
                    nativeAd -> Unit.INSTANCE,
                    unit -> Unit.INSTANCE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved index drives getTranslation through dialogLanguagePosition and is also copied
        // into mGlobal.translationIndex.
        int index = mSharedPreference.getTranslationLanguage();
        dialogLanguagePosition = index;
        mGlobal.translationIndex = index;
        // islanguageSet is false only until the first pass here sets it, so this branch runs once
        // while preferences persist and marks the tafseer first launch.
        if (!mSharedPreference.islanguageSet()){
            mSharedPreference.setFirstTafseerLaunch(true);
            mSharedPreference.setIsLanguageSet(true);
        }
        // While the first-launch flag is set the list stays empty; the dialog's Ok handler builds
        // it instead.
        if (!mSharedPreference.isFirstTafseerLaunch()) {
            intializeSurahData();
        }
    }

    /**
     * Parses three lists for surahPosition and zips them by index into SurahModel rows. The loop
     * runs over the Arabic list's size, so the translation and tafseer lists must have at least as
     * many entries; with n Arabic verses, row i takes element i of each list.
     */
    private void intializeSurahData() {
        List<SurahModel> surahModelList;
        //initializing array list to get data

        xpp = getActivity().getResources().getXml(R.xml.quran_uthmani);
        // Arabic verse text, with the bismillah string passed as the opening text.
        ArrayList<String> surahText = XMLParser.getTranslatedAyaList(getContext(), xpp, surahPosition, getActivity().getResources().getString(R.string.bismillah));

        tafseerLanguage = mSharedPreference.getTafseerLanguage();
        Log.d("language***", "tafseerLanguage: " + tafseerLanguage);
        // Must precede the next parse, because it sets both the xpp it reads and the bismillahText
        // it passes.
        getTranslation();
        translationList = XMLParser.getTranslatedAyaList(getContext(), xpp, surahPosition, bismillahText);
        // Only "English" and "Urdu" select a tafseer file; these are the two strings the language
        // dialog stores.
        if (tafseerLanguage.equals("English")) {
            xpp = getActivity().getResources().getXml(R.xml.tafseer_english);
            // A null opening text is passed for the tafseer lists, which unlike the verse and
            // translation lists get no bismillah string.
            tafseerList = XMLParser.getTranslatedAyaList(getContext(), xpp, surahPosition, null);
        } else if (tafseerLanguage.equals("Urdu")) {
            xpp = getActivity().getResources().getXml(R.xml.tafseer_urdu);
            tafseerList = XMLParser.getTranslatedAyaList(getContext(), xpp, surahPosition, null);
        }

        surahModelList = new ArrayList<>();

        for (int index = 0; index<surahText.size(); index++){
            surahModelList.add(new SurahModel(surahText.get(index),translationList.get(index),null,tafseerList.get(index)));
        }
        // The rows hold the individual strings taken from the lists, so clearing the lists leaves
        // the built models intact.
        surahText.clear();
        translationList.clear();
        tafseerList.clear();
        ayahAndTafseerAdapter = new CustomAyahAndTafseerAdapter(getContext(), surahPosition, surahModelList);
        surahAndTafseerView.setAdapter(ayahAndTafseerAdapter);
    }

    /**
     * Maps dialogLanguagePosition to a translation file and its matching bismillah string;
     * positions 0 and 1 load the same file, and a value outside 0 to 17 leaves both fields as they
     * were.
     */
    private void getTranslation() {
        switch (dialogLanguagePosition) {
            case 0:
                xpp = getActivity().getResources().getXml(R.xml.english_translation);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngSaheeh);
                break;
            case 1:
                xpp = getActivity().getResources().getXml(R.xml.english_translation);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngSaheeh);
                break;
            case 2:
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_pickthal);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngPickthal);
                break;
            case 3:
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_shakir);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngShakir);
                break;
            case 4:
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_maududi);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngMadudi);
                break;
            case 5:
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_daryabadi);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngDarayabadi);
                break;
            case 6:
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_yusufali);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngYusaf);
                break;
            case 7:
                xpp = getActivity().getResources().getXml(R.xml.urdu_jalandhry);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextUrdu);
                break;
            case 8:
                xpp = getActivity().getResources().getXml(R.xml.spanish_cortes_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextSpanishCortes);
                break;
            case 9:
                xpp = getActivity().getResources().getXml(R.xml.french_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextFrench);
                break;
            case 10:
                xpp = getActivity().getResources().getXml(R.xml.chinese_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextChinese);
                break;
            case 11:
                xpp = getActivity().getResources().getXml(R.xml.persian_ghoomshei_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextPersianGhommshei);
                break;
            case 12:
                xpp = getActivity().getResources().getXml(R.xml.italian_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextItalian);
                break;
            case 13:
                xpp = getActivity().getResources().getXml(R.xml.dutch_trans_keyzer);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextDutchKeyzer);
                break;
            case 14:
                xpp = getActivity().getResources().getXml(R.xml.indonesian_bhasha_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextIndonesianBahasha);
                break;
            case 15:
                xpp = getActivity().getResources().getXml(R.xml.surah_hindi);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextHindi);
                break;
            case 16:
                xpp = getActivity().getResources().getXml(R.xml.surah_malay);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextMalay);
                break;
            case 17:
                xpp = getActivity().getResources().getXml(R.xml.surah_bengali);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextBengali);
                break;
        }
    }

    private void initializeAdds(View view) {

    }

    /**
     * The pager calls this when this page becomes current or stops being current; each time it
     * becomes visible, the screen is reported and the badge hidden, and the first-launch dialog
     * may open.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            sendAnalyticsData();
            // Reads the parent's static badge, which is set only while the parent's view exists.
            SurahAndTafseerFragment.newBadge.setVisibility(View.GONE);
            if (mSharedPreference.isFirstTafseerLaunch()) {
                // Cleared before the dialog is shown, so later visibility changes do not open it
                // again.
                mSharedPreference.setFirstTafseerLaunch(false);
                CharSequence[] sequences = {
                        "English",
                        "Urdu"
                };
                TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                String countryCode;
                // The network country is used first and the SIM country only when that is empty;
                // for example a network value of " PK" trims and lowercases to "pk", which
                // preselects Urdu.
                countryCode = manager.getNetworkCountryIso().trim().toLowerCase();

                // Preselect Urdu when the network or SIM country is Pakistan
                if (countryCode.equals("pk")) {
                    defaultSelection = 1;
                } else if (countryCode.equals("")) {

                    countryCode = manager.getSimCountryIso().trim().toLowerCase();

                    if (countryCode.equals("pk")) {
                        defaultSelection = 1;
                    }
                }
                // Not cancelable, so the only way out is Ok, which always stores a language before
                // building the list.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Set Tafseer Language:");
                builder.setCancelable(false);
                // Tapping an item only updates defaultSelection; nothing is saved until Ok.
                builder.setSingleChoiceItems(sequences, defaultSelection, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            defaultSelection = 0;
                            break;
                        case 1:
                            defaultSelection = 1;
                            break;
                    }
                });
                // Stores the chosen language first because intializeSurahData reads it back from
                // preferences.
                builder.setPositiveButton("Ok", (dialog, which) -> {
                    if (defaultSelection == 0) {
                        mSharedPreference.setTafseerLanguage("English");
                    } else if (defaultSelection == 1) {
                        mSharedPreference.setTafseerLanguage("Urdu");
                    }
                    intializeSurahData();
                    dialog.dismiss();
                });
                AlertDialog languageDialog = builder.create();
                languageDialog.show();
            }
            // A separate flag from the dialog one; this is the preference SurahAndTafseerFragment
            // checks before showing the badge.
            if (mSharedPreference.isTafseerFirstLaunch()) {
                mSharedPreference.setIsTafseerFirstLaunch(false);
                SurahAndTafseerFragment.newBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the same screen name the parent sends for page 1, so one switch to this tab can be
     * reported from both places.
     */
    private void sendAnalyticsData() {
        AnalyticSingletonClass.getInstance(getContext()).sendScreenAnalytics("Yasin Tafseer");
    }
}
