/*
 * A Gson-mapped wrapper for greeting data: the JSON array under the key GreetingDetails is read
 * into a list of DisplayGreetingsMessageElement entries.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisplayGreetingsBaseMessageElement extends QuickRideEntity
{

    /**
     * Stays null when the JSON has no GreetingDetails key, so callers must check it before
     * iterating.
     */
    @SerializedName("GreetingDetails")
    @Expose
    private List<DisplayGreetingsMessageElement> displayGreetingsMessage = null;

    public List<DisplayGreetingsMessageElement> getDisplayGreetingsMessage() {
        return displayGreetingsMessage;
    }

    public void setDisplayGreetingsMessage(List<DisplayGreetingsMessageElement> displayGreetingsMessage) {
        this.displayGreetingsMessage = displayGreetingsMessage;
    }
}
