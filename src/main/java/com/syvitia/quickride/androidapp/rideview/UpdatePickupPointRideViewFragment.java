/*
 * A screen fragment that inflates the pickup-point update layout, hides the host activity's action
 * bar and its up button, and hands taps on the confirm-pickup button to a ClickHandler built from
 * this fragment and 24.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;

import unnamed.ClickHandler;

public class UpdatePickupPointRideViewFragment extends QuickRideFragment {

    public static final int REQUEST_CODE = 301;
    public static final String PREFERRED_TYPE = "PREFERRED_TYPE";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.activity_update_pickup_point_ride_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // The action bar is changed only when the fragment has an activity, since getActivity can
        // return null.
        if (appCompatActivity != null) {
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            appCompatActivity.getSupportActionBar().hide();
        }
        view.findViewById(R.id.btnConfirmPickup).setOnClickListener(new ClickHandler(this,24));
    }
}
