/*
 * Collection of static helpers that animate views and give haptic feedback. Visibility changes run
 * either through transitions or through ValueAnimators that rewrite a view's layout height frame
 * by frame, and each helper starts its own animation with no shared state between calls. The
 * expand variants return early for a view that is already VISIBLE, so calling them twice does
 * nothing, while the collapse variants end with the view GONE. Callers that need to know when a
 * sequence finishes pass an OnAnimationCompleted, which the collapse and slide helpers invoke with
 * a flag marking the stage. Navigation and vibration failures are logged rather than thrown.
 */
package com.syvitia.quickride.androidapp.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import unnamed.AnimatorUpdateHandler;
import unnamed.HeightAnimatorListener;
import unnamed.HeightAnimatorUpdateListener;

public class AnimationUtils {
    /**
     * Fully qualified class name, used as the log tag when navigation fails.
     */
    public static final String LOG_TAG = AnimationUtils.class.getName();

    /**
     * Slides a container in or out from the edge given by viewPosition, which Slide reads as a
     * Gravity value, over 500 ms. beginDelayedTransition must come before setVisibility because
     * the transition captures the current state and animates the change made after it; swapping
     * the two lines makes the change instant.
     */
    public static void animateView(ViewGroup viewGroup , int visibility,final int viewPosition) {
        Transition transition;
        transition = new Slide(viewPosition);

        transition.setDuration(500);
        transition.addTarget(viewGroup);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
        viewGroup.setVisibility(visibility);
    }

    /**
     * Starts the activity with a scene transition bundle. If building the options or starting with
     * them throws, the error is logged and the activity is started again without options, so
     * navigation still happens.
     */
    public static void checkAndNavigateWithTransition(AppCompatActivity activity, Intent intent) {
        try {
            Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
            activity.startActivity(intent, bundle);
        } catch (Exception e) {
            Log.e(LOG_TAG,"checkAndNavigateWithTransition() failed with Exception",e);
            activity.startActivity(intent);
        }
    }

    /**
     * Shrinks a view from its last measured height to zero over 300 ms with deceleration. Each
     * frame's value is written into the layout params and a layout is requested so the parent
     * re-lays the view out; at the end the view is hidden with GONE. The view must already have
     * been measured, and a measured height of 0 gives a 0-to-0 animation that still ends in GONE.
     */
    public static void collapse(final View v) {
        ValueAnimator va = ValueAnimator.ofInt(v.getMeasuredHeight(), 0);
        va.addUpdateListener(animation -> {
            v.getLayoutParams().height = (int) animation.getAnimatedValue();
            v.requestLayout();
        });
        va.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
        });

        va.setDuration(300);
        va.setInterpolator(new DecelerateInterpolator());
        va.start();
    }

    /**
     * Uses the same timing as collapse, but frame updates are delegated to AnimatorUpdateHandler.
     * When the listener is not null it is told false after the view is GONE.
     */
    public static void collapseWithListner(final View v , final OnAnimationCompleted listener) {
        ValueAnimator va = ValueAnimator.ofInt(v.getMeasuredHeight(), 0);
        va.addUpdateListener(new AnimatorUpdateHandler(v,0));
        va.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
                if(listener!= null)
                    listener.onAnimationComplete(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
        });

        va.setDuration(300);
        va.setInterpolator(new DecelerateInterpolator());
        va.start();
    }

    /**
     * Grows a hidden view from zero to its natural height. Measuring with two UNSPECIFIED specs
     * lets the view report its full content size with no parent limit, and that size becomes the
     * end value. No duration is set, so the animator's default applies.
     */
    public static void expand(final View v) {
        if(v.getVisibility() == View.VISIBLE){
            return;
        }
        v.setVisibility(View.VISIBLE);

        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);

        ValueAnimator mAnimator = ValueAnimator.ofInt(0, v.getMeasuredHeight());
        mAnimator.addUpdateListener(new HeightAnimatorUpdateListener(v,false));
        mAnimator.start();
    }

    /**
     * Identical to expand except for the true flag passed to HeightAnimatorUpdateListener.
     */
    public static void expandWith(final View v) {
        if(v.getVisibility() == View.VISIBLE){
            return;
        }
        v.setVisibility(View.VISIBLE);

        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);

        ValueAnimator mAnimator = ValueAnimator.ofInt(0, v.getMeasuredHeight());
        mAnimator.addUpdateListener(new HeightAnimatorUpdateListener(v,true));
        mAnimator.start();
    }

    /**
     * Expands a view to its wrap-content height over 300 ms with an overshoot, so near the end the
     * height briefly exceeds targetHeight before settling.
     */
    public static void expandForWrapHeight(final View v) {
        if(v.getVisibility() == View.VISIBLE){
            return;
        }
        v.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // Start from a height of 1 and grow to the measured height
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        ValueAnimator a = ValueAnimator.ofInt(1, targetHeight);
        a.addUpdateListener(animation -> {
            v.getLayoutParams().height = (int) animation.getAnimatedValue();
            v.requestLayout();
        });
        a.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restoring WRAP_CONTENT after the last frame stops the fixed pixel height left by
                // the animation from sticking, so later content changes resize the view again.
                v.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
        });

        a.setDuration(300);
        a.setInterpolator(new OvershootInterpolator());
        a.start();
    }

    /**
     * Makes the view visible and animates its height from 1 up to the height measured with the
     * current layout height as the height spec, over 300 ms with overshoot. Frame updates go
     * through HeightAnimatorListener, and nothing runs when the animation ends.
     */
    public static void expandKeepSameHeight(final View v) {
        if(v.getVisibility() == View.VISIBLE){
            return;
        }
        v.setVisibility(View.VISIBLE);

        v.measure(RelativeLayout.LayoutParams.MATCH_PARENT, v.getLayoutParams().height);
        final int targetHeight = v.getMeasuredHeight();

        ValueAnimator a = ValueAnimator.ofInt(1, targetHeight);
        a.addUpdateListener(new HeightAnimatorListener(v));
        a.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
        });

        a.setDuration(300);
        a.setInterpolator(new OvershootInterpolator());
        a.start();
    }

    /**
     * Builds a horizontal shake but does not start it; the caller passes it to startAnimation. The
     * translation runs from 0 to 10 pixels, and CycleInterpolator turns it into the given number
     * of sine waves across the duration. For example, duration 500 and cycles 4 move the view back
     * and forth four times in half a second.
     */
    public static TranslateAnimation shakeError(long duration, float cycles) {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(duration);
        shake.setInterpolator(new CycleInterpolator(cycles));
        return shake;
    }

    /**
     * Plays two translations in sequence, each over 500 ms: the view first slides up by its own
     * height, then slides back in from one height below to its resting place. When the listener is
     * not null it gets true as the second slide starts and false when that slide ends.
     */
    public static void slideFromBottom(final OnAnimationCompleted listener,final View view){

        Animation slideUp = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        slideUp.setDuration(500);
        // Fill after holds the view at the end offset between the two animations instead of
        // letting it snap back.
        slideUp.setFillAfter(true);
        slideUp.setFillEnabled(true);

        final Animation slideDown = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        slideDown.setDuration(500);
        slideDown.setFillAfter(true);
        slideDown.setFillEnabled(true);

        view.startAnimation(slideUp);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Showing the view here lets a GONE or INVISIBLE view become visible exactly when
                // the slide begins.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(slideDown);
                if(listener!= null)
                    listener.onAnimationComplete(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation removes the filled transform, leaving the view at its own
                // laid-out position.
                view.clearAnimation();
                if(listener!= null)
                    listener.onAnimationComplete(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Vibrates twice for vibrationTime milliseconds with waitTime between the two. For example,
     * 100 and 50 give a 100 ms buzz, a 50 ms pause, then another 100 ms buzz. Any Throwable, such
     * as a null service or a missing permission, is logged and swallowed.
     */
    public static void vibrate(Context context, long vibrationTime, int waitTime) {
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // Start without a delay
            // Vibrate for vibrationTime milliseconds
            // Sleep for waitTime milliseconds
            // Vibrate for vibrationTime milliseconds
            long[] pattern = {0, vibrationTime, waitTime, vibrationTime};

            // The '-1' here means to vibrate once, as '-1' is out of bounds in the pattern array
            vibrator.vibrate(pattern, -1);
        } catch (Throwable e) {
            Log.e("AnimationUtils", "failed to vibrate", e);
        }
    }

    /**
     * Completion callback used by collapseWithListner and slideFromBottom. toCaller is true after
     * the first slide stage, and false at the final end of both helpers.
     */
    public interface OnAnimationCompleted{
        void onAnimationComplete(boolean toCaller);
    }
}
