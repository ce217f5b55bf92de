/*
 * Holds a tab's title and colours and builds the fragment for a tab position, handing each
 * fragment its settings through an arguments Bundle.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fragment.SurahFragment;
import fragment.TafseerFragment;

public class TabPagerItem {

    private final  CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;

    public TabPagerItem(CharSequence title, int indicatorColor, int dividerColor)
    {
        mTitle = title;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
    }

    /**
     * Position 0 yields a SurahFragment with SurahPos 36 and whichNum 4, and position 1 yields a
     * TafseerFragment with only whichNum 4; any other position returns null.
     */
    Fragment createFragment(int position)
    {

        Fragment fragment = null;


        switch (position) {
            case 0:
                Bundle surah_Bundle = new Bundle();
                surah_Bundle.putInt("SurahPos",36);
                surah_Bundle.putInt("whichNum",4);
                fragment= SurahFragment.newInstance();
                fragment.setArguments(surah_Bundle);

                break;

            case 1:
                Bundle tafser_Bundle = new Bundle();

                tafser_Bundle.putInt("whichNum",4);

                fragment = TafseerFragment.newInstance();
                fragment.setArguments(tafser_Bundle);

                break;

        }

        return fragment;
    }
    public CharSequence getTitle() {
        return mTitle;
    }

    public int getIndicatorColor() {
        return mIndicatorColor;
    }



}
