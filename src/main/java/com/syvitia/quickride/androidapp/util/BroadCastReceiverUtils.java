package com.syvitia.quickride.androidapp.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers broadcast receivers the way the running Android version requires.
 */
public class BroadCastReceiverUtils {

    /**
     * From Android 13 on a receiver must state whether it is exported, so the flags are passed
     * there; older versions take the plain registration. Returns the sticky intent, if any.
     */
    public static Intent registerReceiverBasedOnVersion(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, intentFilter, flags);
        }
        return context.registerReceiver(receiver, intentFilter);
    }
}
