/*
 * Shows a horizontal pager of passengers matched to the current user's taxi ride, with a map of
 * the selected match. The view model is filled from the fragment arguments, and the map arrives
 * later through onMapReadySupportMapFragment. Each redraw clears the map, draws the selected
 * passenger's route, markers and distance label, then fits the camera to the user's own route.
 * Settling the pager on a new card changes the selection and redraws. Tapping the pickup or drop
 * marker toggles between zooming to that leg and the full route. A receiver watches invite updates
 * for this ride and leaves the screen when a match should be removed.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.MatchedTaxiPassengerDetailViewBinding;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import unnamed.MatchedTaxiPassengerBackClickListener;
import unnamed.ImageLoader;
import unnamed.MatchedPassengerEventHandler;
import unnamed.RoutePolylineListener;

public class MatchedTaxiPassengerDetailViewFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment, GoogleMap.OnMarkerClickListener, MatchedTaxiPassengerRecyclerViewCallBackListener {

    public MatchedTaxiPassengerDetailViewBinding binding;
    public AppCompatActivity activity;
    public MatchedTaxiPassengerRecyclerView adapter;
    public GoogleMap map;
    /**
     * True once the current selection's route is drawn; it keeps drawPassengerRoute from drawing
     * twice until onMapReady clears the map.
     */
    public boolean routeDrawn;
    public Marker pickupMarker, dropMarker;
    /**
     * Zoom state of each marker, which picks its zoom-in or zoom-out icon; both are reset when the
     * selection changes.
     */
    public boolean pickupExpanded = false;
    public boolean dropExpanded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        binding = MatchedTaxiPassengerDetailViewBinding.inflate(inflater);
        binding.setFragment(this);
        MatchedTaxiPassengerDetailViewModel matchedTaxiPassengerDetailViewModel = new ViewModelProvider(this).get(MatchedTaxiPassengerDetailViewModel.class);
        // Must run before the view model is bound, since onViewCreated reads the passenger list
        // and selected position that this fills.
        matchedTaxiPassengerDetailViewModel.setInputParams(getArguments());
        binding.setViewmodel(matchedTaxiPassengerDetailViewModel);
        IntentFilter intentFilterRideInviteReceiver = new IntentFilter();
        intentFilterRideInviteReceiver.addAction("TAXI_RIDE_INVITE_ACTION");
        // Registered as not exported, so broadcasts from other apps do not reach it; it stays
        // registered until onDestroyView.
        ContextCompat.registerReceiver(activity, inviteReceiver, intentFilterRideInviteReceiver, ContextCompat.RECEIVER_NOT_EXPORTED);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, "Ride Details", new MatchedTaxiPassengerBackClickListener(this), null);
        activity.getSupportActionBar().show();
        // The map comes back asynchronously through onMapReadySupportMapFragment. Until then map
        // is null, so drawing and framing either return early or are caught and logged in
        // onMapReady.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snapping makes one card settle at a time, which lets the idle handler treat the first
        // visible item as the selection.
        snapHelper.attachToRecyclerView(binding.rvMatchedTaxiPassengerDetailView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        adapter = new MatchedTaxiPassengerRecyclerView(activity, binding.getViewmodel().getTaxiRidePassenger(), binding.getViewmodel().getMatchingTaxiPassengers(), activity.getResources().getColor(R.color.transparent), this::onTaxiPassengerClick);
        binding.rvMatchedTaxiPassengerDetailView.setLayoutManager(linearLayoutManager);
        binding.rvMatchedTaxiPassengerDetailView.setVisibility(View.VISIBLE);
        binding.rvMatchedTaxiPassengerDetailView.setAdapter(adapter);
        binding.rvMatchedTaxiPassengerDetailView.scrollToPosition(binding.getViewmodel().getSelectedPosition());
        // With a single card, a left inset of 30 pixels is added.
        if (binding.getViewmodel().getMatchingTaxiPassengers().size() == 1) {
            binding.rvMatchedTaxiPassengerDetailView.setPadding(30, 0, 0, 0);
        }

        binding.rvMatchedTaxiPassengerDetailView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing to do
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int scrollPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition gives -1 when nothing is visible, so that
                    // result and an unchanged position are both ignored; for example, settling
                    // back on card 2 while 2 is selected redraws nothing.
                    if (scrollPosition != binding.getViewmodel().getSelectedPosition() && scrollPosition >= 0) {
                        binding.getViewmodel().setSelectedPosition(scrollPosition);
                        binding
                                .getViewmodel()
                                .setSelectedMatchingTaxiPassenger(binding.getViewmodel().getMatchingTaxiPassengers().get(scrollPosition));
                        // The zoom flags are reset so the new selection's markers start with the
                        // zoom-in icon.
                        dropExpanded = false;
                        pickupExpanded = false;
                        onMapReady(binding.getViewmodel().getSelectedMatchingTaxiPassenger());
                        setPathToScreen(recyclerView);
                    }
                }
            }
        });

    }

    /**
     * Redraws from scratch. Clearing removes all markers and polylines, so routeDrawn is reset to
     * let drawPassengerRoute run again, and then the camera is fitted to the user's route. Any
     * failure, including a null map, is only logged.
     */
    public void onMapReady(MatchingTaxiPassenger selectedTaxiPassenger) {
        try {
            map.clear();
            routeDrawn = false;
            drawPassengerRoute(selectedTaxiPassenger);
            map.setOnMarkerClickListener(this);
            setPathToScreen(null);
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerDetailViewFragment", "onMapReady failed", e);
        }
    }

    public final void drawPassengerRoute(MatchingTaxiPassenger selectedTaxiPassenger) {
        if (selectedTaxiPassenger == null || selectedTaxiPassenger.getTaxiRoutePolyline() == null || routeDrawn || map == null) {
            return;
        }
        // Requests the passenger details for the user's ride with a listener bound to this
        // fragment; the drawing below goes ahead without waiting for that result.
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(binding.getViewmodel().getTaxiRidePassenger().getId(), new RoutePolylineListener(this));
        LatLng coRiderPickupLatLng = new LatLng(selectedTaxiPassenger.getPickupLocationLatitude(), selectedTaxiPassenger.getPickupLocationLongitude());
        LatLng coRiderDropLatLng = new LatLng(selectedTaxiPassenger.getDropLocationLatitude(), selectedTaxiPassenger.getDropLocationLongitude());
        // The co-rider's pickup and drop markers are labelled with the first character of their
        // name, so an empty name throws here and is caught in onMapReady.
        map.addMarker(GoogleMapUtilsv2.addCoRiderMarkerOptions(activity, "" + selectedTaxiPassenger.getName().charAt(0), coRiderPickupLatLng, true));
        map.addMarker(GoogleMapUtilsv2.addCoRiderMarkerOptions(activity, "" + selectedTaxiPassenger.getName().charAt(0), coRiderDropLatLng, false));
        LatLng userStartLatLng = new LatLng(binding.getViewmodel().getTaxiRidePassenger().getStartLat(), binding.getViewmodel().getTaxiRidePassenger().getStartLng());
        LatLng userEndLatLng = new LatLng(binding.getViewmodel().getTaxiRidePassenger().getEndLat(), binding.getViewmodel().getTaxiRidePassenger().getEndLng());

        String routePolyline = selectedTaxiPassenger.getTaxiRoutePolyline();
        List<LatLng> driverRouteLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(routePolyline);

        // With no decoded points nothing more is drawn, so the user's own pickup and drop markers
        // are skipped as well and routeDrawn stays false.
        if (driverRouteLatLngs == null || driverRouteLatLngs.isEmpty()) {
            return;
        }

        LatLng distanceMarkerMidPoint = null;
        // The distance label sits one third of the way along the point list, for example at index
        // 10 of a 30-point route.
        distanceMarkerMidPoint = driverRouteLatLngs.get(driverRouteLatLngs.size() / 3);
        // The distance is formatted to two decimals and joined with the km resource string to form
        // the label.
        StringBuilder passengerDistance = new StringBuilder().append(StringUtil.getPointsWithTwoDecimal(selectedTaxiPassenger.getDistance()));
        String markerTitle = ImageLoader.appendResourceString(activity, R.string.KM, passengerDistance);
        GoogleMapUtilsv2.drawDistanceMarker(markerTitle, activity, distanceMarkerMidPoint, map);

        // Side and top padding is a tenth of the screen width, for example 108 px on a 1080 px
        // screen; the bottom keeps 260 dp, converted to pixels.
        int padding = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.10);
        int bottomPadding = (int) GoogleMapUtilsv2.convertDpToPixel(260, activity);
        map.setPadding(padding, padding, padding, bottomPadding);
        GoogleMapUtilsv2.drawRoutePathOnMap(map, driverRouteLatLngs, activity, R.color.colorBlue, 8, 1.0f, true);
        // Missing pickup or drop addresses fall back to the passenger's from and to addresses.
        // This writes to the passenger object itself, so later marker rebuilds in onMarkerClick
        // read the filled values.
        if (selectedTaxiPassenger.getPickupLocationAddress() == null || selectedTaxiPassenger.getPickupLocationAddress().isEmpty()) {
            selectedTaxiPassenger.setPickupLocationAddress(selectedTaxiPassenger.getFromLocationAddress());
        }
        if (selectedTaxiPassenger.getDropLocationAddress() == null || selectedTaxiPassenger.getDropLocationAddress().isEmpty()) {
            selectedTaxiPassenger.setDropLocationAddress(selectedTaxiPassenger.getToLocationAddress());
        }
        // The pickup and drop markers sit at the current user's own start and end points but carry
        // the selected passenger's addresses. Their references are kept so onMarkerClick can
        // recognise and replace them.
        dropMarker = map.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, R.string.drop,
                null, dropExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, userEndLatLng, selectedTaxiPassenger.getDropLocationAddress(), null));
                pickupMarker = map.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, R.string.pickUp,
                        null, pickupExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, userStartLatLng, selectedTaxiPassenger.getPickupLocationAddress(), null));

        // Set only after a complete draw; any early return above leaves it false.
        routeDrawn = true;
    }

    public final BroadcastReceiver inviteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intentPayload) {
            // Only invites with a non-zero invited ride that were sent from this user's ride are
            // applied; all others are ignored.
            if ("TAXI_RIDE_INVITE_ACTION".equalsIgnoreCase(intentPayload.getAction())) {
                TaxiRideInvite inviteActedUpon = (TaxiRideInvite) intentPayload.getSerializableExtra("FLD_TAXI_RIDE_INVITE");
                if (inviteActedUpon != null && inviteActedUpon.getInvitedRideId() != 0) {
                   if (inviteActedUpon.getInvitingRideId() == binding.getViewmodel().getTaxiRidePassenger().getId()) {
                        MatchedTaxiPassengerCache.getInstance().updateMatchedTaxiPassengerStatus(binding.getViewmodel().getTaxiRidePassenger().getId(), inviteActedUpon);
                        // The screen is closed when TaxiInviteCache reports that this status means
                        // the match is dropped.
                        boolean isShouldRemoveMatchedTaxiPassenger = TaxiInviteCache.removeMatchedTaxiPassengerBasedOnTheStatus(inviteActedUpon.getStatus());
                        if (isShouldRemoveMatchedTaxiPassenger) {
                            activity.onBackPressed();
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        // The map is stored before drawing because every drawing method reads this field and
        // returns early or fails while it is null.
        this.map = googleMap;
        onMapReady(binding.getViewmodel().getSelectedMatchingTaxiPassenger());
    }

    @Override
    public void onTaxiPassengerClick(View view, MatchingTaxiPassenger selectedTaxiPassenger) {
        // The LiveData is fetched, which creates it anew, and observed before the invite is sent,
        // so the result callbacks have a LiveData to post to.
        if (view.getId() == R.id.invite_button) {
            binding.getViewmodel().getRestAPIEventLiveData().observe(getViewLifecycleOwner(), new MatchedPassengerEventHandler(this));
            binding.getViewmodel().sendInviteToMatchingPassenger(selectedTaxiPassenger);
        } else if (view.getId() == R.id.chat_image_layout) {
            // Opens chat with the matched passenger; whether calling is offered depends on that
            // passenger's call support and user id.
            ClientCommunicationUtils.openChatDialog(activity, selectedTaxiPassenger.getUserid(), CallOptionUtil.callOptionCanBeEnabled(selectedTaxiPassenger.getCallSupport(), selectedTaxiPassenger.getUserid()), null, "Taxi", null, true);
        }
    }

    @Override
    public boolean onMarkerClick(Marker clickedMarker) {
        // Equality against the two stored markers decides which one was tapped; taps on any other
        // marker only consume the event.
        if (clickedMarker.equals(pickupMarker)) {
            // A tap while collapsed zooms to the leg between the user's start and end, and a tap
            // while expanded fits the whole route again. The flag is then flipped, and the marker
            // is removed and added back with the other icon. The new marker replaces the stored
            // reference so later taps still match.
            if (!pickupExpanded) {
                zoomToMarkerRoute(clickedMarker);
            } else {
                setPathToScreen(null);
            }
            pickupExpanded = !pickupExpanded;
            LatLng rideStartLatLng = new LatLng(binding.getViewmodel().getTaxiRidePassenger().getStartLat(), binding.getViewmodel().getTaxiRidePassenger().getStartLng());
            pickupMarker.remove();
            pickupMarker = map.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, R.string.pickUp,
                    null, pickupExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in,
                    rideStartLatLng, binding.getViewmodel().getSelectedMatchingTaxiPassenger().getPickupLocationAddress(), null));
        } else if (clickedMarker.equals(dropMarker)) {
            if (!dropExpanded) {
                zoomToMarkerRoute(clickedMarker);
            } else {
                setPathToScreen(null);
            }
            dropExpanded = !dropExpanded;
            LatLng rideEndLatLng = new LatLng(binding.getViewmodel().getTaxiRidePassenger().getEndLat(), binding.getViewmodel().getTaxiRidePassenger().getEndLng());
            dropMarker.remove();
            dropMarker = map.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, R.string.drop,
                    null, dropExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in,
                    rideEndLatLng, binding.getViewmodel().getSelectedMatchingTaxiPassenger().getDropLocationAddress(), null));
        }
        // Returning true consumes the click, so the map does not apply its default marker
        // behaviour.
        return true;
    }

    public final void zoomToMarkerRoute(Marker clickedMarker) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Both branches yield the user's start and end points, because the pickup marker sits at
        // the start and the drop marker at the end. The bounds therefore cover the same pair
        // whichever marker was tapped.
        LatLng destinationLatLng = clickedMarker.equals(pickupMarker) ? clickedMarker.getPosition() : new LatLng(binding.getViewmodel().getTaxiRidePassenger().getEndLat(), binding.getViewmodel().getTaxiRidePassenger().getEndLng());
        LatLng clickedLatLng = clickedMarker.equals(pickupMarker) ? new LatLng(binding.getViewmodel().getTaxiRidePassenger().getStartLat(), binding.getViewmodel().getTaxiRidePassenger().getStartLng()) : clickedMarker.getPosition();
        builder.include(clickedLatLng);
        builder.include(destinationLatLng);
        builder.build();
        CameraUpdate cameraUpdate;
        try {
            // A padding of 150 pixels is tried first; if building the update or animating throws,
            // the camera update is retried with no padding.
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 150);
            map.animateCamera(cameraUpdate, GoogleMapUtilsv2.ANIMATE_MAP_SPEED, null);
        } catch (Exception ignored) {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 0);
            map.animateCamera(cameraUpdate, GoogleMapUtilsv2.ANIMATE_MAP_SPEED, null);
        }
    }

    /**
     * Fits the camera to the current user's own route polyline rather than the selected
     * passenger's route.
     */
    public void setPathToScreen(View view) {
        // Returns early until the map is ready, and also when the ride or its polyline is missing.
        if (binding.getViewmodel().getTaxiRidePassenger() == null || map == null || binding.getViewmodel().getTaxiRidePassenger().getRoutePolyline() == null) {
            return;
        }
        List<LatLng> driverRouteLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(binding.getViewmodel().getTaxiRidePassenger().getRoutePolyline());
        GoogleMapUtilsv2.fixZoomForMarkersAndPolyline(map, driverRouteLatLngs, activity, 0.15, null);
    }

    @Override
    public void onDestroyView() {
        // Balances the registration made in onCreateView on the same activity.
        activity.unregisterReceiver(inviteReceiver);
        super.onDestroyView();
    }
}
