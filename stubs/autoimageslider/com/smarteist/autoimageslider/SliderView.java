/*
 * Stand-in for com.smarteist.autoimageslider.SliderView of the image slider library
 * (com.github.smarteist:autoimageslider), which no registry serves. Only the members the app
 * uses: a view that pages through its SliderViewAdapter's views (swiped, or cycled automatically
 * every scroll time), draws a dot indicator for the pages and tells a listener the page shown.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout implements Runnable {

    /** Told the position of the page that has just become the current one. */
    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    /** Auto cycle direction towards the previous page; any other value cycles to the next page. */
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;

    private final ViewPager pager;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int scrollTimeInSec = 2;
    private int autoCycleDirection;
    private boolean autoCycling;
    private boolean indicatorEnabled = true;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        setWillNotDraw(false);
    }

    /** As the library, an adapter that can't count yet counts as empty: it is paged once its data changes. */
    public void setSliderAdapter(final SliderViewAdapter<?> adapter) {
        try {
            adapter.getCount();
        } catch (RuntimeException notFilledYet) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    adapter.unregisterDataSetObserver(this);
                    setSliderAdapter(adapter);
                }
            });
            return;
        }
        pager.setAdapter(adapter);
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void startAutoCycle() {
        removeCallbacks(this);
        autoCycling = true;
        postDelayed(this, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        autoCycling = false;
        removeCallbacks(this);
    }

    /** One auto cycle step: the next page (or the previous one), wrapping round at the ends. */
    @Override
    public void run() {
        if (!autoCycling) {
            return;
        }
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count > 1) {
            int step = autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
            pager.setCurrentItem((pager.getCurrentItem() + step + count) % count, true);
        }
        postDelayed(this, scrollTimeInSec * 1000L);
    }

    public void setIndicatorEnabled(boolean enabled) {
        this.indicatorEnabled = enabled;
        invalidate();
    }

    /** SWAP, the only type the app uses, moves the highlighted dot straight to the new page. */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        invalidate();
    }

    /** SIMPLETRANSFORMATION, the only one the app uses, is the pager's plain slide. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        pager.setPageTransformer(false, null);
    }

    public void setCurrentPageListener(final OnSliderPageListener listener) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onSliderPageChanged(position);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycling) {
            startAutoCycle();
        }
    }

    /** One dot a page at the bottom centre, the current page's dot white, the others grey. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (!indicatorEnabled || count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 10 * density;
        float startX = getWidth() / 2f - (count - 1) * gap / 2f;
        float y = getHeight() - 12 * density;
        for (int i = 0; i < count; i++) {
            indicatorPaint.setColor(i == pager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(startX + i * gap, y, radius, indicatorPaint);
        }
    }
}
