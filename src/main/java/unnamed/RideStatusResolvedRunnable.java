package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideStatus;

/**
 * Posted to the UI thread once the server's status of an inconsistent ride is known: the ride
 * status already holds the server's value, and the original error is shown to the user.
 */
public final class RideStatusResolvedRunnable implements Runnable {

    public final RideStatus rideStatus;
    public final AppCompatActivity activity;
    public final Throwable error;

    public RideStatusResolvedRunnable(RideStatus rideStatus, AppCompatActivity activity, Throwable error) {
        this.rideStatus = rideStatus;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        Log.i("InconsistentRideStatus", "ride " + rideStatus.getRideId() + " resolved to status " + rideStatus.getStatus());
        // Nothing is shown once the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            ErrorProcessUtil.processException(activity, error, false, null);
        }
    }
}
