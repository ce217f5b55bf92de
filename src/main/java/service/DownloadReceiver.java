/*
 * Handles a broadcast by starting extraction of the surah audio archive, then checks, on the main
 * thread, the stored downloaded flag for whichever surah SurahFragment last recorded. It also
 * clears the static downloading flags it shares with SurahFragment and Dua_View_Activity.
 * sendDataToActivity relays a completion result as another broadcast and needs onReceive to have
 * run first, since it uses the context saved there.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import application.GlobalClass;

import com.LorneTro.SurahRehman.Dua_View_Activity;
import com.LorneTro.SurahRehman.R;

import fragment.SurahFragment;

import helper.ExtKt;
import helper.UnZipUtil_S;

import preference.SharedPreference;

public class DownloadReceiver extends BroadcastReceiver {

    /**
     * Set only in onReceive, so calling sendDataToActivity before any broadcast arrives finds this
     * null.
     */
    Context aContext;
    private SharedPreference pref;
    private boolean zipChk = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This static name, set elsewhere, decides which branch of the switch below runs.
        Log.d("WhichSurah", SurahFragment.surahDownloadReceiverName);
        aContext = context;
        pref = new SharedPreference(context);
        ExtKt.showLog("download***","unzipping Start.......");
        // Starts extraction of surahAudios.zip into Audios; the flag checks below read preferences
        // on their own and do not use this call's result.
        new UnZipUtil_S("surahAudios.zip", "Audios",context,"random").execute();
        // A zero delay still queues the Runnable on the main looper, so it runs after onReceive
        // returns, on the thread where Toast can be shown.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only these four names are handled; any other name matches no case and leaves
                // every flag unchanged.
                switch (SurahFragment.surahDownloadReceiverName){
                    case "Surah Al-Mulk":
                        // When the preference says the surah is stored, the user is told, the
                        // fragment is asked to show its dialog and both downloading flags clear;
                        // otherwise only the fragment's flag clears and Dua_View_Activity's stays
                        // as it was.
                        if (pref.getSurah_Al_MulkDownloaded()){
                            Toast.makeText(context, "Downloaded", Toast.LENGTH_LONG).show();
                            SurahFragment.showDownloadDialog = true;
                            SurahFragment.isDownloading = false;
                            Dua_View_Activity.isDownloading = false;
                        }else {
                            SurahFragment.isDownloading = false;
                        }

                        break;
                    // Same pattern as above, keyed on this surah's own preference flag.
                    case "Surah Ar-Rahman":
                        if (pref.getSurah_Ar_RahmanDownloaded()){
                            Toast.makeText(context, "Downloaded", Toast.LENGTH_LONG).show();
                            SurahFragment.showDownloadDialog = true;
                            SurahFragment.isDownloading = false;
                            Dua_View_Activity.isDownloading = false;
                        }else {
                            SurahFragment.isDownloading = false;
                        }
                        break;
                    case "Surah Al-Waqi'ah":
                        if (pref.getSurah_Al_WaqiahDownloaded()){
                            Toast.makeText(context, "Downloaded", Toast.LENGTH_LONG).show();
                            SurahFragment.showDownloadDialog = true;
                            SurahFragment.isDownloading = false;
                            Dua_View_Activity.isDownloading = false;
                        }
                        else {
                            SurahFragment.isDownloading = false;
                        }
                        break;
                    case "Surah Al-Kahf":
                        if (pref.getSurah_Al_KahfDownloaded()){
                            Toast.makeText(context, "Downloaded", Toast.LENGTH_LONG).show();
                            SurahFragment.showDownloadDialog = true;
                            SurahFragment.isDownloading = false;
                            Dua_View_Activity.isDownloading = false;
                        }
                        else {
                            SurahFragment.isDownloading = false;
                        }
                        break;
                }
            }
        }, 0);
    }


    /**
     * Sends status, source, name and position under the action complete_broadcastt to any receiver
     * registered for it, then may show a toast.
     */
    public void sendDataToActivity(boolean isSuccess, String from,String surahName,int position,int recitor) {
        Intent intent = new Intent("complete_broadcastt");
        intent.putExtra("STATUS", isSuccess);
        intent.putExtra("FROM", from);
        intent.putExtra("NAME", surahName);
        intent.putExtra("POSITION", position);
        aContext.sendBroadcast(intent);

        // position is one-based: position 3 selects surah_names[2], while 0 or a value past the
        // array length throws.
        String[] surah_names = aContext.getResources().getStringArray(R.array.surah_names);

        // The cast requires aContext to be a GlobalClass instance; the toast appears only on
        // success.
        if (isSuccess)
            ((GlobalClass) aContext).showToast(aContext.getResources().getString(R.string.downloading_surah) + " " + surah_names[position-1]
                    + " finished");
    }
}
