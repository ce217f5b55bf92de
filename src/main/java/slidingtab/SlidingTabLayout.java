/*
 * Builds one bold white TextView tab per pager page inside a LinearLayout strip held by the scroll
 * view. A click on a tab sets the pager's page; the pager's page change calls selectTab, which
 * marks that tab selected, scrolls so it sits centred and redraws. dispatchDraw then paints a 3 dp
 * line under the selected tab after the children are drawn. mSelectedPosition is the state shared
 * between selection and drawing.
 */
package slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal strip of tabs, one per page of a ViewPager. Tapping a tab selects its page; the
 * selected tab follows the pager and has an indicator line under it, in the colorizer's colour.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Gives the indicator colour for the tab at a position. */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private static final int DEFAULT_INDICATOR_COLOR = 0xFFFFFFFF;

    private final LinearLayout mTabStrip;
    private final Paint mPaint = new Paint();
    private ViewPager mViewPager;
    private TabColorizer mTabColorizer;
    /**
     * Read only while setViewPager builds the tabs, so it must be set before that call.
     */
    private boolean mDistributeEvenly;
    private int mSelectedPosition;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the view's width when the tabs are narrower, which
        // evenly distributed tabs need to share the full width.
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabColorizer = tabColorizer;
        invalidate();
    }

    /** Builds a tab per page from the adapter's page titles and follows the pager's page. */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first so a second call does not append a second set.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener is never removed from a pager, so one left on an earlier pager
                // checks that its pager is still the current one before moving tabs.
                if (mViewPager == viewPager) {
                    selectTab(position);
                }
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = (int) dp(12);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            tab.setTextColor(0xFFFFFFFF);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            if (mDistributeEvenly) {
                // Width 0 with weight 1 gives every tab an equal share of the strip.
                mTabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            } else {
                mTabStrip.addView(tab);
            }
        }
        // The starting page is selected here, since onPageSelected fires only on later changes.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = mTabStrip.getChildAt(position);
        if (tab != null) {
            // Centres the tab: e.g. a tab at left 300 that is 100 wide, in a view 400 wide,
            // scrolls to 300 - 150 = 150; a negative target is clamped to 0 by the scroll view.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A position with no tab, e.g. before any tabs exist, draws no indicator.
        View tab = mTabStrip.getChildAt(mSelectedPosition);
        if (tab == null) {
            return;
        }
        mPaint.setColor(mTabColorizer != null
                ? mTabColorizer.getIndicatorColor(mSelectedPosition) : DEFAULT_INDICATOR_COLOR);
        // Drawn after super.dispatchDraw so the line lies on top of the tabs, spanning the tab's
        // left to right along the bottom 3 dp.
        canvas.drawRect(tab.getLeft(), getHeight() - dp(3), tab.getRight(), getHeight(), mPaint);
    }

    private float dp(int value) {
        // Converts with the display density, e.g. 12 dp at density 2.0 is 24 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
