/*
 * Hosts a LocationCheckFragment in the location_fragment_frame container and relays activity
 * results and runtime-permission results to it. The fragment is created and committed in onCreate,
 * which must run before either forwarding method uses the field.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.LocationCheckFragment;

public class LocationCheckActivity extends AppCompatActivity {

    public LocationCheckFragment locationCheckFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        locationCheckFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_selection);
        locationCheckFragment = new LocationCheckFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace, not add: each onCreate, including after recreation, swaps whatever fragment is
        // in the frame for the new instance held in the field, so the fragment on screen and the
        // forwarding target stay the same.
        fragmentTransaction.replace(R.id.location_fragment_frame, locationCheckFragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        locationCheckFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
