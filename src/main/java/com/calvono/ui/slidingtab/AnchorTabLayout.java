/*
 * Shows a tab bar whose tabs come from a list of title and icon pairs, with the current tab kept
 * in selected. setupItems stores the list, has the base class rebuild the tab views and selects
 * the first tab. Each tap goes through a wrapper listener that finds the tab's index, selects that
 * tab and then notifies the registered listeners.
 */
package com.calvono.ui.slidingtab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnchorTabLayout extends BaseTabLayout {
    private TabClickListener clickListener;
    private TabIndexClickListener indexClickListener;
    /**
     * onAttachedToWindow scrolls to this index, so a selection made before the view is attached is
     * still shown.
     */
    private int selected;
    private List<Pair<CharSequence, Drawable>> items = new ArrayList<>();

    public AnchorTabLayout(Context context) {
        this(context, null);
    }

    public AnchorTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabStrip.isIgnoreTextColorGradient = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (items != null && items.size() > 0) {
            scrollToTab(selected, 0);
        }
    }

    @Override
    int itemCount() {
        return items.size();
    }

    @Override
    Pair<CharSequence, Drawable> getItem(int position) {
        return items.get(position);
    }

    private final TabClickListener tabClickListenerWrapper = new TabClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                // Tabs are matched by identity, so the index is the tapped view's child position
                // in the strip.
                if (v == mTabStrip.getChildAt(i)) {
                    // This runs before selectIndex, so it compares the tap against the previous
                    // selection.
                    if (selected == i && tabClickAgainListener != null) {
                        tabClickAgainListener.onClickAgain(i);
                    }

                    selectIndex(i);
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }

                    if (indexClickListener != null) {
                        indexClickListener.onClick(i);
                    }
                    return;
                }
            }
        }
    };

    @Override
    TabClickListener getTabClickListener() {
        return tabClickListenerWrapper;
    }

    public void setClickListener(TabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setIndexClickListener(TabIndexClickListener indexClickListener) {
        this.indexClickListener = indexClickListener;
    }

    public void selectIndex(int index) {
        // An index at or beyond the item count leaves the selection unchanged. Otherwise the strip
        // gets both its page-changed call, at zero offset, and its selected call.
        if (index < items.size()) {
            this.selected = index;
            mTabStrip.onViewPagerPageChanged(this.selected, 0);
            mTabStrip.onViewPagerSelected(this.selected);
        }
    }

    public void setupItems(CharSequence... titles) {
        if (titles == null) {
            return;
        }

        List<Pair<CharSequence, Drawable>> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Tabs given only titles get a null drawable, which populateTabStrip treats as having
            // no icon.
            list.add(new Pair<CharSequence, Drawable>(titles[i], null));
        }
        setupItems(list);
    }

    public void setupItems(List<Pair<CharSequence, Drawable>> items) {
        if (items == null) {
            return;
        }

        // The list is kept by reference, so itemCount and getItem read whatever it holds at the
        // time they are called.
        this.items = items;
        populateTabStrip();
        selectIndex(0);
    }
}
