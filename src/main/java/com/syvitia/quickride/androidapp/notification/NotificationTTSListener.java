/*
 * Declares one callback, speakText, which receives the text to speak.
 */
package com.syvitia.quickride.androidapp.notification;

public interface NotificationTTSListener {
    public void speakText(String textToSpeak);
}
