/*
 * One greeting entry, mapped by Gson from the JSON keys type, message and gifImageUrl. Its getters
 * and setters store and return values without checking them.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayGreetingsMessageElement extends QuickRideEntity {

    /**
     * A fixed serial version keeps serialized instances readable as long as the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = -9017573945771270381L;
    /**
     * Each field stays null when its key is absent from the JSON, so readers of the getters must
     * allow for null.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("gifImageUrl")
    private String gifImageUrl;

    public String getGifImageUrl() {
        return gifImageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public void setGifImageUrl(String gifImageUrl) {
        this.gifImageUrl = gifImageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
}
