/*
 * Shows the benefits text for one surah, picked by an integer position from the fragment
 * arguments, and scrolls back to the top whenever the page is hidden.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.LorneTro.SurahRehman.R;

public class BenefitChildFragment extends Fragment {

    private TextView  titleText;
    private ScrollView scrollView;
    private int surahPosition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_benefits_and_blessings_child, container, false);
        titleText=view.findViewById(R.id.title_text);
        scrollView=view.findViewById(R.id.scroll_view);

        // Arguments must be set before the view is built; a Bundle without "surahPos" gives 0, so
        // the Yasin text shows.
        surahPosition=getArguments().getInt("surahPos");
        // Positions 0 to 4 each map to one string; any other value leaves the title as the layout
        // defines it.
        if(surahPosition==0){
            titleText.setText(R.string.surah_yasin_benefits);
        }else if(surahPosition==1){
            titleText.setText(R.string.surah_rehman_benefits);
        }else if(surahPosition==2){
            titleText.setText(R.string.surah_mulk_benefits);
        }else if (surahPosition == 3) {
            titleText.setText(R.string.surah_kahf_benefits);
        }else if (surahPosition == 4) {
            titleText.setText(R.string.surah_waqia_benefits);
        }



        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only hiding resets the scroll, so a page swiped back into view starts at the top; the
        // null check covers calls made before onCreateView has run.
        if (!isVisibleToUser) {
            if (scrollView != null) {
                scrollView.scrollTo(0,0);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
