package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.regularride.UpdateRegularRideRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

/**
 * Result of sending a resumed regular ride: success is only logged, a failure is shown to the user
 * through the usual error processing.
 */
public final class RegularRideUpdateHandler implements UpdateRegularRideRetrofit.RegularRideUpdateReceiver {
    public final AppCompatActivity activity;

    public RegularRideUpdateHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void regularRideUpdated() {
        Log.d("com.syvitia.quickride.androidapp.regularride.UpdateRegularRideRetrofit", "regular ride resumed");
    }

    @Override
    public void regularRideUpdationFailed(Throwable ex) {
        ErrorProcessUtil.processException(activity, ex, false, null);
    }
}
