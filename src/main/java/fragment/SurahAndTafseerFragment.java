/*
 * Hosts a two-page pager, with the surah first and the tafseer second, under a sliding tab strip,
 * and removes the host toolbar's elevation while this fragment lives. onCreate builds the tab
 * descriptors. onViewCreated wires the pager, its adapter and the tab strip, shows the shared
 * badge when a preference flag is set, and reports a screen name to analytics on each page change.
 * TafseerFragment hides newBadge through its static field. onDestroyView clears that field and
 * onDestroy restores the toolbar elevation.
 */
package fragment;

import activity.HomeActivity;

import adapter.TabPagerItem;
import adapter.ViewPagerAdapter;

import ads.AnalyticSingletonClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahRehman.R;

import java.util.ArrayList;
import java.util.List;

import preference.SharedPreference;

import slidingtab.SlidingTabLayout;

public class SurahAndTafseerFragment extends Fragment{

    /**
     * Static so that TafseerFragment can hide the badge when its tab becomes visible. It is only
     * valid after onViewCreated has run and until onDestroyView.
     */
    public static ImageView newBadge;
    private ViewPagerAdapter adapter;
    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewPager;
    /**
     * Filled in onCreate rather than onCreateView, so rebuilding the view does not add the tabs
     * again; the adapter and the tab colorizer both read it by page position.
     */
    private List<TabPagerItem> mTabs = new ArrayList<>();
    private SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these two adds fixes the page positions that onPageSelected maps to
        // analytics names: 0 is the surah and 1 is the tafseer.
        mTabs.add(new TabPagerItem(getString(R.string.surah), getResources().getColor(android.R.color.white), getResources().getColor(R.color.colorPrimary)));
        mTabs.add(new TabPagerItem(getString(R.string.tafseer), getResources().getColor(android.R.color.white), getResources().getColor(R.color.colorPrimary)));
        sharedPreference = new SharedPreference(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_surah_and_tafseer, container, false);
        // The cast requires HomeActivity as host; the elevation set to zero here is restored only
        // in onDestroy, not onDestroyView.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.toolbarLayout.setElevation(0);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Published before the pager adapter is set, so the child tafseer page can find the badge
        // when it becomes visible.
        newBadge = view.findViewById(R.id.new_badge);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        // Uses the child fragment manager, so the page fragments belong to this fragment and are
        // torn down with it.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getActivity(), mTabs);
        viewPager.setAdapter(adapter);
        slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.surah_and_tafseer_tab);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(viewPager);
        // Looks up the colour by position in mTabs, so the tab list must have one entry per
        // adapter page.
        slidingTabLayout.setCustomTabColorizer(position -> mTabs.get(position).getIndicatorColor());
        // The flag stays true until TafseerFragment clears it on its first visible hint, so the
        // badge reappears on each view creation until then.
        if (sharedPreference.isTafseerFirstLaunch()) {
            View itemview = newBadge;
            newBadge.setVisibility(View.VISIBLE);
            // Raises the root view and gives the badge elevation so it is drawn over the tab
            // strip.
            itemview.getRootView().bringToFront();
            ViewCompat.setElevation(itemview, getResources().getDimension(R.dimen.size_ten));
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    sendAnalyticsData("Surah Ya Sin");

                }
                else if (position == 1){
                    sendAnalyticsData("Yasin Tafseer");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }

    private void sendAnalyticsData(String screenName) {
        AnalyticSingletonClass.getInstance(getContext()).sendScreenAnalytics(screenName);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the static field from holding a destroyed view; any use between here and the next
        // onViewCreated sees null.
        newBadge = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        homeActivity.toolbarLayout.setElevation(getResources().getDimension(R.dimen.size_six));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the settings button shows and the Ramadan timing view is hidden
        // whenever this screen comes back.
        requireActivity().findViewById(R.id.settings_button).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.ramadanTiming).setVisibility(View.GONE);
    }
}
