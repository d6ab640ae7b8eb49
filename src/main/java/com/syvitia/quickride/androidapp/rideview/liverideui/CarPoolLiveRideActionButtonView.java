/*
 * Drives the slide-to-act control at the bottom of the live ride screen: on each reload it decides
 * from the view model's ride status which single action the slide offers, and sets the label,
 * background and arrow animation to match. It is shown only in full-screen, non picture-in-picture
 * display. The method then wires the arrow animation's frame limit through a layout listener,
 * makes the arrow follow the finger, and routes a completed slide to the view model's tracking and
 * then to a dispatch call.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.databinding.CarpoolLiveRideActionButtonViewBinding;
import com.syvitia.quickride.domain.model.Ride;

import org.apache.commons.collections4.CollectionUtils;

public class CarPoolLiveRideActionButtonView extends QuickRideBindingBaseView {

    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionButtonView";

    public final CarpoolLiveRideActionButtonViewBinding actionButtonBinding;

    /**
     * Created once and reused across reloads, so the same instance can be removed before it is
     * added again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener slideLayoutListener;

    public CarPoolLiveRideActionButtonView(CarpoolLiveRideActionButtonViewBinding binding) {
        actionButtonBinding = binding;
    }

    @Override
    public void reload() {
        // Clears any tap handler on the container; the ride action is reached only through the
        // slide listener set at the end of this method.
        actionButtonBinding.getRoot().setOnClickListener(null);
        actionButtonBinding.rideViewSlideLottieAnimation.setAnimation("arrow_ride_activity_handle.json");

        // Hiding returns early, so in picture-in-picture or non full-screen mode no status,
        // animation or slide wiring happens.
        if (actionButtonBinding.getViewmodel().isFullScreenDisplayed() &&
                !AppUtil.isInPictureInPictureMode(((QuickRideFragment) actionButtonBinding.getFragment()).activity)) {
            actionButtonBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            actionButtonBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        // With a null status the label and background keep whatever an earlier reload set, while
        // the animation and slide wiring below still run.
        if (actionButtonBinding.getViewmodel().getRideStatus() != null) {
            // The flags are checked in a fixed order and the first true one wins; for example, if
            // start and stop are both allowed, the green start button is shown.
            if (actionButtonBinding.getViewmodel().getRideStatus().isStartRideAllowed()) {
                Log.i(LOG_TAG, "enabling of start button");
                actionButtonBinding.rideViewActionButtonView.setBackgroundResource(R.drawable.green_button_with_shadow);
                actionButtonBinding.rideViewActionButtonTextview.setText(R.string.start_button);
                actionButtonBinding.rideViewSlideLottieAnimation.playAnimation();
            } else if (actionButtonBinding.getViewmodel().getRideStatus().isCheckInRideAllowed()) {
                Log.i(LOG_TAG, "enabling of check in button");
                Ride rideInfo = actionButtonBinding.getViewmodel().getRiderRide();
                // The label depends on the rider's ride: a status of "Started" in any case gives
                // the check-in text, while a null ride or any other status gives the pre-check-in
                // text.
                if (rideInfo != null && "Started".equalsIgnoreCase(rideInfo.getStatus())) {
                    actionButtonBinding.rideViewActionButtonTextview.setText(actionButtonBinding.getRoot().getResources().getString(R.string.passengerCheck_in_button));
                } else {
                    actionButtonBinding.rideViewActionButtonTextview.setText(actionButtonBinding.getRoot().getResources().getString(R.string.passengerPreCheck_in_button));
                }
                actionButtonBinding.rideViewActionButtonView.setBackgroundResource(R.drawable.green_button_with_shadow);
                actionButtonBinding.rideViewSlideLottieAnimation.playAnimation();
                TipsFactory.getCacheInstance().displayTip(((QuickRideFragment) actionButtonBinding.getFragment()).activity, "PASSENGER_RIDE_STARTED");
            } else if (actionButtonBinding.getViewmodel().getRideStatus().isStopRideAllowed()) {
                actionButtonBinding.rideViewActionButtonTextview.setText(R.string.end_button);
                actionButtonBinding.rideViewActionButtonView.setBackgroundResource(R.drawable.main_button_selector_red_color);
                actionButtonBinding.rideViewSlideLottieAnimation.playAnimation();
                // CollectionUtils.size counts a null list as 0, so the tip needs at least two
                // participants in a non-null list.
                if (CollectionUtils.size(actionButtonBinding.getViewmodel().getRideParticipants()) >= 2) {
                    TipsFactory.getCacheInstance().displayTip(((QuickRideFragment) actionButtonBinding.getFragment()).activity, "RIDER_RIDE_STARTED");
                }
            } else if (actionButtonBinding.getViewmodel().getRideStatus().isCheckOutRideAllowed()) {
                Log.i(LOG_TAG, "enabling of check out button");
                actionButtonBinding.rideViewActionButtonTextview.setText(actionButtonBinding.getRoot().getResources().getString(R.string.passengerCheck_out_button));
                actionButtonBinding.rideViewActionButtonView.setBackgroundResource(R.drawable.main_button_selector_red_color);
                actionButtonBinding.rideViewSlideLottieAnimation.playAnimation();
            } else if (actionButtonBinding.getViewmodel().getRideStatus().isDelayedCheckinAllowed()) {
                // Unlike the other branches, this one sets no background, so the button keeps the
                // background from an earlier reload.
                Log.i(LOG_TAG, "enabling of delayed check in");
                actionButtonBinding.rideViewActionButtonTextview.setText(actionButtonBinding.getRoot().getResources().getString(R.string.passengerCheck_in_button));
                actionButtonBinding.rideViewSlideLottieAnimation.playAnimation();
            } else {
                // This branch hides the control but does not return, so the animation, listener
                // and slide setup below still run.
                actionButtonBinding.getRoot().setVisibility(View.GONE);
            }
        }
        // Runs for every status, including a null status and the hidden case above.
        actionButtonBinding.rideViewSlideLottieAnimation.playAnimation();
        if (slideLayoutListener == null) {
            slideLayoutListener = () -> {
                // The composition is null until the animation file has loaded, so the frame limit
                // is set on a later layout pass once it is available.
                if (actionButtonBinding.rideViewSlideLottieAnimation.getComposition() != null) {
                    actionButtonBinding.rideViewSlideLottieAnimation.setMaxFrame((int) actionButtonBinding.rideViewSlideLottieAnimation.getComposition().getDurationFrames());
                }
            };
        }
        // Removing first keeps repeated reloads from stacking copies of the listener on the same
        // observer.
        actionButtonBinding.rideViewSlideLottieAnimationLyt.getViewTreeObserver().removeOnGlobalLayoutListener(slideLayoutListener);
        actionButtonBinding.rideViewSlideLottieAnimationLyt.getViewTreeObserver().addOnGlobalLayoutListener(slideLayoutListener);
        // The slide's arrow follows the finger and goes back to where it rests when let go.
        actionButtonBinding.rideViewActionSlideButton.slidingTextView(actionButtonBinding.rideViewSlideLottieAnimationLyt,
                actionButtonBinding.rideViewSlideLottieAnimationLyt.getX(), actionButtonBinding.rideViewSlideLottieAnimationLyt.getWidth());
        // A completed slide is reported to the view model and does the ride's action (start, check
        // in, stop, check out, or the trip report of a completed ride).
        actionButtonBinding.rideViewActionSlideButton.setSlideButtonListener(() -> {
            actionButtonBinding.getViewmodel().trackSlideButtonClick();
            // `run()` is called directly, so the dispatch happens on the listener's thread, right
            // after the click is tracked.
            new unnamed.DispatchRunnable(this, 17).run();
        });
    }
}
