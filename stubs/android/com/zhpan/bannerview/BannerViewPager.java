// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 of pages with a bar indicator drawn along the bottom.
package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    /**
     * Style and slide mode are stored but never read here; dispatchDraw always draws rounded bars,
     * where the library picks its indicator shape and slide animation from them.
     */
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int indicatorHeight;
    private int indicatorGap;
    private int normalWidth;
    private int checkedWidth;
    private int normalColor = 0x99FFFFFF;
    private int checkedColor = 0xFFFFFFFF;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = Math.round(3 * density);
        indicatorGap = indicatorHeight;
        normalWidth = checkedWidth = Math.round(8 * density);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        setWillNotDraw(false);
    }

    /**
     * The lifecycle is only stored here; the library observes it to pause and resume auto-play,
     * while this stub never auto-plays or loops its pages.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        indicatorSlideMode = mode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    /** Builds the pager from the adapter and settings given so far. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must come before create()");
        }
        pager.setAdapter(adapter);
        invalidate();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        adapter.data.clear();
        if (list != null) {
            adapter.data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int total = (count - 1) * (normalWidth + indicatorGap) + checkedWidth;
        float left = (getWidth() - total) / 2f;
        float top = getHeight() - indicatorHeight * 4f;
        for (int i = 0; i < count; i++) {
            int width = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawRoundRect(new RectF(left, top, left + width, top + indicatorHeight), indicatorHeight / 2f, indicatorHeight / 2f, paint);
            left += width + indicatorGap;
        }
    }
}
