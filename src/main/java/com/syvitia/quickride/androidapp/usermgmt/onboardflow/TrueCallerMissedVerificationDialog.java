/*
 * Full-screen white dialog shown while a phone number is being verified. It builds a waiting
 * message from the number, plays the phone_verification.json Lottie animation from assets, and
 * sends taps on the terms text to ClickDispatcher2. The activity is held for resource lookups, and
 * the number only for the message.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

import unnamed.ClickDispatcher2;

public class TrueCallerMissedVerificationDialog extends Dialog{
    public static final String TAG = TrueCallerMissedVerificationDialog.class.getName();
    public final String phoneNumber;
    public final AppCompatActivity activity;

    public TrueCallerMissedVerificationDialog(@NonNull AppCompatActivity activity, String phoneNumber) {
        super(activity);
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        setContentView(R.layout.truecaller_missedcall_verification_dialog);
        LottieAnimationView lottieAnimationView = findViewById(R.id.awesome_phone_animation);
        TextView waitOnVerificationText = findViewById(R.id.wait_for_verification_text);

        // The number fills the placeholder in the wait_for_verification string; a null number is
        // formatted as the text "null".
        waitOnVerificationText.setText(activity.getResources().getString(R.string.wait_for_verification, phoneNumber));

        TextView termsAndCondition = findViewById(R.id.truecaller_terms_and_conditions);
        lottieAnimationView.setAnimation("phone_verification.json");
        lottieAnimationView.playAnimation();

        // ClickDispatcher2 receives this dialog and the code 16; what that code selects is decided
        // there.
        termsAndCondition.setOnClickListener(new ClickDispatcher2(this, 16));
        // Applied after the content is set, so the window fills the screen instead of wrapping the
        // layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

}
