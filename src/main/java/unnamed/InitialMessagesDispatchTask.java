package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Hands the messages that arrived before the session was ready to the listeners of their topics,
 * in arrival order, on a pool thread. Topics that have no listener yet keep their messages for a
 * listener that subscribes later.
 */
public final class InitialMessagesDispatchTask implements Runnable {
    private static final String TAG = InitialMessagesDispatchTask.class.getName();

    public final Map undispatchedMessagesByTopic;
    public final Map topicListeners;

    public InitialMessagesDispatchTask(Map undispatchedMessagesByTopic, Map topicListeners) {
        this.undispatchedMessagesByTopic = undispatchedMessagesByTopic;
        this.topicListeners = topicListeners;
    }

    @Override
    public void run() {
        for (Object topic : new ArrayList<Object>(undispatchedMessagesByTopic.keySet())) {
            String topicName = (String) topic;
            HashSet listeners = (HashSet) topicListeners.get(topicName);
            if (listeners == null || listeners.isEmpty()) {
                continue;
            }
            List messages = (List) undispatchedMessagesByTopic.get(topicName);
            if (messages == null) {
                continue;
            }
            // Copied under the list's lock, so dispatch neither holds it nor sees later arrivals.
            ArrayList copy;
            synchronized (messages) {
                copy = new ArrayList(messages);
            }
            try {
                for (Object messageText : copy) {
                    EventNameConstants.dispatchMessage(topicName, (String) messageText, listeners, null);
                }
            } catch (Throwable t) {
                Log.e(TAG, "Dispatch of initial messages failed for topic " + topicName, t);
            }
        }
    }
}
