/*
 * Shows the RestClientException's user message in a short toast, then calls navigateUp.
 */
package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.rest.client.RestClientException;

public final class ErrorToastRunnable implements Runnable {

    public final AppCompatActivity activity;
    public final RestClientException error;

    public ErrorToastRunnable(AppCompatActivity activity, RestClientException error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        // The activity is typed as AppCompatActivity but cast to QuickRideHomeActivity here, so
        // any other activity throws ClassCastException after the toast is already shown.
        Toast.makeText(activity,error.getError().getUserMsg(), Toast.LENGTH_SHORT).show();
        ((QuickRideHomeActivity)activity).navigateUp();
    }
}
