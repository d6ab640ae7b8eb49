/*
 * Puts a LocationSelectionFromMapFragment into location_fragment_frame when the activity is first
 * created. It shares the layout of LocationSelectionActivity but sets up no toolbar.
 */
package com.syvitia.quickride.androidapp.location;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.syvitia.quickride.R;

public class LocationSelectionFromMapActivity extends AppCompatActivity{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_location_selection);
        // A restored activity keeps the fragment it already had, so no second fragment is added.
        if (savedInstanceState != null) return;
        LocationSelectionFromMapFragment locationSelectionFromMapFragment = new LocationSelectionFromMapFragment();
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A new fragment replaces the frame's contents on first creation; on recreation the restored one is kept.
        fragmentTransaction.replace(R.id.location_fragment_frame, locationSelectionFromMapFragment);
        fragmentTransaction.commit();

    }

}
