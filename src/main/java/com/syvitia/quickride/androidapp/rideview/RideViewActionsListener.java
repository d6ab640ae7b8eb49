package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.RideNotesUpdateRetrofit;
import com.syvitia.quickride.androidapp.rideview.eta.CustomETAView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.CameraUpdates;
import unnamed.PopupMenuClickListener;

/**
 * Serves two unrelated callbacks, and the five fields are cast differently by each. The popup path
 * expects a PopupMenuClickListener, a List of strings, a String and two RelativeLayouts. The
 * distance path expects a RideViewParentFragment, a PassengerRide, a RideParticipantLocation and
 * two LatLng. Building it with the wrong kinds throws ClassCastException in the callback that
 * runs.
 */
public final class RideViewActionsListener implements GoogleMapUtils.GoogleMapUtilMarkerListener, OnItemClickListener {

    public final Object host;

    public final Object payload;

    public final Serializable label;

    public final Object firstTarget;

    public final Object secondTarget;

    @Override
    public final void onItemSelected(Object selection) {
        PopupMenuClickListener popupListener = (PopupMenuClickListener) host;
        List items = (List) payload;
        String labelText = (String) label;
        RelativeLayout firstView = (RelativeLayout) firstTarget;
        RelativeLayout secondView = (RelativeLayout) secondTarget;
        Integer index = (Integer) selection;

        // selection is an index into items, and an index out of range throws. Labels are matched
        // ignoring case, and labels other than Edit and Delete are ignored.
        String selected = (String) items.get(index);
        boolean equalsIgnoreCase = StringUtils.equalsIgnoreCase("Edit", selected);
        CarpoolLiveRideBottomSheetView bottomSheetView = popupListener.bottomSheetView;
        if (equalsIgnoreCase) {
            String tag = CarpoolLiveRideBottomSheetView.TAG;
            bottomSheetView.showRideNotesDialog(labelText, firstView, secondView);
        } else if (StringUtils.equalsIgnoreCase("Delete", selected)) {
            // Delete sends null notes for the current ride's type and id, then clears the notes on
            // screen straight away without waiting for a response.
            new RideNotesUpdateRetrofit(((QuickRideFragment) bottomSheetView.binding.getFragment()).activity, bottomSheetView.binding.getViewmodel().getCurrentRide().getRideType(), bottomSheetView.binding.getViewmodel().getCurrentRide().getId(), null);
            bottomSheetView.showNoteEditor(null, firstView, secondView);
        }
    }

    @Override
    public final void sendCumulativeTravelDistance(CumulativeTravelDistance distance) {
        RideViewParentFragment fragment = (RideViewParentFragment) host;
        PassengerRide passengerRide = (PassengerRide) payload;
        RideParticipantLocation participantLocation = (RideParticipantLocation) label;
        LatLng fromLatLng = (LatLng) firstTarget;
        LatLng toLatLng = (LatLng) secondTarget;

        if (fragment.googleMap == null) {
            return;
        }

        // The polylines are stored before the zero-distance check, so they are replaced even when
        // the walk row ends up hidden.
        fragment.pickUpPolyline = distance.getPickUpPolyLine();
        fragment.dropPolyline = distance.getDropPolyline();

        // With both walk legs at zero the whole walk row is hidden and everything below is
        // skipped, including the vehicle icon.
        if (distance.getStartToPickupDistance() == 0 && distance.getDropToEndDistance() == 0) {
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkPath.setVisibility(View.GONE);
            return;
        }

        if (distance.getStartToPickupDistance() > 0) {
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkPath.setVisibility(View.VISIBLE);
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkDistanceStartPickup.setVisibility(View.VISIBLE);
            // The distance is scaled by 1000 before formatting, the same scaling the drop leg uses
            // below.
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkTvStartPickup.setText(GoogleMapUtils.getReadableDistance(distance.getStartToPickupDistance() * 1000));
            int walkDistanceEnd = (int) (distance.getDropToEndDistance() * 1000);
            // The check is on the scaled, truncated value: 1.2 becomes 1200 and shows the running
            // icon, while 1.0009 truncates to 1000 and keeps the walk icon.
            if (walkDistanceEnd > 1000) {
                fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.walkEndIcon.setImageResource(R.drawable.ic_noun_running);
            } else {
                fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.walkEndIcon.setImageResource(R.drawable.ic_walk);
            }

            Ride riderRide = fragment.getViewModel().getRiderRide();
            // The walk overlay shows only for a joined passenger whose ride has not started, and
            // only while the rider has started or is due within 15 minutes (15*60*1000 = 900000
            // ms). A rider start time already in the past gives a negative difference and also
            // passes. riderRide is read only when the rider has not started, and then it must be
            // non-null.
            boolean show = fragment.binding.getViewmodel().isPassengerRide()
                    && fragment.binding.getViewmodel().isPassengerRideJoined()
                    && !fragment.binding.getViewmodel().isRideStarted()
                    && (fragment.binding.getViewmodel().isRiderStarted() || riderRide.getStartTime().getTime() - System.currentTimeMillis() <= 15 * 60 * 1000L);
            if (show) {
                LatLng participantLatLng = RideViewParentFragment.getParticipantLatLng(passengerRide, participantLocation);
                // The dotted path and walk marker are drawn only while the passenger status is not
                // "Started". A null status also counts as not started.
                if (!"Started".equalsIgnoreCase(passengerRide.getStatus())) {
                    List<LatLng> latLngListForPolyline = RouteClientCache.getInstance().
                            getLatLngListForPolyline(passengerRide.getRoutePathPolyline());
                    // A missing or empty cached route becomes an empty list, so route matching
                    // always gets a non-null list.
                    if (CollectionUtils.isEmpty(latLngListForPolyline)) {
                        latLngListForPolyline = new ArrayList<>();
                    }
                    LatLng riderStartLocation = new LatLng(passengerRide.getStartLatitude(), passengerRide.getStartLongitude());
                    List<LatLng> matchedRouteLatLng = LocationClientUtils.getMatchedRouteLatLng(riderStartLocation, participantLatLng, latLngListForPolyline);
                    fragment.walkedPolyline = GoogleMapUtils.drawDottedRoutePathOnMap(fragment.googleMap, matchedRouteLatLng, fragment.activity, R.color.gray, 10, 1f, false);
                    double pickupWalkDistance = LocationUtils.getDistance(participantLatLng.latitude, participantLatLng.longitude, passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude());
                    // Within 0.1 of the pickup no walk marker is added. A centre anchor of 0.5,
                    // 0.5 puts the icon on the participant position.
                    if (pickupWalkDistance > 0.1) {
                        fragment.walkMarker = GoogleMapUtils.addMarker(fragment.googleMap, participantLatLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_walk_path_icon));
                        if (fragment.walkMarker != null) {
                            fragment.walkMarker.setAnchor(0.5f, 0.5f);
                            fragment.walkMarker.setTitle("walkMarker");
                        }
                    }
                }

                LatLng walkerLocation = RideViewParentFragment.getParticipantLatLng(passengerRide, participantLocation);
                double etaWalkDistance = LocationUtils.getDistance(fromLatLng.latitude, fromLatLng.longitude, toLatLng.latitude, toLatLng.longitude);
                // Below 0.1 between the two targets the ETA bubble is neither created nor updated,
                // so an existing one stays as it was.
                boolean hide = etaWalkDistance < 0.1;
                if (!hide) {
                    CustomETAView customETAView = new CustomETAView();
                    customETAView.setWalkETAInfo(fragment.activity, fragment.getWalkEtaForDistanceInMinutes(etaWalkDistance));
                    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.createDrawableFromView(fragment.activity, customETAView.getView()));
                    // The ETA marker is created once and afterwards only has its icon swapped.
                    if (fragment.walkEtaMarker == null) {
                        fragment.walkEtaMarker =
                                GoogleMapUtils.addMarker(fragment.googleMap, walkerLocation, false, false, markerIcon);
                        // An x anchor above 1 places the bubble to the left of the walker
                        // position.
                        fragment.walkEtaMarker.setAnchor(1.4f, 0.5f);
                        fragment.walkEtaMarker.setAlpha(10);
                    } else {
                        try {
                            fragment.walkEtaMarker.setIcon(markerIcon);
                        } catch (IllegalArgumentException e) {
                            fragment.walkEtaMarker.remove();
                            fragment.walkEtaMarker =
                                    GoogleMapUtils.addMarker(fragment.googleMap, walkerLocation, false, false, markerIcon);
                            fragment.walkEtaMarker.setAnchor(1.3f, 0.5f);
                            fragment.walkEtaMarker.setAlpha(10);
                        }
                    }
                }
            }

        } else {
            // Only the start-to-pickup row is hidden here. The drop leg is decided independently
            // below.
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkDistanceStartPickup.setVisibility(View.GONE);

        }

        // This is reached only when at least one walk leg is non-zero, and the rider ride must be
        // non-null here.
        if ("Bike".equalsIgnoreCase(fragment.getViewModel().getRiderRide().getVehicleType())) {
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.vehicle.setImageResource(R.drawable.bike_icon_new);
        } else {
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.vehicle.setImageResource(R.drawable.vehicle_type_car_grey);
        }

        if (distance.getDropToEndDistance() > 0) {
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkPath.setVisibility(View.VISIBLE);
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkDistanceDropEnd.setVisibility(View.VISIBLE);
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkTvDropEnd.setText(GoogleMapUtils.getReadableDistance(distance.getDropToEndDistance() * 1000));
        } else {
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkDistanceDropEnd.setVisibility(View.GONE);
        }
    }

    public RideViewActionsListener(Object host, Object payload, Serializable label, Object firstTarget, Object secondTarget) {
        this.host = host;
        this.payload = payload;
        this.label = label;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }
}
