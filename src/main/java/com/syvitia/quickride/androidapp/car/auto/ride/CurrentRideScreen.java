/*
 * Renders one rider ride for the car and keeps it current. The constructor registers the screen
 * with the invite cache and, when present, the active-rides cache. Every callback from either
 * cache just calls invalidate, so onGetTemplate rebuilds the list from the freshest cached ride.
 * The start and end actions in the action strip route to startRide and endRide, which check the
 * time or the check-ins before handing off to RideViewUtils.
 */
package com.syvitia.quickride.androidapp.car.auto.ride;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.common.CarUtils;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.CallbackDispatcher5;
import unnamed.ParticipantActionRefresher;

/**
 * Car screen for a ride the rider has just created: its route, status and seats, the received
 * invites, and a start or end action while the ride is active. It redraws whenever ride or invite
 * data changes.
 */
public class CurrentRideScreen extends QuickRideBaseScreen implements RideUpdateListener, RideInvitationUpdateListener {

    /**
     * Not final: onGetTemplate replaces it with the cache's copy whenever one is found, so
     * startRide and endRide use the latest status and ids.
     */
    public RiderRide ride;

    public CurrentRideScreen(CarContext carContext, RiderRide ride) {
        super(carContext);
        this.ride = ride;
        // Paired with the removal in onDestroy.
        RideInviteCache.getInstance(carContext).addRideInviteStatusListener(this);
        MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (activeRidesCache != null) {
            // The listener is registered under this key in the cache; with no cache instance the
            // screen gets no ride updates and keeps showing the ride it was given.
            activeRidesCache.addRideUpdateListener(this, "MY_RIDE_VIEW_KEY");
        }
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        super.onGetTemplate();
        MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // The cached copy carries status and seat changes; without one the last known ride is kept.
        if (activeRidesCache != null && activeRidesCache.getRiderRide(ride.getId()) != null) {
            ride = activeRidesCache.getRiderRide(ride.getId());
        }
        ItemList.Builder itemListBuilder = new ItemList.Builder();
        // defaultString shows an empty text instead of "null" when an address is missing.
        itemListBuilder.addItem(new Row.Builder().setTitle("From").addText(StringUtils.defaultString(ride.getStartAddress())).build());
        itemListBuilder.addItem(new Row.Builder().setTitle("To").addText(StringUtils.defaultString(ride.getEndAddress())).build());
        // The seat row reads "2 of 3 seats available" for 2 available seats and a capacity of 3.
        itemListBuilder.addItem(new Row.Builder().setTitle("Status - " + ride.getStatus())
                .addText(ride.getAvailableSeats() + " of " + ride.getCapacity() + " seats available").build());

        // Invites are looked up by ride id and ride type; the row is only added when there is at
        // least one.
        List<RideInvite> receivedInvites = RideInviteCache.getInstance(getCarContext()).getReceivedInvitationsOfRide(ride.getId(), ride.getRideType());
        if (CollectionUtils.isNotEmpty(receivedInvites)) {
            Row.Builder invitesRow = new Row.Builder();
            invitesRow.setTitle("Received Ride Invites");
            // The plural follows the count: 1 gives "1 invite to join the ride", 3 gives "3
            // invites to join the ride".
            invitesRow.addText(CarUtils.getColoredString("", receivedInvites.size() + " invite" + (receivedInvites.size() > 1 ? "s" : "") + " to join the ride", CarColor.SECONDARY));
            invitesRow.setOnClickListener(new CallbackDispatcher5(this, 1));
            invitesRow.setBrowsable(true);
            itemListBuilder.addItem(invitesRow.build());
        }

        ListTemplate.Builder builder = new ListTemplate.Builder();
        builder.setSingleList(itemListBuilder.build());
        // The start time must be set; a null start time throws here.
        builder.setTitle("Current Ride - " + RideViewUtils.getTimeString(ride.getStartTime().getTime()));
        builder.setHeaderAction(Action.BACK);
        // Only an active ride can be started or ended.
        if (RideViewUtils.isRideActive(ride.getStatus())) {
            // Any other active status shows START RIDE; the comparison with "Started" ignores
            // case.
            boolean started = StringUtils.equalsIgnoreCase(ride.getStatus(), "Started");
            Action.Builder startEndRideBuilder = new Action.Builder();
            startEndRideBuilder.setTitle(started ? "END RIDE" : "START RIDE");
            startEndRideBuilder.setOnClickListener(started ? this::endRide : this::startRide);
            builder.setActionStrip(new ActionStrip.Builder().addAction(startEndRideBuilder.build()).build());
        }
        return builder.build();
    }

    /**
     * Starts the ride at most 60 minutes before its start time; the screen redraws when the
     * start succeeds or fails.
     */
    public final void startRide() {
        // The start time minus 60 minutes is compared with now. For a ride at 10:00 the start is
        // allowed from 09:00 on; at 08:55 only the toast shows and nothing is sent.
        if (DateUtils.substractMinutes(ride.getStartTime(), 60).getTime() > new Date().getTime()) {
            CarToast.makeText(getCarContext(), R.string.ride_start_too_early, CarToast.LENGTH_LONG).show();
            return;
        }
        RideViewUtils.startRiderRide(ride.getUserId(), ride.getUserName(), ride.getId(), getCarContext(), new ParticipantActionRefresher(this));
    }

    /**
     * Ends the ride only when every participant has checked in; otherwise a toast gives the count.
     */
    public final void endRide() {
        // Checked against the ride id and the rider's user id. A non-empty result blocks the end,
        // and its size goes into the toast, e.g. 2 gives "2 of your co-rider not marked
        // checked-in".
        List notCheckedIn = RideViewUtils.checkIfAnyParticipantsNotCheckedInYet(ride.getId(), ride.getUserId());
        if (CollectionUtils.isNotEmpty(notCheckedIn)) {
            CarToast.makeText(getCarContext(), notCheckedIn.size() + " of your co-rider not marked checked-in. Please confirm in the app", CarToast.LENGTH_LONG).show();
        } else {
            RideViewUtils.completeRiderRide(ride.getId(), ride.getUserId(), null, getCarContext());
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        super.onStart(owner);
        setFinishOnBackPressed(true);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregisters from the invite cache so that it no longer calls invalidate on a destroyed
        // screen.
        RideInviteCache.getInstance(getCarContext()).removeRideInviteStatusListener(this);
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
        // Each ride callback ignores its argument and just redraws, since onGetTemplate reads
        // everything back from the caches.
        invalidate();
    }

    @Override
    public void participantStatusUpdated(RideStatus rideStatus) {
        invalidate();
    }

    @Override
    public void participantRideRescheduled(RideStatus rideStatus) {
        invalidate();
    }

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {
        invalidate();
    }

    @Override
    public void newInvitationReceived(RideInvite rideInvite) {
        // Invite callbacks also just redraw; the invite row's count is recomputed from
        // RideInviteCache.
        invalidate();
    }

    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> list) {
        invalidate();
    }
}
