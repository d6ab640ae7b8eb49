/*
 * Runs once on a Timer thread, passes the message to NotificationStore's TTS-settings check, then
 * cancels its Timer, so a repeating schedule stops after the first run.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public final class TtsSettingsCheckTask extends TimerTask {
    private final Context context;
    private final String message;
    private final Timer timer;

    public TtsSettingsCheckTask(Context context, String message, Timer timer) {
        this.context = context;
        this.message = message;
        this.timer = timer;
    }

    @Override
    public void run() {
        NotificationStore.getInstance(context).checkSettingsAndNotifyToNotificationTTSListener(message);
        timer.cancel();
    }
}
