/*
 * Builds the in-car screen for a ride the user is giving. It shows a map-backed list with one row
 * per passenger, the invites received for the ride, a summary row of matching ride takers, and a
 * start or end action. Data comes asynchronously from shared caches: active rides, invites,
 * matched passengers, route metrics and images. The constructor and onGetTemplate start those
 * requests, and the callbacks either store results in this screen's fields or call invalidate,
 * which makes the host call onGetTemplate again. Results stored without invalidate, such as ETAs
 * and bitmaps, appear on the next rebuild.
 */
package com.syvitia.quickride.androidapp.car.auto.ride;

import java.util.Collections;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchingRideTakersScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.ReceivedInvitesScreen;
import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.OnClickListener;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.core.graphics.drawable.IconCompat;

import com.syvitia.quickride.R;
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
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.util.LocationUtils;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import androidx.car.app.model.constraints.CarIconConstraints;
import unnamed.ViewUtils;
import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;

/**
 * Registered with RideInviteCache in the constructor and with MyActiveRidesCache on each build.
 * Every listener callback here only calls invalidate, so the template is rebuilt from current
 * cache state.
 */
public class CurrentRideScreenWithMap extends QuickRideBaseScreen implements RideUpdateListener, RideInvitationUpdateListener {

    public static final String LOG_TAG = CurrentRideScreenWithMap.class.getName();

    /**
     * Replaced in onStart by the cached copy when the cache has one. Click handlers that read the
     * field use its value at click time.
     */
    public RiderRide riderRide;
    /**
     * Stays null until the matched-passenger lookup succeeds. Null and empty both give the "No
     * matching ride takers" text.
     */
    public List<MatchedPassenger> matchedPassengers;
    /**
     * Maps an image key to a loaded Bitmap: the image URI, or the user id as a string when the URI
     * is blank. Filled by the image callbacks in onGetTemplate, and read on each build to choose
     * between the photo and the default icon.
     */
    public final HashMap bitmapCache = new HashMap();
    /**
     * Maps the next pickup's ride id, boxed as a Long, to its latest RouteMetrics. Written by the
     * ETA callback and read when that passenger's row is built.
     */
    public final HashMap routeMetricsByRideId = new HashMap();

    /**
     * Keeps the ride, pops the screen stack back to its root, subscribes to invite updates and
     * starts the matched-passenger lookup.
     */
    public CurrentRideScreenWithMap(CarContext carContext, RiderRide riderRide) {
        super(carContext);
        this.riderRide = riderRide;
        getScreenManager().popToRoot();
        RideInviteCache rideInviteCache = RideInviteCache.getInstance(carContext);
        rideInviteCache.addRideInviteStatusListener(this);
        MatchedUsersCache matchedUsersCache =  MatchedUsersCache.getInstance();
        // Asynchronous lookup. Success stores the passenger list and rebuilds, failure rebuilds
        // with whatever list is already held, and the rider-list callbacks do nothing.
        matchedUsersCache.getAllMatchedPassengers(riderRide, null, riderRide.getRoutePathPolyline(),
                riderRide.getAvailableSeats(), riderRide.getFarePerKm(), null, 0,
                false, new MatchedUsersDataReceiver() {
                    @Override
                    public void receiveMatchedPassengersList(int i, MatchedPassengersResultHolder matchedPassengersResultHolder) {
                        CurrentRideScreenWithMap.this.matchedPassengers = matchedPassengersResultHolder.getMatchedPassengers();
                        invalidate();
                    }

                    @Override
                    public void matchingPassengersRetrievalFailed(int i, Throwable throwable) {
                        // Rebuilds with the previously held list, which is still null if no lookup
                        // has succeeded, so the row reads "No matching ride takers".
                        invalidate();
                    }

                    @Override
                    public void receiveMatchedRidersList(int i, MatchedRidersResultHolder matchedRidersResultHolder, List<RelayRideMatch> list) {

                    }

                    @Override
                    public void matchingRidersRetrievalFailed(int i, Throwable throwable) {

                    }
                }, riderRide.getVehicleType(),false,1);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        super.onStart(owner);
        setFinishOnBackPressed(true);
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache != null) {
             // Refreshes riderRide so later builds and click handlers see the ride's current
             // status. If the cache no longer has the ride, the copy passed to the constructor is
             // kept.
             if (myActiveRidesCache.getRiderRide(riderRide.getId()) != null) {
                riderRide = myActiveRidesCache.getRiderRide(riderRide.getId());
            }
        }
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache != null) {
            // Registration runs on every build under the key "MY_RIDE_VIEW_KEY". Ride changes then
            // arrive through the RideUpdateListener methods below.
            myActiveRidesCache.addRideUpdateListener(this,"MY_RIDE_VIEW_KEY");
            final Ride rideFromCache = myActiveRidesCache.getRiderRide(riderRide.getId());
            // The ride is gone or no longer active, so let the session pick another screen
            if (rideFromCache == null || !RideViewUtils.isRideActive(rideFromCache.getStatus())) {
                // After the broadcast the template is still built, from the riderRide this screen
                // holds.
                Intent intent = new Intent();
                intent.setAction("RefreshScreen");
                getCarContext().sendBroadcast(intent);
            }
        }

        ItemList.Builder builder = new ItemList.Builder();
        // Without the cache or cached detail info, the list has no passenger rows and starts with
        // the invites.
        RideDetailInfo rideDetailInfo = myActiveRidesCache != null ? myActiveRidesCache.getRideDetailInfoIfExist(riderRide.getId()) : null;
        CarIconConstraints iconTintHolder = CarIconConstraints.UNCONSTRAINED;
        if (rideDetailInfo != null) {
            List<RideParticipant> passengers = RideViewUtils.getPassengersParticipantInfo(rideDetailInfo.getRideParticipants());
            if (CollectionUtils.isNotEmpty(passengers)) {
                // Only the next pickup gets a routed ETA. Other passengers get a straight-line
                // distance further down.
                RideParticipant nextPickup = RideViewUtils.getNextParticipantInfo(riderRide.getUserId(), passengers);
                if (nextPickup != null && nextPickup.getStartPoint() != null) {
                    double pickupLat = nextPickup.getStartPoint().getLatitude();
                    double pickupLng = nextPickup.getStartPoint().getLongitude();
                    double curLatitude;
                    double curLongitude;
                    // Current position is the last location update, or the ride's start point when
                    // no update has arrived.
                    Location prevLoc = LocationChangeListener.getInstance().getPreviousLocationUpdate();
                    if (prevLoc != null) {
                        curLatitude = prevLoc.getLatitude();
                        curLongitude = prevLoc.getLongitude();
                    } else {
                        curLatitude = riderRide.getStartLatitude();
                        curLongitude = riderRide.getStartLongitude();
                    }
                    // ETA to the next pickup; the result is read back from routeMetricsByRideId
                    final long etaRideId = nextPickup.getRideId();
                    // The callback stores the metrics without invalidating, so a new ETA shows
                    // only on the next rebuild, and each build asks the cache again. On failure
                    // the row keeps any metrics stored earlier, or falls back to straight-line
                    // distance when none exist.
                    ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetrics(riderRide.getId(),
                            String.valueOf(riderRide.getUserId()), riderRide.getRouteId(), riderRide.getStartTime(),
                            riderRide.getVehicleType(), pickupLat, pickupLng, curLatitude, curLongitude, "Android.App.Auto.eta.nextPickup",
                            true, new ETARouteMetricsCacheDataReceiver() {
                                @Override
                                public void receiveDataFromCacheSucceed(RouteMetrics routeMetrics, long routeId) {
                                    routeMetricsByRideId.put(etaRideId, routeMetrics);
                                }

                                @Override
                                public void receiveDataFromCacheFailed(Throwable error) {
                                    Log.e(LOG_TAG, "next pickup ETA failed", error);
                                }
                            });
                }

                for (RideParticipant rideParticipant : passengers) {
                    // Matched by user id, so any passenger with the next pickup's user id is
                    // treated as the next pickup.
                    boolean isNextPickup = (nextPickup != null) && (rideParticipant.getUserId() == nextPickup.getUserId());
                    RouteMetrics routeMetrics = null;
                    SpannableString participantStatus = new SpannableString("");
                    // A passenger whose status is "Started" in any letter case shows a red
                    // "Checked-In" label and no distance.
                    if (StringUtils.equalsIgnoreCase(rideParticipant.getStatus(), "Started")) {
                        CharSequence text = CarUtils.getColoredString("", "Checked-In", CarColor.RED);
                        participantStatus = new SpannableString(text);
                    } else {
                        if (isNextPickup) {
                            routeMetrics = (RouteMetrics) routeMetricsByRideId.get(rideParticipant.getRideId());
                        }
                        if (routeMetrics != null) {
                            // Routed case: a distance above 50 with a positive traffic duration
                            // shows "ETA, distance away"; anything else shows "Nearby". Example:
                            // duration 1500 and distance 800 give 1500 / 60 = 25 minutes, so the
                            // text is "25 min, 800 m away". The distance is cast to int before
                            // formatting.
                            if (!(routeMetrics.getRouteDistance() <= 50) && routeMetrics.getJourneyDurationInTraffic() > 0) {
                                String distanceAndEta = String.format("%s, %s away", getETAToDisplay(routeMetrics.getJourneyDurationInTraffic() / 60),
                                        getDistanceToDisplay((int) routeMetrics.getRouteDistance()));

                                participantStatus = new SpannableString(distanceAndEta);

                            } else {
                                participantStatus = new SpannableString("Nearby");
                            }
                        } else {
                            // Straight-line fallback from the current point (last location, else
                            // ride start) to the passenger's pickup point. When the pickup point
                            // is null, the status text stays empty.
                            double startLatitude = riderRide.getStartLatitude();
                            double startLongitude = riderRide.getStartLongitude();
                            LatLng currentPoint = new LatLng(startLatitude, startLongitude);
                            Location prevLoc = LocationChangeListener.getInstance().getPreviousLocationUpdate();
                            if (prevLoc != null)
                                currentPoint = new LatLng(prevLoc.getLatitude(), prevLoc.getLongitude());

                            LatLng riderPickupPoint = rideParticipant.getStartPoint();

                            if (riderPickupPoint != null) {
                                double distanceToPickup = LocationUtils.getDistance(currentPoint, riderPickupPoint);
                                // The distance is handed to Distance as kilometres, so 0.05 is 50
                                // metres. Anything at or under that reads "Nearby".
                                if (distanceToPickup <= 0.05) {
                                    participantStatus = new SpannableString("Nearby");
                                } else {
                                    // The DistanceSpan covers index 0, the first of the two
                                    // leading spaces. The host draws the formatted distance there,
                                    // ahead of " away".
                                    participantStatus = new SpannableString("  away");
                                    Distance distance = Distance.create(distanceToPickup, Distance.UNIT_KILOMETERS);
                                    participantStatus.setSpan(
                                            DistanceSpan.create(distance),
                                            0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                }
                            }
                        }
                    }

                    String displayNameForPassenger = StringUtil.getDisplayableStringWithMinLength(StringUtil.toTitleCase(rideParticipant.getName()), 40, 45, "");
                    SpannableString passengerDetail = new SpannableString(displayNameForPassenger);
                    // The distance the passenger joined for is attached as a DistanceSpan over the
                    // final character of the displayed name.
                    Distance distance = Distance.create(rideParticipant.getDistanceJoined(), Distance.UNIT_KILOMETERS);
                    passengerDetail.setSpan(
                            DistanceSpan.create(distance),
                            passengerDetail.length() - 1, passengerDetail.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    Row.Builder rowBuilder = new Row.Builder();
                    // Copied into an effectively final local so the lambda can capture it, because
                    // the field is reassigned in onStart.
                    RiderRide finalRiderRide = riderRide;
                    // Opens this passenger's details for the ride as it stood when the row was
                    // built.
                    OnClickListener rowClickListener = () -> {
                        ScreenManager screenManager = getScreenManager();
                        RideParticipantDetailsScreen rideParticipantDetailScreen = new RideParticipantDetailsScreen(getCarContext(), finalRiderRide, rideParticipant);
                        screenManager.push(rideParticipantDetailScreen);
                    };

                    rowBuilder.setOnClickListener(rowClickListener);
                    rowBuilder.setTitle(passengerDetail);
                    rowBuilder.setBrowsable(true);

                    rowBuilder.addText(participantStatus);
                    String imageUri = rideParticipant.getImageURI();

                    // The same key is used both to look up and to store the bitmap. Example: a
                    // blank URI for user 42 uses the key "42".
                    if (StringUtils.isBlank(imageUri)) {
                        imageUri = String.valueOf(rideParticipant.getUserId());
                    }
                    Bitmap cachedImageBitmap = (Bitmap) bitmapCache.get(imageUri);
                    if (cachedImageBitmap != null) {
                        IconCompat rowIcon = IconCompat.createWithBitmap(cachedImageBitmap);
                        iconTintHolder.checkSupportedIcon(rowIcon);
                        rowBuilder.setImage(new CarIcon.Builder(rowIcon).build(), 1);

                    } else {
                        // Placeholder until the user's image has been loaded
                        IconCompat defaultIcon = IconCompat.createWithResource(getCarContext(), R.drawable.default_contact);
                        iconTintHolder.checkSupportedIcon(defaultIcon);
                        rowBuilder.setImage(new CarIcon.Builder(defaultIcon).build(), 1);

                        // Captured so the callback stores the bitmap under the lookup key rather
                        // than under the callback's imageKey. Until a bitmap arrives, every
                        // rebuild shows the default icon and requests the image again.
                        String participantImageUri = imageUri;
                        ImageCache.getInstance().getUserSmallImage(getCarContext(), rideParticipant.getImageURI(),
                                rideParticipant.getGender(), 2, null,
                                new ImageReceiver() {
                                    @Override
                                    public void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose) {
                                        // Stored without invalidate, so the photo replaces the
                                        // placeholder on the next rebuild.
                                        if (bitmap != null) {
                                            bitmapCache.put(participantImageUri, bitmap);
                                        }
                                    }

                                    @Override
                                    public void imageRetrievalFailed(String imageKey, String description, int purpose) {
                                    }
                                }, String.valueOf(rideParticipant.getUserId()), false);
                    }
                    builder.addItem(rowBuilder.build());
                }
            }

        }

        // The header row and the invite rows are added only when at least one invite has been
        // received. Each invite row opens ReceivedInvitesScreen for that invite.
        List<RideInvite> receivedInvitationsOfRide = RideInviteCache.getInstance(getCarContext()).getReceivedInvitationsOfRide(riderRide.getId(),riderRide.getRideType());
        if (CollectionUtils.isNotEmpty(receivedInvitationsOfRide)) {
            Row.Builder rowBuilder = new Row.Builder();
            rowBuilder.setTitle("Received Ride Invites");
            // A title-only header row with no click listener.
            builder.addItem(rowBuilder.build());

            for (RideInvite rideInvite : receivedInvitationsOfRide) {
                String displayableStringWithMinLength = StringUtil.getDisplayableStringWithMinLength(StringUtil.toTitleCase(rideInvite.getInvitingUserName()), 40, 45, "");

                // The distance is rendered over a trailing placeholder, so the name is shown whole.
                SpannableString riderName = new SpannableString(displayableStringWithMinLength + "  ");
                Distance distance = Distance.create(rideInvite.getMatchedDistance(), Distance.UNIT_KILOMETERS);
                // Example: a 10-character name gives a 12-character title, and the span covers
                // index 11, the last padding space.
                riderName.setSpan(
                        DistanceSpan.create(distance),
                        riderName.length() - 1, riderName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Opens ReceivedInvitesScreen with just this invite. The field riderRide is read
                // when the row is clicked, not when it is built.
                OnClickListener rowClickListener =()->{
                    ScreenManager screenManager = getScreenManager();
                    ReceivedInvitesScreen inviteDetailScreen = new ReceivedInvitesScreen(getCarContext(), riderRide, Collections.singletonList(rideInvite));
                    screenManager.push(inviteDetailScreen);
                };
                Row.Builder inviteBuilder = new Row.Builder();
                inviteBuilder.setOnClickListener(rowClickListener);
                inviteBuilder.setBrowsable(true);
                inviteBuilder.setTitle(riderName);
                CharSequence requestedText;
                // Both arguments to createCustom are the same grey, so the "Requested" label looks
                // the same in light and dark themes.
                int greyColor = getCarContext().getColor(R.color.grey);
                int greyDarkColor = getCarContext().getColor(R.color.grey);
                requestedText = CarUtils.getColoredString("", "Requested", CarColor.createCustom(greyColor, greyDarkColor));
                inviteBuilder.addText(requestedText);
                String senderImgUri = rideInvite.getSenderImgUri();
                // Same image handling as the passenger rows, keyed by the sender's image URI or,
                // when that is blank, the inviting user's id.
                if(StringUtils.isBlank(senderImgUri)){
                    senderImgUri = String.valueOf(rideInvite.getInvitingUserId());
                }
                Bitmap receivedInviteBitmap = (Bitmap)bitmapCache.get(senderImgUri);
                if (receivedInviteBitmap != null){
                    IconCompat rowIcon = IconCompat.createWithBitmap(receivedInviteBitmap);
                    iconTintHolder.checkSupportedIcon(rowIcon);
                    inviteBuilder.setImage(new CarIcon.Builder(rowIcon).build(), 1);
                } else {
                    IconCompat defaultIcon = IconCompat.createWithResource(getCarContext(), R.drawable.default_contact);
                    iconTintHolder.checkSupportedIcon( defaultIcon);
                    inviteBuilder.setImage(new CarIcon.Builder(defaultIcon).build(), 1);

                    String inviteImageUri = senderImgUri;
                    ImageCache.getInstance().getUserSmallImage(getCarContext(), rideInvite.getSenderImgUri(),
                            rideInvite.getInvitingUserGender(), 2, null,
                            new ImageReceiver() {
                                @Override
                                public void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose) {
                                    // Stored without invalidate, so the sender's photo shows on
                                    // the next rebuild.
                                    if (bitmap != null)
                                        bitmapCache.put(inviteImageUri, bitmap);
                                }

                                @Override
                                public void imageRetrievalFailed(String imageKey, String description, int purpose) {
                                }
                            }, String.valueOf(rideInvite.getInvitingUserId()), false);
                }

                builder.addItem( inviteBuilder.build());
            }

        }

        String matchingRideTakerText = "No matching ride takers";
        // ViewUtils.concat gets three pieces: the count ("10+" above 10) followed by " matching
        // ride taker", then "s" when there is more than one match, then " available.". With 4
        // passengers the pieces are "4 matching ride taker", "s" and " available."; with 1 the
        // middle piece is empty.
        if (CollectionUtils.isNotEmpty(matchedPassengers))
            matchingRideTakerText = ViewUtils.concat(new StringBuilder().append(matchedPassengers.size() > 10 ? "10+" : Integer.valueOf(matchedPassengers.size())).append(" matching ride taker"),
                    matchedPassengers.size() > 1 ? "s" : StringUtils.EMPTY, " available.");
        Row.Builder matchingRideTakerRow = new Row.Builder();
        matchingRideTakerRow.setTitle("Matching Ride Taker's");
        matchingRideTakerRow.addText(CarUtils.getColoredString("", matchingRideTakerText, CarColor.SECONDARY));
        // The row is browsable even with no matches. It opens MatchingRideTakersScreen for the
        // riderRide held at click time.
        matchingRideTakerRow.setOnClickListener(()->{
            ScreenManager screenManager = getScreenManager();
            MatchingRideTakersScreen participantInviteScreen = new MatchingRideTakersScreen(getCarContext(), riderRide);
            screenManager.push(participantInviteScreen);
        });
        matchingRideTakerRow.setBrowsable(true);
        // This row carries the Place metadata that puts a map marker at the ride's start point. It
        // is the only row in this list given a Place.
        Metadata.Builder metadata = new Metadata.Builder();
        CarLocation carLocation = CarLocation.create(riderRide.getStartLatitude(), riderRide.getStartLongitude());
        Place.Builder place = new Place.Builder(carLocation);
        metadata.setPlace(place.build());
        matchingRideTakerRow.setMetadata(metadata.build());
        // The blue prompt is a second text line, added only when matches exist.
        if (CollectionUtils.isNotEmpty(matchedPassengers)) {
            CharSequence matchingRideTakerDetail = CarUtils.getColoredString("",
                    "Invite suitable ride takers to join your ride",
                    CarColor.BLUE);
            matchingRideTakerRow.addText(matchingRideTakerDetail);
        }
        builder.addItem(matchingRideTakerRow.build());

        Action.Builder startRideBuilder = new Action.Builder();
        // If the cache's active rider ride is this ride, its started status is checked and
        // updated, and the stack pops to the screen marked with the navigation title string.
        // Otherwise a confirmation screen is pushed. Which branch runs does not depend on whether
        // the button reads START or END.
        startRideBuilder.setOnClickListener(() -> {
            Ride activeRiderRide = MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
            if (activeRiderRide != null && activeRiderRide.getId() == riderRide.getId()) {
                MyActiveRidesCache.getRidesCacheInstance().verifyAndUpdateNewStartedStatus(riderRide);
                getScreenManager().popTo(getCarContext().getString(R.string.screen_title_navigation));

            } else {
                ScreenManager screenManager = getScreenManager();
                RideStartConfirmScreen rideStartConfirmScreen = new RideStartConfirmScreen(getCarContext(), riderRide);
                screenManager.push(rideStartConfirmScreen);
            }
        });
        // "Started" in any letter case makes the button read "END RIDE"; every other status reads
        // "START RIDE".
        boolean isRideStarted = StringUtils.equalsAnyIgnoreCase(riderRide.getStatus(), "Started");
        String titleText = isRideStarted ? "END RIDE" : "START RIDE";
        startRideBuilder.setTitle(titleText);
        PlaceListMapTemplate.Builder placeListMapTemplateBuilder = new PlaceListMapTemplate.Builder();
        placeListMapTemplateBuilder.setItemList(builder.build());
        placeListMapTemplateBuilder.setTitle("Current Ride - " + RideViewUtils.getTimeString(riderRide.getStartTime().getTime()));
        placeListMapTemplateBuilder.setHeaderAction(Action.BACK);
        ActionStrip.Builder stripBuilder = new ActionStrip.Builder();
        stripBuilder.addAction(startRideBuilder.build());
        ActionStrip actionStrip = stripBuilder.build();
        // Throws if the strip breaks the simple action constraints, so a bad strip fails here
        // rather than when the host renders it.
        ActionsConstraints.ACTIONS_CONSTRAINTS_SIMPLE.validateOrThrow(actionStrip.getActions());
        placeListMapTemplateBuilder.setActionStrip(actionStrip);

        return placeListMapTemplateBuilder.build();
    }

    /**
     * Formats whole minutes. Values up to 59 become "N min"; larger values become hours plus any
     * leftover minutes, always using the singular word "hour". Examples: 45 gives "45 min", 120
     * gives "2 hour", 125 gives "2 hour 5 min". Zero and negative input stay in the first branch,
     * so 0 gives "0 min".
     */
    public static String getETAToDisplay(int journeyDurationMin) {
        StringBuilder etaText = new StringBuilder();
        if(journeyDurationMin <= 59){
            etaText.append(journeyDurationMin);
            etaText.append(" min");
        }else{
            int minute = journeyDurationMin % 60;
            if(minute == 0) {
                etaText.append(journeyDurationMin / 60)
                        .append(" hour");
            }else{
                etaText.append(journeyDurationMin / 60)
                        .append(" hour ")
                        .append(minute)
                        .append(" min");
            }
        }

        return etaText.toString();
    }

    /**
     * Each update from MyActiveRidesCache triggers a rebuild. The rebuild re-reads the ride, the
     * active check and the participant detail info.
     */
    @Override
    public void participantStatusUpdated(RideStatus rideStatus) {
        this.invalidate();
    }


    /**
     * Invite status changes and new invites rebuild the invite rows from RideInviteCache.
     */
    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> list) {
        this.invalidate();
    }

    @Override
    public void participantRideRescheduled(RideStatus rideStatus) {
        invalidate();
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
        invalidate();
    }

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {
        invalidate();
    }

    /**
     * Formats metres. Above 1000 it shows kilometres rounded by LocationUtils.round to one place;
     * above 900 up to 1000 it shows "1 km"; above 1 it shows truncated whole metres; anything
     * else, including zero and negatives, shows "1 m". Examples: 1000 and 950 both give "1 km",
     * 250.7 gives "250 m", and 0.4 gives "1 m".
     */
    public static String getDistanceToDisplay(double distance) {
        StringBuilder distanceInKmText = new StringBuilder();
        if (distance > 1000) {
            distanceInKmText.append(LocationUtils.round(distance / 1000, 1));
            distanceInKmText.append(" km");
            return distanceInKmText.toString();

        } else if (distance > 900) {
            distanceInKmText.append("1 km");
            return distanceInKmText.toString();

        } else if (distance > 1) {
            distanceInKmText.append((int) distance);
            distanceInKmText.append(" m");
            return distanceInKmText.toString();
        } else {
            distanceInKmText.append("1 m");
            return distanceInKmText.toString();
        }
    }

    @Override
    public void newInvitationReceived(RideInvite rideInvite) {
        this.invalidate();
    }
}
