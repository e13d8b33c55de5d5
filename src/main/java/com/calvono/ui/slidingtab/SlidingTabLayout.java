/*
 * Keeps the base layout's tab strip in step with a ViewPager and turns tab clicks into page
 * changes. setViewPager hooks pageListener onto the pager, builds the tabs, then syncs the strip
 * to the current page. itemCount and getItem supply the tab count and each tab's title and image.
 * As pages scroll, pageListener moves the strip's highlight and scrolls the tab row, and
 * scrollState tells onPageSelected whether a scroll is under way.
 */
package com.calvono.ui.slidingtab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab bar of a ViewPager: one tab per page (title and, from a SlidingTabPageAdapter, image). The tabs follow the
 * pager's scroll, and a tab click shows its page.
 */
public class SlidingTabLayout extends BaseTabLayout {
    private ViewPager viewPager;
    /**
     * The last scroll state the pager reported; it starts idle.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    /**
     * Pager adapter that also gives each page's tab image (null: none).
     */
    public abstract static class SlidingTabPageAdapter extends FragmentPagerAdapter {
        public SlidingTabPageAdapter(FragmentManager fm) {
            super(fm);
        }

        public abstract Drawable getPageImage(int position);
    }

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the tabs from the pager's adapter (set it first) and follows the pager from now on.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(pageListener);
        populateTabStrip();
        if (isTitleTabHorizontalAverage) {
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        int current = viewPager.getCurrentItem();
        // Offset 0 puts the highlight fully on the current page before any scrolling happens.
        mTabStrip.onViewPagerPageChanged(current, 0);
        mTabStrip.onViewPagerSelected(current);
    }

    @Override
    int itemCount() {
        // No pager or no adapter counts as zero tabs.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    Pair<CharSequence, Drawable> getItem(int position) {
        // This reads the pager and its adapter without checks, so both must be set, which is the
        // condition itemCount tests.
        PagerAdapter adapter = viewPager.getAdapter();
        // Adapters other than SlidingTabPageAdapter give title-only tabs.
        Drawable image = adapter instanceof SlidingTabPageAdapter ? ((SlidingTabPageAdapter) adapter).getPageImage(position) : null;
        return new Pair<>(adapter.getPageTitle(position), image);
    }

    private final TabClickListener tabClickListener = new TabClickListener() {
        @Override
        public void onClick(View v) {
            // A tab's index among the strip's children is taken as its page index.
            int index = mTabStrip.indexOfChild(v);
            if (index < 0 || viewPager == null) {
                return;
            }
            // A click on the current tab is reported before setCurrentItem, which then keeps the
            // same page.
            if (index == viewPager.getCurrentItem() && tabClickAgainListener != null) {
                tabClickAgainListener.onClickAgain(index);
            }
            viewPager.setCurrentItem(index);
        }
    };

    @Override
    TabClickListener getTabClickListener() {
        return tabClickListener;
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            View tab = mTabStrip.getChildAt(position);
            // Skips pages that have no tab in the strip.
            if (tab == null) {
                return;
            }
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            // Scrolls by the share of the tab's width the page has moved, so an offset of 0.5 on a
            // 200 px tab gives 100 px.
            scrollToTab(position, (int) (positionOffset * tab.getWidth()));
        }

        @Override
        public void onPageSelected(int position) {
            // Only while the pager is idle does a selection move the highlight and scroll
            // directly; during a scroll, onPageScrolled handles them.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0);
                scrollToTab(position, 0);
            }
            mTabStrip.onViewPagerSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    };
}
