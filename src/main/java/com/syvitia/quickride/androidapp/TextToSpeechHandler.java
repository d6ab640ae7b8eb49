/*
 * Holds one shared TextToSpeech engine and speaks text through it. getInstance creates the engine
 * lazily, using the current activity as its context. onDestroy shuts the engine down and drops the
 * instance, so the next getInstance call builds a new one.
 */
package com.syvitia.quickride.androidapp;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import org.apache.commons.lang3.StringUtils;

import unnamed.TextToSpeechInitListener;

public class TextToSpeechHandler {

    private final static String TAG = TextToSpeechHandler.class.getName();
    public TextToSpeech textToSpeech;
    public static TextToSpeechHandler instance;

    /**
     * Creates the handler only when none exists; every later call returns the same instance until
     * onDestroy clears it.
     */
    public static TextToSpeechHandler getInstance() {
        TextToSpeechHandler textToSpeechHandler = instance;
        if(textToSpeechHandler == null){
            textToSpeechHandler = new TextToSpeechHandler();
            instance = textToSpeechHandler;
        }
        return instance;
    }

    public static void onDestroy() {
        try {
            TextToSpeechHandler textToSpeechHandler = instance;
            if (textToSpeechHandler != null) {
                // Any failure during shutdown is logged and not rethrown; the instance stays set
                // if shutdown throws.
                textToSpeechHandler.textToSpeech.shutdown();
                instance = null;
            }
        } catch (Throwable e) {
            Log.e(TAG, "shutdown failed ", e);
        }
    }

    public TextToSpeechHandler() {
        textToSpeech = new TextToSpeech(QuickRideApplication.getInstance().getCurrentActivity(),new TextToSpeechInitListener(this));
    }

    /**
     * Blank text, which includes null, empty and whitespace-only strings, is only logged.
     * QUEUE_FLUSH drops any utterance still queued or playing in favour of the new text.
     */
    public void speakText(String text) {
        if (StringUtils.isBlank(text)) {
            Log.e(TAG,"Text to speak is null");
        } else {
            try {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH,null,null);
            } catch (Throwable e) {
                Log.e(TAG,"speakText failed ",e);
            }
        }

    }
}
