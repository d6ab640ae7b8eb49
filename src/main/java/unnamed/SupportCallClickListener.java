/*
 * Starts a support call to a fixed phone number from the given activity through the shared
 * CallUtils instance; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.CallUtils;

/**
 * handler for the normal call to support.
 */
public final class SupportCallClickListener implements View.OnClickListener {

    public final String phoneNumber;
    public final AppCompatActivity activity;
    public SupportCallClickListener(AppCompatActivity activity, String phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The last two arguments are always null from this listener.
        CallUtils.getInstance().makeCallToSupport(phoneNumber, activity, null, null);
    }
}
