/*
 * Lets a rider mark a passenger as picked up, asking for an OTP first when isOTPRequiredToPickup
 * says so. validateAndPickupPassenger is the entry point. It either opens
 * PassengerPickupOTPDialogue with updatePickupStatus as the callback, or calls updatePickupStatus
 * directly with a null OTP. updatePickupStatus shows a progress sheet and sends a "Started" status
 * for the participant through PassengerRideStatusUpdateRetrofit. All inputs are fixed at
 * construction.
 */
package com.syvitia.quickride.androidapp.rideview.otp;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.UserProfile;

public class PickupPassengerByRiderService {
    public final AppCompatActivity activity;
    public final long riderId;
    public final RideParticipant participant;
    public final UserProfile riderProfile;
    public final double rideDistance;

    public PickupPassengerByRiderService(RideParticipant participant, long riderId, UserProfile riderProfile,
                                         double rideDistance, AppCompatActivity activity) {
        this.riderId = riderId;
        this.participant = participant;
        this.activity = activity;
        this.riderProfile = riderProfile;
        this.rideDistance = rideDistance;
    }

    /**
     * A new progress sheet is made on each call and captured by the listener. On success it
     * switches to the acknowledgement and closes itself after a delay. On failure it is dismissed
     * before the error is handled. otp is null when no OTP was needed.
     */
    public final void updatePickupStatus(String otp) {
        ProgressAndACKBottomSheetDialogue progressDialogue = new ProgressAndACKBottomSheetDialogue(activity);
        progressDialogue.show();
        // The rider id, the status "Started", the role "Rider" and the OTP go with the
        // participant's ride id, user id and name.
        new PassengerRideStatusUpdateRetrofit(participant.getRideId(), participant.getUserId(),participant.getName(),
                riderId,"Started", true, "Rider", otp, activity,
                false, new ParticipantActionCompleteListener() {

            @Override
            public void onParticipantActionComplete(String userName, String tokenText) {
                progressDialogue.showAcknowledgement("Ride Taker picked Up");
            }

            @Override
            public void onParticipantActionFailed(Throwable error) {
                progressDialogue.dismiss();
                ErrorProcessUtil.processException(activity, error, false,null);
            }
        });
    }

    /**
     * Checks run in order and the first match wins. It returns false at once if the participant
     * does not require an OTP. Otherwise it returns true when the ride distance reaches the
     * inter-city minimum, when the participant's points reach the threshold, or when the rule for
     * an unverified new rider matches. Example: OTP flag on, distance 40 with minimum 50, points
     * 10 with threshold 20, rider profile null gives false.
     */
    public boolean isOTPRequiredToPickup() {
        if (!participant.getOtpRequiredToPickup()) {
            return false;
        }
        double minDistanceForInterCityRide = ConfigurationCache.getSingleInstance().getMinDistanceForInterCityRide();
        // Because the test is >=, a distance exactly equal to the minimum already counts as
        // inter-city.
        if (rideDistance >= minDistanceForInterCityRide) {
            return true;
        }
        if (participant.getPoints() >= ConfigurationCache.getSingleInstance().getThresholdPointsToRestrictOTP()) {
            return true;
        }
        // Matches a rider whose email is not verified, who has fewer rides as rider than the
        // configured threshold, and who has no ride-partner entry for this participant. A null
        // profile or null verification data skips this rule instead of failing.
        if (riderProfile != null && riderProfile.getProfileVerificationData() != null
                && !riderProfile.getProfileVerificationData().getEmailVerified() && riderProfile.getNoofridesasrider() < ConfigurationCache.getSingleInstance().getThresholdNoOfRidesForUnVerifiedNewRiderToRestrictOTP()
                && RidePartnersCache.getSingleInstance().getRidePartner(participant.getUserId())==null) {
            return true;
        }
        return false;
    }

    public void validateAndPickupPassenger() {
        if (isOTPRequiredToPickup()) {
            Dialog pickUpOTPValidationDialogue = new PassengerPickupOTPDialogue(activity
                    , this::updatePickupStatus);
            // ADJUST_RESIZE makes the dialog window shrink to make room for the soft keyboard
            // while the digits are typed.
            pickUpOTPValidationDialogue.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            pickUpOTPValidationDialogue.show();
        } else {
            // No OTP is sent when none is required.
            updatePickupStatus(null);
        }
    }
}
