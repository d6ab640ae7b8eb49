package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.event.EventServiceProxy;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.event.TopicListener;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Delivers one event message to every listener of its topic on a pool thread. Each listener names
 * the class its message is parsed into; a listener that fails is logged and the others still get
 * the message.
 */
public final class MessageDispatchTask implements Runnable {
    public final String topicName;
    public final String messageText;
    public final Collection listeners;
    public final String source;

    public MessageDispatchTask(String topicName, String messageText, Collection listeners, String source) {
        this.topicName = topicName;
        this.messageText = messageText;
        this.listeners = listeners;
        this.source = source;
    }

    @Override
    public void run() {
        String messageId = null;
        try {
            QuickRideMessageEntity entity = (QuickRideMessageEntity) ParsingUtils.getObjectForJsonString(QuickRideMessageEntity.class, messageText);
            if (entity != null) {
                messageId = entity.getUniqueID();
            }
        } catch (Throwable e) {
            Log.d(EventServiceProxy.class.getName(), "Message id could not be read", e);
        }
        // A copy is iterated, so listeners that subscribe or unsubscribe meanwhile do not break
        // the loop.
        for (Object item : new ArrayList<Object>(listeners)) {
            TopicListener listener = (TopicListener) item;
            try {
                Object message = ParsingUtils.getObjectForJsonString(listener.getMessageClassName(messageText), messageText);
                listener.processNewMessage(topicName, message, messageId);
            } catch (Throwable e) {
                Log.e(EventServiceProxy.class.getName(), "Dispatch of message from " + source + " to topic " + topicName + " failed", e);
            }
        }
    }
}
