/*
 * Hosts a tab strip over a pager of benefit pages, logs a screen view, and keeps the activity's
 * header in step with the selected page. onCreateView wires up the adapter, the tab layout and the
 * page listener. onResume then reuses that same listener to refresh the header, and it hides the
 * activity's remove-ads button. The pager and listener fields are shared by these two methods, so
 * onResume depends on the view having been created first.
 */
package fragment;

import activity.HomeActivity;

import adapter.PageAdapter;

import ads.AnalyticSingletonClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahRehman.R;

import slidingtab.SlidingTabLayout;

public class BenefitsFragment extends Fragment {
    private ViewPager pager;
    private PageAdapter adapter;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_benefits_and_blessings, container, false);
        pager=view.findViewById(R.id.pager);
        adapter = new PageAdapter(getChildFragmentManager());

        // Logged each time the view is created, not on each resume.
        sendAnalyticsData("Benefits and Blessings");
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);

        mSlidingTabLayout = view.findViewById(R.id.benefits_tab);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(pager);

        // Kept in a field so that onResume can call onPageSelected directly, without any page
        // change.
        pager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Indexes 0 to 4 each set a fixed title; any other index leaves the header text as
                // it was.
                if(i==0){
                    HomeActivity.headerText.setText("Surah Yasin Benefits");
                }else if(i==1){
                    HomeActivity.headerText.setText("Surah Rahman Benefits");
                }else if(i==2){
                    HomeActivity.headerText.setText("Surah Mulk Benefits");
                }else if(i==3){
                    HomeActivity.headerText.setText("Surah Kahf Benefits");
                }else if(i==4){
                    HomeActivity.headerText.setText("Surah Waqiah Benefits");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Set custom tab colors.
        mSlidingTabLayout.setCustomTabColorizer(this::getIndicatorColor);


        return view;
    }

    private void sendAnalyticsData(String mscreenName){
        AnalyticSingletonClass.getInstance(getContext()).sendScreenAnalytics(mscreenName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the header to the title of the page the pager is showing.
        pageChangeListener.onPageSelected(pager.getCurrentItem());
        // Looked up through the host activity, so this assumes the activity's layout holds a
        // remove_ads_button view.
        getActivity().findViewById(R.id.remove_ads_button).setVisibility(View.GONE);
    }

    /**
     * Ignores position, so every tab indicator is white.
     */
    private int getIndicatorColor(int position) {

        return getResources().getColor(R.color.white);
    }

}
