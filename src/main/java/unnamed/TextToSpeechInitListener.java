package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.syvitia.quickride.androidapp.TextToSpeechHandler;

import java.util.Locale;

/**
 * Set-up of the shared speech engine: once it is ready it speaks English; a failed start is
 * logged.
 */
public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
    public final TextToSpeechHandler handler;

    public TextToSpeechInitListener(TextToSpeechHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && handler.textToSpeech != null) {
            handler.textToSpeech.setLanguage(Locale.ENGLISH);
        } else {
            Log.e(TextToSpeechHandler.class.getName(), "Text to speech initialization failed: " + status);
        }
    }
}
