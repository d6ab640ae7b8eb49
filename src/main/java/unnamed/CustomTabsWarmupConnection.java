package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Connects to a Custom Tabs service to warm up the browser.
 */
public final class CustomTabsWarmupConnection extends CustomTabsServiceConnection {

    public final Context context;

    public CustomTabsWarmupConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, ServiceSession session) {
        try {
            // A RemoteException from warmup is ignored. The service is unbound either way, so the
            // connection never stays bound after one warmup attempt.
            session.service.warmup(0L);
        } catch (RemoteException e) {
        }
        // Unbind once the warmup request has been sent.
        context.unbindService(this);
    }
}
