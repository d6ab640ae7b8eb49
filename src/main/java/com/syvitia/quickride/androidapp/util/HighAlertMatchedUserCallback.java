/*
 * Turns the result of a matched-user lookup into a Bundle for a high-alert notification screen.
 * The constructor captures the ride, its detail, the rider's basic profile, the notification and a
 * receiver. When the lookup succeeds, the matched user is first filled in from the rider's profile
 * and points and then added to the bundle. When it fails, the same bundle is sent without a
 * matched user. Either way the bundle reaches the receiver only if the receiver is not null.
 */
package com.syvitia.quickride.androidapp.util;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public final class HighAlertMatchedUserCallback implements GetMatchingUserRetrofit.OnMatchedUserCallback
{
    private final RideDetailInfo rideDetail;
    private final UserBasicInfo riderInfo;
    private final Ride ride;
    private final UserNotification notification;
    private final HighAlertUtils.HighAlertNotificationBundleReciever receiver;

    @Override
    public void receiveMatchedUser(MatchedUser matchedUser) {
        // Points come from the participant entry whose user id owns the current user's ride in
        // rideDetail, not from the lookup result. This throws if rideDetail has no current-user
        // ride or no such participant.
        matchedUser.setPoints(rideDetail.getRideParticipant(rideDetail.getCurrentUserRide().getUserId()).getPoints());
        matchedUser.setGender(riderInfo.getGender());
        // String.valueOf turns whatever getContactNo returns into text, so readers of the bundle
        // always get a String here.
        matchedUser.setContactNo(String.valueOf(riderInfo.getContactNo()));
        matchedUser.setName(riderInfo.getName());
        matchedUser.setCompanyName(riderInfo.getCompanyName());
        matchedUser.setProfileVerificationData(riderInfo.getProfileVerificationData());
        matchedUser.setImageURI(riderInfo.getImageURI());
        matchedUser.setEnableChatAndCall(riderInfo.getEnableChatAndCall());
        matchedUser.setCallSupport(riderInfo.getCallSupport());

        Bundle bundle = new Bundle();
        bundle.putSerializable(HighAlertAcceptationFragment.CURRENT_RIDE_INFO, ride);
        bundle.putSerializable(HighAlertAcceptationFragment.RIDE_DETAIL_INFO, rideDetail);
        bundle.putSerializable(HighAlertAcceptationFragment.RIDER_BASIC_INFO, riderInfo);
        bundle.putSerializable(HighAlertAcceptationFragment.MATCHEDUSER_INFO, matchedUser);
        // notification must be non-null, here and in the failure path, because its id is read
        // unconditionally.
        bundle.putInt(HighAlertInvitationFragment.NOTIFICATION_ID, notification.getId());
        if(receiver != null)
            receiver.highAlertNotificationBundle(bundle);
    }

    @Override
    public void receiveMatchedUserFailed(Throwable error) {

        // The failure bundle holds the same keys except MATCHEDUSER_INFO, so a consumer can tell
        // the two outcomes apart by that key being absent.
        Bundle bundle = new Bundle();
        bundle.putSerializable(HighAlertAcceptationFragment.CURRENT_RIDE_INFO, ride);
        bundle.putSerializable(HighAlertAcceptationFragment.RIDE_DETAIL_INFO, rideDetail);
        bundle.putSerializable(HighAlertAcceptationFragment.RIDER_BASIC_INFO, riderInfo);
        bundle.putInt(HighAlertInvitationFragment.NOTIFICATION_ID, notification.getId());
        if(receiver != null)
            receiver.highAlertNotificationBundle(bundle);

    }

    public HighAlertMatchedUserCallback(HighAlertUtils.HighAlertNotificationBundleReciever receiver, Ride ride, RideDetailInfo rideDetail, UserBasicInfo riderInfo, UserNotification notification) {
        this.rideDetail = rideDetail;
        this.riderInfo = riderInfo;
        this.ride = ride;
        this.notification = notification;
        this.receiver = receiver;
    }
}
