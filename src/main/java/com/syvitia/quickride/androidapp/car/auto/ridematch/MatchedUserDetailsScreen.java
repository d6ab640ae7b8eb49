package com.syvitia.quickride.androidapp.car.auto.ridematch;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ForegroundCarColorSpan;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.core.graphics.drawable.IconCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.common.CarUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderRejectingPassengerInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Triple;

import unnamed.ActionClickListener;
import androidx.car.app.model.constraints.CarColorConstraints;
import androidx.car.app.model.constraints.CarIconConstraints;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MatchedUserImageReceiver;
import unnamed.ScreenActionClickListener;
import unnamed.ScreenClickListener;
import androidx.car.app.model.Template;
import androidx.car.app.model.constraints.CarTextConstraints;
import androidx.car.app.CarToast;

public class MatchedUserDetailsScreen extends QuickRideBaseScreen {

    public final String logTag = MatchedUserDetailsScreen.class.getName();
    public Bitmap userAvatar;
    public MatchedPassenger matchedPassenger;
    public final RiderRide riderRide;
    public RideInvite pendingInvite;
    public boolean isProcessing = false;
    public MatchedUserDetailsScreen(@NonNull CarContext carContext , RiderRide riderRide, MatchedPassenger matchedPassenger) {
        super(carContext);
        this.matchedPassenger = matchedPassenger;
        this.riderRide = riderRide;
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        super.onGetTemplate();
        PaneTemplate.Builder builder = new PaneTemplate.Builder(getPane());
        String name = "User" ;
        if(matchedPassenger != null && matchedPassenger.getName() != null)
            name = matchedPassenger.getName();
        CarText title = CarText.create(name); builder.setTitle(name);
        CarTextConstraints.TEXT_ONLY.validateOrThrow(title);
        ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER.validateOrThrow(Collections.singletonList(Action.BACK));
        builder.setHeaderAction(Action.BACK);
        ActionStrip.Builder actionStripBuilder = new ActionStrip.Builder();
        actionStripBuilder.addAction(getBackAction("Back"));
        ActionStrip actionStrip = actionStripBuilder.build();
        ActionsConstraints.ACTIONS_CONSTRAINTS_SIMPLE.validateOrThrow(actionStrip.getActions());
        builder.setActionStrip(actionStrip);
        return builder.build();
    }

    // Back button shown in the action strip
    private Action getBackAction(String title) {
        Action.Builder backButtonBuilder = new Action.Builder();
        IconCompat iconCompat = IconCompat.createWithResource(getCarContext(), R.drawable.ic_return_ride);
        CarIconConstraints.DEFAULT.checkSupportedIcon(iconCompat);
        CarIcon icon = new CarIcon.Builder(iconCompat).build();
        CarIconConstraints.DEFAULT.validateOrThrow(icon);
        backButtonBuilder.setIcon(icon);
        backButtonBuilder.setTitle(title);
        backButtonBuilder.setOnClickListener(new ScreenActionClickListener(this, 2));
        return backButtonBuilder.build();
    }

    private Pane getPane() {
        Pane.Builder paneBuilder = new Pane.Builder();
        if (!isProcessing && matchedPassenger != null) {
            addUserDetailsRowNew(paneBuilder);
            addRatingRow(paneBuilder);
            addActions(paneBuilder);
        } else {
            paneBuilder.setLoading(true);
        }
        return paneBuilder.build();
    }

    private void addRatingRow(Pane.Builder paneBuilder) {
        Triple<String, Integer, Integer> verificationData =
                ProfileUtils.getProfileVerificationInfo(getCarContext(), matchedPassenger.getProfileVerificationData());
        Row.Builder rowBuilder = new Row.Builder();
        rowBuilder.setTitle(verificationData.getLeft());

        IconCompat iconCompat = IconCompat.createWithResource(getCarContext(), verificationData.getMiddle());
        CarIconConstraints.DEFAULT.checkSupportedIcon(iconCompat);
        CarIcon carIcon = new CarIcon.Builder(iconCompat).build();
        rowBuilder.setImage(carIcon, 1);

        Float rating = matchedPassenger.getRating();
        int noOfReviews = matchedPassenger.getNoOfReviews();
        double availabilityRating =  rating;
        String ratingBar="";
        while(availabilityRating > 0){
            ratingBar += availabilityRating < 1 ? "½" : "★";
            availabilityRating--;
        }
        SpannableString ratingText=  new SpannableString(String.format(" Ratings: %s(%s)  ", new DecimalFormat("##.##").format(rating), noOfReviews) + ratingBar);
        if(!ratingBar.isEmpty()) {
            int startIndex =  ratingText.length() - ratingBar.length();
            CarColorConstraints.STANDARD_ONLY.validateOrThrow(CarColor.BLUE);
            ratingText.setSpan(ForegroundCarColorSpan.create(CarColor.BLUE), startIndex, startIndex + ratingBar.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        rowBuilder.addText(ratingText);
        paneBuilder.addRow(rowBuilder.build());
    }


    private void addUserDetailsRowNew(Pane.Builder paneBuilder){
        Row.Builder rowBuilder = new Row.Builder();
        String fromAddress = matchedPassenger.getFromLocationAddress()!=null ? matchedPassenger.getFromLocationAddress(): " ";
        rowBuilder.setTitle(fromAddress  );
        String timeString = null;
        if(matchedPassenger.getPassengerReachTimeToPickup() != null) {
            if (matchedPassenger.getPsgReachToPk() != 0) {
                timeString = RideViewUtils.getTimeString(matchedPassenger.getPsgReachToPk());
            } else
                timeString = RideViewUtils.getTimeString(matchedPassenger.getPassengerReachTimeToPickup().getTime());
        } else{
            if(matchedPassenger.getPkTime()!=0){
                timeString = RideViewUtils.getTimeString(matchedPassenger.getPkTime());
            } else
                timeString = RideViewUtils.getTimeString(matchedPassenger.getPickupTime().getTime());
        }
        String fromLocation = String.format("Pickup At : %s   " ,timeString);
        CharSequence carText = CarUtils.getColoredString(fromLocation, matchedPassenger.getMatchPercentageOnMatchingUserRoute() + "% Match", CarColor.RED);
        rowBuilder.addText(carText);
        DecimalFormat df = new DecimalFormat("##.##");
        String pointString = "Points : " + df.format(Math.floor(matchedPassenger.getFareChange() ? matchedPassenger.getNewFare() : matchedPassenger.getRiderPoints()));
        CharSequence userInformation = CarUtils.getColoredString(String.format("Seats : %s   ", matchedPassenger.getRequiredSeats()),pointString ,CarColor.GREEN);
        rowBuilder.addText(userInformation);
        if(userAvatar != null){
            IconCompat iconCompat = IconCompat.createWithBitmap(userAvatar);
            CarIconConstraints.UNCONSTRAINED.checkSupportedIcon(iconCompat);
            rowBuilder.setImage(new CarIcon.Builder(iconCompat).build(), 2);
        }else {
            IconCompat iconCompat = IconCompat.createWithResource(getCarContext(), R.drawable.default_contact);
            CarIconConstraints.DEFAULT.checkSupportedIcon(iconCompat);
            rowBuilder.setImage(new CarIcon.Builder(iconCompat).build() ,2);
            ImageCache.getInstance().getUserSmallImage(getCarContext() , matchedPassenger.getImageURI(), matchedPassenger.getGender(), 2,
                    null, new MatchedUserImageReceiver(this) ,String.valueOf(matchedPassenger.getUserid()),false);
        }
        paneBuilder.addRow(rowBuilder.build());
    }


    private void addActions(Pane.Builder paneBuilder) {
        pendingInvite = RideInviteCache.getInstance(getCarContext()).getInvitationSentByMatchedUserForTheRide(riderRide.getId(),riderRide.getRideType(),
                matchedPassenger.getRideid(),matchedPassenger.getPassengerTaxiRideId());
        if(pendingInvite == null)
            pendingInvite = NotificationStore.getInstance(getCarContext()).getInvitationSentByMatchedUserForTheRide(riderRide.getId(),riderRide.getRideType(),
                    matchedPassenger.getRideid(),matchedPassenger.getPassengerTaxiRideId());

        RideInvite invitation = RideInviteCache.getInstance(getCarContext()).getInvitationSentByUserForTheRide(riderRide.getId(),riderRide.getRideType(),
                matchedPassenger.getRideid());

        String secondary,primary;
        if(pendingInvite != null){
            primary = "Accept";
            secondary = "Decline";
        }else{
            secondary =  "Go Back";
            primary = (invitation !=null) ? "Remind":"Offer Ride";
        }


        Action.Builder primaryButtonBuilder = new Action.Builder();
        primaryButtonBuilder.setTitle(primary);
        CarColor carColor = CarColor.RED;

        CarColorConstraints.STANDARD_ONLY.validateOrThrow(carColor);
        primaryButtonBuilder.setBackgroundColor(carColor);
        primaryButtonBuilder.setFlags(Action.FLAG_PRIMARY);
        primaryButtonBuilder.setOnClickListener(new ActionClickListener(this, 2));
        Action primaryButton = primaryButtonBuilder.build();
        paneBuilder.addAction(primaryButton);

        Action.Builder secondaryButtonBuilder = new Action.Builder();
        secondaryButtonBuilder.setTitle(secondary);

        if(pendingInvite == null){
            IconCompat iconCompat = IconCompat.createWithResource(getCarContext(), R.drawable.ic_return_ride);
            CarIconConstraints.DEFAULT.checkSupportedIcon(iconCompat);
            CarIcon icon = new CarIcon.Builder(iconCompat).build();
            CarIconConstraints.DEFAULT.validateOrThrow(icon);
            secondaryButtonBuilder.setIcon(icon);
        }
        secondaryButtonBuilder.setOnClickListener(new ScreenClickListener(this,0));
        paneBuilder.addAction(secondaryButtonBuilder.build());

    }

    public void getMatchedUser(RideInvite invitation,String actionString){
        this.pendingInvite = invitation;
            new GetMatchingUserRetrofit(null ,invitation.getRideId(), invitation.getPassengerRideId(),
                    invitation.getPassengerId(), invitation.getRideType(), new GetMatchingUserRetrofit.OnMatchedUserCallback() {
                @Override
                public void receiveMatchedUserFailed(Throwable error) {
                    CarToast.makeText(getCarContext(),ErrorProcessUtil.getErrorMessage(error), CarToast.LENGTH_LONG).show();
                    finish();
                }

                @Override
                public void receiveMatchedUser(MatchedUser matchedUser) {
                    matchedPassenger = (MatchedPassenger) matchedUser;
                    matchedPassenger.setPoints(invitation.getPoints());
                    matchedPassenger.setRiderPoints(invitation.getRiderPoints());
                    matchedPassenger.setFareChange(invitation.getFareChange());
                    matchedPassenger.setNewFare(invitation.getNewFare());
                    matchedPassenger.setAllowFareChange(invitation.getAllowFareChange());
                    invalidate();
                    if (StringUtils.equals(actionString, "Accept"))
                        acceptOrInvitePassenger(matchedPassenger);
                    else if (StringUtils.equals(actionString, "Decline"))
                        declineInvite(invitation);
                }
            });
    }

    public final void acceptOrInvitePassenger(MatchedPassenger passenger){
        if(RideInviteCache.getInstance(getCarContext()).isAnyInvitationAcceptedAndPaymentPendingForMatchedUser(riderRide.getId() , passenger.getUserid() , riderRide.getRideType())){
            CarToast.makeText(getCarContext(),"Accepted and payment pending, Will be confirmed when ride taker makes payment", CarToast.LENGTH_LONG).show();
        }else if(pendingInvite != null){
            isProcessing = true;
            invalidate();
           new JoinPassengerToRiderRideRetrofit(riderRide,riderRide.getId(),riderRide.getUserId(),passenger.getRideid(),riderRide.getRideType(),
                    passenger.getUserid(),matchedPassenger.getPickupLocationAddress(),matchedPassenger.getPickupLocationLatitude(),matchedPassenger.getPickupLocationLongitude(),
                    matchedPassenger.getPickupTime(),matchedPassenger.getDropLocationAddress(),matchedPassenger.getDropLocationLatitude(),matchedPassenger.getDropLocationLongitude(),
                    matchedPassenger.getDropTime(),matchedPassenger.getDistance(),matchedPassenger.getPoints(),passenger.getRequiredSeats(),pendingInvite.getId(),
                    matchedPassenger.getNewFare(),null,false,matchedPassenger.getFareChange(),matchedPassenger.getPickupTimeRecalculationRequired(),matchedPassenger.getPkTime(),
                    matchedPassenger.getDpTime(),matchedPassenger.getMatchPercentageOnMatchingUserRoute(),matchedPassenger.getMatchPercentage(),pendingInvite.getRideType(),false,null
                    ,new RideInvitationActionCompletionListener() {
                @Override
               public void rideInviteActionCompleted() {
                       isProcessing = false;
                       invalidate();
                       trackEvent(MatchedUserDetailsScreen.this, "AndroidAutoAcceptInvite",passenger.getRideid());
                        if (RideInviteCache.getInstance(getCarContext()).isAnyInvitationAcceptedAndPaymentPendingForMatchedUser(riderRide.getId(), passenger.getUserid(),
                                riderRide.getRideType())) {
                            CarToast.makeText(getCarContext(),"Accepted and payment pending", CarToast.LENGTH_LONG).show();
                        } else {
                            String message = getCarContext().getResources().getString(R.string.ur_ride_confirm, StringUtil.toTitleCase(matchedPassenger.getName()));
                            CarToast.makeText(getCarContext(),message, CarToast.LENGTH_LONG).show();
                            finish();
                        }
                }

                @Override
                public void rideInviteActionPending() {
                    isProcessing = false;
                    invalidate();
                }
                @Override
                public void rideInviteActionFailed(Throwable error) {
                    isProcessing = false;
                    invalidate();
                    CarToast.makeText(getCarContext(),ErrorProcessUtil.getErrorMessage(error), CarToast.LENGTH_LONG).show();
                }
            }, false);
        }else{
            isProcessing = true;
            invalidate();
            new InviteSelectedPassengersRetrofit(riderRide, Collections.singletonList(passenger), false, 0,
                    null,null, new InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack() {
                @Override
                public void inviteCompletedPassengers(List<MatchedUser> matchedPassenger) {
                    isProcessing = false;
                    try {
                            String message = "";
                            if (!matchedPassenger.isEmpty())
                            message += matchedPassenger.get(0).getName();
                            if(matchedPassenger.size() > 1)
                            message += getCarContext().getResources().getString(R.string.and_others);
                            message = String.format(getCarContext().getResources().getString(R.string.ride_invite_sent),message);
                           CarToast.makeText(getCarContext(),message, CarToast.LENGTH_LONG).show();
                            trackEvent(MatchedUserDetailsScreen.this, "AndroidAutoSendInvite", matchedPassenger.get(0).getRideid());
                            finish();
                    } catch (Exception e) {
                        Log.e(logTag,"inviteCompletedPassengers failed",e);
                        finish();
                    }
                }

                @Override
                public void inviteFailedPassengers(List<Throwable> errors) {
                    isProcessing = false;
                    invalidate();
                    CarToast.makeText(getCarContext(),ErrorProcessUtil.getErrorMessage(errors.get(0)), CarToast.LENGTH_LONG).show();
                }
            });
        }
    }

    public final void declineInvite(RideInvite invitation) {
        new RiderRejectingPassengerInvitationRetrofit(String.valueOf(invitation.getRideId()), String.valueOf(invitation.getRiderId()),
                String.valueOf(invitation.getPassengerRideId()), String.valueOf(invitation.getPassengerId()),
                String.valueOf(invitation.getId()), invitation.getRideType(), null,null,false,
                false, new RideInvitationActionCompletionListener() {
            @Override
            public void rideInviteActionCompleted() {
                trackEvent(MatchedUserDetailsScreen.this, "AndroidAutoDeclineInvite", invitation.getPassengerRideId());
                NotificationStore.getInstance(getCarContext()).removeInviteNotificationByInvitation(pendingInvite.getId());
                RideInviteStatus rideInviteStatus = new RideInviteStatus(pendingInvite.getId(), "Rejected",
                        pendingInvite.getRideId(), pendingInvite.getPassengerRideId(), pendingInvite.getRiderId(),
                        pendingInvite.getPassengerId(), pendingInvite.getRideType());
                RideInviteCache.getInstance(getCarContext()).updateRideInviteStatus(rideInviteStatus);
                finish();
            }

            @Override
            public void rideInviteActionPending() {
            }

            @Override
            public void rideInviteActionFailed(Throwable error) {
                CarToast.makeText(getCarContext(),ErrorProcessUtil.getErrorMessage(error), CarToast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        setScreenTimeOut();
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void screenTimeOut() {
        super.screenTimeOut();
        if(!isProcessing && matchedPassenger!=null){
            finish();
        }
    }

    @SuppressWarnings("rawtypes")
    public static void trackEvent(MatchedUserDetailsScreen screen, String eventName , long rideId){
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId",SharedPreferencesHelper.getLoggedInUserId(screen.getCarContext()));
            map.put("riderRideId",screen.riderRide.getId());
            map.put("passengerRideId",rideId);
            AnalyticsWrapper.getAnalyticsWrapper(screen.getCarContext()).triggerEvent(eventName,map);
        } catch (Throwable t) {
            Log.e(screen.logTag, "trackEvent failed ", t);
        }
    }
}
