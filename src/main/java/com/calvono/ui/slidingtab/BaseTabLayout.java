/*
 * Shows a horizontally scrolling tab bar that builds one tab view per item inside a
 * SlidingTabStrip and scrolls a chosen tab into view. Styling comes from the SlidingTab
 * attributes, which the constructor reads once. Subclasses supply the item count, each item's
 * title and icon, and the click listener that every tab gets. populateTabStrip rebuilds the strip,
 * taking each view from the custom layout resource, else from the custom create listener, else
 * from the default TextView. It then sets the title, the listener and the edge padding on each
 * tab, while scrollToTab keeps a selected tab offset from the bar's left side.
 */
package com.calvono.ui.slidingtab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.calvono.ui.R;

public abstract class BaseTabLayout extends HorizontalScrollView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 标题和 item 默认偏移量
     */
    private static final int TITLE_OFFSET_DIPS = 50;

    /**
     * 默认的 item 左右 padding
     */
    private static final int TAB_VIEW_HORIZONTAL_PADDING_DIPS = 10;

    /**
     * 默认 TAB 字体大小
     */
    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;

    /**
     * 默认颜色
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFF000000;

    /**
     * 默认 tab 栏高度
     */
    private static final float DEFAULT_TAB_HEIGHT = 57.0f;

    protected TabCreatedListener tabCreatedListener;
    protected TabClickAgainListener tabClickAgainListener;

    /**
     * scrollToTab subtracts this from a tab's left edge so the tab stops short of the bar's left
     * side; the constructor derives it.
     */
    private int mTitleOffset;
    private float mHorizontalPadding;
    private int mDefaultTextSize;
    private int mSelectedTextSize;
    /**
     * 标题是否均分TAB宽度，默认false
     */
    protected boolean isTitleTabHorizontalAverage;

    /**
     * 是否加粗显示，默认 false
     */
    private boolean isTitleTabBold;

    /**
     * 默认Title文字颜色
     */
    private int mDefaultTextColor;

    /**
     * 指示条颜色
     */
    private int mBottomIndicatorColor;

    /**
     * 选中Title文字颜色
     */
    private int mSelectedTextColor;

    /**
     * tab 栏高度
     */
    private float mTabLayoutHeight;

    /**
     * tab 左边 padding
     */
    private float mLeftPadding;

    /**
     * tab 右边 padding
     */
    private float mRightPadding;

    /**
     * 用户自定义的 view 资源
     */
    private int mTabViewLayoutId;

    /**
     * 显示文字的 view 布局的 id
     */
    private int mTabViewTextViewId;

    /**
     * 图片显示的 id
     */
    private int mTabViewImageViewId;

    /**
     * 标题是否填充父view, 默认true
     */
    private boolean mTitleTabHorizontalMatch;

    /**
     * This is the only child of the scroll view, and every tab view is added to it.
     */
    protected final SlidingTabStrip mTabStrip;
    protected TabCustomCreateListener mOnTabCustomCreateListener;


    public BaseTabLayout(Context context) {
        this(context, null);
    }

    public BaseTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final float density = getResources().getDisplayMetrics().density;
        // All attributes must be read before recycle below. Each getter falls back to the default
        // passed when the attribute is absent, so the selected size follows the default size and
        // the indicator color is 0 unless it is set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingTab, 0, 0);
        mDefaultTextSize = typedArray.getDimensionPixelSize(R.styleable.SlidingTab_title_text_size_default, sp2px(TAB_VIEW_TEXT_SIZE_SP));
        mSelectedTextSize = typedArray.getDimensionPixelSize(R.styleable.SlidingTab_title_text_size_selected, mDefaultTextSize);
        isTitleTabHorizontalAverage = typedArray.getBoolean(R.styleable.SlidingTab_title_tab_horizontal_average, false);
        mTitleTabHorizontalMatch = typedArray.getBoolean(R.styleable.SlidingTab_title_tab_horizontal_match, true);
        isTitleTabBold = typedArray.getBoolean(R.styleable.SlidingTab_title_tab_bold, false);
        mHorizontalPadding = typedArray.getDimension(R.styleable.SlidingTab_title_tab_horzontal_padding, TAB_VIEW_HORIZONTAL_PADDING_DIPS * density);
        mDefaultTextColor = typedArray.getColor(R.styleable.SlidingTab_title_text_default_color, DEFAULT_TEXT_COLOR);
        mTabLayoutHeight = typedArray.getDimension(R.styleable.SlidingTab_tab_height, DEFAULT_TAB_HEIGHT * density);
        mBottomIndicatorColor = typedArray.getColor(R.styleable.SlidingTab_bottom_indicator_color, 0);
        mSelectedTextColor = typedArray.getColor(R.styleable.SlidingTab_selected_text_color, DEFAULT_TEXT_COLOR);
        mLeftPadding = typedArray.getDimension(R.styleable.SlidingTab_left_padding, 0);
        mRightPadding = typedArray.getDimension(R.styleable.SlidingTab_right_padding, 0);
        mTabViewLayoutId = typedArray.getResourceId(R.styleable.SlidingTab_tab_layout, 0);
        typedArray.recycle();

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // The offset comes from the display width, not from this view's width. With 1080 px and
        // density 3 it is 1080 / 2 - 50 * 3 = 390, so a scrolled-to tab's left edge lands 390 px
        // from the left unless the scroll is clamped.
        mTitleOffset = (int) (getResources().getDisplayMetrics().widthPixels / 2 - TITLE_OFFSET_DIPS * density);

        mTabStrip = new SlidingTabStrip(context, attrs);

        // The sizes and colors read above are pushed into the strip here; the setters below update
        // the strip later.
        mTabStrip.setDefaultTextStyle(mDefaultTextSize, mDefaultTextColor);
        mTabStrip.setBottomIndicatorColor(mBottomIndicatorColor);
        mTabStrip.setSelectedTextStyle(mSelectedTextSize, mSelectedTextColor);

        // A MATCH_PARENT width together with setFillViewport lets the strip stretch to the full
        // width when its tabs are narrower than the bar.
        addView(mTabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int sp2px(float sp) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        // This rounds to the nearest pixel: 14 sp at scaledDensity 3 gives 42.5, which is
        // truncated to 42.
        return (int) (sp * scale + 0.5f);
    }

    public void setCustomTabColorizer(TabColorizer customTabColorizer) {
        mTabStrip.setCustomTabColorizer(customTabColorizer);
    }

    public void setOnTabCustomCreateListener(TabCustomCreateListener onTabCustomCreateListener) {
        this.mOnTabCustomCreateListener = onTabCustomCreateListener;
    }

    public void setColorChangedListener(TabIndicatorColorChangedListener listener) {
        mTabStrip.setColorChangedListener(listener);
    }

    public void setTabClickAgainListener(TabClickAgainListener listener) {
        this.tabClickAgainListener = listener;
    }

    public void setSelectedTextColors(int... colors) {
        mTabStrip.setSelectedTextStyle(mSelectedTextSize, colors);
    }

    public void setBottomIndicatorColor(int color) {
        this.mBottomIndicatorColor = color;
        if (mTabStrip != null) {
            mTabStrip.setBottomIndicatorColor(color);
            mTabStrip.invalidate();
        }
    }

    public void setHorizontalPadding(int horizontalPadding) {
        // The padding is read only while tab views are built, so it affects tabs created by the
        // next populateTabStrip and not those already shown.
        this.mHorizontalPadding = horizontalPadding;
    }

    public void setDividerColors(int... colors) {
        mTabStrip.setDividerColors(colors);
    }

    public void setTabCreatedListener(TabCreatedListener listener) {
        this.tabCreatedListener = listener;
    }

    /**
     * 保证每一个 Tab 的宽度，是由 Tab 的数量决定的
     */
    public void onGlobalLayout() {
        // 将监听移除
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Because the listener removes itself first, the resize runs after a single layout pass,
        // when getWidth() already has a value.
        resizeSubViews();
    }

    private void resizeSubViews() {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View childView = mTabStrip.getChildAt(i);
            int tabCount = itemCount(); // 获取 item 的个数
            if (tabCount > 0) {
                // Integer division drops the remainder: a width of 1080 with 7 tabs gives 154 px
                // each and leaves 2 px unused. With no items, the children are left as they are.
                int itemLayoutWidth = getWidth() / tabCount;
                childView.setLayoutParams(new LinearLayout.LayoutParams(itemLayoutWidth,
                        (int) mTabLayoutHeight));
            }
        }
    }

    public void setDefaultTextColor(int defaultColor) {
        this.mDefaultTextColor = defaultColor;
        if (mTabStrip != null) {
            // The new color reaches the strip at once, and tabs built later get it through
            // mDefaultTextColor.
            mTabStrip.setDefaultTextStyle(mDefaultTextSize, defaultColor);
            mTabStrip.invalidate();
        }
    }

    abstract int itemCount();

    /**
     * 由子类提供对应位置 item 的标题和图标
     */
    abstract Pair<CharSequence, Drawable> getItem(int position);

    /**
     * 设置tab的布局参数
     * 1. 按父容器均分
     * 2. 带参数
     * 3. 无参数
     */
    protected void setTabViewParams(View tabView) {
        // A custom tab layout must contain a TextView with id tab_text_id, because the calls below
        // use it without a null check.
        TextView textview = tabView.findViewById(R.id.tab_text_id);
        textview.setGravity(Gravity.CENTER);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        textview.setSingleLine(true);
        textview.setTextColor(mDefaultTextColor);
        if (isTitleTabBold) {
            textview.setTypeface(textview.getTypeface(), Typeface.BOLD);
        }

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textview.setBackgroundResource(outValue.resourceId);
        // This second call replaces the theme's selectable background set just before it, so the
        // text view ends up with a transparent background.
        textview.setBackgroundResource(android.R.color.transparent);

        final int tabLayoutHeight = (int) mTabLayoutHeight;
        final int horizontalPadding = (int) mHorizontalPadding;
        // The padding is symmetric here; populateTabStrip may replace it for the first and last
        // tab.
        tabView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        if (isTitleTabHorizontalAverage) {
            // 每一个 Tab 的宽度，是由 Tab 的数量决定的
            int tabCount = itemCount(); // item 有可能还没初始化好
            // With no items, the inflated layout params are kept. Before the first layout,
            // getWidth() is 0, which gives zero-width tabs.
            if (tabCount > 0) {
                int itemLayoutWidth = getWidth() / tabCount;
                tabView.setLayoutParams(new LinearLayout.LayoutParams(itemLayoutWidth, tabLayoutHeight));
            }
        } else {
            if (mTitleTabHorizontalMatch) {
                // Weight 1 on every tab shares any leftover strip width equally among them;
                // without the weight, each tab keeps its wrapped width.
                tabView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tabLayoutHeight, 1));
            } else {
                tabView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tabLayoutHeight));
            }
        }
    }


    /**
     * Create a default view to be used for tabs. This is called if neither a custom tab layout
     * nor the custom create listener provides a view.
     */
    protected TextView createDefaultTabView(Context context) {
        // The view is inflated without a parent, so the layout's root params are not applied, and
        // params are set explicitly below.
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.slidingtag_default_textview, null);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        textView.setTextColor(mDefaultTextColor);
        if (isTitleTabBold) {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);

        final int tabLayoutHeight = (int) mTabLayoutHeight;
        final int horizontalPadding = (int) mHorizontalPadding;
        textView.setBackgroundResource(android.R.color.transparent);
        textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        if (isTitleTabHorizontalAverage) {
            // 每一个 Tab 的宽度，是由 Tab 的数量决定的
            int tabCount = itemCount(); // item 有可能还没初始化好
            // An empty item list uses a divisor of 1, which gives the full width instead of a
            // division by zero.
            int itemLayoutWidth = getWidth() / (tabCount == 0 ? 1 : tabCount);
            textView.setLayoutParams(new LinearLayout.LayoutParams(itemLayoutWidth, tabLayoutHeight));
        } else {
            if (mTitleTabHorizontalMatch) {
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tabLayoutHeight, 1));
            } else {
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tabLayoutHeight));
            }
        }
        ((LinearLayout.LayoutParams) textView.getLayoutParams()).gravity = Gravity.CENTER;
        return textView;
    }

    protected void populateTabStrip() {
        // Clearing first keeps repeated calls from appending duplicate tabs.
        mTabStrip.removeAllViews();
        for (int i = 0; i < itemCount(); i++) {
            Pair<CharSequence, Drawable> item = getItem(i);
            View tabView = null;
            TextView textview = null;
            ImageView imageview = null;

            if (mTabViewLayoutId != 0) {
                // 如果设置了自定义 tabView 的 layoutId, 就使用这个 layout
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId,
                        mTabStrip, false);
                textview = tabView.findViewById(R.id.tab_text_id);
                imageview = tabView.findViewById(R.id.tab_img_id);

                setTabViewParams(tabView);
                // An icon view in the custom layout is hidden when the item has no drawable, so it
                // takes no space.
                if (imageview != null) {
                    if (item.second != null) {
                        imageview.setImageDrawable(item.second);
                    } else {
                        imageview.setVisibility(View.GONE);
                    }
                }

            }
            if (tabView == null && mOnTabCustomCreateListener != null) {
                // Views from the listener get none of the padding or layout params that
                // setTabViewParams sets. A null return falls through to the default view.
                tabView = mOnTabCustomCreateListener.onCustomItemCreate(i, mTabStrip);
                // 手动设置进来的View居中显示
                mTabStrip.setGravity(Gravity.CENTER);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // A listener view that is not itself a TextView gets no title, since only the custom
            // layout path looks up tab_text_id.
            if (textview == null && tabView instanceof TextView) {
                textview = (TextView) tabView;
            }

            if (textview != null) {
                textview.setText(item.first);
            }
            tabView.setOnClickListener(getTabClickListener()); // 设置 OnClickListener

            int horizontalPadding = (int) mHorizontalPadding;
            // These calls replace the padding set earlier, adding the extra left or right padding.
            // With a single tab both run, and the second call keeps the first one's left side.
            if (i == 0 && mLeftPadding > 0) {
                // Take 10 px padding, a left padding of 20 and a right padding of 30 on a single
                // tab: this line sets (30, 0, 10, 0), and the next block makes it (30, 0, 40, 0).
                tabView.setPadding((int) mLeftPadding + horizontalPadding, 0, horizontalPadding, 0);
            }

            if (i == itemCount() - 1 && mRightPadding > 0) {
                tabView.setPadding(i == 0 && mLeftPadding > 0 ? (int) mLeftPadding + horizontalPadding : horizontalPadding,
                        0, (int) mRightPadding + horizontalPadding, 0);
            }

            mTabStrip.addView(tabView);
        }
    }

    /**
     * The one listener returned here is shared by every tab view, so it has to work out from the
     * view which tab was tapped.
     */
    abstract TabClickListener getTabClickListener();

    /***
     * 设置Tab标签背景
     */
    public void setSlidingTabBackground(Drawable background) {
        if (mTabStrip != null) {
            mTabStrip.setBackgroundDrawable(background);
        }
        // The same drawable is set on both the strip and this scroll view.
        super.setBackgroundDrawable(background);
    }

    /**
     * Scroll the tab strip to show the tab
     */
    protected void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();

        // 如果 index 大小不对，return
        if (tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        //获取被选中的View Tab
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        // 如果不为空
        if (selectedChild != null) {
            // positionOffset is in pixels and moves the target past the tab's left edge.
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // The first tab with no offset scrolls to its own left edge, so the bar rests at its
            // start; any other target is pulled back by mTitleOffset.
            // HorizontalScrollView.scrollTo clamps negative results to 0.
            if (tabIndex > 0 || positionOffset > 0) {
                // 如果不是第一个 Tab，或是有偏移量时
                targetScrollX -= mTitleOffset;
            }

            // 滚动 Tabstrip 到指定位置
            scrollTo(targetScrollX, 0);
        }
    }
}
