/*
 * Shows a bottom sheet that starts looping a loading animation as soon as it is built. Later it
 * can switch to a single play of a success animation with a message, then close itself.
 * PickupPassengerByRiderService shows one per status update, calls showAcknowledgement on success
 * and dismiss on failure. The sheet is set up like the OTP dialog: transparent window, peek height
 * from the measured content, opened expanded.
 */
package com.syvitia.quickride.androidapp.rideview.otp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ProgressAndACKBottomSheetDialogue extends BottomSheetDialog {

    public final AppCompatActivity hostActivity;
    public final LottieAnimationView progressAnimation;
    public final TextView ackText;

    public ProgressAndACKBottomSheetDialogue(AppCompatActivity activity
    ) {
        super(activity, R.style.dialog_slide_anim);
        this.hostActivity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.progress_and_ack_view, null);
        setContentView(view);
        BottomSheetBehavior<View> mBottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(true);
        // The full unconstrained height becomes the peek height, so the collapsed sheet still
        // shows the whole view.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mBottomSheetBehavior.setPeekHeight(view.getMeasuredHeight(), false);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        progressAnimation = findViewById(R.id.rider_taker_pickedup_anim);
        ackText = findViewById(R.id.ack_textview);
        // The loop starts in the constructor, so it is already running when show() is called.
        progressAnimation.setAnimation("loading_otp.json");
        progressAnimation.loop(true);
        progressAnimation.playAnimation();
    }
    /**
     * Replaces the loop with one play of the success animation and makes the message visible. It
     * then schedules dismiss 1700 ms later, so callers need not close the sheet themselves after
     * the acknowledgement.
     */
    public void showAcknowledgement(String message){
        progressAnimation.setAnimation("congrats_animation.json");
        progressAnimation.loop(false);
        progressAnimation.playAnimation();
        ackText.setText(message);
        ackText.setVisibility(View.VISIBLE);
        // Posting through a Handler on the main looper runs the dismiss on the UI thread, whatever
        // thread called this method.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(this::dismiss, 1700);
    }
}
