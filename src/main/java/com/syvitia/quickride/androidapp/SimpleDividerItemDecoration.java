/*
 * Draws a horizontal divider under each visible RecyclerView row, using one drawable loaded from
 * resources when the decoration is built. The same drawable is reused for every row by resetting
 * its bounds before each draw.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable dividerDrawable;

    public SimpleDividerItemDecoration(Context context) {
        Resources resources = context.getResources();

        // Loaded once here, so onDrawOver never reads resources while drawing.
        dividerDrawable = resources.getDrawable(R.drawable.divider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int paddingLeft = parent.getPaddingLeft();
        // The divider spans the parent's content area, from the left padding to the width minus
        // the right padding.
        int paddingRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);

            RecyclerView.LayoutParams parameters = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The top sits just below the row's bottom margin. For example, a bottom of 200, a
            // margin of 4 and an intrinsic height of 2 give bounds from 204 to 206.
            int paddingTop = child.getBottom() + parameters.bottomMargin;
            int paddingBottom = paddingTop + dividerDrawable.getIntrinsicHeight();

            dividerDrawable.setBounds(paddingLeft, paddingTop, paddingRight, paddingBottom);
            dividerDrawable.draw(canvas);
        }
    }
}
