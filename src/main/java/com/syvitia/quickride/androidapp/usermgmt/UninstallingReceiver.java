package com.syvitia.quickride.androidapp.usermgmt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * <code>UninstallingReceiver</code> is a Broadcast Receiver that logs the received broadcast
 * and reads its "pdus" extra.
 */
public class UninstallingReceiver extends BroadcastReceiver {

    public final String logTag = UninstallingReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Like every onReceive, this runs on the main thread, so work here must stay short.
        Log.d(logTag, "onReceive called");
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
    }
}
