package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.GroupChatMessageListener;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.myrides.RideStatusDisplayView;
import com.syvitia.quickride.androidapp.notification.NotificationChangeListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import unnamed.DispatchRunnable;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.ActionBarRideviewBinding;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;

/**
 * action bar UI view for car pool live ride activity
 */
public class CarPoolLiveRideActionBar extends QuickRideBindingBaseView implements NotificationChangeListener, GroupChatMessageListener {

    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionBar";

    public final ActionBarRideviewBinding actionBarBinding;

    /**
     * Every method reads the fragment and view model from this binding, so both must be set on it
     * before reload is called.
     */
    public CarPoolLiveRideActionBar(ActionBarRideviewBinding binding) {
        this.actionBarBinding = binding;
    }

    /**
     * The unread-chat badge is for the rider ride. It is skipped in the signup flow. If the chat
     * cache has no instance, the badge is hidden as if nothing were unread.
     */
    public final void updateUnreadChatIndicator() {
        if(actionBarBinding.getViewmodel().isFromSignup()){
            return;
        }
        long currentRideId = actionBarBinding.getViewmodel().getRiderRideId();
        RidesGroupChatCache ridesGroupChatCache = RidesGroupChatCache.getInstance();
        boolean unreadMessageAvailable = ridesGroupChatCache != null && ridesGroupChatCache.getUnreadMessageFlagOfRide(currentRideId);
        actionBarBinding.drawerUnreadChatBackground.setVisibility(unreadMessageAvailable ? View.VISIBLE : View.GONE);
    }

    public final void updateChatLayoutVisibility(){
        if(actionBarBinding.getViewmodel().isFromSignup()){
            return;
        }
        // Chat is offered only with more than one participant. A null participant list counts as
        // zero, so chat is hidden.
        if (CollectionUtils.size(actionBarBinding.getViewmodel().getRideParticipants()) > 1) {
            actionBarBinding.drawerChatLayout.setVisibility(View.VISIBLE);
        } else {
            actionBarBinding.drawerChatLayout.setVisibility(View.GONE);
        }
    }

    public void displayCurrentParticipantRideStatus(String currentParticipantRideStatus) {
        if(actionBarBinding.getViewmodel().getCurrentRide() != null) {
            RideStatusDisplayView.displayRideStatusAsTitle(actionBarBinding.rideTitle, currentParticipantRideStatus, ((QuickRideFragment) actionBarBinding.getFragment()).activity, actionBarBinding.getViewmodel().getCurrentRide().getRideType());
        }
        // The cast below is guarded by isPassengerRide. A null current ride is still checked.
        if (actionBarBinding.getViewmodel().isPassengerRide()) {
            PassengerRide passengerRide = (PassengerRide) actionBarBinding.getViewmodel().getCurrentRide();
            if (passengerRide != null && passengerRide.getNewFare() > 0.0) {
                actionBarBinding.rideTitle.setText(String.format("%s ",actionBarBinding.rideTitle.getText()));
            } else if(passengerRide != null && passengerRide.getPoints()>0.0){
                actionBarBinding.rideTitle.setText(String.format("%s ",actionBarBinding.rideTitle.getText()));
            }
        }
    }

    @Override
    public void handleException(Throwable ex) {
        Log.e(LOG_TAG, ex.toString());
    }

    @Override
    public void newChatMessageReceived(GroupChatMessage message) {
        Log.i(LOG_TAG, "newChatMessageReceived");
        // When the subscription status flag is true, an incoming message does not open the chat
        // screen.
        if (SharedPreferencesHelper.getUserSubscriptionStatus(actionBarBinding.getRoot().getContext())) {
            return;
        }
        actionBarBinding.getFragment().goToChatActivity();
    }

    @Override
    public void onDestroyView() {
        // With no cache instance there is no listener to remove.
        RidesGroupChatCache ridesGroupChatCache = RidesGroupChatCache.getInstance();
        if (ridesGroupChatCache == null) {
            return;
        }
        long currentRideId = actionBarBinding.getViewmodel().getRiderRideId();
        //unset chat listener if it is still this view
        if (ridesGroupChatCache.getGroupChatMessageListener(currentRideId) == this) {
            ridesGroupChatCache.removeRideGroupChatListener(currentRideId);
        }
    }

    @Override
    public void reload() {
        updateChatLayoutVisibility();
        actionBarBinding.drawerChatLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Log.i(LOG_TAG, "User clicked chat button");
                actionBarBinding.getFragment().goToChatActivity();
            }
        });

        actionBarBinding.rideviewTitle.setText(RideViewUtils.getStartTime(actionBarBinding.getViewmodel().getCurrentRide()));
        // The second element of the ETA pair holds the route metrics. A null pair means no ETA has
        // arrived yet.
        Pair<?, ?> rideETAMetricsLiveData = (Pair<?, ?>) actionBarBinding.getViewmodel().getRideEtaMutableLiveData().getValue();
        RouteMetrics rideEta;
        if (rideETAMetricsLiveData != null) {
            rideEta = (RouteMetrics) rideETAMetricsLiveData.second;
        } else {
            rideEta = null;
        }

        // Rider rides and rides without an ETA show the start time. Other rides show the expected
        // arrival.
        if (rideEta == null || actionBarBinding.getViewmodel().isRiderRide()) {
            actionBarBinding.rideviewTitle.setText(RideViewUtils.getStartTime(actionBarBinding.getViewmodel().getCurrentRide()));
        } else {
            // An arrival of 0, or one already past, is replaced by now plus the journey duration
            // in traffic in minutes. For example, a duration of 25 shows the time 25 minutes from
            // now.
            if (rideEta.getArrivalTimeMillis() == 0 || rideEta.getArrivalTimeMillis() <= System.currentTimeMillis()) {
                actionBarBinding.rideviewTitle.setText(RideViewUtils.getDayMonthHourFormatStringForDate(DateUtils.addMinutes(new Date(), rideEta.getJourneyDurationInTraffic())));
            } else {
                actionBarBinding.rideviewTitle.setText(RideViewUtils.getDayMonthHourFormatStringForDate(new Date(rideEta.getArrivalTimeMillis())));
            }
        }

        Ride currentParticipantRide;
        // The rider ride's status is preferred when one exists. Otherwise the current ride's
        // status is used, so at least one of the two rides must be non-null.
        if (actionBarBinding.getViewmodel().getRiderRide() != null) {
            currentParticipantRide = actionBarBinding.getViewmodel().getRiderRide();
        } else {
            currentParticipantRide = actionBarBinding.getViewmodel().getCurrentRide();
        }
        displayCurrentParticipantRideStatus(currentParticipantRide.getStatus());

        actionBarBinding.backIconRideView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((QuickRideFragment) actionBarBinding.getFragment()).activity.onBackPressed();
            }
        });

        NotificationStore notificationStore = NotificationStore.getInstance(((QuickRideFragment) actionBarBinding.getFragment()).activity.getApplicationContext());
        notificationStore.addNotificationListChangeListener(this);
        actionBarBinding.drawerNotificationLayout.setOnClickListener((view) -> {
            actionBarBinding.getFragment().goToNotifications();
        });
        // Fills the notification count once now. Later changes arrive through the listener
        // registered above.
        handleNotificationListChange(actionBarBinding.getRoot().getContext());
        // In the signup flow, notifications, chat and settings are all hidden, overriding the
        // visibility set earlier.
        if(actionBarBinding.getViewmodel().isFromSignup()){
            actionBarBinding.drawerNotificationLayout.setVisibility(View.GONE);
            updateChatLayoutVisibility();
            actionBarBinding.drawerChatLayout.setVisibility(View.GONE);
            actionBarBinding.settingsRideView.setVisibility(View.GONE);
        }

        // Registers this view as the chat listener for the rider ride id. onDestroyView removes it
        // only while it is still this view.
        if (RidesGroupChatCache.getInstance() != null) {
            long currentRideId = actionBarBinding.getViewmodel().getRiderRideId();
            RidesGroupChatCache.getInstance().addRideGroupChatListener(currentRideId, this);
        }
        // Runs after registering, so the badge reflects messages that were already unread.
        updateUnreadChatIndicator();

        actionBarBinding.settingsRideView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                RideViewPopUpMenu.displayPopUpMenu(actionBarBinding.settingsRideView, actionBarBinding.getViewmodel().getCurrentRide(), ((QuickRideFragment) actionBarBinding.getFragment()).activity, frezeStatus -> {}, actionBarBinding.getFragment());
            }
        });
    }

    @Override
    public void chatMessagesInitializedFromServer() {
        updateUnreadChatIndicator();
    }

    @Override
    public void handleNotificationListChange(Context context) {
        ((QuickRideFragment) actionBarBinding.getFragment()).activity.runOnUiThread(() -> {
            if(actionBarBinding.getViewmodel().isFromSignup()){
                return;
            }
            new DispatchRunnable(this, 16).run();
        });
    }
}
