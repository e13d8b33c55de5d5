// Stand-in for the XBanner library (com.stx.xhb.androidx), which no registry here serves: a small
// replacement written for this app, with only the members the app calls (setBannerData,
// loadImage, setOnItemClickListener and the two callback interfaces).
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A banner: a ViewPager with one ImageView page per data item. The {@link XBannerAdapter} fills
 * each page's ImageView ({@code loadBanner} is called when a page is created, and again for the
 * live pages when the adapter is set); a tap on a page calls {@link OnItemClickListener}. No
 * auto-advance: the user swipes.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final SparseArray<ImageView> livePages = new SparseArray<>();
    private List<BaseBannerInfo> data = Collections.emptyList();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        data = models == null ? Collections.emptyList() : new ArrayList<>(models);
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        pager.setCurrentItem(0, false);
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        if (adapter != null) {
            for (int i = 0; i < livePages.size(); i++) {
                int position = livePages.keyAt(i);
                if (position < data.size()) {
                    adapter.loadBanner(this, data.get(position), livePages.valueAt(i), position);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The page on screen (0-based). */
    public int getBannerCurrentItem() {
        return pager.getCurrentItem();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE; // data may have changed: rebuild the pages
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BaseBannerInfo model = data.get(position);
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            livePages.put(position, page);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (livePages.get(position) == object) {
                livePages.remove(position);
            }
        }
    }
}
