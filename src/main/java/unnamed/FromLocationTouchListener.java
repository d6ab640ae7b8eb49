package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.Location;

/**
 * Touching the home (from) field of the onboarding ride screen opens the location picker for the
 * home side (request 502), preset to the chosen start when there is one.
 */
public final class FromLocationTouchListener implements View.OnTouchListener {
    public final OnBoardingRideCreationFragment fragment;

    public FromLocationTouchListener(OnBoardingRideCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN opens the picker; the event is left unconsumed for the view itself.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Location location = null;
            // A coordinate of exactly 0.0 counts as unset; the picker then opens without a preset.
            if (fragment.startLatitude != 0.0 && fragment.startLongitude != 0.0) {
                location = new Location(fragment.startLatitude, fragment.startLongitude, fragment.fromLocationView.getText().toString());
            }
            fragment.startLocationSelectionActivity(location, 502, "Home Location");
        }
        return false;
    }
}
