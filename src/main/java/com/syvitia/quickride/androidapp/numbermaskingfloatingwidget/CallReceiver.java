/*
 * Watches phone state broadcasts and starts FloatingViewService when a call involves one of the
 * virtual numbers from ConfigurationCache. For a ringing call, the incoming number is matched
 * exactly as given. For an off-hook call, it is first reduced to +91 followed by its last ten
 * digits. The static previousState remembers the last state seen, so that an idle state following
 * off-hook can set a flag in UserDataCache. Nothing runs without overlay permission, and any
 * exception is logged.
 */
package com.syvitia.quickride.androidapp.numbermaskingfloatingwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ErrorLogger;

public class CallReceiver extends BroadcastReceiver {
    /**
     * Static so the last state survives between broadcasts and receiver instances.
     */
    public static String previousState = null;
    public static final String LOG_TAG = CallReceiver.class.getCanonicalName();
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String state = intent.getStringExtra("state");
            String incomingNumber = intent.getStringExtra("incoming_number");

            // Returning here also skips the previousState update at the end of the method.
            if (!Settings.canDrawOverlays(context)) {
                return;
            }

            // A broadcast without a state extra makes this throw, and the outer catch logs it.
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) && incomingNumber != null) {
                // Without configuration, the method returns before previousState is recorded.
                if (ConfigurationCache.getSingleInstance() == null)
                    return;
                List<String> virtualList = ConfigurationCache.getSingleInstance().getVirtualNo();
                if (CollectionUtils.isNotEmpty(virtualList)) {
                    if (virtualList.contains(incomingNumber)) {
                        startFloatingView(incomingNumber);
                    }
                }
            }

            //Number check only handles when user make call.
            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                //When value of state is EXTRA_STATE_OFFHOOK. device dialing ,incomingNumber is null
                if(ConfigurationCache.getSingleInstance()==null || incomingNumber==null)
                    return;
                //Normalize to +91 followed by the last ten digits
                String caller = "+91" + incomingNumber.substring(incomingNumber.length() - 10);
                // A number shorter than ten digits makes the substring above throw. The outer
                // catch logs it, and previousState is left unchanged.
                List<String> virtualList = ConfigurationCache.getSingleInstance().getVirtualNo();
                if (CollectionUtils.isNotEmpty(virtualList)) {
                    if (virtualList.contains(caller)) {
                        startFloatingView(caller);
                    }
                }
            }

            /**
             *  We check previous state EXTRA_STATE_OFFHOOK because we consider only when user reject or disconnect the call
             * After disconnecting user we update the cache value.
             */
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE) && (TelephonyManager.EXTRA_STATE_OFFHOOK).equals(previousState)) {
                previousState = null;
                // Only the off-hook to idle sequence reaches this, so calls that ring and are
                // never answered do not set the flag.
                UserDataCache.getCacheInstance(context).updateBooleanMutableLiveData(true);
            }

            // Every state that gets this far is remembered, including ringing, so the idle check
            // compares against the state received immediately before.
            previousState = state;
        }catch (Throwable t){
            ErrorLogger.logError("CallReceiver failed ",t,LOG_TAG);
        }
    }

    public static void startFloatingView(String callerNumber){
        /**
         * Starting FloatingViewService with the given number
         */
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26, services started from the background must use startForegroundService,
            // and the service is then required to call startForeground promptly. The number
            // travels in the "data" extra in both branches.
            Intent intent = new Intent(QuickRideApplication.getInstance(), FloatingViewService.class);
            intent.putExtra("data", callerNumber);
            QuickRideApplication.getInstance().startForegroundService(intent);
        } else {
            Intent intent = new Intent(QuickRideApplication.getInstance(), FloatingViewService.class);
            intent.putExtra("data", callerNumber);
            QuickRideApplication.getInstance().startService(intent);
        }
    }
}
