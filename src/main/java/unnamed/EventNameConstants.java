package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.event.TopicListener;

import org.eclipse.paho.client.mqttv3.MqttException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Helpers of the event service: handing one received message to the topic's listeners, and
 * telling whether a failed broker operation is worth retrying on the same connection.
 */
public final class EventNameConstants {
    private static final String TAG = EventNameConstants.class.getName();

    private EventNameConstants() {
    }

    /**
     * Each listener names the class of its payload for this message; the message text is parsed
     * into it and handed over with the topic and the envelope's unique id. A listener that fails
     * is logged and the next one still gets the message. source (MQTT, FCM or null for replayed
     * messages) is only logged.
     */
    public static void dispatchMessage(String topicName, String messageText, Collection listeners, String source) {
        if (listeners == null || messageText == null) {
            return;
        }
        String uniqueId = null;
        try {
            QuickRideMessageEntity envelope = ParsingUtils.getObjectForJsonString(QuickRideMessageEntity.class, messageText);
            if (envelope != null) {
                uniqueId = envelope.getUniqueID();
            }
        } catch (Throwable t) {
            Log.e(TAG, "Message envelope parsing failed for topic " + topicName, t);
        }
        // A copy, so listeners that (un)subscribe while handling do not disturb the loop.
        for (Object item : new ArrayList<Object>(listeners)) {
            TopicListener listener = (TopicListener) item;
            try {
                Class messageClass = listener.getMessageClassName(messageText);
                Object message = messageClass == null ? messageText : ParsingUtils.getObjectForJsonString(messageClass, messageText);
                listener.processNewMessage(topicName, message, uniqueId);
            } catch (Throwable t) {
                Log.e(TAG, "Dispatch of message from " + source + " to listener of topic " + topicName + " failed", t);
            }
        }
    }

    /**
     * True for broker failures that a later try on the same connection can get past (a timeout or
     * too many messages in flight). Anything else, a lost connection included, is not: the
     * working thread stops and the reconnect starts a new one.
     */
    public static boolean isTransientError(Throwable t) {
        if (!(t instanceof MqttException)) {
            return false;
        }
        int reason = ((MqttException) t).getReasonCode();
        return reason == MqttException.REASON_CODE_CLIENT_TIMEOUT
                || reason == MqttException.REASON_CODE_WRITE_TIMEOUT
                || reason == MqttException.REASON_CODE_MAX_INFLIGHT;
    }
}
