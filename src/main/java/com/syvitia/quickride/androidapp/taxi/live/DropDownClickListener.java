package com.syvitia.quickride.androidapp.taxi.live;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

/**
 * Click listener of a live taxi ride panel; the kind tells which: 0 the location pin of the pickup
 * zone panel, which opens walking directions to the pickup point in Google Maps.
 */
public final class DropDownClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DropDownClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                NavigatePickUpZoneView zoneView = (NavigatePickUpZoneView) target;
                TaxiRidePassenger taxiRidePassenger = zoneView.binding.getViewmodel().getTaxiRidePassenger();
                String url = "google.navigation:q=" + taxiRidePassenger.getStartLat() + "," + taxiRidePassenger.getStartLng() + "&mode=w";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.google.android.apps.maps");
                try {
                    zoneView.activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Without Google Maps there is nothing to navigate with.
                    Toast toast = Toast.makeText(zoneView.activity, "Please Install Google Maps ", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
