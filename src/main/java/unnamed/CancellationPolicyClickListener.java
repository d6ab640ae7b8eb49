package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.NavigationUtils;

/**
 * The "cancellation policy" link of the outstation taxi terms: opens the outstation cancellation
 * policy page from the screen the link sits on.
 */
public final class CancellationPolicyClickListener implements View.OnClickListener {
    public static final String OUTSTATION_POLICY_URL = "https://rides.example/outstation_cp.php";

    @Override
    public final void onClick(View view) {
        NavigationUtils.navigateToCancellationPolicy((AppCompatActivity) view.getContext(), OUTSTATION_POLICY_URL);
    }
}
