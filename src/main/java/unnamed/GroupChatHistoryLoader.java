/*
 * Requests the group chat messages for one id as soon as it is constructed, and hands the response
 * to a GroupChatMessagesCallback that holds this loader. messages starts as null, and receiver
 * holds the caller's listener.
 */
package unnamed;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.groupchat.RideGroupChatMessageReceiver;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.GroupChatMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class GroupChatHistoryLoader {
    public List<GroupChatMessage> messages;
    public RideGroupChatMessageReceiver receiver;
    public final String tag;
    public final long id;

    public GroupChatHistoryLoader(long id, RideGroupChatMessageReceiver messagesReceiver) {
        this.tag = GroupChatHistoryLoader.class.getName();
        this.messages = null;
        this.receiver = null;
        this.id = id;
        // The receiver is stored before the request is subscribed, so it is already set when the
        // callback runs.
        this.receiver = messagesReceiver;
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put("id", String.valueOf(id));
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        String url = CommunicationRestClient.getUrl("/QRGroupchat");
        // Drop parameters without a value before sending the request
        hashMap.values().removeAll(Collections.singleton(null));
        // The call runs on the IO scheduler and its result is observed on the main thread, with
        // the id as the only map entry.
        apiEndPointsService.makeGetRequestObs(url, hashMap).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new GroupChatMessagesCallback(this));
    }
}
