/*
 * Scroll container capped to a height from layout attributes that notifies an optional listener
 * once scrolling has paused for 500 ms, and offers checks on the scroll offset. Each constructor
 * makes a main-looper handler and one runnable; onScrollChanged removes and reposts it, so only
 * the last event in a burst leads to a callback. maxHeight loads only when an AttributeSet is
 * given outside edit mode, else it stays 0.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.syvitia.quickride.R;

public class MaxHeightScrollView extends ScrollView {
    public final Handler handler;
    /**
     * One shared instance is needed because removeCallbacks matches the runnable by reference, so
     * a new object per event would never be cancelled.
     */
    public final ScrollEndRunnable scrollEndRunnable;
    public OnScrollChangedListner scrollListener;
    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
        this.handler = new Handler(Looper.getMainLooper());
        this.scrollEndRunnable = new ScrollEndRunnable();
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new Handler(Looper.getMainLooper());
        this.scrollEndRunnable = new ScrollEndRunnable();
        if (!isInEditMode()) {
            this.loadAttributes(context, attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.handler = new Handler(Looper.getMainLooper());
        this.scrollEndRunnable = new ScrollEndRunnable();
        if (!isInEditMode()) {
            this.loadAttributes(context, attrs);
        }
    }

    @TargetApi(21)
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.handler = new Handler(Looper.getMainLooper());
        this.scrollEndRunnable = new ScrollEndRunnable();
        if (!isInEditMode()) {
            this.loadAttributes(context, attrs);
        }
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // Index 0 of the styleable, converted to whole pixels, or 200 pixels when the
            // attribute is missing; recycle then returns the TypedArray.
            this.maxHeight = ta.getDimensionPixelSize(0, 200);

            ta.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever mode the parent sent is replaced by AT_MOST maxHeight, so the view shrinks to
        // short content but stops at the cap: with maxHeight 500, 300 of content gives 300 and 800
        // gives 500.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxHeight, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Notify the listener only once scrolling has been idle for 500 ms
        this.handler.removeCallbacks(this.scrollEndRunnable);
        this.handler.postDelayed(this.scrollEndRunnable, 500L);
    }

    public void setOnScrollReachedEnd(OnScrollChangedListner scrollListener) {
        this.scrollListener = scrollListener;
    }

    public boolean scrolledToBottom() {
        int height = this.getHeight();
        // This local is the gap below the visible area, not the field; it is 0 only at the exact
        // end, as with child bottom 1500, height 500 and scrollY 1000.
        int maxHeight = this.getChildAt(this.getChildCount() - 1).getBottom() - (this.getScrollY() + height);
        return maxHeight == 0;
    }

    public boolean scrolledToTop() {
        int currentOffset = getScrollY();
        return currentOffset <= 0;
    }

    public boolean topViewNotVisible() {
        int viewVisibleOffset = 40;
        int currentOffset = getScrollY();
        return currentOffset > viewVisibleOffset;
    }

    public interface OnScrollChangedListner {
        void onScrollStateChanged();
    }

    private class ScrollEndRunnable implements Runnable {
        private ScrollEndRunnable() {
        }

        @Override
        public final void run() {
            if (scrollListener != null) {
                // The null check happens when the delayed post fires, so clearing the listener
                // before then suppresses the callback.
                scrollListener.onScrollStateChanged();
            }
        }
    }
}
