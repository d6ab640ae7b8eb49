/*
 * Shows a cancelled taxi trip: ride id, addresses, distance, start time, initial fare, a map with
 * the route and pickup and drop markers, and a custom action bar with back and clone-ride actions.
 * onCreateView builds a fragment-scoped view model from the arguments and starts the cancellation
 * fee request behind a progress dialog that is handed to TripFeeCallback. It fills the text views
 * and asks CustomMapFragment for a map, and the drawing happens when onMapReadySupportMapFragment
 * is called back. It also clears the shared preferences kept for this passenger ride.
 * receiveHighAlert tells whether an incoming alert bundle refers to the same passenger ride.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.viewmodel.TaxiRidePassengerCancellationViewModel;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.taxi.live.HighAlertReceiver;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.ActivityTaxiPassengerCancellationBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.cancel.TaxiRideCancellation;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.Arrays;
import java.util.Date;
import unnamed.TaxiCancelEmailClickListener;

public class TaxiRidePassengerCancellationFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment,
        HighAlertReceiver {

    public TaxiRideCancellation taxiRideCancellation;
    /**
     * The polyline and both markers are kept so that a redraw can remove the previous ones before
     * adding new ones.
     */
    public Polyline routePolyline;
    public GoogleMap googleMap;
    public Marker pickupMarker;
    public Marker dropMarker;
    public ActivityTaxiPassengerCancellationBinding binding;
    /**
     * Set in onCreateView; the cast fails if the fragment is hosted by an activity that is not an
     * AppCompatActivity.
     */
    public AppCompatActivity hostActivity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityTaxiPassengerCancellationBinding.inflate(inflater);
        hostActivity = (AppCompatActivity) getActivity();
        // The view model must be set and given the arguments before any getTaxiRidePassenger()
        // call below, because every field shown comes from it.
        binding.setViewModel(new ViewModelProvider(this).get(TaxiRidePassengerCancellationViewModel.class));
        binding.getViewModel().setBundleData(getArguments());

        // The dialog is passed to TripFeeCallback together with this fragment, so the callback has
        // what it needs to deal with it when the fee request returns.
        ProgressDialog progressDialog = new ProgressDialog(hostActivity);
        progressDialog.show();
        binding.getViewModel().getTripCancellationFee(binding.getViewModel().getTaxiRidePassenger().getId(), new TripFeeCallback(this, progressDialog));

        // The reason is read once here and captured by the email click listener further down.
        String selectedReason = binding.getViewModel().getSelectedReason();
        // googleMap is non-null only if a map was already delivered to this instance, for example
        // when the view is created again. In that case the map is redrawn at once instead of
        // waiting for a new callback.
        if (googleMap != null) {
            this.onMapReadySupportMapFragment(googleMap);
        }

        TextView tripTimeTextView = binding.getRoot().findViewById(R.id.trip_time);
        TextView taxiFromLocationTextView = binding.getRoot().findViewById(R.id.taxi_from_location);
        TextView taxiToLocationTextView = binding.getRoot().findViewById(R.id.taxi_to_location);
        TextView tripDistanceTimeTextView = binding.getRoot().findViewById(R.id.trip_distance_time);
        TextView taxiFareTextView = binding.getRoot().findViewById(R.id.taxi_fare);
        LinearLayout emailLayout = binding.getRoot().findViewById(R.id.email_layout);
        TextView rideIdTextView = binding.getRoot().findViewById(R.id.ride_id);

        rideIdTextView.setText(getString(R.string.ride_id, binding.getViewModel().getTaxiRidePassenger().getTaxiGroupId()));
        taxiFromLocationTextView.setText(binding.getViewModel().getTaxiRidePassenger().getStartAddress());
        taxiToLocationTextView.setText(binding.getViewModel().getTaxiRidePassenger().getEndAddress());
        // The distance is joined directly with "KM", with no space between them.
        tripDistanceTimeTextView.setText(binding.getViewModel().getTaxiRidePassenger().getDistance() + "KM");


        // The formatted date is split on spaces and tokens 1 to 4 are shown, so token 0 is
        // dropped. The string needs at least five tokens, or an ArrayIndexOutOfBoundsException is
        // thrown.
        String[] dateAndTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(binding.getViewModel().getTaxiRidePassenger().getStartTimeMs())).split(" ");
        tripTimeTextView.setText(
                dateAndTime[1] + " " + dateAndTime[2] + ", " + dateAndTime[3] + " " + dateAndTime[4]);

        // The initial fare is formatted with one decimal place and placed into the amount string
        // resource.
        taxiFareTextView.setText(
                hostActivity.getResources().getString(
                        R.string.amount_placeholder, StringUtil.getPointsWithOneDecimal(binding.getViewModel().getTaxiRidePassenger().getInitialFare())
                )
        );
        emailLayout.setOnClickListener(new TaxiCancelEmailClickListener(this, selectedReason));
        // The map is placed in fl_map_view, and this fragment is passed in as the listener that
        // gets the map when it is ready.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);
        // Any failure while setting up the action bar is only logged. The rest of the screen is
        // still built and returned.
        try {
            View actionBarView = setCustomActionBar(R.layout.action_bar_clone_cancelled_ride);
            LinearLayout actionBackPressBtn = (LinearLayout) actionBarView.findViewById(R.id.custom_actionbar_backPress);
            TextView custom_actionbar_title = (TextView) actionBarView.findViewById(R.id.custom_actionbar_title);
            custom_actionbar_title.setText(custom_actionbar_title.getResources().getString(R.string.trip_cancelled));
            actionBackPressBtn.setOnClickListener(v -> hostActivity.onBackPressed());
            // The toolbar is the parent of the inflated action bar view. Setting its content
            // insets to zero lets the custom view use the full width.
            Toolbar toolbar = (Toolbar) actionBarView.getParent();
            LinearLayout clone = (LinearLayout)actionBarView.findViewById(R.id.settingCloneRide);
            clone.setOnClickListener(new CancellationActionBarClickListener(this, 1));
            toolbar.setContentInsetsAbsolute(0, 0);
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerCancellationFragment", "setCustomActionBar failed ");
        }
        // Runs after all view setup, using the same passenger object that the view model holds.
        SharedPreferencesHelper.clearSharedPreferencesByTaxiRidePassenger(binding.getViewModel().getTaxiRidePassenger(), hostActivity);
        return binding.getRoot();
    }

    /**
     * The map is stored before the null check, so a later onCreateView can redraw on it even if
     * there is nothing to draw now. clear() removes all earlier overlays. The padding of 20dp at
     * the top and 80dp at the bottom keeps content off those edges when zooming to fit.
     */
    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (binding.getViewModel().getTaxiRidePassenger() == null) return;
        googleMap.clear();
        googleMap.setPadding(0, DisplayUtils.dpToPx(20), 0, DisplayUtils.dpToPx(80));
        if (routePolyline != null)
            routePolyline.remove();
        // The route is drawn with width 8 at Z_INDEX_5, taken from the passenger's encoded route
        // polyline.
        routePolyline = GoogleMapUtils.drawRoutePathOnMap(googleMap, binding.getViewModel().getTaxiRidePassenger().getRoutePolyline(), hostActivity, R.color._292828, 8, GoogleMapUtils.Z_INDEX_5);

        LatLng pickUpLatLng = new LatLng(binding.getViewModel().getTaxiRidePassenger().getStartLat(), binding.getViewModel().getTaxiRidePassenger().getStartLng());
        if (pickupMarker != null)
            pickupMarker.remove();
        // addMarker can return null, so the anchor is set only when a marker exists. An anchor of
        // 0.5, 0.5 centres the icon on the point.
        pickupMarker = GoogleMapUtilsv2.addMarker(googleMap, pickUpLatLng, false, false,
                    GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_icon_marker, hostActivity),
                    1.0f);
        if (pickupMarker != null)
            pickupMarker.setAnchor(0.5f, 0.5f);

        LatLng dropLatLng = new LatLng(binding.getViewModel().getTaxiRidePassenger().getEndLat(), binding.getViewModel().getTaxiRidePassenger().getEndLng());
        if (dropMarker != null)
            dropMarker.remove();
        // The drop marker uses Z_INDEX_7, while the pickup marker uses 1.0f.
        dropMarker = GoogleMapUtilsv2.addMarker(googleMap, dropLatLng, false, false,
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker),
                    GoogleMapUtilsv2.Z_INDEX_7);
        if (dropMarker != null)
            dropMarker.setAnchor(0.5f, 0.5f);

        // The camera frames only the pickup and drop points, with no extra padding beyond the map
        // padding set above.
        GoogleMapUtils.zoomToFitLatLongs(googleMap, Arrays.asList(pickUpLatLng, dropLatLng), 0);
    }

    /**
     * Returns true only when the bundle, the passenger serialized under "TAXI_RIDE_PASSENGER" and
     * this screen's passenger are all non-null and have the same id. In every other case it
     * returns false.
     */
    @Override
    public boolean receiveHighAlert(Bundle bundle) {
        if (bundle != null) {
            TaxiRidePassenger taxiRidePassenger = (TaxiRidePassenger) bundle.getSerializable("TAXI_RIDE_PASSENGER");
            if (binding.getViewModel().getTaxiRidePassenger() != null && taxiRidePassenger != null && (binding.getViewModel().getTaxiRidePassenger().getId() == taxiRidePassenger.getId())) {
                return true;
            }
        }
        return false;
    }
}
