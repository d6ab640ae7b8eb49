/*
 * Stand-in for com.willy.ratingbar.BaseRatingBar of the rating bar library
 * (com.github.ome450901:SimpleRatingBar), which no registry serves. Only the members the app uses:
 * a row of star images that keeps a rating, shows it with the filled and empty drawables, lets
 * the user tap a star to rate (unless it is an indicator) and reports each change.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    /** Told the new rating after the user has changed it. */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private static final int DEFAULT_NUM_STARS = 5;

    private int numStars;
    private float rating;
    private boolean isIndicator;
    private boolean clearRatingEnabled;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        filledDrawable = starDrawable(Color.rgb(0xFF, 0xC1, 0x07));
        emptyDrawable = starDrawable(Color.LTGRAY);
        setNumStars(DEFAULT_NUM_STARS);
    }

    private static Drawable starDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(48, 48);
        return drawable;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(numStars, 0);
        removeAllViews();
        for (int i = 0; i < this.numStars; i++) {
            addView(new ImageView(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        updateStars();
    }

    public int getNumStars() {
        return numStars;
    }

    /** Kept between 0 and the number of stars. */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        updateStars();
    }

    public float getRating() {
        return rating;
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    /** With this on, tapping the star of the current rating clears the rating to 0. */
    public void setClearRatingEnabled(boolean clearRatingEnabled) {
        this.clearRatingEnabled = clearRatingEnabled;
    }

    public void setFilledDrawable(Drawable drawable) {
        this.filledDrawable = drawable;
        updateStars();
    }

    public void setEmptyDrawable(Drawable drawable) {
        this.emptyDrawable = drawable;
        updateStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    /** Star i shows filled while the rating reaches past i, so 3.5 fills four of five stars. */
    protected void updateStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < Math.ceil(rating) ? filledDrawable : emptyDrawable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled() || numStars == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int star = (int) (event.getX() / Math.max(1, getWidth()) * numStars) + 1;
            float newRating = Math.max(1, Math.min(star, numStars));
            if (clearRatingEnabled && newRating == rating) {
                newRating = 0;
            }
            setRating(newRating);
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(this, rating);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
