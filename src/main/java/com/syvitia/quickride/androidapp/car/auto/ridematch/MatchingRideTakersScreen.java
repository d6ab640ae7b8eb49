/*
 * Fetches the passengers that match a rider's ride from MatchedUsersCache and shows them on a car
 * map-and-list template, one row and green pickup marker per match. The constructor starts the
 * request, and the passenger callbacks store either the list or the error, set resultReceived and
 * call invalidate so the host asks for a fresh template. onGetTemplate then draws one of four
 * states: match rows, an error row, a "No matches" row, or a loading template before any result
 * arrives. The current-location anchor is set only when no match row was drawn. After the screen
 * timeout, the screen closes only if a result has already arrived.
 */
package com.syvitia.quickride.androidapp.car.auto.ridematch;

import android.location.Location;
import android.location.LocationManager;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarIconSpan;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.PlaceMarker;
import androidx.car.app.model.Row;
import androidx.core.graphics.drawable.IconCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Triple;

import androidx.car.app.model.constraints.CarIconConstraints;
import unnamed.LocationListener;
import unnamed.CarScreenClickListener;
import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;
import androidx.car.app.model.constraints.CarColorConstraints;
import androidx.car.app.constraints.ConstraintManager;

public class MatchingRideTakersScreen extends QuickRideBaseScreen {

    /**
     * The rider's ride that the match request and the rows are built for; it is set once in the
     * constructor.
     */
    public final RiderRide ride;

    /**
     * Null until the passenger callback runs, then whatever list the result holder returned, which
     * may be null or empty.
     */
    @Nullable
    public List<MatchedPassenger> matchedPassengers;
    /**
     * Set only by the failure callback. onGetTemplate checks the match list first, so a stored
     * error is shown only when there are no matches to list.
     */
    public Throwable matchingError;
    /**
     * Tells "still loading" apart from "loaded but nothing to show". Either passenger callback
     * sets it; onGetTemplate uses it to choose between the loading template and a message row, and
     * screenTimeOut uses it to decide whether to finish.
     */
    public boolean resultReceived = false;
    /**
     * Read by onGetTemplate to place the anchor marker; while it is null no anchor is set.
     */
    public Location currentLocation;

    /**
     * The match request uses the ride's route polyline, available seats, fare per km and vehicle
     * type, with the other arguments fixed as passed. Results arrive through the anonymous
     * receiver, which writes the screen's fields and redraws.
     */
    public MatchingRideTakersScreen(@NonNull CarContext carContext, final RiderRide ride) {
        super(carContext);
        // Registers the screen for its own lifecycle events, so onStart runs and starts the screen
        // timeout.
        getLifecycle().addObserver(this);
        new UserCurrentLocationFetcher(carContext, new LocationListener(this));
        this.ride = ride;
        MatchedUsersCache.getInstance().getAllMatchedPassengers(ride, null,
                ride.getRoutePathPolyline(), ride.getAvailableSeats(), ride.getFarePerKm(),
                null, 0, false,
                new MatchedUsersDataReceiver() {
                    // This screen lists passengers only, so rider results are ignored.
                    @Override
                    public void receiveMatchedRidersList(int translationLockTimeGap, MatchedRidersResultHolder matchedRiders, List<RelayRideMatch> relayMatchedRiders) {

                    }

                    // Rider retrieval failures are ignored for the same reason; only the passenger
                    // failure callback records an error.
                    @Override
                    public void matchingRidersRetrievalFailed(int translationLockTimeGap, Throwable error) {


                    }

                    @Override
                    public void receiveMatchedPassengersList(int translationLockTimeGap, MatchedPassengersResultHolder matchedPassengers) {
                        // Replaces the shown list with the new result. If the holder's list is
                        // null or empty and no error is stored, the next template shows "No
                        // matches".
                        MatchingRideTakersScreen.this.matchedPassengers = matchedPassengers.getMatchedPassengers();
                        resultReceived = true;
                        // invalidate makes the host call onGetTemplate again, which rebuilds every
                        // row from the updated fields.
                        invalidate();
                    }

                    @Override
                    public void matchingPassengersRetrievalFailed(int translationLockTimeGap, Throwable error) {
                        // The previous list is left as it was. The error row appears only if that
                        // list is empty.
                        MatchingRideTakersScreen.this.matchingError = error;
                        resultReceived = true;
                        invalidate();
                    }
                },ride.getVehicleType(),false,1);
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        super.onGetTemplate();
        ItemList.Builder riderListBuilder = new ItemList.Builder();

        // The host's list-row limit caps the loop; for example, 12 matches with a limit of 6 give
        // rows for the first 6 only.
        int maxItems = getCarContext().getCarService(ConstraintManager.class).getContentLimit(ConstraintManager.CONTENT_LIMIT_TYPE_LIST);
        int i = 0;
        // Cleared as soon as any match row is built, so the anchor is used only for the error,
        // empty or loading states.
        boolean currentLocationMarkerNeeded = true;

        if(CollectionUtils.isNotEmpty(matchedPassengers)) {
            for (i = 0; i < matchedPassengers.size() && i < maxItems; i++) {
                currentLocationMarkerNeeded = false;
                MatchedPassenger matchedUser = matchedPassengers.get(i);
                double distance = matchedUser.getRideDistance();

                // Of the returned triple, only the middle value, an icon resource id, is used
                // here.
                Triple<String, Integer, Integer> profileVerificationData = ProfileUtils.getProfileVerificationInfo(getCarContext(),matchedUser.getProfileVerificationData());
                SpannableString spannableString = new SpannableString("  \u00B7 "+matchedUser.getFromLocationAddress());
                Distance distanceObj = Distance.create(distance, Distance.UNIT_KILOMETERS);


                final DistanceSpan distanceSpan = DistanceSpan.create(distanceObj);
                IconCompat iconCompat = IconCompat.createWithResource(getCarContext(),profileVerificationData.getMiddle());
                // Both checks throw if the verification icon does not meet the default car icon
                // constraints, which would stop the template from being built.
                CarIconConstraints.DEFAULT.checkSupportedIcon(iconCompat);
                final CarIcon carIcon = new CarIcon.Builder(iconCompat).build();
                int spanDefault = CarIconSpan.ALIGN_CENTER;
                CarIconConstraints.DEFAULT.validateOrThrow(carIcon);
                CarIconSpan.create(carIcon);
                // The distance span covers only the leading placeholder character, so start is 0
                // and end is 1, and the distance is shown before the "·" separator.
                int endIndex = 1;
                int startIndex =endIndex-1;

                spannableString.setSpan(distanceSpan, startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);



                // The Location is only a latitude and longitude holder for CarLocation.create; the
                // provider name has no effect here.
                Location pickUpLocation = new Location(LocationManager.GPS_PROVIDER);
                pickUpLocation.setLatitude(matchedUser.getPickupLocationLatitude());
                pickUpLocation.setLongitude(matchedUser.getPickupLocationLongitude());

                // Show the row with a marker for the pickup location.
                Row.Builder riderRowBuilder = new Row.Builder();

                riderRowBuilder.setOnClickListener(new CarScreenClickListener(this,matchedUser,1));
                // The title has two lines: the title-cased, length-adjusted name, then the match
                // percentage, for example 85 gives "85% Match".
                riderRowBuilder.setTitle(StringUtil.getDisplayableStringWithMinLength(StringUtil.toTitleCase(matchedUser.getName()),13,15,"")+"\n"+matchedUser.getMatchPercentageOnMatchingUserRoute()+"% Match");
                riderRowBuilder.addText(spannableString);
                String pickupTime;
                // When the passenger's reach time exists, a non-zero psgReachToPk is preferred
                // over it. Otherwise a non-zero pkTime is preferred over getPickupTime(), which
                // must then be non-null.
                if (matchedUser.getPassengerReachTimeToPickup() != null) {
                    pickupTime = matchedUser.getPsgReachToPk() != 0 ? RideViewUtils.getTimeString(matchedUser.getPsgReachToPk()) : RideViewUtils.getTimeString(matchedUser.getPassengerReachTimeToPickup().getTime());
                }else{
                    pickupTime = matchedUser.getPkTime() != 0 ? RideViewUtils.getTimeString(matchedUser.getPkTime()) : RideViewUtils.getTimeString(matchedUser.getPickupTime().getTime());
                }
                riderRowBuilder.addText(pickupTime);

                Metadata.Builder rowMetadataBuilder = new Metadata.Builder();
                Place.Builder pickupPlace = new Place.Builder(CarLocation.create(pickUpLocation));
                PlaceMarker.Builder markerBuilder = new PlaceMarker.Builder();

                // The same green is passed as both the light and dark variants, so the marker
                // looks the same in either theme.
                CarColor markerColor = CarColor.createCustom(getCarContext().getColor(R.color.green),getCarContext().getColor(R.color.green));
                CarColorConstraints.UNCONSTRAINED.validateOrThrow(markerColor);
                markerBuilder.setColor(markerColor);
                pickupPlace.setMarker(markerBuilder.build());
                rowMetadataBuilder.setPlace(pickupPlace.build());
                riderRowBuilder.setMetadata(rowMetadataBuilder.build());

                riderListBuilder.addItem(riderRowBuilder.build());

            }
        }else if(resultReceived) {
            // A failure shows the processed error message as a plain row. It is not browsable and
            // has no click action.
            if(matchingError != null) {
                Row.Builder rowBuilder = new Row.Builder();
                rowBuilder.setTitle(ErrorProcessUtil.getErrorMessage(matchingError));
                riderListBuilder.addItem(rowBuilder.build());
            }else {
                Row.Builder rowBuilder = new Row.Builder();
                // The row is browsable with an empty click listener, since the library rejects a
                // browsable row without one. Tapping it does nothing.
                rowBuilder.setTitle("No matches");
                rowBuilder.setBrowsable(true);
                rowBuilder.setOnClickListener(() -> { });
                riderListBuilder.addItem(rowBuilder.build());
            }
        }

        Place currentLocationMarker = null;
        // The anchor is set only when no match rows were drawn and a location is known. With a
        // match list showing, the pickup markers stand alone.
        if (currentLocationMarkerNeeded && currentLocation != null) {
            CarLocation location = CarLocation.create(currentLocation.getLatitude(),
                    currentLocation.getLongitude());

            Place.Builder pickupPlace = new Place.Builder(location);
            currentLocationMarker = pickupPlace.build();
        }

        // Build a PlaceListMapTemplate that shows the pickup locations of the matches.
        PlaceListMapTemplate.Builder templateBuilder = new PlaceListMapTemplate.Builder();

        templateBuilder.setTitle("Matching Ride Takers");

        Action initialAction = Action.BACK;
        templateBuilder.setHeaderAction(initialAction);

        templateBuilder.setCurrentLocationEnabled(true);

        // Show current location
        if (currentLocationMarker != null) {
            templateBuilder.setAnchor(currentLocationMarker);
        }

        // The template gets either the item list or the loading flag, never both. The loading
        // template is used only while the list is empty and no callback has run.
        if (!CollectionUtils.isEmpty(matchedPassengers) || resultReceived) {
            templateBuilder.setItemList(riderListBuilder.build());
            return templateBuilder.build();
        }else{
            // No result yet: show the template without a list.
            templateBuilder.setLoading(true);
            return templateBuilder.build();
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        super.onStart(owner);

        // Calls screenTimeOut if there is no user interaction.
        setScreenTimeOut();
    }

    @Override
    public void screenTimeOut() {
        super.screenTimeOut();
        // A screen still waiting for results stays open past the timeout.
        if(resultReceived) {
            finish();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }
}
