/*
 * Exercises the taxi chat repository on its own: filtering one pool passenger's conversation, read
 * acknowledgements, the unread badge and sending before trip details exist. Every message is built
 * by the message helper in taxi group 500, so all of them land in one group list of
 * conversationsByGroupId. The unread test and the send test set shared statics first
 * (UserDataCache.instance and TaxiChatRepository.instance), because the code under test reaches
 * the signed-in user and the repository through them.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationAckMessage;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaxiChatRepositoryTest {

    /**
     * Builds an Open or other status message in group 500 for the given passenger trip; the text
     * is derived from the id, so each message is distinct. In these tests sender 7 is the
     * passenger user from passenger() and sender 900 is the driver.
     */
    private static TaxiConversationMessage message(String id, long passengerId, long senderId, long chatTime, String status) {
        TaxiConversationMessage message = new TaxiConversationMessage();
        message.setId(id);
        message.setTaxiGroupId(500);
        message.setTaxiRidePassengerId(passengerId);
        message.setSenderId(senderId);
        message.setChatTime(chatTime);
        message.setStatus(status);
        message.setMessage("text " + id);
        return message;
    }

    /**
     * The pool passenger under test: trip id 11, user id 7, group 500, matching the ids used in
     * the messages.
     */
    private static TaxiRidePassenger passenger() {
        TaxiRidePassenger passenger = new TaxiRidePassenger();
        passenger.setId(11);
        passenger.setUserId(7);
        passenger.setTaxiGroupId(500);
        return passenger;
    }

    /** The chat screen of a pool passenger shows their own messages and the driver's to them, in time order. */
    @Test
    public void passengerChatShowsTheirOwnConversationInTimeOrder() {
        TaxiChatRepository repository = new TaxiChatRepository();
        // Saved out of time order, b at 2000 before a at 1000, so an a then b result shows the
        // list is sorted by chatTime rather than kept in insertion order.
        repository.saveOrUpdateTaxiChatConversation(message("b", 11, 900, 2000, "Open")); // driver to passenger 11
        repository.saveOrUpdateTaxiChatConversation(message("a", 11, 7, 1000, "Open"));   // passenger 11 to driver
        // Message c is in the same group and falls between a and b in time, so only the passenger
        // id filter can keep it out of passenger 11's list.
        repository.saveOrUpdateTaxiChatConversation(message("c", 12, 900, 1500, "Open")); // driver to passenger 12
        TaxiRidePassengerDetails details = new TaxiRidePassengerDetails();
        details.setTaxiRidePassenger(passenger());

        List<String> ids = new ArrayList<>();
        for (TaxiConversationMessage m : repository.getTaxiRideConversationMessageListForPassenger(details)) ids.add(m.getId());
        assertEquals(java.util.Arrays.asList("a", "b"), ids);
    }

    /** A read acknowledgement marks the cached message read, and a later copy cannot take it back. */
    @Test
    public void readAckMarksMessageReadForGood() {
        TaxiChatRepository repository = new TaxiChatRepository();
        // The first copy of m1 arrives with status New and is cached in group 500.
        repository.validateAndAddMessage(message("m1", 11, 7, 1000, "New"));
        TaxiConversationAckMessage ack = new TaxiConversationAckMessage();
        ack.setId("m1");
        ack.setTaxiGroupId(500);
        ack.setStatus("Read");
        // The ack is matched to the cached message by id m1 and group 500 and sets its status to
        // Read.
        repository.updateStatusAckn(ack);
        // A later copy with the same id and status Delivered arrives after the ack; the cached
        // status must stay Read.
        repository.validateAndAddMessage(message("m1", 11, 7, 1000, "Delivered"));
        assertEquals("Read", repository.conversationsByGroupId.get(500L).get(0).getStatus());
    }

    /** The live trip's chat badge: messages from others after the read time, and the newest of them. */
    @Test
    public void unreadCountsOnlyOthersMessagesAfterReadTime() {
        // Clearing the user cache and storing logged-in user 7 makes the repository see sender 7
        // as the current user, which is what excludes the mine message from the count.
        UserDataCache.instance = null;
        SharedPreferencesHelper.storeLoggedInUserId(RuntimeEnvironment.getApplication(), "7");
        TaxiChatRepository repository = new TaxiChatRepository();
        repository.validateAndAddMessage(message("old", 11, 900, 1000, "Open"));
        repository.validateAndAddMessage(message("mine", 11, 7, 3000, "Open"));
        repository.validateAndAddMessage(message("new2", 11, 900, 4000, "Open"));
        repository.validateAndAddMessage(message("new1", 11, 900, 2500, "Open"));

        // With read time 2000: old at 1000 is before it, mine at 3000 is the user's own, leaving
        // new1 at 2500 and new2 at 4000, so the count is 2 and the newest is new2 even though new1
        // was added last.
        Pair<Integer, TaxiConversationMessage> unread = repository.getUnreadMessageCount(passenger(), 2000);
        assertEquals(2, (int) unread.first);
        assertEquals("new2", unread.second.getId());
        // With read time 5000 no message from others is later, and the method returns null rather
        // than a pair with a zero count.
        assertNull(repository.getUnreadMessageCount(passenger(), 5000));
    }

    /** A message typed before the trip's details have come in is not sent, and the chat goes on. */
    @Test
    public void aMessageSentBeforeTheTripsDetailsArriveIsLeftUnsent() {
        // The view model reaches the repository through getInstance(), so a fresh instance is
        // installed first to start from an empty map.
        TaxiChatRepository.instance = new TaxiChatRepository();
        // With null where the trip details would go, preparing the message must return without
        // throwing and add nothing to the repository.
        new TaxiChatConversationViewModel().prepareTaxiChatConversation("On my way", null, "oneToOne", "Open");
        assertTrue(TaxiChatRepository.getInstance().conversationsByGroupId.isEmpty());
    }
}
