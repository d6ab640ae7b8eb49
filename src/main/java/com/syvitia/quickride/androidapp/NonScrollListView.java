/*
 * ListView that reports the full height of all its rows instead of a clipped height, so it does
 * not need a scroll area of its own.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with a very large AT_MOST height so that all rows are laid out
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height into the layout params makes later layout passes use the
        // full height. This needs layout params to be set already, as they are once the view has a
        // parent.
        params.height = getMeasuredHeight();
    }

}
