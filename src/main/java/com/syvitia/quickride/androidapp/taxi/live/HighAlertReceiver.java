package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Bundle;

/**
 * Receives high alert events.
 */
public interface HighAlertReceiver {
    /**
     * Implementations receive the alert data as a Bundle and return a boolean result.
     */
    boolean receiveHighAlert(Bundle data);

}
