package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.result.QuickRideException;

import unnamed.ImageLoader;
import unnamed.ProcessExceptionCallback;

/**
 * Receives the matched user fetched for one invite. It copies fare, locations and times from the
 * invite, then either joins at once or opens the detail view.
 */
public final class MatchedUserCallback implements GetMatchingUserRetrofit.OnMatchedUserCallback {
    public final MultipleAcceptDialog dialog;
    public final RideInvite invite;
    public final boolean joinDirectly;
    public final String userType;

    public MatchedUserCallback(MultipleAcceptDialog multipleAcceptDialog, RideInvite invite, boolean joinDirectly, String userType) {
        this.dialog = multipleAcceptDialog;
        this.invite = invite;
        this.joinDirectly = joinDirectly;
        this.userType = userType;
    }

    @Override
    public void receiveMatchedUser(MatchedUser matchedUser) {
        // A null result is ignored without any message.
        if (matchedUser != null) {
            // On a Rider ride, the invite's rider-side fare and points apply. Otherwise the
            // passenger-side values apply.
            if ("Rider".equalsIgnoreCase(this.dialog.ride.getRideType())) {
                matchedUser.setNewFare(invite.getNewRiderFare());
                matchedUser.setPoints(invite.getRiderPoints());
            } else {
                matchedUser.setNewFare(invite.getNewFare());
                matchedUser.setPoints(invite.getPoints());
            }
            matchedUser.setFareChange(invite.getFareChange());
            matchedUser.setPickupLocationAddress(invite.getPickupAddress());
            matchedUser.setPickupLocationLatitude(invite.getPickupLatitude());
            matchedUser.setPickupLocationLongitude(invite.getPickupLongitude());
            matchedUser.setDropLocationAddress(invite.getDropAddress());
            matchedUser.setDropLocationLatitude(invite.getDropLatitude());
            matchedUser.setDropLocationLongitude(invite.getDropLongitude());
            matchedUser.setPickupTime(invite.getPickupTime());
            // A pkTime of 0 counts as unset, so the pickup Date in epoch milliseconds is used
            // instead. If both are missing, the matched user's own value stays.
            if(invite.getPkTime() != 0)
                matchedUser.setPkTime(invite.getPkTime());
            else if(invite.getPickupTime()!=null)
                matchedUser.setPkTime(invite.getPickupTime().getTime());
            matchedUser.setDropTime(invite.getDropTime());
            // Drop time uses the same fallback as pickup time.
            if(invite.getDpTime() != 0)
                matchedUser.setDpTime(invite.getDpTime());
            else if(invite.getDropTime() != null)
                matchedUser.setDpTime(invite.getDropTime().getTime());

            if(joinDirectly) {
                final String currentUserRideType = RideManagementUtils.
                        getCurrentUserRideTypeBasedOnInvitingUserRideType(invite.getRideType());
                dialog.checkSeatsThenJoin(matchedUser.getNewFare(),matchedUser.getFareChange(),invite,currentUserRideType);
            }else {
                dialog.moveToMatchedUserRouteViewActivity(matchedUser, invite);
            }
        }
    }

    @Override
    public void receiveMatchedUserFailed(Throwable ex) {
        // Error code 2704 leads to the crossed-pickup confirmation, and every other error goes to
        // the generic handler.
        if(ex instanceof QuickRideException && 2704 == (((QuickRideException) ex).getError().getErrorCode())) {
            String name = invite.getInvitingUserGender();
            // A blank gender gives "him/her", and M or F map to "him" or "her". Any other value is
            // put into the text as it is.
            if(name == null || name.isEmpty()){
                name = "him/her";
            }
            if("M".equalsIgnoreCase(invite.getInvitingUserGender())){
                name = "him";
            } else if("F".equalsIgnoreCase(invite.getInvitingUserGender())){
                name = "her";
            }
            name = ImageLoader.concatenateStrings("Looks you are already crossed pickup point, Are you sure you can pick ",name," up ?");
            // When the fetched user is a Rider, the pronoun text is replaced by a message about
            // the ride giver.
            if("Rider".equalsIgnoreCase(userType)) {
                name = "Looks ride giver already crossed pickup point, Are you sure you want to join his ride ?";
            }
            QuickRideModalDialog.displayNextStepAlertDialog(dialog.activity,name,null,null,"YES", "NO",new CrossedPickupDialogListener(this),false,false);
        } else{
            ErrorProcessUtil.processException(dialog.activity, ex, false, new ProcessExceptionCallback(dialog, ex, invite));
        }
    }
}
