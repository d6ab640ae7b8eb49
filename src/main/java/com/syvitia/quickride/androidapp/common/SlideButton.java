/*
 * A seek bar used as a swipe control that drags a companion LinearLayout with the finger.
 * handleTouch records where a press starts and rejects presses outside the MIN_TOUCH_X to
 * MAX_TOUCH_X band. It moves the companion view on move events, and on release it either resets,
 * shows a hint toast, or calls the registered SlideButtonListener when progress passes 70.
 * slidingTextView must be called before touches arrive, since most branches write to slidingView.
 * A one-second guard drops slides that follow an accepted one too quickly.
 */
package com.syvitia.quickride.androidapp.common;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.syvitia.quickride.R;

public class SlideButton extends AppCompatSeekBar {

    // touches starting outside these x bounds do not start a slide
    public static int MIN_TOUCH_X = -60;
    public static int MAX_TOUCH_X = 400;

    public SlideButtonListener listener;
    /**
     * uptimeMillis of the last slide that reached the listener. It starts at 0, so the first
     * qualifying slide passes the guard once uptime exceeds one second.
     */
    public long lastSlideTime = 0;

    /**
     * X position the companion view snaps back to after releases, cancels and rejected presses.
     */
    public float startX;
    public LinearLayout slidingView;
    /**
     * Half of this width is subtracted from the finger x so the companion view is centered under
     * the finger while moving.
     */
    public float thumbWidth;

    public float touchDownX, touchDownY;

    public SlideButton(Context context) {
        super(context);
        GestureDetector gestureDetector = new GestureDetector(context, new SlideGestureListener());
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event);
    }

    public void slidingTextView(LinearLayout slidingTextView, float startx, int thumbWidth) {
        // When a start position was already stored, the view is first moved to that old value and
        // then the new one is recorded. On the first call startX is still 0, so the view stays
        // where it is.
        if (this.startX != 0)
            slidingTextView.setX(this.startX);
        slidingView = slidingTextView;
        startX = startx;
        this.thumbWidth = thumbWidth;
    }

    public final boolean handleTouch(MotionEvent event) {
        Log.d(SlideButton.class.getName(), "Slide x point " + startX);
        Log.d(SlideButton.class.getName(), "Slide x point Moving " + event.getX());
        // A press inside the band goes to the seek bar so its thumb responds. Outside the band,
        // the companion view snaps back and returning false declines the gesture, so the rest of
        // its events are not delivered here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
            float downX = event.getX();
            // Both bounds are exclusive. Example: x = 450 is at or past 400 and x = -60 is at or
            // below -60, so both are rejected, while x = 0 is accepted.
            if ((int) event.getX() <= MIN_TOUCH_X || (int) event.getX() >= MAX_TOUCH_X) {
                slidingView.setX(startX);
                return false;
            }
            super.onTouchEvent(event);

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float touchUpX = event.getX();
            float touchUpY = event.getY();

            // A release within 200 px of the press point on both axes counts as a tap: the thumb
            // and view reset and nothing fires. Example: down at (50, 30) and up at (220, 40)
            // differ by 170 and 10, so it is a tap.
            boolean isMatched = true;
            if (Math.abs(touchDownX - touchUpX) > 200 || Math.abs(touchDownY - touchUpY) > 200)
                isMatched = false;

            if (isMatched) {
                slidingView.setX(startX);
                setProgress(0);
                return false;
            }
            slidingView.setX(startX);
            // Progress is compared on the bar's scale, which is 0 to 100 unless the layout sets
            // another max.
            if (getProgress() > 70) {
                long currentSlideTime = SystemClock.uptimeMillis();
                // A second slide less than 1000 ms after the last accepted one is dropped and
                // reset without updating lastSlideTime. It still returns true, so the event counts
                // as consumed.
                if (currentSlideTime - lastSlideTime < 1000) {
                    Log.d(SlideButton.class.getName(), "Swiped too quickly : ignored");
                    setProgress(0);
                    return true;
                }
                lastSlideTime = currentSlideTime;

                if (listener != null)
                    listener.handleSlide();

                setProgress(0);
            } else {
                // A release that moved more than 200 px but ended at progress 70 or below shows
                // the swipe hint and resets the bar.
                Toast toast = Toast.makeText(getContext(), getContext().getResources().getString(R.string.rideview_swipe_arrow), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                setProgress(0);
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_BUTTON_RELEASE || event.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
            // Cancel and button press or release events reset the thumb and the companion view
            // without calling the listener.
            slidingView.setX(startX);
            setProgress(0);
        } else {
            // Any other action, mainly ACTION_MOVE, lets the seek bar update progress and then
            // centers the companion view under the finger. For example, with thumbWidth 80 and x
            // 200, the view's X becomes 160.
            super.onTouchEvent(event);
            float x = event.getX();
            x = x - (thumbWidth / 2f);
            slidingView.setX(x);

            Log.d(SlideButton.class.getName(), "MOVING X CONDINATE " + x);
        }
        return true;
    }

    public void setSlideButtonListener(SlideButtonListener slideButtonListener) {
        this.listener = slideButtonListener;
    }

    /**
     * Forwards the final event of a fling to handleTouch and reports double taps and single
     * tap-ups as consumed.
     */
    public final class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public final boolean onFling(MotionEvent eStart, MotionEvent eEnd, float velocityX, float velocityY) {
            return handleTouch(eEnd);
        }

        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    /**
     * Receives one handleSlide call for each slide that passes the distance, progress and timing
     * checks.
     */
    public interface SlideButtonListener {
        void handleSlide();
    }
}
