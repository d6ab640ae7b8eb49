/*
 * Opens the office-location picker on touch-down in the destination field. It passes the currently
 * chosen destination when one is set, then returns false so the view still handles the touch
 * itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.Location;

public final class LocationPickerTouchListener implements View.OnTouchListener {
    public final OnBoardingRideCreationFragment fragment;

    public LocationPickerTouchListener(OnBoardingRideCreationFragment onBoardingRideCreationFragment) {
        this.fragment = onBoardingRideCreationFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 is MotionEvent.ACTION_DOWN, so the picker opens once per press, not on every move or
        // lift.
        if (motionEvent.getAction() == 0) {
            OnBoardingRideCreationFragment onBoardingRideCreationFragment = this.fragment;
            double latitude = onBoardingRideCreationFragment.endLatitude;
            Location location = null;
            // A latitude or longitude of exactly 0.0 counts as no destination, and the picker gets
            // a null location.
            if (latitude != 0.0) {
                double longitude = onBoardingRideCreationFragment.endLongitude;
                if (longitude != 0.0) {
                    location = new Location(latitude, longitude, onBoardingRideCreationFragment.toLocationView.getText().toString());
                }
            }
            // 503 is passed through to the fragment's location picker along with the label text.
            this.fragment.startLocationSelectionActivity(location, 503, "Office Location");
        }
        return false;
    }
}
