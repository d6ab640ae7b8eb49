package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;

import org.apache.commons.collections4.Predicate;

/**
 * Accepts the taxi chat messages the current user has not read yet: sent by someone else after
 * the time the chat was last read.
 */
public final class UnreadMessagePredicate implements Predicate<TaxiConversationMessage> {
    public final long chatReadTime;

    public UnreadMessagePredicate(long chatReadTime) {
        this.chatReadTime = chatReadTime;
    }

    @Override
    public boolean evaluate(TaxiConversationMessage message) {
        return message != null && message.getChatTime() > chatReadTime
                && message.getSenderId() != UserDataCache.getLoggedInUserUserId();
    }
}
