/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar of the rating bar library
 * (com.github.ome450901:SimpleRatingBar), which no registry serves: the BaseRatingBar stand-in
 * whose filled stars grow briefly when the rating changes.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateStars() {
        super.updateStars();
        for (int i = 0; i < getChildCount() && i < Math.ceil(getRating()); i++) {
            View star = getChildAt(i);
            star.setScaleX(1.2f);
            star.setScaleY(1.2f);
            star.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
    }
}
