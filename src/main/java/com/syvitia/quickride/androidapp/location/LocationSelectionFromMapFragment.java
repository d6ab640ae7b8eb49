/*
 * Lets the user pick a point by panning a map: each camera move copies the camera target into
 * selectedLocation, and a confirm at zoom 18 or more either stores a pickup and switches to
 * drop-spot mode, or starts an address lookup for the point. The map arrives through
 * onMapReadySupportMapFragment, and onCreateView also calls onMapReady after 100 ms; the camera
 * then starts at locationInputData or at the device location. A text search opened with request
 * code 501 returns a location that replaces selectedLocation. returnSelectedLocation sends the
 * result back as an activity result when the host is LocationSelectionFromMapActivity, and
 * otherwise as a bundle run on the UI thread. The fields carry this state between the view, map
 * and location callbacks.
 */
package com.syvitia.quickride.androidapp.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.Location;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.maps.GoogleMap;
import unnamed.ImageLoader;
import unnamed.FusedLocationListener;
import unnamed.LocationClient;
import unnamed.MainThreadTask;
import unnamed.MiscHelpers;
import androidx.core.content.ContextCompat;
import unnamed.SwitchClickListener2;
import unnamed.TaskRunnable7;
import unnamed.ViewUtils;

public class LocationSelectionFromMapFragment extends QuickRideFragment
        implements FusedLocationListener,
        View.OnClickListener,
        GoogleMap.OnCameraChangeListener,
        CustomMapFragment.OnMapReadyListenerCustomMapFragment {
    /**
     * Argument key: when true the screen asks first for a pickup and then for a drop spot, and
     * keeps the confirmed pickup in viaPoints.
     */
    public static final String CHANGE_FOR_PICKUP_DROP_LOCATION = "CHANGE_FOR_PICKUP_DROP_LOCATION";
    public static final String DROP_LOCATION_INPUT = "DROP_LOCATION_INPUT";
    public static final String ADD_VIA_POINT = "ADD_VIA_POINT";
    /**
     * Starting point from the LocationInputData argument; when set, onMapReady animates the camera
     * there at zoom 18 instead of using the device location.
     */
    public Location locationInputData;
    public AppCompatActivity activity;
    /**
     * Taken from the host activity's intent extras under LocationSelectionFromMapActivity, and
     * from getArguments() under any other host.
     */
    public Bundle fragmentArguments;
    public TextView locationTextView;
    public TextView warningTextView;
    public GoogleMap googleMap;
    public LocationRequest locationRequest;
    /**
     * Starts non-null, and it can later be replaced by dropLocationInput, by a copy of the pickup
     * or by a result location.
     */
    public Location selectedLocation = new Location();
    /**
     * Kept after the first inflate, so a later onCreateView returns the same view with its texts
     * and visibility unchanged.
     */
    public View rootView;
    public CardView confirmButton;
    /**
     * When true the enter-location row gets no click listener and so cannot open the text search.
     */
    public boolean disableEnterLocation;
    public static final String DISABLE_ENTER_LOCATION = "DISABLE_ENTER_LOCATION";

    public static final String LOG_TAG = LocationSelectionFromMapFragment.class.getName();
    /**
     * Zoom of the last camera change; onClick ignores both confirm controls while this is below
     * 18.
     */
    public float zoomLevel;
    public int fragmentRequestCode;
    public LinearLayout enterLocationLayout;
    /**
     * When true the address row is shown, the current-location button is hidden, and
     * mapCameraRunnable is posted 3 s after each camera change.
     */
    public boolean isDisplayMapLocation;
    /**
     * Optional drop point; in pickup/drop mode it becomes selectedLocation once the pickup is
     * confirmed.
     */
    public Location dropLocationInput;
    public boolean changeForPickupDrop;
    /**
     * Set once the pickup is confirmed; onCreateView checks it to put the drop-spot labels back.
     */
    public boolean dropSpotSet;
    public ImageView pickUpDropImageView;
    public TextView pickUpDropTextView;
    public TextView pickUpDropLocationTextView;
    public TextView changeTextView;
    public TextView pickupDropLocationConfirmTextView;
    public LinearLayout pickupDropLocationChangeLayout;
    public CardView backButtonCardView;
    public TextView editRouteSaveTextView;

    /**
     * In pickup/drop mode index 0 holds the confirmed pickup and index 1 the drop; confirms add
     * nothing once it holds two.
     */
    public final ArrayList<Location> viaPoints = new ArrayList<>();
    /**
     * Main-looper handler, so the pending mapCameraRunnable can be cancelled and posted again from
     * onCameraChange.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable7 mapCameraRunnable = new TaskRunnable7(this,17);
    /**
     * One shared instance, so the same callback passed to requestLocationUpdates can be passed to
     * removeLocationUpdates in onLocationChanged and onDestroy.
     */
    public final FusedLocationCallBack locationCallback = new FusedLocationCallBack(this);

    /**
     * Hands the selected location back to the caller, either as an activity result or through the UI thread
     * for the fragment flow.
     */
    public static void returnSelectedLocation(LocationSelectionFromMapFragment fragment) {
        // In pickup/drop mode the pickup is read from index 0, so a confirm must already have
        // added it.
        ArrayList<Location> viaPoints = fragment.viaPoints;
        if (fragment.activity instanceof LocationSelectionFromMapActivity) {
            Intent intent = new Intent();
            // The put in either branch below uses the same "Location" key, and a later put
            // replaces the earlier value.
            intent.putExtra("Location", fragment.selectedLocation);
            intent.putExtra("SELECTED_LOCATION_FROM_MAP", true);
            // For an activity host, the intent result carries selectedLocation, and in
            // pickup/drop mode the pickup/drop pair.
            if (fragment.changeForPickupDrop) {
                // The pickup goes under "Location" and the point now on the map under
                // DROP_LOCATION_INPUT.
                intent.putExtra("Location", viaPoints.get(0));
                intent.putExtra(DROP_LOCATION_INPUT, fragment.selectedLocation);
            } else {
                intent.putExtra("Location", fragment.selectedLocation);
            }
            // -1 is Activity.RESULT_OK; finishing the activity is what hands the intent to the
            // caller.
            fragment.activity.setResult(-1, intent);
            fragment.activity.finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Location", fragment.selectedLocation);
            bundle.putBoolean("SELECTED_LOCATION_FROM_MAP", true);
            if (fragment.changeForPickupDrop) {
                bundle.putSerializable("Location", viaPoints.get(0));
                bundle.putSerializable(DROP_LOCATION_INPUT, fragment.selectedLocation);
            } else {
                bundle.putSerializable("Location", fragment.selectedLocation);
            }
            // Under any other host the bundle goes to a MainThreadTask run on the UI thread.
            fragment.activity.runOnUiThread(new MainThreadTask(fragment, bundle, 11));
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        // Cancels any pending run, so with isDisplayMapLocation set mapCameraRunnable runs only 3
        // s after the last camera change, not once per move.
        handler.removeCallbacks(mapCameraRunnable);

        double newLatitude = cameraPosition.target.latitude;
        double newLongitude = cameraPosition.target.longitude;

        // A null selectedLocation is replaced by a new object. Otherwise
        // only the coordinates are updated, so the address from an earlier pick stays on the
        // object.
        if (selectedLocation == null) {
            // Address is null on a new object; updateLocationViews and the lookup on confirm use
            // this object.
            selectedLocation = new Location(newLatitude, newLongitude, null);

        } else {
            selectedLocation.setLatitude(newLatitude);
            selectedLocation.setLongitude(newLongitude);
        }

        // Each move hides the warning and shows the confirm control for the current mode; the zoom
        // check below can show the warning again.
        warningTextView.setVisibility(View.GONE);
        if (changeForPickupDrop) {
            pickupDropLocationConfirmTextView.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
        }

        zoomLevel = cameraPosition.zoom;
        // Example: zoom 18.2 turns the button green and confirms work; zoom 17.5 shows the
        // warning, turns the button gray, and onClick ignores confirms.
        if (zoomLevel >= 18) {
            confirmButton.setBackground(activity.getResources().getDrawable(R.drawable.selector_dark_green_rounded_corners));
        } else if (zoomLevel < 18) {
            warningTextView.setVisibility(View.VISIBLE);
            confirmButton.setBackground(activity.getResources().getDrawable(R.drawable.selector_dark_gray_rounded_corners));
        }

        if (isDisplayMapLocation) {
            handler.postDelayed(mapCameraRunnable, 3000);
        }
    }

    @Override
    public void onClick(View view) {

        // Both confirm controls share this path, and only while the last camera zoom is at least
        // 18.
        if ((view == confirmButton || view == pickupDropLocationConfirmTextView) && zoomLevel >= 18) {
            if (changeForPickupDrop) {
                // The first confirm adds the pickup and switches to the drop spot; the second adds
                // the drop and goes on to the lookup below; any further confirm stops here.
                if (viaPoints.size() >= 2) return;
                viaPoints.add(selectedLocation);
            }

            if (changeForPickupDrop && !CollectionUtils.isEmpty(viaPoints) && viaPoints.size() == 1) {
                // A different object is taken here because onCameraChange edits selectedLocation
                // in place, and without this later moves would also change the pickup stored in
                // viaPoints.
                selectedLocation = dropLocationInput != null ? dropLocationInput
                        : new Location(selectedLocation.getLatitude(), selectedLocation.getLongitude(), null);
                // Moves the camera to the new point at zoom 18, which fires onCameraChange again
                // and keeps the confirm valid.
                updateLocationViews();
                dropSpotSet = true;
                showDropSpotUi();

            } else {
                // Stopping the animation and removing the camera listener keeps further map moves
                // from changing selectedLocation while the address lookup runs.
                googleMap.stopAnimation();
                googleMap.setOnCameraChangeListener(null);

                if (selectedLocation == null) {
                    // No toast once the activity is gone or finishing.
                    if (activity != null && !activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.location_not_selected, activity, 0);
                    }
                } else {
                    // Asks for the address of the point asynchronously; FullMapLocationCallback is
                    // built with this fragment and receives the answer.
                    FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.LocationFromMapView", selectedLocation.getLatitude(), selectedLocation.getLongitude(), activity, new FullMapLocationCallback(LocationSelectionFromMapFragment.this));
                }
            }
        }

        // Opens the text search with the current address text; its result comes back with request
        // code 501 through onActivityResult for an activity host and through onFragmentResult
        // otherwise.
        if (view == enterLocationLayout || view == changeTextView) {
            if (activity instanceof LocationSelectionFromMapActivity) {
                Intent intent = new Intent(activity, LocationSelectionActivity.class);
                intent.putExtra("Location", locationTextView.getText().toString());
                intent.putExtra("SELECTED_LOCATION_FROM_MAP", true);
                // In pickup/drop mode the pickup/drop address text replaces the value put under
                // "Location" above.
                if (changeForPickupDrop)
                    intent.putExtra("Location", pickUpDropLocationTextView.getText().toString());
                else
                    intent.putExtra("Location", locationTextView.getText().toString());
                startActivityForResult(intent, 501);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("Location", locationTextView.getText().toString());
                bundle.putBoolean("SELECTED_LOCATION_FROM_MAP", true);
                if (changeForPickupDrop)
                    bundle.putString("Location", pickUpDropLocationTextView.getText().toString());
                else
                    bundle.putString("Location", locationTextView.getText().toString());
                navigate(R.id.action_global_locationSelectionFragment, bundle, 501);
            }
        }

        if (view == backButtonCardView) {
            activity.onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "Creating view after session is initialized");
        // A recreated view is returned as it was; only the action bar setup runs again.
        if (rootView != null) {
            initializeActionBar();
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_select_location_on_map, container, false);
        // Every later method reads the host through this field, so it must be set before
        // arguments, the action bar and location calls.
        activity = (AppCompatActivity) this.getActivity();
        if (activity instanceof LocationSelectionFromMapActivity) {
            fragmentArguments = activity.getIntent().getExtras();
        } else {
            fragmentArguments = this.getArguments();
        }
        if (fragmentArguments != null) {
            fragmentRequestCode = fragmentArguments.getInt("FRAGMENT_REQUEST_CODE");
            locationInputData = (Location) fragmentArguments.getSerializable("LocationInputData");
            disableEnterLocation = fragmentArguments.getBoolean(DISABLE_ENTER_LOCATION, false);
        }
        // This fragment is passed as the listener, and its onMapReadySupportMapFragment stores
        // googleMap and runs onMapReady.
        CustomMapFragment.newInstance(this, R.id.location_selection_map_frame);
        initializeActionBar();

        // The mode flags are read before the visibility setup below, which depends on them.
        if (fragmentArguments != null) {
            locationInputData = (Location) fragmentArguments.getSerializable("LocationInputData");
            dropLocationInput = (Location) fragmentArguments.getSerializable(DROP_LOCATION_INPUT);
            changeForPickupDrop = fragmentArguments.getBoolean(CHANGE_FOR_PICKUP_DROP_LOCATION, false);
            isDisplayMapLocation = fragmentArguments.getBoolean("IsDisplayMapLocation", false);
        }
        locationTextView = (TextView) rootView.findViewById(R.id.select_from_map_location);
        confirmButton = (CardView) rootView.findViewById(R.id.location_confirm_button);
        confirmButton.setOnClickListener(this);
        warningTextView = (TextView) rootView.findViewById(R.id.location_selection_warning);
        final ImageView currLocation = (ImageView) rootView.findViewById(R.id.select_location_from_map_curr_location);
        currLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocationUpdates();
            }
        });
        RelativeLayout homeLocationLayout = (RelativeLayout) rootView.findViewById(R.id.home_location);
        homeLocationLayout.setOnClickListener(new SwitchClickListener2(LocationSelectionFromMapFragment.this,21));
        enterLocationLayout = (LinearLayout) rootView.findViewById(R.id.location_map_enter_location_lyt);
        if (!disableEnterLocation) {
            enterLocationLayout.setOnClickListener(this);
        }
        pickUpDropImageView = (ImageView) rootView.findViewById(R.id.pick_up_drop_iv);
        pickUpDropTextView = (TextView) rootView.findViewById(R.id.pick_up_drop_tv);
        pickUpDropLocationTextView = (TextView) rootView.findViewById(R.id.pick_up_drop_location_tv);
        changeTextView = (TextView) rootView.findViewById(R.id.change_tv);
        pickupDropLocationConfirmTextView = (TextView) rootView.findViewById(R.id.pickup_drop_location_confirm_tv);
        pickupDropLocationChangeLayout = (LinearLayout) rootView.findViewById(R.id.pickup_drop_location_change_ll);
        backButtonCardView = (CardView) rootView.findViewById(R.id.back_button_card_view);
        editRouteSaveTextView = (TextView) rootView.findViewById(R.id.edit_route_save_text);

        // Pickup/drop mode hides the default action bar, the enter-location row and the confirm
        // button, and uses its own back button and confirm text.
        if (changeForPickupDrop) {
            // Supress default ActionBar.
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().hide();
                backButtonCardView.setVisibility(View.VISIBLE);
            }
            enterLocationLayout.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
            pickupDropLocationChangeLayout.setVisibility(View.VISIBLE);
            // Puts the drop-spot labels back if the pickup was confirmed earlier.
            if (dropSpotSet) {
                showDropSpotUi();
            }
        } else {
            pickupDropLocationChangeLayout.setVisibility(View.GONE);
        }

        if (isDisplayMapLocation) {
            enterLocationLayout.setVisibility(View.VISIBLE);
            currLocation.setVisibility(View.GONE);
            if (locationInputData != null) {
                // An input point shows its address in the row; with no input the row is empty.
                locationTextView.setText(locationInputData.getAddress());
            } else {
                locationTextView.setText("");
            }
        } else {
            currLocation.setVisibility(View.VISIBLE);
            enterLocationLayout.setVisibility(View.GONE);
        }
        backButtonCardView.setOnClickListener(this);
        changeTextView.setOnClickListener(this);
        pickupDropLocationConfirmTextView.setOnClickListener(this);

        // This handler posts to the calling thread's looper; onMapReady returns early if the map
        // has not arrived, and onMapReadySupportMapFragment calls it again when it does.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // this code will be executed after 100 milliseconds
                onMapReady();
            }
        }, 100);

        // Request code 575 changes the save text only.
        if (fragmentRequestCode == 575) {
            activity.getSupportActionBar();

            editRouteSaveTextView.setText("Confirm and Send location");
        }

        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        // A null result leaves the current pick as it was.
        if (requestCode == 501) {
            Location locationInputData = (Location) result.getSerializable("Location");

            if(locationInputData == null) return;

            // updateLocationViews then moves the camera at zoom 18, and the onCameraChange that
            // follows writes the camera target back into this object.
            selectedLocation = locationInputData;
            updateLocationViews();
            // Joining with "" shows the text null when the address is null.
            locationTextView.setText("" + selectedLocation.getAddress());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data intent there is nothing to apply.
        if(data == null) return;

        if (requestCode == 501) {
            Location locationInputData = (Location) data.getExtras().getSerializable("Location");

            if(locationInputData == null) return;

            selectedLocation = locationInputData;
            updateLocationViews();
            locationTextView.setText("" + selectedLocation.getAddress());

        }
    }

    /**
     * It is used to setup the AppBar
     */
    public void initializeActionBar() {
        // Returns when the view is not created yet or the host has no support action bar.
        if (activity == null || activity.getSupportActionBar() == null) return;

        String title = activity.getResources().getString(R.string.select_location);
        String notice = null;
        // The ADD_VIA_POINT argument switches the title and adds a pan-and-zoom notice; otherwise
        // the notice stays null.
        if (fragmentArguments != null && fragmentArguments.getBoolean(ADD_VIA_POINT, false)) {
            title = activity.getResources().getString(R.string.add_via_point);
            notice = activity.getResources().getString(R.string.pan_and_zoom_to_adjust);
        }

        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        }, notice);
        // onCreateView runs this before its pickup/drop branch, so that branch's hide() takes
        // effect after this show().
        activity.getSupportActionBar().show();
    }

    @Override
    public void onLocationChanged(android.location.Location updatedLocation) {
        Log.i(LOG_TAG, "updated location : "+updatedLocation);
        // A rejected fix keeps the updates running and waits for the next one.
        if(!LocationClientUtils.isLocationUpdateReasonable(updatedLocation)) {
            Log.w(LOG_TAG, "Location update is not reasonable; ignoring");
            return;
        }

        // After the first accepted fix, updates registered with locationCallback are removed, so
        // each startLocationUpdates call moves the camera there once.
        LocationClient locationClient = new LocationClient(activity);
        locationClient.removeLocationUpdates(locationCallback);
        LatLng latLng = new LatLng(updatedLocation.getLatitude(), updatedLocation.getLongitude());
        moveCameraToLatLng(latLng);

        // A cache failure is only logged; the camera has already moved.
        try {
            LocationCache.getCacheInstance().putRecentLocationOfUser(updatedLocation);
        } catch (Throwable th) {
            Log.e(LOG_TAG, "Putting the changed location into cache failed", th);
        }
    }

    public void onMapReady() {
        // Runs from both the 100 ms delayed call and onMapReadySupportMapFragment; it does nothing
        // until the map has arrived and can run twice.
        if (googleMap == null) return;

        // Map is ready
        googleMap.stopAnimation();
        googleMap.setPadding(50,50,50,150);
        // The final confirm in onClick removes this listener again.
        googleMap.setOnCameraChangeListener(this);


        // Zoom 18 here means the camera change that follows allows a confirm at once.
        if (locationInputData != null) {
            CameraPosition latLang = new CameraPosition
                    (new LatLng(locationInputData.getLatitude(), locationInputData.getLongitude())
                            , 18, 0, 0);
            googleMap.stopAnimation();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(latLang));
        } else if (locationInputData == null) {
            startLocationUpdates();
        }
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        this.googleMap = googleMap;
        onMapReady();
    }

    @Override
    public void onDestroy() {
        // activity is null when onCreateView never ran, and then no update was requested.
        if (activity != null) {
            new LocationClient(activity).removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }


    public final void updateLocationViews() {
        // The labels are set before the map check, so they change even with no map.
        locationTextView.setText(selectedLocation.getAddress());
        pickUpDropLocationTextView.setText(selectedLocation.getAddress());
        LatLng myNewLatLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
        if (googleMap == null) {
            Log.e(LOG_TAG, "Google map is null");
            return;
        }
        googleMap.stopAnimation();
        //move to zoom level of 18
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myNewLatLng, 18));
    }

    /**
     * Moves without animation to zoom 18, which onCameraChange then takes as zoomLevel, so a
     * confirm works at once.
     */
    public final void moveCameraToLatLng(LatLng myNewLatLng) {
        if (googleMap == null) {
            Log.e(LOG_TAG, "moveToSelectedLocation google map is null");
            return;
        }
        googleMap.stopAnimation();
        //move to zoom level of 18
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(myNewLatLng, 18, 0, 0)));
    }

    /**
     * Changes only the icon, title, color and confirm text; onClick keeps viaPoints and
     * selectedLocation.
     */
    public final void showDropSpotUi() {
        //Change UI to show drop spot
        ImageLoader.setImageFromRes(activity, R.drawable.ic_drop_marker, pickUpDropImageView);
        ViewUtils.setTextFromRes(activity, R.string.set_drop_spot, pickUpDropTextView);
        ViewUtils.setTextColorFromRes(activity, R.color.red, pickUpDropTextView);
        ViewUtils.setTextFromRes(activity, R.string.confirm_drop_spot, pickupDropLocationConfirmTextView);
    }

    public final void startLocationUpdates() {
        Log.i(LOG_TAG, "startLocationUpdates");
        // A null last location is skipped and the live updates below move the camera instead.
        OnSuccessListener<android.location.Location> moveToCurrentLocation = new OnSuccessListener<android.location.Location>() {
            @Override
            public void onSuccess(android.location.Location location) {
                if (location != null) {
                    LatLng latLang = new LatLng
                            (location.getLatitude(), location.getLongitude());
                    moveCameraToLatLng(latLang);
                }
            }
        };

        // Goes on if either fine or coarse permission is granted (0 is PERMISSION_GRANTED); with
        // neither, nothing happens and no permission is requested here.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            LocationClient locationClient = new LocationClient(activity);
            locationClient.getLastLocation().addOnSuccessListener(moveToCurrentLocation);

            // Updates every 20 s, at most every 10 s, at priority 100 (PRIORITY_HIGH_ACCURACY),
            // waiting for an accurate fix.
            locationRequest = new LocationRequest();
            locationRequest.setWaitForAccurateLocation(true);
            locationRequest.setInterval(20000);
            locationRequest.setFastestInterval(10000);
            locationRequest.setPriority(100);
            LocationClient locationClient2 = new LocationClient(activity);
            // Looper.myLooper() delivers the updates on the calling thread's looper, the main
            // thread when called from a click or onMapReady.
            locationClient2.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    }
}
