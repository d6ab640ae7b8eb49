/*
 * Shows a toolbar as the action bar and, on first creation, places a LocationSelectionFragment in
 * the location_fragment_frame.
 */
package com.syvitia.quickride.androidapp.location;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.syvitia.quickride.R;

public class LocationSelectionActivity extends AppCompatActivity{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_location_selection);

        // The toolbar is set before the restore check, so the action bar exists on every creation.
        Toolbar toolbar = findViewById(R.id.toolbar_home);
        setSupportActionBar(toolbar);

        // On recreation the fragment manager restores the earlier fragment, so adding a new one
        // would stack a duplicate.
        if (savedInstanceState != null) return;
        LocationSelectionFragment locationSelectionFragment = new LocationSelectionFragment();
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace puts a new fragment in the frame on first creation only; after the activity
        // is recreated the restored fragment is kept.
        fragmentTransaction.replace(R.id.location_fragment_frame, locationSelectionFragment);
        // commit queues the transaction on the main thread, so the fragment is not yet attached
        // when onCreate returns.
        fragmentTransaction.commit();
    }
}
