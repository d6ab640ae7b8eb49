/*
 * Shows the passengers who joined the rider's ride as list rows, each with a green map marker at
 * its start point, in a place-list map template. The constructor starts a current-location fetch,
 * requests ride detail info from the active rides cache, and registers this screen as a ride
 * update listener. When details for this ride arrive, the participant list is replaced and
 * invalidate asks the host for a new template. Ride update callbacks either invalidate directly or
 * request the details again. When no participant row is built, the map is anchored on the current
 * location if one is known.
 */
package com.syvitia.quickride.androidapp.car.auto.rideparticipants;

import android.location.Location;
import android.location.LocationManager;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.PlaceMarker;
import androidx.car.app.model.Row;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.common.CarUtils;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CarScreenLocationRedrawListener;
import unnamed.MiscHelpers;
import unnamed.RideDetailInfoReceiver;
import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;
import androidx.car.app.constraints.ConstraintManager;

public class RideParticipantsScreen extends QuickRideBaseScreen implements RideUpdateListener {

    public final RiderRide riderRide;
    /**
     * Null until the first matching ride detail info arrives. A null list renders the same as an
     * empty one.
     */
    public List<RideParticipant> participants;
    /**
     * Used only to anchor the map when no participant row is built.
     */
    public Location currentLocation;

    public RideParticipantsScreen(CarContext carContext, RiderRide riderRide) {
        super(carContext);
        // The fetcher is not kept. Results reach this screen through the redraw listener it is
        // given.
        new UserCurrentLocationFetcher(carContext, new CarScreenLocationRedrawListener(this, 1));
        this.riderRide = riderRide;
        // Asynchronous. The receiver hands the result to rideDetailInfoRetrieved, which fills
        // participants.
        MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfo(riderRide.getId(), new RideDetailInfoReceiver(this));
        // Registers under a fixed key for ride updates such as status changes and reschedules.
        MyActiveRidesCache.getRidesCacheInstance().addRideUpdateListener(this, "CAR_PARTICIPANT_VIEW_KEY");
    }

    @Override
    public Template onGetTemplate() {
        ItemList.Builder listBuilder = new ItemList.Builder();
        // The host's limit on list rows. Participants beyond it are dropped, so with 8
        // participants and a limit of 6 only the first six are shown.
        int maxItems = getCarContext().getCarService(ConstraintManager.class).getContentLimit(ConstraintManager.CONTENT_LIMIT_TYPE_LIST);

        boolean hasParticipants = false;
        if (CollectionUtils.isNotEmpty(participants)) {
            for (int i = 0; i < participants.size() && (i < maxItems); i++) {
                RideParticipant participant = participants.get(i);

                double distanceJoined = participant.getDistanceJoined();
                // The DistanceSpan covers only the leading placeholder character, which is shown as
                // the distance before the address. A null address becomes the text "null".
                SpannableString addressDistance = new SpannableString("  \u00b7 " + participant.getStartAddress());
                Distance distance = Distance.create(distanceJoined, Distance.UNIT_KILOMETERS);
                addressDistance.setSpan(DistanceSpan.create(distance), 0,
                        1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // GPS_PROVIDER only names the Location's provider. The coordinates come from the
                // participant's start point.
                Location participantLocation = new Location(LocationManager.GPS_PROVIDER);
                participantLocation.setLatitude(participant.getStartPoint().getLatitude());
                participantLocation.setLongitude(participant.getStartPoint().getLongitude());

                // The name is title-cased and then shaped by StringUtil with the bounds 13 and 15.
                // StringUtils.equals is null-safe, so a null status falls through to the seats
                // text, for example "Seats : 2". Only the exact status "Started" shows the red
                // "Checked-In".
                Row.Builder participantBuilder = new Row.Builder()
                        .setOnClickListener(new MiscHelpers())
                        .setTitle(StringUtil.getDisplayableStringWithMinLength(StringUtil.toTitleCase(participant.getName()), 13, 15, ""))
                        .addText(addressDistance)
                        .addText(StringUtils.equals(participant.getStatus(), "Started")
                                ? CarUtils.getColoredString("", "Checked-In", CarColor.RED)
                                : "Seats : "+participant.getNoOfSeats())
                        .setMetadata(new Metadata.Builder()
                                .setPlace(new Place.Builder(CarLocation.create(participantLocation))
                                        .setMarker(new PlaceMarker.Builder()
                                                .setColor(CarColor.createCustom(getCarContext().getColor(R.color.green),
                                                        getCarContext().getColor(R.color.green)))
                                                .build())
                                        .build())
                                .build())
                        ;
                listBuilder.addItem(participantBuilder.build());
                hasParticipants = true;
            }
        } else if(CollectionUtils.isEmpty(participants)) {
            Row.Builder noParticipantBuilder = new Row.Builder()
                    .setTitle("No participants joined");
            // The Car App Library rejects a browsable row without a click listener, so a no-op
            // listener is set and tapping the row does nothing.
            noParticipantBuilder.setBrowsable(true);
            noParticipantBuilder.setOnClickListener(() -> { });
            Row noParticipantRow = noParticipantBuilder.build();
            listBuilder.addItem(noParticipantRow);
        }
        // The map is anchored only when no participant row was added (an empty list, or a row
        // limit of zero) and a location is known. Otherwise the participant markers set the map
        // view.
        Place currentLocationPlace = (!hasParticipants && currentLocation != null)
                ? new Place.Builder(CarLocation.create(currentLocation.getLatitude(), currentLocation.getLongitude())).build()
                : null;
        PlaceListMapTemplate.Builder placeListMapTemplateBuilder = new PlaceListMapTemplate.Builder()
                .setTitle("Joined Partner's")
                .setHeaderAction(Action.BACK)
                .setCurrentLocationEnabled(true)
                .setItemList(listBuilder.build());
        if (currentLocationPlace != null) placeListMapTemplateBuilder.setAnchor(currentLocationPlace);
        return placeListMapTemplateBuilder.build();
    }

    @Override
    public void participantRideRescheduled(RideStatus updatedRiderRide) {
        // Rebuilds from the current list without fetching again.
        invalidate();
    }

    @Override
    public void participantStatusUpdated(RideStatus updatedRiderRide) {
        // A status change fetches the ride details again, so the Checked-In and seats text reflect
        // the new state. The listener is registered again under the same key.
        MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfo(riderRide.getId(), new RideDetailInfoReceiver(this));
        MyActiveRidesCache.getRidesCacheInstance().addRideUpdateListener(this, "CAR_PARTICIPANT_VIEW_KEY");
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo){
        // Detail info for any other ride, or with no current user ride, is ignored and
        // participants stay unchanged. Otherwise RideViewUtils picks the passenger entries from
        // the ride's participants.
        if(rideDetailInfo != null && rideDetailInfo.getCurrentUserRide() != null && rideDetailInfo.getCurrentUserRide().getId() == riderRide.getId()) {
            participants = RideViewUtils.getPassengersParticipantInfo(rideDetailInfo.getRideParticipants());
            invalidate();
        }
    }

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {
        invalidate();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
    }
}
