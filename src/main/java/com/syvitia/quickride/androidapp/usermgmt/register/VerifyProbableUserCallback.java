/*
 * Handles the verification result for the OTP a probable user entered. On success it clears
 * loading, swaps the input layout for the verified view and plays the Lottie animation. After 950
 * ms a callback tracks a NEW/OTP event, opens user creation in a fresh task and finishes this
 * screen 2000 ms later. On failure, codes 3964 and 3965 show a message under the OTP field and
 * mark the code wrong; any other error goes to generic processing.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.types.VerificationProvider;
import com.syvitia.quickride.result.QuickRideException;

/**
 * Callback for OTP verification of a probable user.
 * On success shows the verification animation and moves on to user creation.
 */
public final class VerifyProbableUserCallback implements VerifyProbableUserRetrofit.VerifyProbableUserReciever {
    public final QRPhoneNumberVerificationActivity activity;

    public VerifyProbableUserCallback(QRPhoneNumberVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.resetLoadingState();

        // SuccessCallback for animation and navigation to profile creation
        QRPhoneNumberVerificationActivity.SuccessCallback callback = new QRPhoneNumberVerificationActivity.SuccessCallback() {
            @Override
            public void onSuccess() {
                // The event records status NEW, since this path leads to creating the user rather
                // than logging in.
                QRPhoneNumberVerificationActivity.trackEvent(activity, User.UserStatus.NEW.getValue(), VerificationProvider.OTP.getValue(),
                        activity.getIntent().getStringExtra(QRPhoneNumberVerificationActivity.PHONE));
                
                // Navigate to user creation/profile completion page
                Intent intent = new Intent(activity, QRUserCreationActivity.class);
                // NEW_TASK together with CLEAR_TASK makes the user creation screen the root of a
                // fresh task, so back navigation cannot return to this verification screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The phone number and WhatsApp preference are copied from this screen's intent;
                // the preference defaults to false when absent.
                intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, activity.getIntent().getStringExtra(QRPhoneNumberVerificationActivity.PHONE));
                intent.putExtra("whatsAppPreference", activity.getIntent().getBooleanExtra("whatsAppPreference",false));
                
                AnimationUtils.checkAndNavigateWithTransition(activity, intent);
                activity.otp = null;
                
                // Finishing waits 2000 ms on the main looper rather than happening at once, so
                // this activity stays alive while the navigation transition starts.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                    }
                }, 2000);
            }
        };
                // These UI changes happen immediately; only the tracking and navigation wait for
                // the animation.
                activity.hideKeyboard();
                activity.verifyNumberLayout.setVisibility(View.GONE);
                activity.verifiedView.setVisibility(View.VISIBLE);

                final LottieAnimationView animationView = activity.findViewById(R.id.awesome_animation);
                animationView.playAnimation();
                animationView.setRepeatCount(1);

                Handler handler = new Handler();
                // The no-argument Handler uses the calling thread's looper. After 950 ms the
                // runnable cancels the animation and runs the callback above.
                handler.postDelayed(new VerificationAnimationRunnable(animationView, callback), 950);
            }

    @Override
    public void failed(Throwable t) {
        activity.resetLoadingState();
        if(t instanceof QuickRideException &&
                (((QuickRideException) t).getError().getErrorCode()==3965 || 3964 == ((QuickRideException) t).getError().getErrorCode())){
            // The message is the user message, a dot, then the correction hint. For example,
            // "Invalid OTP" and "Try again" give "Invalid OTP.Try again", and a null hint is
            // appended as the text null.
            String error = ((QuickRideException) t).getError().getUserMsg();
            error += "." + (((QuickRideException) t).getError().getHintForCorrection());
            activity.otpErrorText.setText(error);
            activity.handleWrongOtp();
        } else {
            ErrorProcessUtil.processException(activity,t,false,null);
        }
    }
}
