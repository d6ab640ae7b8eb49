package com.syvitia.quickride.androidapp.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers broadcast receivers with the export flag on Android 13 and later, where the platform
 * requires it, and without it on older versions.
 */
public final class BroadCastReceiverUtils {

    private BroadCastReceiverUtils() {
    }

    public static Intent registerReceiverBasedOnVersion(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
