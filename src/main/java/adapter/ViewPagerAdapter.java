package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of TabPagerItem: one page per item, titled by the item.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<TabPagerItem> mTabs;

    // The one-argument super keeps setUserVisibleHint calls, which the tab fragments rely on.
    public ViewPagerAdapter(FragmentManager fm, Context context, List<TabPagerItem> tabs) {
        super(fm);
        mTabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return mTabs.get(position).createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }
}
