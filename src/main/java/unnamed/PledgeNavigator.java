package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavDeepLinkBuilder;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;

public final class PledgeNavigator implements Runnable {

    public final QRUserCreationActivity activity;
    @Override
    public final void run() {
        QRUserCreationActivity activity = this.activity;
        // The pledge screen gets IS_FROM_LOGIN set to true, so it opens as part of the login flow.
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_LOGIN", true);
        NavDeepLinkBuilder pendingIntent = new NavDeepLinkBuilder(activity);
        pendingIntent.setComponentName(QuickRideHomeActivity.class);
        pendingIntent.setGraph(R.navigation.nav_graph);
        pendingIntent.setDestination(R.id.qrPledgeDisplayFragment);
        pendingIntent.setArguments(bundle);
        PendingIntent pendingIntent2 = pendingIntent.createPendingIntent();
        // If the pending intent was cancelled, the failure is only logged and no navigation
        // happens.
        try {
            pendingIntent2.send();
        } catch (PendingIntent.CanceledException e) {
            Log.e(QRUserCreationActivity.LOG_TAG, "Error while pendingIntent.send ", e);
        }
    }

    public PledgeNavigator(QRUserCreationActivity activity) {
        this.activity = activity;
    }
}
