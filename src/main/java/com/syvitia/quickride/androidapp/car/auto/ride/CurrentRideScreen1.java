/*
 * Builds the in-car list screen for a ride the user is offering: one row per passenger with pickup
 * status or distance, an optional row for received invites, a matching-ride-takers row, and a
 * start or end action. The constructor asks MatchedUsersCache for matching passengers once, and
 * onGetTemplate rebuilds the whole template from the current caches. Every listener callback and
 * async reply only calls invalidate(), which makes the host call onGetTemplate again. The
 * riderRide field is swapped for the cached copy in onStart and onGetTemplate, so rows always
 * reflect the newest ride state.
 */
package com.syvitia.quickride.androidapp.car.auto.ride;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.SpannableString;
import android.util.Log;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Place;
import androidx.car.app.model.Row;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.core.graphics.drawable.IconCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.common.CarUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import androidx.car.app.model.constraints.CarIconConstraints;
import unnamed.ScreenActionClickListener;
import unnamed.ReceivedInviteClickListener;
import androidx.car.app.model.constraints.CarTextConstraints;
import unnamed.ParticipantImageReceiver;
import unnamed.EtaCacheReceiver;
import androidx.car.app.model.Template;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ScreenItemClickAction;
import unnamed.CallbackDispatcher5;

public class CurrentRideScreen1 extends QuickRideBaseScreen implements RideUpdateListener, RideInvitationUpdateListener {

    /**
     * Public and reassigned whenever MyActiveRidesCache holds a newer copy with the same id, so
     * holders of the old reference may see stale data.
     */
    public RiderRide riderRide;
    /**
     * Raw map from image key to Bitmap; the key is the participant image URI, or the user id as a
     * string when the URI is blank. onGetTemplate only reads it.
     */
    public final HashMap bitmapCache = new HashMap();
    /**
     * Raw map from a passenger's ride id to RouteMetrics, read only for the next-pickup
     * participant; on a miss the row falls back to straight-line distance.
     */
    public final HashMap routeMetricsByRideId = new HashMap();
    /**
     * Stays null until the matched-passengers callback fires, and stays null if retrieval fails;
     * both cases render as "No matching ride takers".
     */
    public List<MatchedPassenger> matchedPassengers;

    public CurrentRideScreen1(CarContext carContext, RiderRide riderRide) {
        super(carContext);
        this.riderRide = riderRide;
        // Clears any screens stacked above the root whenever this screen is constructed.
        getScreenManager().popToRoot();
        // Registers for invite changes so the invites row is rebuilt through newInvitationReceived
        // and rideInvitationStatusUpdated.
        RideInviteCache.getInstance(carContext).addRideInviteStatusListener(this);
        // The single request for matching passengers, issued with the ride's route, free seats and
        // fare per km; it is not repeated on later renders.
        MatchedUsersCache.getInstance().getAllMatchedPassengers(riderRide, null, this.riderRide.getRoutePathPolyline(), this.riderRide.getAvailableSeats(), this.riderRide.getFarePerKm(), null, 0, false, new MatchedUsersDataReceiver() {
            @Override
            public final void receiveMatchedPassengersList(int requestId, MatchedPassengersResultHolder data) {
                List<MatchedPassenger> collection;
                collection = data.getMatchedPassengers();
                matchedPassengers = collection;
                // Re-renders so the matching row shows the new count.
                invalidate();
            }

            @Override
            public final void matchingPassengersRetrievalFailed(int requestId, Throwable exception) {
                // Re-renders on failure too; with matchedPassengers still null the row reads "No
                // matching ride takers".
                invalidate();
            }

            // Rider matching is unused on this screen, so both rider callbacks do nothing.
            @Override
            public final void matchingRidersRetrievalFailed(int requestId, Throwable throwable) {
            }

            @Override
            public final void receiveMatchedRidersList(int requestId, MatchedRidersResultHolder matchedRidersResultHolder, List<RelayRideMatch> list) {
            }
        }, riderRide.getVehicleType(),false, 1);
    }


    @Override
    public Template onGetTemplate() {
        MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (activeRidesCache != null) {
            // Registers the listener on every render, always under the same key.
            activeRidesCache.addRideUpdateListener(this, "MY_RIDE_VIEW_KEY");
            RiderRide ride = activeRidesCache.getRiderRide(riderRide.getId());
            // A ride that is gone from the cache or no longer active triggers a "RefreshScreen"
            // broadcast, but rendering still continues with the old riderRide.
            if (ride == null || !RideViewUtils.isRideActive(ride.getStatus())) {
                Intent intent = new Intent();
                intent.setAction("RefreshScreen");
                CarContext carContext = getCarContext();
                carContext.sendBroadcast(intent);
            } else
                riderRide = ride;
        }

        ItemList.Builder itemListBuilder = new ItemList.Builder();
        // Passenger rows need ride detail info; without a cache or cached details the screen shows
        // only the invite and matching rows.
        RideDetailInfo rideDetailInfo = activeRidesCache != null ? activeRidesCache.getRideDetailInfoIfExist(riderRide.getId()) : null;
        if (rideDetailInfo != null) {
            List<RideParticipant> passengersParticipantInfo = RideViewUtils.getPassengersParticipantInfo(rideDetailInfo.getRideParticipants());
            if (CollectionUtils.isNotEmpty(passengersParticipantInfo)) {
                // Only the next participant gets an ETA request; every other row uses
                // straight-line distance.
                RideParticipant nextPickup = RideViewUtils.getNextParticipantInfo(riderRide.getUserId(), passengersParticipantInfo);
                if (nextPickup != null && nextPickup.getStartPoint() != null) {
                    LatLng nextPickupLoc = nextPickup.getStartPoint();
                    double nextPickupLatitude = nextPickupLoc.getLatitude();
                    double nextPickupLongitude = nextPickupLoc.getLongitude();
                    double currentLatitude = 0;
                    double currentLongitude = 0;
                    // The current position is the last location update, or the ride's start point
                    // when there has been none.
                    Location location = LocationChangeListener.getInstance().getPreviousLocationUpdate();
                    if (location != null) {
                        currentLatitude = location.getLatitude();
                        currentLongitude = location.getLongitude();
                    } else {
                        currentLatitude = riderRide.getStartLatitude();
                        currentLongitude = riderRide.getStartLongitude();
                    }
                    // Requests road ETA from the current position to the next pickup; the reply
                    // goes to EtaCacheReceiver bound to this screen and that participant.
                    ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetrics(riderRide.getId(), String.valueOf(riderRide.getUserId()), riderRide.getRouteId(), riderRide.getStartTime(), riderRide.getVehicleType(), nextPickupLatitude, nextPickupLongitude, currentLatitude, currentLongitude, "Android.App.Auto.eta.nextPickup", true, new EtaCacheReceiver(this, nextPickup));
                }

                for (RideParticipant participant : passengersParticipantInfo) {
                    boolean isNextPickup = false;
                    // Participants are matched by user id, not by reference.
                    if (nextPickup != null && participant.getUserId() == nextPickup.getUserId()) {
                        isNextPickup = true;
                    }
                    SpannableString displayString = new SpannableString("");
                    // A started (checked-in) passenger shows a red "Checked-In" label instead of
                    // any distance.
                    if (StringUtils.equalsIgnoreCase(participant.getStatus(), "Started")) {
                        String etaString = "Checked-In";
                        displayString = new SpannableString(CarUtils.getColoredString("", etaString, CarColor.RED));
                    } else {
                        RouteMetrics routeMetrics = isNextPickup ? (RouteMetrics) this.routeMetricsByRideId.get(participant.getRideId()) : null;
                        if (routeMetrics != null) {
                            // The route distance is in metres, as getDistanceToDisplay reads it,
                            // so 50 or less, or a zero traffic duration, counts as nearby.
                            if (routeMetrics.getRouteDistance() <= 50.0 || routeMetrics.getJourneyDurationInTraffic() <= 0) {
                                displayString = new SpannableString("Nearby");
                            } else {
                                // Converts traffic duration from seconds to minutes, which
                                // getETAToDisplay expects despite its parameter name; 3900 s
                                // becomes 65 and then "1 hour 5 min", and 4200 m shows "4.2 km",
                                // giving "1 hour 5 min, 4.2 km away".
                                int eta = routeMetrics.getJourneyDurationInTraffic() / 60;
                                displayString = new SpannableString(String.format("%s, %s away", getETAToDisplay(eta), getDistanceToDisplay((int) routeMetrics.getRouteDistance())));
                            }
                        } else {
                            // Same location fallback as the ETA request: start point first,
                            // overwritten by the last location update if one exists.
                            double currentLatitude = riderRide.getStartLatitude();
                            double currentLongitude = riderRide.getStartLongitude();
                            LatLng currentLocation = new LatLng(currentLatitude, currentLongitude);
                            Location location = LocationChangeListener.getInstance().getPreviousLocationUpdate();
                            if (location != null) {
                                currentLatitude = location.getLatitude();
                                currentLongitude = location.getLongitude();
                                currentLocation = new LatLng(currentLatitude, currentLongitude);
                            }
                            LatLng nextPickupLoc = participant.getStartPoint();
                            // A participant without a start point gets an empty text line.
                            if (nextPickupLoc != null) {
                                double distance = LocationUtils.getDistance(currentLocation, nextPickupLoc);
                                // This distance is passed as kilometres below, so 0.05 here is the
                                // same 50 m nearby cut-off as the route check.
                                if (distance <= 0.05) {
                                    displayString = new SpannableString("Nearby");
                                } else {
                                    // the first character is replaced by the host with the formatted distance
                                    displayString = new SpannableString("  away");
                                    // The span covers only the first character, from 0 to 1.
                                    displayString.setSpan(DistanceSpan.create(Distance.create(distance, Distance.UNIT_KILOMETERS)), 0, 1, 34);
                                }
                            }
                        }
                    }

                    Row.Builder row = new Row.Builder();
                    // Tapping a passenger row opens the item action for that participant.
                    row.setOnClickListener(new ScreenItemClickAction(this, participant, 1));
                    row.setTitle(StringUtil.getDisplayableStringWithMinLength(StringUtil.toTitleCase(participant.getName()), 40, 45, ""));
                    row.addText(displayString);
                    // A blank image URI falls back to the user id so each passenger still has a
                    // distinct cache key.
                    String cacheKey = participant.getImageURI();
                    if (StringUtils.isBlank(cacheKey)) {
                        cacheKey = String.valueOf(participant.getUserId());
                    }

                    Bitmap iconBitmap = (Bitmap) this.bitmapCache.get(cacheKey);
                    CarIconConstraints iconTintHolder = CarIconConstraints.UNCONSTRAINED;
                    // A cached bitmap is used directly; no fetch is made.
                    if (iconBitmap != null) {

                        IconCompat iconCompat = IconCompat.createWithBitmap(iconBitmap);
                        iconTintHolder.checkSupportedIcon(iconCompat);
                        IconCompat carIconImage = iconCompat;
                        row.setImage(new CarIcon.Builder(carIconImage).build(), 2);
                    } else {
                        // On a miss the default contact icon is shown now, and ImageCache is asked
                        // for the picture with a receiver bound to the same key; the request
                        // repeats on every render until the bitmap appears in bitmapCache.
                        IconCompat carIconImage = IconCompat.createWithResource(getCarContext(), R.drawable.default_contact);
                        iconTintHolder.checkSupportedIcon(carIconImage);
                        row.setImage(new CarIcon.Builder(carIconImage).build(), 2);
                        ImageCache.getInstance().getUserSmallImage(getCarContext(), participant.getImageURI(), participant.getGender(), 2, null, new ParticipantImageReceiver(this, cacheKey), String.valueOf(participant.getUserId()), false);
                    }
                    itemListBuilder.addItem(row.build());
                }
            }
        }
        // Invites are looked up by ride id and ride type, and the row is added only when at least
        // one exists.
        List receivedInvites = RideInviteCache.getInstance(getCarContext()).getReceivedInvitationsOfRide(riderRide.getId(), riderRide.getRideType());
        if (CollectionUtils.isNotEmpty(receivedInvites)) {
            int invitationsCount = receivedInvites.size();
            String text = "";
            // Names the first inviter and counts the rest; with 3 invites the text is "<first
            // name> and 2 others invited you to join the ride".
            if (invitationsCount > 1) {
                text = String.format("%s and %s others invited you to join the ride", StringUtil.getDisplayableStringWithMinLength(StringUtil.toTitleCase(((RideInvite) receivedInvites.get(0)).getInvitingUserName()), 40, 45, ""), invitationsCount - 1);
            } else {
                text = StringUtil.getDisplayableStringWithMinLength(StringUtil.toTitleCase(((RideInvite) receivedInvites.get(0)).getInvitingUserName()), 40, 45, "") + " invited you to join the ride";
            }
            Row.Builder builder = new Row.Builder();
            builder.setTitle("Received Ride Invites");
            builder.addText(CarUtils.getColoredString("", text, CarColor.SECONDARY));
            // The listener gets the count and the full invite list so it can handle one or many
            // invites.
            builder.setOnClickListener(new ReceivedInviteClickListener(this, invitationsCount, receivedInvites));
            builder.setBrowsable(true);

            Metadata.Builder metadataBuilder = new Metadata.Builder();
            // Both browsable rows carry the ride's start as place metadata.
            CarLocation carLocation = CarLocation.create(riderRide.getStartLatitude(), riderRide.getStartLongitude());
            Place.Builder placeBuilder = new Place.Builder(carLocation);
            metadataBuilder.setPlace(placeBuilder.build());
            builder.setMetadata(metadataBuilder.build());

            itemListBuilder.addItem(builder.build());
        }

        String matchedPassengerResponse = null;
        if (CollectionUtils.isNotEmpty(matchedPassengers)) {
            // Counts above 10 collapse to "10+", and only counts above 1 add the plural "s": 1
            // gives "1 matching ride taker available.", 12 gives "10+ matching ride takers
            // available.".
            matchedPassengerResponse = (matchedPassengers.size() > 10 ? "10+" : String.valueOf(matchedPassengers.size())) + " matching ride taker";
            matchedPassengerResponse += matchedPassengers.size() > 1 ? "s" : "";
            matchedPassengerResponse += " available.";
        } else {
            matchedPassengerResponse = "No matching ride takers";
        }
        Row.Builder builder = new Row.Builder();
        builder.setTitle("Matching Ride Taker's");
        builder.addText(CarUtils.getColoredString("", matchedPassengerResponse, CarColor.SECONDARY));
        // The row is always added and clickable, even when no matches were found.
        builder.setOnClickListener(new ScreenActionClickListener(this, 1));
        builder.setBrowsable(true);
        Metadata.Builder metadataBuilder = new Metadata.Builder();
        CarLocation carLocation = CarLocation.create(riderRide.getStartLatitude(), riderRide.getStartLongitude());
        Place.Builder placeBuilder = new Place.Builder(carLocation);
        metadataBuilder.setPlace(placeBuilder.build());
        builder.setMetadata(metadataBuilder.build());
        // The blue invite prompt appears only when there is at least one match.
        if (CollectionUtils.isNotEmpty(matchedPassengers)) {
            builder.addText(CarUtils.getColoredString("", "Invite suitable ride takers to join your ride", CarColor.BLUE));
        }
        itemListBuilder.addItem(builder.build());

        String actionText;
        Action.Builder startEndRideBuilder = new Action.Builder();
        startEndRideBuilder.setOnClickListener(new CallbackDispatcher5(this, 2));
        // The single action toggles its label on the ride status; any status other than "Started",
        // compared ignoring case, offers START RIDE.
        if (StringUtils.equalsAnyIgnoreCase(riderRide.getStatus(), "Started")) {
            actionText = "END RIDE";
        } else {
            actionText = "START RIDE";
        }
        startEndRideBuilder.setTitle(actionText);
        ListTemplate.Builder builder1 = new ListTemplate.Builder();
        builder1.setSingleList(itemListBuilder.build());
        // The header shows the ride's start time formatted by RideViewUtils.
        String title = "Current Ride - " + RideViewUtils.getTimeString(riderRide.getStartTime().getTime());
        Objects.requireNonNull(title);
        builder1.setTitle(title);
        // These constraint checks throw if the title is not plain text or the header or strip
        // actions break the library's limits, so a bad template fails here rather than on the
        // host.
        CarTextConstraints.TEXT_ONLY.validateOrThrow(CarText.create(title));
        builder1.setHeaderAction(Action.BACK);
        Objects.requireNonNull(Action.BACK);
        ActionsConstraints.ACTIONS_CONSTRAINTS_HEADER.validateOrThrow(Collections.singletonList(Action.BACK));
        ActionStrip.Builder actionStripBuilder = new ActionStrip.Builder();
        actionStripBuilder.addAction(startEndRideBuilder.build());
        ActionStrip actionStrip = actionStripBuilder.build();
        ActionsConstraints.ACTIONS_CONSTRAINTS_SIMPLE.validateOrThrow(actionStrip.getActions());
        builder1.setActionStrip(actionStrip);
        ListTemplate listTemplate = builder1.build();
        return listTemplate;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Only checks that the lifecycle owner is non-null; no set-up happens on create.
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        // Ends the screen on back press.
        setFinishOnBackPressed(true);
        MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Picks up the newest cached copy before the first render; if the ride is no longer cached
        // the constructor's ride object is kept.
        if (activeRidesCache != null && activeRidesCache.getRiderRide(this.riderRide.getId()) != null) {
            this.riderRide = activeRidesCache.getRiderRide(this.riderRide.getId());
        }

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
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
        invalidate();
    }

    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> list) {
        invalidate();
    }

    /**
     * Takes metres: above 1000 gives km to one decimal (1500 gives "1.5 km"), above 900 up to 1000
     * gives "1 km", above 1 gives whole metres (950 is caught earlier, 420.7 gives "420 m"), and 1
     * or less, including zero or negative, gives "1 m".
     */
    public static String getDistanceToDisplay(double distance) {
        StringBuilder sb = new StringBuilder();
        if (distance > 1e3) {
            sb.append(LocationUtils.round(distance / 1e3, 1));
            sb.append(" km");
        } else if (distance > 900.0) {
            sb.append("1 km");
        } else if (distance > 1.0) {
            sb.append((int) distance);
            sb.append(" m");
        } else {
            sb.append("1 m");
        }

        return sb.toString();
    }

    /**
     * Takes minutes despite the name: up to 59 gives "N min"; otherwise whole hours plus leftover
     * minutes, so 120 gives "2 hour" and 65 gives "1 hour 5 min". The hour word is never
     * pluralised.
     */
    public static String getETAToDisplay(int seconds) {
        String displayableString;
        if (seconds <= 59) {
            displayableString = seconds + " min";
        } else {
            int minutes = seconds % 60;
            if (minutes == 0) {
                displayableString = seconds / 60 + " hour";
            } else {
                displayableString = seconds / 60 + " hour " + minutes + " min";
            }
        }
        return displayableString;
    }

    /**
     * Sends an analytics event tagged with the logged-in user id and this ride's id.
     */
    public final void trackEvent(String eventName) {
        try {
            HashMap data = new HashMap();
            data.put("userId", SharedPreferencesHelper.getLoggedInUserId(getCarContext()));
            data.put("riderRideId", riderRide.getId());
            AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper(getCarContext());
            analyticsWrapper.triggerEvent(eventName, data);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1", "trackEvent failed ", t);
        }
    }

}
