/*
 * Shows the path a ride travelled on a map inside a fragment. onCreateView inflates the layout,
 * asks CustomMapFragment to host a map in the map container with this fragment as its ready
 * listener, and sets up the back icon. Once the map is ready, the RidePath from the arguments is
 * drawn as a route with its start and end marked. If there is nothing to draw, the fragment
 * navigates up instead.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.databinding.TravelledPathBinding;
import com.syvitia.quickride.domain.model.RidePath;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class DisplayTravelledPathFragment extends QuickRideFragment  implements CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    public AppCompatActivity activity;
    public TravelledPathBinding binding;
    public final String logTag = DisplayTravelledPathFragment.class.getName();

    public static final String RIDE_PATH_TRAVELLED = "RIDE_PATH_TRAVELLED";

    /**
     * Requires the fragment arguments to be set; a missing isCompletedRide flag counts as false,
     * so in that case the back icon is shown.
     */
    public void backButton() {
        Bundle bundle = getArguments();
        boolean isCompletedRide = bundle.getBoolean("isCompletedRide", false);
        if (isCompletedRide) {
            binding.backIcon.setVisibility(View.GONE);
        }else{
            binding.backIcon.setVisibility(View.VISIBLE);
        }
        binding.backIcon.setOnClickListener(new CloseClickListener(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(logTag,"Creating view after session is initialized");
        binding = TravelledPathBinding.inflate(inflater);
        activity = (AppCompatActivity) getActivity();
        CustomMapFragment.newInstance(this, R.id.fl_map_view);
        backButton();
        return binding.getRoot();
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        Log.i(logTag,"onMapReady for DisplayTravelledPathFragment");
        // Clears any existing markers and lines before drawing.
        googleMap.clear();
        Bundle bundle = getArguments();
        RidePath ridePath = (RidePath) bundle.getSerializable(RIDE_PATH_TRAVELLED);
        if(ridePath==null){
            // close the fragment
            navigateUp();
            return;
        }
        List<LatLng> pointsList = GoogleMapUtils.getLatLngList(ridePath.getPathTravelled());
        // An empty point list also leaves here, because get(0) below would fail on it.
        if(pointsList.isEmpty()){
            navigateUp();
            return;
        }
        LatLng pickUp = pointsList.get(0);
        // The first and last points serve as pickup and drop; with a single point, both are the
        // same LatLng.
        LatLng drop = pointsList.get(pointsList.size()-1);
        GoogleMapUtils.drawRoutePathOnMap(googleMap, pointsList, activity, R.color._1da0f9, 6, (float) 1.0, true);
        GoogleMapUtils.dispalyStartAndEndPointsAndFitToScreen(googleMap,pickUp,drop,activity,pointsList, GoogleMapUtils.Z_INDEX_5, (float) 0.0, (float) 0.0,true);
    }

}
