/*
 * Keeps the map markers for a ride view and builds their icons. createLocationMarker inflates a
 * small labelled layout, picks a pickup or drop background and renders it to a bitmap.
 * addDynamicMarkers clears the current and ETA markers and adds a fresh current-location marker,
 * while pickupMarker and dropMarker are not touched by clearMarkers.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.domain.model.RideParticipantLocation;

public final class MapMarkerHolder {

    public Marker pickupMarker;
    public Marker dropMarker;
    public Marker currentMarker;
    public Circle etaMarker;

    /**
     * The label's first letter is shown uppercase, so "pickup" shows "P"; DROP or PICKUP, matched
     * case-insensitively, choose the background, and CURRENT_LOCATION returns a fixed drawable
     * without the inflated view. Any failure, such as a null userType or empty label, is logged
     * and returns null.
     */
    public static BitmapDescriptor createLocationMarker(AppCompatActivity activity, String markerLabeL, String userType) {
        try {
            View markerView = activity.getLayoutInflater().inflate(R.layout.pick_up_drop_marker, null);
            TextView labelTextView = (TextView) markerView.findViewById(R.id.tv_pickup_drop);
            if (markerLabeL != null) {
                labelTextView.setText(String.format("%s", Character.valueOf(Character.toUpperCase(markerLabeL.charAt(0)))));
            }
            if (userType.equalsIgnoreCase("DROP")) {
                ((LinearLayout) markerView.findViewById(R.id.ll_pickup_drop)).setBackgroundResource(R.drawable.drop_marker_icon);
            } else if (userType.equalsIgnoreCase("PICKUP")) {
                ((LinearLayout) markerView.findViewById(R.id.ll_pickup_drop)).setBackgroundResource(R.drawable.pickup_marker_icon);
            } else if (userType.equalsIgnoreCase("CURRENT_LOCATION")) {
                return BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker);
            }
            return BitmapDescriptorFactory.fromBitmap(ImageUtils.makeIcon(markerView, activity));
        } catch (Throwable e) {
            Log.e("oi2", "Catching Illegal argument exception caused due to synchronisation issue of googleMap.clear() and adding eta marker.", e);
            return null;
        }
    }

    /**
     * Replaces the current and ETA markers with a current-location marker at the participant's
     * last known location, titled with the participant's status. No location leaves none shown.
     */
    public final void addDynamicMarkers(GoogleMap googleMap, AppCompatActivity activity, RideParticipantLocation participantLocation, String status) {
        // Clearing runs before the null checks, so even a null map or location still removes the
        // previous current and ETA markers.
        clearMarkers();
        if (googleMap == null || participantLocation == null) {
            return;
        }
        // The status string becomes the marker's title, shown in its info window.
        this.currentMarker = googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(participantLocation.getLatitude(), participantLocation.getLongitude()))
                .icon(createLocationMarker(activity, null, "CURRENT_LOCATION"))
                .title(status));
    }

    /**
     * Each marker is removed from the map and its field nulled, so repeated calls do nothing extra
     * and a later add starts from empty.
     */
    public final void clearMarkers() {
        if (this.currentMarker != null) {
            this.currentMarker.remove();
            this.currentMarker = null;
        }

        if (this.etaMarker != null) {
            this.etaMarker.remove();
            this.etaMarker = null;
        }
    }
}
