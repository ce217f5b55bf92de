/*
 * Supplies five pages, each a new BenefitChildFragment told its position through the "surahPos"
 * argument, with matching page titles.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fragment.BenefitChildFragment;

public class PageAdapter extends FragmentStatePagerAdapter {
    /**
     * This must equal the length of pageTitles, since getPageTitle indexes that array by position.
     */
    public static final int PAGE_NUM = 5;
    // Page titles
    private static String[] pageTitles = {"Yasin", "Rahman", "Mulk", "Kahf", "Waqiah"};


    public PageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new BenefitChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("surahPos", position);
        // The position is passed as an argument rather than a field, so it survives when the pager
        // destroys and recreates the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_NUM;
    }
}
