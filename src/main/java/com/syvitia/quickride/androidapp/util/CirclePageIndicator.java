/*
 * Draws one dot per page of an attached ViewPager and follows the selected page through the
 * pager's page-change callbacks. Measuring and drawing share one geometry: each dot is 2*radius
 * wide and the gap between dots is also 2*radius, so dot centres sit 4*radius apart. Until a pager
 * with an adapter is attached, the page count is 0, so nothing is drawn and only the padding plus
 * one dot's height is measured.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page; the dot of the current page is filled, the
 * others are drawn as outlines.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Set only through setViewPager, which also registers this view as the pager's listener.
     */
    public ViewPager viewPager;
    /**
     * Index of the filled dot; it is not checked against the page count.
     */
    public int currentPage;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4 dp in pixels; on a density-2 screen the radius is 8 px.
     */
    public final float radius;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.DKGRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A stroke one dp wide outlines the unselected dots.
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.DKGRAY);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unhooks the previous pager so its page changes no longer move the dots.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        // The pager passed in must not be null.
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public int getPageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Width is count dots plus count-1 gaps plus padding, with 1 px for rounding; e.g. 3 pages
        // at radius 8 give 48 + 32 + 1 = 81 px plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * radius * 2 + Math.max(0, count - 1) * radius * 2 + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + 1);
        // resolveSize keeps this wanted size within the limits the parent gives.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float step = radius * 4;
        // Same row width as measured, without the extra pixel; for 3 pages at radius 8 it is 80
        // px.
        float totalWidth = count * radius * 2 + (count - 1) * radius * 2;
        // Centres the row inside the padding, then adds radius to move from the row's left edge to
        // the first dot's centre; e.g. a 100 px view with no padding gives (100 - 80) / 2 + 8 =
        // 18.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2 + radius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Continuing the example, a step of 32 px puts the dot centres at 18, 50 and 82.
            float centerX = left + i * step;
            canvas.drawCircle(centerX, centerY, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only a page selection changes the dots; scrolling between pages does not.
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
