/*
 * Keeps taxi chat messages in memory, grouped by taxi group id. It fills that cache from the
 * server, sends new messages and status acknowledgements, and broadcasts an in-app intent after
 * each change so open screens can refresh. Every network call runs on the IO scheduler and
 * delivers its callback on the main thread. Incoming messages are merged by validateAndAddMessage,
 * which matches ids case-insensitively. Acknowledgements change the status of the cached message
 * object in place. One shared instance lives until clear() drops it; the next getInstance call
 * then builds a new, empty cache.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationAckMessage;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.SchedulersHolder;
import unnamed.MainThreadSchedulers;
import unnamed.UnreadMessagePredicate;

public class TaxiChatRepository {
    /**
     * Created lazily on the first getInstance call and reset to null by clear().
     */
    public static TaxiChatRepository instance = null;
    /**
     * Maps each taxi group id to its messages, unsorted and in arrival order. Lists are created on
     * first write for a group and stored back on every merge.
     */
    public final HashMap<Long, List<TaxiConversationMessage>> conversationsByGroupId = new HashMap<>();
    private static final String logTag = TaxiChatRepository.class.getName();
    public static TaxiChatRepository getInstance() {
        if (instance == null) {
            instance = new TaxiChatRepository();
        }
        return instance;
    }

    /**
     * Returns only the given passenger's messages, sorted ascending. When nothing is cached for
     * the group, it returns an empty list.
     */
    public List<TaxiConversationMessage> getTaxiRideConversationMessageListForPassenger(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // The fetch started here is asynchronous, so this call still reads the empty cache. The
        // fetched messages arrive later through the update broadcast.
        if (conversationsByGroupId.isEmpty()) {
            initializeDriverChatData(Collections.singletonList(taxiRidePassengerDetails.getTaxiRidePassenger()));
        }
        List<TaxiConversationMessage> messages = new ArrayList<>();
        if (CollectionUtils.isEmpty(conversationsByGroupId.get(taxiRidePassengerDetails.getTaxiRidePassenger().getTaxiGroupId()))) {
            return messages;
        }
        // Copy the cached list before filtering, because CollectionUtils.filter removes elements
        // in place. Without the copy, other passengers' messages in the same group would be
        // deleted from the cache.
        messages = new ArrayList<>(conversationsByGroupId.get(taxiRidePassengerDetails.getTaxiRidePassenger().getTaxiGroupId()));
        CollectionUtils.filter(messages, taxiConversationMessage ->
                taxiConversationMessage.getTaxiRidePassengerId() == taxiRidePassengerDetails.getTaxiRidePassenger().getId());
        return SortingUtils.sortTaxiChatMessagesInAscendingOrder(messages);
    }

    /**
     * Returns how many of the group's messages pass UnreadMessagePredicate for the given read
     * time, paired with the last of them. Example: of 5 cached messages, 2 pass, so the result is
     * (2, the later of those two). It returns null when the group has no messages or none pass.
     */
    public Pair<Integer, TaxiConversationMessage> getUnreadMessageCount(TaxiRidePassenger taxiRidePassenger, long chatReadTime) {
        List<TaxiConversationMessage> messages = conversationsByGroupId.get(taxiRidePassenger.getTaxiGroupId());
        if (CollectionUtils.isEmpty(messages)) {
            return null;
        }
        messages = SortingUtils.sortTaxiChatMessagesInAscendingOrder(messages);
        // The filter below edits its collection in place, so it works on a fresh copy and leaves
        // the cached list unchanged.
        messages = new ArrayList<>(messages);
        CollectionUtils.filter(messages, new UnreadMessagePredicate(chatReadTime));
        if (CollectionUtils.isEmpty(messages)) {
            return null;
        }
        // After the ascending sort, the last remaining element is the latest unread message.
        return Pair.create(messages.size(), messages.get(messages.size() - 1));
    }

    /**
     * Collects one group id per passenger, keeping duplicates, and starts a single fetch for all
     * of them. An empty passenger list sends no request.
     */
    public void initializeDriverChatData(List<TaxiRidePassenger> taxiRidePassengers) {
        List<Long> taxiGroupIds = new ArrayList<>();
        for (TaxiRidePassenger taxiPassenger : taxiRidePassengers) {
            taxiGroupIds.add(taxiPassenger.getTaxiGroupId());
        }
        if (CollectionUtils.isNotEmpty(taxiGroupIds)) {
            initializeDriverData(taxiGroupIds);
        }
    }

    /**
     * Asynchronous GET of all messages for the given groups. The result is merged into the cache
     * and broadcast on the main thread. Failures are
     * only logged and leave the cache unchanged.
     */
    public void initializeDriverData(List<Long> taxiGroupIds) {

        try {
            HashMap<String, String> input = new HashMap<>(2);
            // The group ids go to the server as one JSON array text in a single query parameter.
            input.put("taxiGroupId", GsonUtils.getJSONTextFromObject(taxiGroupIds));
            input.put("senderId", SessionManager.getInstance().getUserId());
            final String url = CommunicationRestClient.getUrl("/taxi/conversation");
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makeGetRequestObs(url, input).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
                        @Override
                        public final void onSuccess(QRServiceResult qrServiceResult) {
                            try {
                                List<TaxiConversationMessage> messages = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, TaxiConversationMessage.class);
                                // Each fetched message is merged and then broadcast on its own, so
                                // a response with n messages sends n broadcasts.
                                saveOrUpdateConversation(messages);
                            } catch (Throwable th) {
                                Log.e(logTag, "initializeDriverData failed", th);
                            }
                        }

                        @Override
                        public final void onErrorRes(Throwable th) {
                            Log.e(logTag, "initializeDriverData failed", th);
                        }
                    });
        } catch (Throwable th) {
            Log.e(logTag, "initializeDriverData failed", th);
        }
    }

    /**
     * Does nothing for a null or empty list.
     */
    private void saveOrUpdateConversation(List<TaxiConversationMessage> messages) {
        if (!CollectionUtils.isEmpty(messages)) {
            for (TaxiConversationMessage message : messages) {
                saveOrUpdateTaxiChatConversation(message);
            }
        }
    }

    /**
     * Updates the cache before broadcasting, so receivers that read the repository already see the
     * change. The intent is limited to the app's own package and carries the message as an extra.
     */
    public void saveOrUpdateTaxiChatConversation(TaxiConversationMessage taxiConversationMessage) {
        validateAndAddMessage(taxiConversationMessage);
        Intent intent = new Intent();
        intent.setPackage("com.syvitia.quickride");
        intent.setAction("updateChatConversation");
        intent.putExtra("taxichatcoversation", taxiConversationMessage);
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Sends one message with a PUT. The cached copy is replaced later by the server's reply, or
     * marked Failed if the request or the parsing fails.
     */
    public void sendingTaxiChatConversation(final TaxiConversationMessage taxiConversationMessage) {
        HashMap<String, String> input = new HashMap<>();
        input.put("id", taxiConversationMessage.getId());
        input.put("taxiGroupId", String.valueOf(taxiConversationMessage.getTaxiGroupId()));
        input.put("taxiBookingId", String.valueOf(taxiConversationMessage.getTaxiBookingId()));
        input.put("taxiRidePassengerId", String.valueOf(taxiConversationMessage.getTaxiRidePassengerId()));
        input.put("senderId", String.valueOf(SessionManager.getInstance().getUserId()));
        input.put("senderName", taxiConversationMessage.getSenderName());
        input.put("receiverId", String.valueOf(taxiConversationMessage.getReceiverId()));
        input.put("Status", taxiConversationMessage.getStatus());
        input.put("sourceApplication", com.syvitia.quickride.QuickRideApplication.TAXIPOOL.name());
        input.put("chatTime", String.valueOf(taxiConversationMessage.getChatTime()));
        input.put("modifiedTime", String.valueOf(taxiConversationMessage.getModifiedTime()));
        input.put("message", taxiConversationMessage.getMessage());
        input.put("latitude", String.valueOf(taxiConversationMessage.getLatitude()));
        input.put("longitude", String.valueOf(taxiConversationMessage.getLongitude()));
        input.put("address", taxiConversationMessage.getAddress());
        input.put("type", taxiConversationMessage.getType());

        final ApiEndPointsService apiServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        final String url = CommunicationRestClient.getUrl("/taxi/conversation");
        // Removes entries whose value is null. Values built with String.valueOf are never null, so
        // only the fields copied directly can be dropped here.
        input.values().removeAll(Collections.singleton(null));
        apiServices.makePutRequestObs(url, input).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {

                    @Override
                    public final void onErrorRes(Throwable th) {
                        Log.e(logTag, "sendingTaxiChatConversation failed", th);
                        // The local message is marked Failed and saved again, so listeners can
                        // show that sending did not succeed.
                        taxiConversationMessage.setStatus("Failed");
                        saveOrUpdateTaxiChatConversation(taxiConversationMessage);
                    }

                    @Override
                    public final void onSuccess(QRServiceResult qrServiceResult) {
                        Log.d(logTag, "sendingTaxiChatConversation " + qrServiceResult);
                        try {
                            TaxiConversationMessage chatMessage = RetrofitUtils.convertJsonToPOJO(qrServiceResult, TaxiConversationMessage.class);
                            // The server's copy replaces the cached one with the same id, unless
                            // the cached copy is already Read.
                            saveOrUpdateTaxiChatConversation(chatMessage);
                        } catch (Throwable th) {
                            Log.e(logTag, "convertJsonToPOJO failed ", th);
                            taxiConversationMessage.setStatus("Failed");
                            saveOrUpdateTaxiChatConversation(taxiConversationMessage);
                        }
                    }
                });
    }

    /**
     * Reports a status change for one message to the server as the current user. The cache changes
     * only after the server accepts it; on failure it stays as it was.
     */
    public void updateStatusAck(TaxiConversationAckMessage message) {
        try {
            HashMap<String, String> input = new HashMap<>();
            input.put("id", message.getId());
            input.put("Status", message.getStatus());
            input.put("receiverId", SessionManager.getInstance().getUserId());
            final String url = CommunicationRestClient.getUrl("/taxi/conversation/ack");

            final ApiEndPointsService apiServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            apiServices.makePutRequestObs(url, input).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CallbackWrapperRx<QRServiceResult>() {

                        @Override
                        public final void onErrorRes(Throwable th) {
                            Log.e(logTag, "updateStatusAck failed", th);
                        }

                        @Override
                        public final void onSuccess(QRServiceResult qrServiceResult) {
                            Log.d(logTag, "updateStatusAck " + qrServiceResult);
                            // Applied only after a successful response, so the cached status never
                            // gets ahead of the server.
                            applyAckToCachedMessage(message);
                        }
                    });
        } catch (Throwable th) {
            Log.e(logTag, "updateStatusAck failed", th);
        }
    }

    /**
     * Merges one message into its group. It replaces the first entry whose id matches ignoring
     * case, or appends the message when no entry matches. Example: cache [a:Open, b:Read];
     * incoming b:Delivered leaves b unchanged, and incoming c is appended as a third entry.
     */
    public void validateAndAddMessage(TaxiConversationMessage message) {
        List<TaxiConversationMessage> messages = conversationsByGroupId.get(message.getTaxiGroupId());
        // A missing or empty group starts a new list. The put at the end stores it in the map.
        if (CollectionUtils.isEmpty(messages)) {
            messages = new ArrayList<>();
        }
        int index = -1;
        for (int k = 0; k < messages.size(); k++) {
            if (StringUtils.equalsIgnoreCase(message.getId(), messages.get(k).getId())) {
                index = k;
                break;
            }
        }
        if (index > -1) {
            if (!StringUtils.equalsAnyIgnoreCase(messages.get(index).getStatus(), "Read")) {
                messages.set(index, message); // a message that is already read is not replaced
            }
        } else {
            messages.add(message);
        }
        // Storing the list again matters only when a new list was created above; an existing list
        // has already been changed in place.
        conversationsByGroupId.put(message.getTaxiGroupId(), messages);
    }

    /**
     * Acknowledges an open message as delivered, then caches it and notifies listeners.
     */
    public void updateStatusAckToServerAndCache(TaxiConversationMessage message) {
        // An empty cache starts a full fetch for this message's group, which runs at the same time
        // as the handling below.
        if (conversationsByGroupId.isEmpty()) {
            initializeDriverData(Collections.singletonList(message.getTaxiGroupId()));
        }
        // The Delivered ack is asynchronous. The message is cached first, on the line after this
        // step, so when the ack succeeds it finds the message by id and changes its status.
        if ("Open".equalsIgnoreCase(message.getStatus())) {
            updateStatusAckToServerAndCache(message, "Delivered");
        }
        // Caches and broadcasts the message with the status it arrived with, so an Open message is
        // shown as Open until the ack returns.
        saveOrUpdateTaxiChatConversation(message);
    }

    /**
     * Sends an ack for the new status, skipping the call when the message already has that status
     * (ignoring case). The cache is updated only through updateStatusAck's success callback.
     */
    public void updateStatusAckToServerAndCache(TaxiConversationMessage message, String newStatus) {
        if (StringUtils.equalsIgnoreCase(message.getStatus(), newStatus)) {
            return;
        }
        TaxiConversationAckMessage ackMessage = new TaxiConversationAckMessage();
        ackMessage.setId(message.getId());
        ackMessage.setTaxiGroupId(message.getTaxiGroupId());
        ackMessage.setStatus(newStatus);
        updateStatusAck(ackMessage);
    }

    /**
     * Applies an ack pushed by the server straight to the cache, with no server call. When the
     * cache is empty, the fetch it starts has not returned yet, so this ack finds no message to
     * change.
     */
    public void updateStatusAckn(TaxiConversationAckMessage message) {
        if (conversationsByGroupId.isEmpty()) {
            initializeDriverData(Collections.singletonList(message.getTaxiGroupId()));
        }
        applyAckToCachedMessage(message);
    }

    /**
     * Sets the status on the first cached message whose id matches, ignoring case. Unlike
     * validateAndAddMessage, this also changes messages that are already Read.
     */
    public final void applyAckToCachedMessage(TaxiConversationAckMessage ack) {
        List<TaxiConversationMessage> messages = conversationsByGroupId.get(ack.getTaxiGroupId());
        // For a missing group, a temporary empty list is used and never stored, so nothing changes
        // but the broadcast below is still sent.
        if (CollectionUtils.isEmpty(messages)) {
            messages = new ArrayList<>();
        }
        for (int k = 0; k < messages.size(); k++) {
            if (StringUtils.equalsIgnoreCase(ack.getId(), messages.get(k).getId())) {
                messages.get(k).setStatus(ack.getStatus());
                break;
            }
        }
        // This broadcast has the same action but no message extra, so receivers must handle the
        // extra being absent.
        Intent intent = new Intent();
        intent.setPackage("com.syvitia.quickride");
        intent.setAction("updateChatConversation");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Drops only the shared reference. Code that still holds the old instance keeps its cache.
     */
    public void clear() {
        instance = null;
    }

}
