package com.syvitia.quickride.androidapp.common;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * The map of a screen: newInstance puts a map fragment into the given container of the screen
 * (a fragment's child fragments, or an activity's fragments) and hands the map to the screen once
 * it is ready.
 */
public class CustomMapFragment extends SupportMapFragment implements OnMapReadyCallback {

    public static final String LOG_TAG = CustomMapFragment.class.getName();

    /** The screen that shows the map; told once the map can be used. */
    public interface OnMapReadyListenerCustomMapFragment {
        void onMapReadySupportMapFragment(GoogleMap googleMap);
    }

    public OnMapReadyListenerCustomMapFragment mapReadyListener;

    public static CustomMapFragment newInstance(OnMapReadyListenerCustomMapFragment listener, int containerId) {
        CustomMapFragment mapFragment = new CustomMapFragment();
        mapFragment.mapReadyListener = listener;
        FragmentManager fragmentManager;
        if (listener instanceof Fragment) {
            fragmentManager = ((Fragment) listener).getChildFragmentManager();
        } else if (listener instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) listener).getSupportFragmentManager();
        } else {
            throw new IllegalArgumentException("The map listener must be a fragment or an activity");
        }
        try {
            fragmentManager.beginTransaction().replace(containerId, mapFragment).commitAllowingStateLoss();
            mapFragment.getMapAsync(mapFragment);
        } catch (Throwable throwable) {
            Log.e(LOG_TAG, "Adding the map failed", throwable);
        }
        return mapFragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (mapReadyListener != null) {
            mapReadyListener.onMapReadySupportMapFragment(googleMap);
        }
    }
}
