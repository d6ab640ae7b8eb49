/*
 * Receives high-alert bundles and ignores each one, for callers that need the bundle built but not
 * used.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.util.HighAlertUtils;

public final class NoOpHighAlertReceiver implements HighAlertUtils.HighAlertNotificationBundleReciever {
    @Override
    public final void highAlertNotificationBundle(Bundle bundle) {}
}
