/*
 * Lets the user move a ride's pickup or drop point on a map and hands the adjusted point back to
 * the screen that opened it. The arguments supply a serialized UserPreferredPickupDrop and an
 * encoded route path. The map is then drawn with the route and a marker, and each time the camera
 * settles the point is moved to the camera target and the address is looked up. Confirming either
 * saves through UpdatePickupPointRetrofit or returns the point directly, depending on the caller's
 * FRAGMENT_REQUEST_CODE. The type test used throughout treats TYPE_PICKUP or "Pick up", ignoring
 * case, as pickup and every other type as drop.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.FusedLocationCallBack;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.ConfirmPickupDialogListener;
import unnamed.StopLocationUpdatesListener;
import androidx.activity.OnBackPressedCallback;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Registers itself as the map's tap and camera-idle listener, so the camera target, not the
 * marker, is the point being chosen.
 */
public class RideViewPickupOrDropPointUpdateFragment extends QuickRideFragment implements GoogleMap.OnMapClickListener, OnMapReadyCallback , GoogleMap.OnCameraIdleListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment {
    public static final String RIDER_PATH = "riderPath";
    private static final String TAG = "com.syvitia.quickride.androidapp.rideview.RideViewPickupOrDropPointUpdateFragment";
    /**
     * Used only when the caller's request code is REQUEST_CODE. On success the server's returned
     * object becomes the result. On failure the user stays on this screen and can confirm again.
     */
    public final UpdatePickupPointRetrofit.ResultUpdatePickupPoint updatePickupCallback = new UpdatePickupPointRetrofit.ResultUpdatePickupPoint() {
        @Override
        public void success(UserPreferredPickupDrop userPreferredPickupDrop) {
            returnWithResult(userPreferredPickupDrop);
        }

        @Override
        public void failure(Throwable e) {
            Toast.makeText(activity,"try again" + e.getMessage(),Toast.LENGTH_SHORT).show();
            Log.d(TAG,"try again" + e.getMessage());
        }
    };

    public final FusedLocationCallBack fusedLocationCallback = new FusedLocationCallBack(new StopLocationUpdatesListener(this,1));
    public GoogleMap map;
    public static final String USER_PREFERRED_PICKUP_DROP = "USER_PREFERRED_PICKUP_DROP";
    public static final String USER_PREFERRED_PICKUP_DROP_ADDRESS = "USER_PREFERRED_PICKUP_DROP_ADDRESS";
    public UserPreferredPickupDrop preferredPickupDrop;
    public String routePath;
    public EditText pickupNotesInput;
    public TextView pickupAddressView;
    public Button confirmButton;
    public RelativeLayout homeLocationLayout;
    public LatLng originalLatLng;
    /**
     * Caller request code that makes this screen keep the point on the route and save it on the
     * server before returning.
     */
    public static final int REQUEST_CODE = 210;
    public static final int TAXI_REQUEST_CODE = 211;
    public AppCompatActivity activity;

    public LocationRequest locationRequest;


    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_ride_view_pickup_point_update, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments and the activity are read before setCustomActionBar because the action bar
        // title depends on the pickup or drop type.
        activity = (AppCompatActivity) getActivity();
        if(bundle != null){
            preferredPickupDrop = (UserPreferredPickupDrop) bundle.getSerializable(USER_PREFERRED_PICKUP_DROP);
            routePath = bundle.getString(RIDER_PATH);
        }
        setCustomActionBar();
        // If Play Services or Maps are unavailable, no map is requested and bindViews never runs,
        // so the view fields stay null.
        if(!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity)){
            QuickRideModalDialog.displayGooglePlayServicesUpdateDialog(activity);
            return;
        }
        if (!ServicesAndFeaturesAvailabilityChecker.isMapsInitialized(activity)) {
            return;
        }

        // The map arrives later through onMapReadySupportMapFragment or onMapReady, and bindViews
        // runs before either of those callbacks.
        CustomMapFragment.newInstance(this,R.id.mapVieww);

        bindViews();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.map = googleMap;
            googleMap.setPadding(10, 10, 10, 10);
            googleMap.setOnMapClickListener(this);
            googleMap.setOnCameraIdleListener(this);
            GoogleMapUtils.drawPolyline(googleMap,routePath, R.color._686868,10,GoogleMapUtils.Z_INDEX_7, activity);
            // originalLatLng is the baseline that onBackPressed and confirmPickupPoint measure
            // movement against.
            originalLatLng = new LatLng(preferredPickupDrop.getLatitude(), preferredPickupDrop.getLongitude());
            Marker marker;
            if (preferredPickupDrop.getType().equalsIgnoreCase(UserPreferredPickupDrop.TYPE_PICKUP) || preferredPickupDrop.getType().equalsIgnoreCase("Pick up")) {
                marker = GoogleMapUtils.addMarker(googleMap, originalLatLng, false, false,
                        GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_icon_marker, activity));
            }else{
                marker = GoogleMapUtils.addMarker(googleMap, originalLatLng, false, false,
                        GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_drop_icon_marker, activity));
            }
            // Zoom 18 equals the minimum that onCameraIdle accepts, so the first idle after this
            // move enables the confirm button rather than the warning.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), 18, 0, 0)));
        } catch (Throwable e) {
            Log.e(TAG, "Can't find style. Error: ", e);
        }
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        try {
            this.map = googleMap;
            googleMap.setPadding(10, 10, 10, 10);
            googleMap.setOnMapClickListener(this);
            googleMap.setOnCameraIdleListener(this);
            GoogleMapUtils.drawPolyline(googleMap,routePath, R.color._686868,10,GoogleMapUtils.Z_INDEX_7, activity);
            originalLatLng = new LatLng(preferredPickupDrop.getLatitude(), preferredPickupDrop.getLongitude());
            Marker marker;
            if (preferredPickupDrop.getType().equalsIgnoreCase(UserPreferredPickupDrop.TYPE_PICKUP) || preferredPickupDrop.getType().equalsIgnoreCase("Pick up")) {
                marker = GoogleMapUtils.addMarker(googleMap, originalLatLng, false, false,
                        GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_location_icon, activity));
            }else{
                marker = GoogleMapUtils.addMarker(googleMap, originalLatLng, false, false,
                        GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_drop_marker, activity));
            }
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), 18, 0, 0)));
        } catch (Throwable e) {
            Log.e(TAG, "Can't find style. Error: ", e);
        }
    }

    public void setCustomActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View mCustomView = mInflater.inflate(R.layout.actionbar_common, null);
        LinearLayout backPress = (LinearLayout) mCustomView.findViewById(R.id.custom_actionbar_backPress);
        TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.custom_actionbar_title);

        if(preferredPickupDrop.getType().equalsIgnoreCase(UserPreferredPickupDrop.TYPE_PICKUP) || preferredPickupDrop.getType().equalsIgnoreCase("Pick up")){
            mTitleTextView.setText(getResources().getString(R.string.confirm_pickup));
        }else{
            mTitleTextView.setText(getResources().getString(R.string.confirm_drop).toUpperCase());
        }
        backPress.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);

        // Zeroing the Toolbar's insets lets the custom view fill its full width.
        Toolbar toolbar = (Toolbar)mCustomView.getParent();
        toolbar.setContentInsetsAbsolute(0,0);
        actionBar.show();
    }

    /**
     * Serves both the custom back arrow and the system back button, which onCreate routes here.
     */
    public void onBackPressed() {
        KeyBoardUtil.closeKeyBoard(activity);
        // Before the map is ready there is nothing to compare, so leaving without a prompt is the
        // only choice.
        if (map == null || originalLatLng == null) {
            navigateUp();
            return;
        }
        LatLng currentPos = map.getCameraPosition().target;
        double distance = LocationUtils.getDistance(originalLatLng.latitude, originalLatLng.longitude, currentPos.latitude, currentPos.longitude);
        // A camera target within 0.02 of the baseline, as measured by LocationUtils.getDistance,
        // counts as unchanged. For example, 0.01 leaves at once, while 0.05 asks whether to save.
        if(distance < 0.02){
            navigateUp();
            return;
        }
         // Save runs the normal confirm path, with its server call or fare warning. Discard leaves
         // without a result.
         QuickRideModalDialog.displayConfirmationsDialog(activity,this.getResources().getString(R.string.save_changes),
                this.getResources().getString(R.string.save_button),
                this.getResources().getString(R.string.discard),
                new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        confirmPickupPoint();
                    }

                    @Override
                    public void doSecondaryAction() {
                        navigateUp();
                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                });
    }

    /**
     * Also called again from onFragmentResult after a searched location, so it must tolerate being
     * run more than once on the same views.
     */
    public final void bindViews() {
        View view = this.getView();
        if (view == null) {
            return;
        }
        pickupNotesInput = view.findViewById(R.id.etPickupNotes);
        pickupAddressView = view.findViewById(R.id.tvPickupAddress);
        confirmButton = view.findViewById(R.id.btnConfirmPickup);
        homeLocationLayout = view.findViewById(R.id.home_location);
        // For a drop point the notes field is hidden and tapping the address opens the
        // end-location search. For a pickup point, tapping the address opens the pickup-location
        // search instead.
        if(!(preferredPickupDrop.getType().equalsIgnoreCase(UserPreferredPickupDrop.TYPE_PICKUP) || preferredPickupDrop.getType().equalsIgnoreCase("Pick up"))) {
            pickupNotesInput.setVisibility(View.GONE);
            confirmButton.setText(R.string.confirm_drop);
            pickupAddressView.setText(R.string.drop_address);
            pickupAddressView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    changeEndLocation();
                }
            });
        }else{
            pickupNotesInput.setVisibility(View.VISIBLE);
            if(preferredPickupDrop != null && preferredPickupDrop.getNote() != null){
                pickupNotesInput.setText(preferredPickupDrop.getNote());
            }
            confirmButton.setText(R.string.confirm_pickup);
            pickupAddressView.setText(R.string.pickup_address);
            pickupAddressView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    changeFromLocation();
                }
            });
        }
        confirmButton.setOnClickListener(new ClickHandler2(this, 6));
        homeLocationLayout.setOnClickListener(new ClickHandler(this, 23));
    }

    /**
     * The note is always copied from the notes field, even for a drop point where that field is
     * hidden.
     */
    public final void confirmPickupPoint() {
        preferredPickupDrop.setNote(pickupNotesInput.getText().toString());
        // With REQUEST_CODE the change is sent to the server, and the result is returned only once
        // updatePickupCallback reports success.
        if(getArguments().getInt("FRAGMENT_REQUEST_CODE") == REQUEST_CODE) {
            new UpdatePickupPointRetrofit(activity, preferredPickupDrop, true, updatePickupCallback);
        }else{
            double distance = LocationUtils.getDistance(originalLatLng.latitude, originalLatLng.longitude, preferredPickupDrop.getLatitude(), preferredPickupDrop.getLongitude());
            // Other callers get a fare warning when the point has moved at least 0.5 from the
            // baseline. For example, a distance of 0.3 returns at once, and 0.7 shows the yes/no
            // dialog handled by ConfirmPickupDialogListener.
            if(distance >= 0.5){
                QuickRideModalDialog.displayConfirmationsDialog(activity,"Changed pickup location may vary actual fare, Do you want to proceed?",
                        activity.getResources().getString(R.string.yes_button),
                        activity.getResources().getString(R.string.no_button),
                        new ConfirmPickupDialogListener(this,preferredPickupDrop));
            }else{
                returnWithResult(preferredPickupDrop);
            }
        }

    }
    /**
     * Returns the caller's own request code with the point and whatever text the address view
     * shows at that moment. Before a lookup completes, that text is the pickup_address or
     * drop_address label set by bindViews.
     */
    public final void returnWithResult(UserPreferredPickupDrop userPreferredPickupDrop) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_PREFERRED_PICKUP_DROP, userPreferredPickupDrop);
        bundle.putString(USER_PREFERRED_PICKUP_DROP_ADDRESS,pickupAddressView.getText().toString());
        navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"),bundle);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft input is hidden only while it is accepting text, so a map tap hides an open
        // keyboard and never opens one.
        if(inputMethodManager.isAcceptingText()){
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onCameraIdle() {
        // Below zoom 18 the point is not updated. The confirm button stays hidden and the warning
        // stays visible until the camera settles at zoom 18 or more.
        if (map.getCameraPosition().zoom < 18.0F) {
            confirmButton.setVisibility(View.GONE);
            View view = getView();
            if (view == null) {
                return;
            }
            view.findViewById(R.id.pickup_drop_selection_warning).setVisibility(View.VISIBLE);
            return;
        }
        // For a pickup point update, snap the camera target to the nearest point on the rider's route
        LatLng nearestPickupPoint = null;
        if(getArguments().getInt("FRAGMENT_REQUEST_CODE") == REQUEST_CODE) {
            // Animating to the snapped point ends in another idle callback, which computes the
            // nearest route point again from the new target.
            nearestPickupPoint = LocationClientUtils.getNearestLatLongForPath(map.getCameraPosition().target, routePath);
        }else{
            nearestPickupPoint = map.getCameraPosition().target;
        }
        // With no result, the point, the address and the button state all stay as they were.
        if (nearestPickupPoint == null) {
            return;
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(nearestPickupPoint));
        // The stored coordinates follow every accepted camera settle, so confirming sends the last
        // settled position rather than the original one.
        preferredPickupDrop.setLatitude(nearestPickupPoint.latitude);
        preferredPickupDrop.setLongitude(nearestPickupPoint.longitude);
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.pickup_drop_selection_warning).setVisibility(View.GONE);
        }

        confirmButton.setVisibility(View.VISIBLE);
        // The address view is filled in asynchronously. On failure it keeps its previous text and
        // the error is only logged.
        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.LocationFromMapView",
                nearestPickupPoint.latitude, nearestPickupPoint.longitude, activity,
                new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                    @Override
                    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                        pickupAddressView.setText(locationInfo.getFormattedAddress());
                    }

                    @Override
                    public void gettingLocationNameFailed(double latitude, double longitude) {
                        Log.e(TAG,"gettingLocationNameFailed for "+latitude+","+longitude);
                    }

                    @Override
                    public void getLatLongName(String latLngName, LocationInfo locationInfo) {

                    }

                    @Override
                    public void gettingLatLongNameFailed(String latLngName) {

                    }
                });
    }

    /**
     * Both location searches use request code 602 and differ only in their title. Their result
     * comes back through onFragmentResult.
     */
    public void changeEndLocation(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("FavReq", true);
        bundle.putBoolean("SELECTED_LOCATION_FROM_MAP", true);
        bundle.putSerializable("LocationInputData", null);
        bundle.putString("LocationActionTitle", "End Location");
        bundle.putInt("FRAGMENT_REQUEST_CODE", 602);
        navigate(R.id.action_global_locationSelectionFragment, bundle, 602);
    }

    public void changeFromLocation(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("FavReq", true);
        bundle.putBoolean("SELECTED_LOCATION_FROM_MAP", true);
        bundle.putSerializable("LocationInputData", null);
        bundle.putString("LocationActionTitle", "Pickup Location");
        bundle.putInt("FRAGMENT_REQUEST_CODE", 602);
        navigate(R.id.action_global_locationSelectionFragment, bundle, 602);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is tied to this fragment's lifecycle, so system back uses the save prompt
        // only while this screen is active.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onFragmentResult(int requestCode, @NonNull Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        Location location = (Location) bundle.getSerializable("Location");
        switch (requestCode) {
            // A reply without a Location changes nothing.
            case 602:
                if (location != null) {
                    preferredPickupDrop.setLatitude(location.getLatitude());
                    preferredPickupDrop.setLongitude(location.getLongitude());
                    // Zoom 15 is below the threshold of 18, so the idle after this animation hides
                    // the confirm button and shows the warning until the user zooms in.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(preferredPickupDrop.getLatitude(), preferredPickupDrop.getLongitude()),15.0f));
                    // Resetting the baseline to the searched point means a back press without
                    // further map movement measures a distance of 0 and leaves without the save
                    // prompt.
                    originalLatLng = new LatLng(preferredPickupDrop.getLatitude(), preferredPickupDrop.getLongitude());
                    bindViews();
                }
                break;
        }
    }

}
