/*
 * Draws a divider after each visible child and reserves the same space after each item through
 * getItemOffsets, so rows never cover the line. The drawable comes from the theme's listDivider
 * attribute once, at construction. Without one, nothing is drawn and no space is reserved.
 * Orientation picks the axis for both drawing and offsets.
 */
package com.syvitia.quickride.androidapp.QuickShare.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider drawn between the rows of a list, indented by margin on the leading
 * side (vertical lists) or the top (horizontal lists).
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public final Drawable divider;
    public final int orientation;
    public final int margin;

    public MyDividerItemDecoration(Context context, int orientation, int margin) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        // The styled array is recycled as soon as the drawable has been read.
        a.recycle();
        // Only the two LinearLayoutManager orientations are accepted; any other value fails at
        // construction.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
        this.margin = margin;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Only attached children are drawn, and the last visible row gets a divider too.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // A horizontal line just below the child's bottom margin: with 16 padding on each
                // side, margin 72 and width 1080, it spans x=88 to 1064.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // A vertical line just after the child's right margin, starting at top padding
                // plus margin.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop() + margin, left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Space equal to the divider's height below each item, matching where onDraw places
            // it.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            // Space to the right of each item, the divider's width.
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
