/*
 * Holds the state of a chat conversation screen: the conversation, the ride and passenger status
 * strings, the source application, flags that decide which call and message controls show, and
 * whether the ride is a shared taxi ride. setBundleData fills every field at once from the
 * arguments handed to the screen. The getters and setters let the screen read or replace single
 * values later. As a ViewModel, the state lasts as long as the owning screen keeps the same
 * instance.
 */
package com.syvitia.quickride.androidapp.conversation.viewModel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;

public class ChatConversationViewModel extends ViewModel {
    public Conversation currentConversation;
    public boolean displayCallAndMessage;
    public String rideStatus;
    public String passengerStatus;
    public String sourceApplication;
    public boolean displayCallIcon;
    public boolean taxiPoolRide;

    public ChatConversationViewModel(){
        currentConversation = null;
    }

    public Conversation getCurrentConversation() {
        return currentConversation;
    }

    public String getPassengerStatus() {
        return passengerStatus;
    }

    public String getRideStatus() {
        return rideStatus;
    }

    public  boolean isDisplayCallAndMessage() {
        return displayCallAndMessage;
    }

    public String getSourceApplication() {
        return sourceApplication;
    }

    public boolean isDisplayCallIcon() {
        return displayCallIcon;
    }

    public boolean isTaxiPoolRide() {
        return taxiPoolRide;
    }

    /**
     * With a null bundle nothing changes, so the fields keep their earlier values. The
     * conversation is read and handed to ConversationCache before any flag is read. Missing string
     * keys give null. A missing DISPLAY_CALL_ICON gives true, and the other missing boolean keys
     * give false.
     */
    public void setBundleData(Bundle bundleData){
        if(bundleData!=null){
            currentConversation = (Conversation) bundleData.getSerializable("CONVERSATION");
            ConversationCache.getSingleInstance().updateConversationMessgStatus(currentConversation);
            displayCallAndMessage = bundleData.getBoolean("DISPLAY_CALL_AND_MESSAGE_VIEW",false);
            rideStatus = bundleData.getString("RIDE_STATUS");
            passengerStatus = bundleData.getString("PASSENGER_STATUS");
            sourceApplication = bundleData.getString("SOURCE_APPLICATION");
            displayCallIcon=bundleData.getBoolean("DISPLAY_CALL_ICON",true);
            taxiPoolRide = bundleData.getBoolean("SharingOnly");
        }
    }

    public void setCurrentConversation(Conversation currentConversation) {
        this.currentConversation = currentConversation;
    }

    public void setDisplayCallAndMessage(boolean displayCallAndMessage) {
        this.displayCallAndMessage = displayCallAndMessage;
    }

    public void setDisplayCallIcon(boolean displayCallIcon) {
        this.displayCallIcon = displayCallIcon;
    }

    public void setPassengerStatus(String passengerStatus) {
        this.passengerStatus = passengerStatus;
    }

    public void setRideStatus(String rideStatus) {
        this.rideStatus = rideStatus;
    }

    public void setSourceApplication(String sourceApplication) {
        this.sourceApplication = sourceApplication;
    }
}
