/*
 * Message-retrieval listener for the global chat screen. The received list and id are not read: a
 * successful retrieval only tells the fragment to rebuild its adapter data, and failures are
 * dropped.
 */
package unnamed;

import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.usergroup.UserGroupMessageRetrievalRetrofit;
import com.syvitia.quickride.domain.model.GroupConversationMessage;

import java.util.List;

public final class GlobalChatMessagesReceiver implements UserGroupMessageRetrievalRetrofit.UserGroupChatMessageReceiver {
    public final GlobalChatFragment fragment;

    public GlobalChatMessagesReceiver(GlobalChatFragment globalChatFragment) {
        this.fragment = globalChatFragment;
    }

    @Override
    public final void handleException(Throwable failure, long uId) {
    }

    @Override
    public final void receiveGroupChatMessages(List<GroupConversationMessage> list, long id) {
        this.fragment.prepareAdapterData();
    }
}
