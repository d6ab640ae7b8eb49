package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.NavigationUtils;

/**
 * The policy link of the ride cancellation sheet: opens the ride cancellation policy page.
 */
public final class RideCancellationPolicyClickListener implements View.OnClickListener {
    public static final String RIDE_POLICY_URL = "https://rides.example/ride_cp.php";

    public final AppCompatActivity activity;

    public RideCancellationPolicyClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NavigationUtils.navigateToCancellationPolicy(activity, RIDE_POLICY_URL);
    }
}
