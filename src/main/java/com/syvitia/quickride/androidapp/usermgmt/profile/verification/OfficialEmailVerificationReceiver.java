/*
 * Reacts to the outcome of verifying an official email with an OTP on the organisation screen.
 * Failures reset the OTP controls, then pick a message by error code, falling back to the shared
 * error processor. Success hides the OTP layout and plays the congrats animation, then after a
 * short pause either continues the sign-up flow or goes back.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficialEmailVerificationRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.result.QuickRideException;

import unnamed.ViewUtils;

public final class OfficialEmailVerificationReceiver implements UserOfficialEmailVerificationRetrofit.UserOfficeEmailVerificationReceiver {
    public final VerifyOrganisationFragment fragment;

    public OfficialEmailVerificationReceiver(VerifyOrganisationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void userOfficeEmailVerificationFailed(Throwable throwable) {
        // These resets run for every kind of failure so the user can retry: the send button is
        // re-enabled, the loading animation replaces the current one and the entered OTP is
        // cleared.
        fragment.sendOtpButton.setEnabled(true);
        fragment.playCongratsAnimation("loading_otp.json", false, false);
        fragment.toggleOtpLayout(true);
        fragment.otpView.setText(null);
        // Codes 1157, 1156 and 1104 show the server's user message followed directly by its
        // correction hint, with no separator added between them.
        if (throwable instanceof QuickRideException &&
                (1157 == ((QuickRideException) throwable).getError().getErrorCode() ||
                        1156 == ((QuickRideException) throwable).getError().getErrorCode() ||
                        1104 == ((QuickRideException) throwable).getError().getErrorCode())) {
            fragment.handleWrongOtp();
            fragment.wrongCodeText.setText(((QuickRideException) throwable).getError().getUserMsg() +
                    ((QuickRideException) throwable).getError().getHintForCorrection());
            fragment.wrongCodeText.setVisibility(View.VISIBLE);
        } else if (throwable instanceof QuickRideException && 1008 == ((QuickRideException) throwable).getError().getErrorCode()) {
            fragment.handleWrongOtp();
            ViewUtils.setTextFromRes(fragment.activity, R.string.wrong_verif_code, fragment.wrongCodeText);
            fragment.wrongCodeText.setVisibility(View.VISIBLE);
        } else if (throwable instanceof QuickRideException && 3964 == ((QuickRideException) throwable)
                .getError().getErrorCode()) {
            fragment.handleWrongOtp();
            fragment.wrongCodeText.setText(((QuickRideException) throwable).getError().getUserMsg() +
                    ((QuickRideException) throwable).getError().getHintForCorrection());
            fragment.wrongCodeText.setVisibility(View.VISIBLE);
        } else {
            // Any other error, including throwables that are not QuickRideException, goes to the
            // general processor, and no inline wrong-code text is shown.
            ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
        }
    }

    @Override
    public final void userOfficialEmailVerified(UserProfile userProfile) {
        fragment.otpLayout.setVisibility(View.GONE);
        fragment.sendOtpButton.setEnabled(true);
        fragment.playCongratsAnimation("congrats_animation.json", true, true);
        // Let the congrats animation play before moving on
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // From sign-up, the flow continues to the pledge screen flagged as coming from
                // login, and a toast confirms success; otherwise the user is returned to the
                // previous screen.
                if (fragment.fromSignUp) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IS_FROM_LOGIN", true);
                    fragment.navigate(R.id.action_global_qrPledgeDisplayFragment, bundle);
                    Toast.makeText(fragment.activity, "Official Email is Verified SuccessFully", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.activity.onBackPressed();
                }
            }
        }, 950L);
    }
}
