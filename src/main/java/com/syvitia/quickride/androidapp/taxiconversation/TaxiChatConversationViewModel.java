/*
 * Holds a taxi trip's chat state for the conversation screen: the trip id from the screen's
 * arguments, the passenger details loaded for that trip, and the current message list. Passenger
 * details must be present before messages can be loaded from the chat repository's cache, and
 * before a new message can be built, because both steps read them. A new message is filled from
 * those details and saved to the repository with status New. It is then given the caller's status
 * and sent.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.TaxiTripEventForwarder;

public class TaxiChatConversationViewModel extends ViewModel {

    public final MutableLiveData<RestCallEvent<TaxiRidePassengerDetails>> passengerDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<TaxiConversationMessage>> conversationMessagesLiveData = new MutableLiveData<>();
    /**
     * Zero means not set yet; only setInputParams sets it, and only while it is still zero.
     */
    public long taxiTripId;

    /**
     * Loads messages from cache on access only when none are held yet and passenger details have
     * arrived. Otherwise it just returns the live data.
     */
    public MutableLiveData<List<TaxiConversationMessage>> getTaxiConversationMessageMutableLiveData() {
        if (conversationMessagesLiveData.getValue() == null && passengerDetailLiveData.getValue() != null) {
            loadConversationsFromCache();
        }
        return conversationMessagesLiveData;
    }

    /**
     * The first call asks the trip cache for the trip's passenger details, passing the forwarder
     * as callback. Later calls do not fetch again; they mark the stored event as not handled.
     */
    public MutableLiveData<RestCallEvent<TaxiRidePassengerDetails>> getTaxiRidePassengerDetailLiveData() {
        if (passengerDetailLiveData.getValue() == null) {
            TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiTripId, new TaxiTripEventForwarder(this));
        } else {
            passengerDetailLiveData.getValue().setHandled(false);
        }
        return passengerDetailLiveData;
    }

    public void loadConversationsFromCache() {
        // Copies the repository's list so the live data receives a new list instance. Throws
        // NullPointerException if no passenger-details event has been posted.
        List<TaxiConversationMessage> messages = new ArrayList<>(TaxiChatRepository.getInstance().getTaxiRideConversationMessageListForPassenger(getTaxiRidePassengerDetails()));
        conversationMessagesLiveData.setValue(messages);
    }

    public void prepareTaxiChatConversation(String chatMessage, Location location, String type, String status) {
        TaxiConversationMessage taxiConversationMessage = new TaxiConversationMessage();
        TaxiRidePassengerDetails taxiRidePassengerDetails = passengerDetailLiveData.getValue() == null ? null : getTaxiRidePassengerDetails();
        // This returns when no event has been posted yet or when the event carries null data.
        if (taxiRidePassengerDetails == null) {
            return;
        }
        taxiConversationMessage.setId((String) taxiConversationMessage.getParamsMap().get(TaxiChatConversationFragment.FLD_ID));
        taxiConversationMessage.setTaxiGroupId(taxiRidePassengerDetails.getTaxiRidePassenger().getTaxiGroupId());
        taxiConversationMessage.setTaxiBookingId(taxiRidePassengerDetails.getTaxiRideGroup().getTaxiBookingId());
        taxiConversationMessage.setTaxiRidePassengerId(taxiRidePassengerDetails.getTaxiRidePassenger().getId());
        taxiConversationMessage.setSenderId(taxiRidePassengerDetails.getTaxiRidePassenger().getUserId());
        taxiConversationMessage.setSenderName(taxiRidePassengerDetails.getTaxiRidePassenger().getUserName());
        taxiConversationMessage.setReceiverId(taxiRidePassengerDetails.getTaxiRideGroup().getPartnerId());
        taxiConversationMessage.setChatTime(System.currentTimeMillis());
        taxiConversationMessage.setModifiedTime(System.currentTimeMillis());
        taxiConversationMessage.setType(type);
        taxiConversationMessage.setMessage(chatMessage);
        // The repository saves the message while its status is New. The caller's status is applied
        // only afterwards, just before sending.
        taxiConversationMessage.setStatus("New");
        if (location != null) {
            taxiConversationMessage.setLatitude(location.getLatitude());
            taxiConversationMessage.setLongitude(location.getLongitude());
            taxiConversationMessage.setAddress(location.getAddress());
        }
        taxiConversationMessage.setSourceApplication(QuickRideApplication.TAXIPOOL.name());
        TaxiChatRepository.getInstance().saveOrUpdateTaxiChatConversation(taxiConversationMessage);
        taxiConversationMessage.setStatus(status);
        TaxiChatRepository.getInstance().sendingTaxiChatConversation(taxiConversationMessage);
    }

    public TaxiRidePassengerDetails getTaxiRidePassengerDetails() {
        // requireNonNull throws NullPointerException when no event has been posted. The event's
        // data itself may still be null.
        return Objects.requireNonNull(passengerDetailLiveData.getValue()).getData();
    }

    public void setInputParams(Bundle arguments) {
        // Only the first non-zero id sticks. A missing TAXI_TRIP_ID leaves the id at 0, so a later
        // call can still set it.
        if (taxiTripId == 0) {
            taxiTripId = arguments.getLong("TAXI_TRIP_ID", 0);
        }
    }
}
