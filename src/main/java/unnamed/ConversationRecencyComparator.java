/*
 * Orders map entries of conversations by the time of each conversation's last message, oldest
 * first. It writes those two times into a caller-supplied array before comparing them.
 */
package unnamed;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.domain.model.ConversationMessage;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ConversationRecencyComparator implements Comparator {

    /**
     * Scratch array shared with the caller. It must have at least two slots. Each compare
     * overwrites slots 0 and 1, so after a sort it holds the times from the last pair compared.
     */
    public final Long[] lastTimes;

    public ConversationRecencyComparator(Long[] lastTimes) {
        this.lastTimes = lastTimes;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Map.Entry<String, Conversation> mVal1 = (Map.Entry)o1;
        Map.Entry<String, Conversation> mVal2 = (Map.Entry)o2;
        List<ConversationMessage> listChat1 = mVal1.getValue().getConversationMsgs();
        List<ConversationMessage> listChat2 = mVal2.getValue().getConversationMsgs();
        // A conversation with no messages gets Long.MAX_VALUE, so it sorts after every
        // conversation that has one. Two empty conversations compare equal.
        if (listChat1.size() > 0) {
            lastTimes[0] = listChat1.get(listChat1.size() - 1).getTime();
        } else {
            lastTimes[0] = Long.MAX_VALUE;
        }
        if (listChat2.size() > 0) {
            lastTimes[1] = listChat2.get(listChat2.size() - 1).getTime();
        } else {
            lastTimes[1] = Long.MAX_VALUE;
        }
        // Compares ascending. For example, last times 100 and 200 give a negative result, so the
        // first entry sorts before the second.
        return lastTimes[0].compareTo(lastTimes[1]);
    }
}
