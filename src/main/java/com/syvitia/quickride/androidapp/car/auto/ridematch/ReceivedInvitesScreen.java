/*
 * Shows the ride invitations a rider has received as rows and green pickup markers on a car
 * map-and-list template. It starts from the invite list passed in, then registers with
 * RideInviteCache so that any new or updated invitation reloads the full list for the ride and
 * redraws. For each row it reads the passenger's profile verification data from UserDataCache, and
 * when that data is not yet cached it requests it and redraws on success. An empty list shows one
 * placeholder row. A screen timeout always closes the screen, and onDestroy removes the cache
 * listener.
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
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Triple;

import androidx.car.app.model.constraints.CarIconConstraints;
import unnamed.CarScreenLocationRedrawListener;
import unnamed.CarScreenClickListener;
import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;
import androidx.car.app.model.constraints.CarColorConstraints;
import androidx.car.app.constraints.ConstraintManager;

public class ReceivedInvitesScreen extends QuickRideBaseScreen {

    /**
     * The ride whose received invitations are listed. Its id and ride type select which
     * invitations the cache returns.
     */
    public final RiderRide ride;

    /**
     * Starts as the list passed to the constructor and is later replaced whole by the cache
     * callbacks. Null and empty both lead to the placeholder row.
     */
    @Nullable
    public List<RideInvite> invites;
    /**
     * Read by onGetTemplate for the anchor marker. While it is null no anchor is set.
     */
    public Location currentLocation;
    /**
     * Kept in a field so that onDestroy can remove the same instance that was added to the cache.
     */
    public final RideInvitationUpdateListener rideInvitationUpdateListener;

    public ReceivedInvitesScreen(@NonNull CarContext carContext, final RiderRide ride, List<RideInvite> invites) {
        super(carContext);
        // Starts a location fetch whose listener is built from this screen and the value 0.
        new UserCurrentLocationFetcher(carContext, new CarScreenLocationRedrawListener(this, 0));
        this.ride = ride;
        this.invites = invites;
        // Both callbacks reread the whole list for this ride id and ride type instead of patching
        // it. Any change in the cache therefore replaces what is shown, then redraws. onDestroy
        // removes the listener.
        rideInvitationUpdateListener = new RideInvitationUpdateListener() {
            @Override
            public void newInvitationReceived(RideInvite invite) {
                ReceivedInvitesScreen.this.invites = RideInviteCache.getInstance(getCarContext()).getReceivedInvitationsOfRide(ride.getId(),ride.getRideType());
                invalidate();
            }

            @Override
            public void rideInvitationStatusUpdated(List<RideInviteStatus> rideInviteStatuses) {
                ReceivedInvitesScreen.this.invites = RideInviteCache.getInstance(getCarContext()).getReceivedInvitationsOfRide(ride.getId(),ride.getRideType());
                invalidate();
            }
        };
        // Registration lasts until onDestroy, so cache changes keep redrawing this screen for its
        // whole life.
        RideInviteCache.getInstance(getCarContext()).addRideInviteStatusListener(rideInvitationUpdateListener);
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        super.onGetTemplate();
        ItemList.Builder riderListBuilder = new ItemList.Builder();

        // The host's list-row limit caps the rows; for example, 9 invites with a limit of 6 show
        // the first 6.
        int maxItems = getCarContext().getCarService(ConstraintManager.class).getContentLimit(ConstraintManager.CONTENT_LIMIT_TYPE_LIST);
        int i = 0;
        boolean currentLocationMarkerNeeded = true;

        if(CollectionUtils.isNotEmpty(invites)) {
            for (i = 0; i < invites.size() && i < maxItems; i++) {
                currentLocationMarkerNeeded = false;
                RideInvite invite = invites.get(i);
                double distance = invite.getMatchedDistance();

                // Looked up synchronously by passenger id. It is null when the cache does not hold
                // it yet.
                ProfileVerificationData profileVerificationData = UserDataCache.getCacheInstance(getCarContext()).getProfileVerificationData(invite.getPassengerId());
                if(profileVerificationData == null){
                    // Fetched by the id as a string. The received object is not used: success only
                    // redraws, and the redraw repeats the synchronous lookup. A failure is
                    // ignored, and every redraw that still finds null starts another request.
                    UserDataCache.getCacheInstance(getCarContext()).getProfileVerificationData(String.valueOf(invite.getPassengerId()), new UserDataCacheReceiver() {
                        @Override
                        public void receiveDataFromCacheFailed(Throwable error) {

                        }

                        @Override
                        public void receiveDataFromCacheSucceed(Object profileVerificationData) {
                            invalidate();
                        }
                    });
                }
                // The possibly null verification data is passed on as it is. Only the middle
                // value, an icon resource id, is used below.
                Triple<String, Integer, Integer> profileVerificationInfo = ProfileUtils.getProfileVerificationInfo(getCarContext(),profileVerificationData);
                // The two leading spaces give the distance span a placeholder character at index
                // 0, ahead of the separator and the pickup address.
                SpannableString spannableString = new SpannableString("  \u00B7 "+invite.getPickupAddress());
                Distance distanceObj = Distance.create(distance, Distance.UNIT_KILOMETERS);


                final DistanceSpan distanceSpan = DistanceSpan.create(distanceObj);
                IconCompat iconCompat = IconCompat.createWithResource(getCarContext(),profileVerificationInfo.getMiddle());
                // Both checks throw if the icon does not meet the default car icon constraints,
                // which would stop the template from being built.
                CarIconConstraints.DEFAULT.checkSupportedIcon(iconCompat);
                final CarIcon carIcon = new CarIcon.Builder(iconCompat).build();
                int spanDefault = CarIconSpan.ALIGN_CENTER;
                CarIconConstraints.DEFAULT.validateOrThrow(carIcon);
                CarIconSpan.create(carIcon);
                // The distance span covers only the leading placeholder character, so the distance
                // is shown before the "·" separator and the pickup address is shown whole.
                int endIndex = 1;
                int startIndex =endIndex-1;

                spannableString.setSpan(distanceSpan, startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);



                // The Location only carries the pickup latitude and longitude into
                // CarLocation.create.
                Location pickUpLocation = new Location(LocationManager.GPS_PROVIDER);
                pickUpLocation.setLatitude(invite.getPickupLatitude());
                pickUpLocation.setLongitude(invite.getPickupLongitude());

                // Show the row with a marker for the pickup location.
                Row.Builder riderRowBuilder = new Row.Builder();

                // The click listener is built from this screen, the invite and the value 2.
                riderRowBuilder.setOnClickListener(new CarScreenClickListener(this,invite,2));
                // The title is the inviting user's title-cased name, length-adjusted, on a single
                // line.
                riderRowBuilder.setTitle(StringUtil.getDisplayableStringWithMinLength(StringUtil.toTitleCase(invite.getInvitingUserName()),13,15,""));
                riderRowBuilder.addText(spannableString);
                // Both branches pick the same way: a non-zero pkTime, otherwise getPickupTime().
                // When pkTime is 0 and getPickupTime() is null, an empty time is shown.
                String pickupTime = invite.getPickupTime() != null ? invite.getPkTime() != 0L ?
                        RideViewUtils.getTimeString(invite.getPkTime()) : RideViewUtils.getTimeString(invite.getPickupTime().getTime()):
                        invite.getPkTime() !=0 ? RideViewUtils.getTimeString(invite.getPkTime()): "";
                riderRowBuilder.addText(pickupTime);

                Metadata.Builder rowMetadataBuilder = new Metadata.Builder();
                Place.Builder pickupPlace = new Place.Builder(CarLocation.create(pickUpLocation));
                PlaceMarker.Builder markerBuilder = new PlaceMarker.Builder();

                // The same green is given for the light and dark variants of the pickup marker.
                CarColor markerColor = CarColor.createCustom(getCarContext().getColor(R.color.green),getCarContext().getColor(R.color.green));
                CarColorConstraints.UNCONSTRAINED.validateOrThrow(markerColor);
                markerBuilder.setColor(markerColor);
                pickupPlace.setMarker(markerBuilder.build());
                rowMetadataBuilder.setPlace(pickupPlace.build());
                riderRowBuilder.setMetadata(rowMetadataBuilder.build());

                riderListBuilder.addItem(riderRowBuilder.build());

            }
        }else if(CollectionUtils.isEmpty(invites)) {
            // Reached when invites is null or empty. There is no loading state here, because the
            // list is present from the constructor.
            Row.Builder rowBuilder = new Row.Builder();
            rowBuilder.setTitle("No request's received");
            // The library requires a click listener on a browsable row, so an empty one is set.
            // Tapping the row does nothing.
            rowBuilder.setBrowsable(true);
            rowBuilder.setOnClickListener(() -> { });
            riderListBuilder.addItem(rowBuilder.build());
        }

        Place currentLocationMarker = null;
        // The anchor is set only when no invite rows were drawn and a location is known.
        if (currentLocationMarkerNeeded && currentLocation != null) {
            CarLocation location = CarLocation.create(currentLocation.getLatitude(),
                    currentLocation.getLongitude());

            Place.Builder pickupPlace = new Place.Builder(location);
            currentLocationMarker = pickupPlace.build();
        }

        // Build a PlaceListMapTemplate that shows the pickup locations of the invites.
        PlaceListMapTemplate.Builder templateBuilder = new PlaceListMapTemplate.Builder();

        templateBuilder.setTitle("Received Request's");

        Action initialAction = Action.BACK;
        templateBuilder.setHeaderAction(initialAction);

        templateBuilder.setCurrentLocationEnabled(true);

        // Show current location
        if (currentLocationMarker != null) {
            templateBuilder.setAnchor(currentLocationMarker);
        }

            // The item list is always set, even when it holds only the placeholder row, so this
            // template is never in the loading state.
            templateBuilder.setItemList(riderListBuilder.build());
            return templateBuilder.build();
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
        // Unlike a screen that waits for results, this one closes on every timeout.
        finish();
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregisters the listener so that later cache updates no longer reload the list or
        // invalidate this destroyed screen.
        RideInviteCache.getInstance(getCarContext()).removeRideInviteStatusListener(rideInvitationUpdateListener);
    }
}
