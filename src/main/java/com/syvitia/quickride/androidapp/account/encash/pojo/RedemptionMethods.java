/*
 * Holds the display data for one redemption option: its name and type, flags for info, expiry and
 * enabled state, an expiry message, a drawable image and an extra bonus message. The single
 * constructor sets every field. expiry and expireMessage are final and have no setters, while the
 * other fields are public and can be changed directly or through their setters.
 */
package com.syvitia.quickride.androidapp.account.encash.pojo;

import android.graphics.drawable.Drawable;

public class RedemptionMethods {

    public String name;
    public String type;
    public boolean info;
    /**
     * Fixed at construction, so a different expiry state needs a new instance rather than an
     * update.
     */
    public final boolean expiry;
    public final String expireMessage;
    public boolean enabled;
    /**
     * Holds the Drawable object itself, so each instance keeps a reference to the image it was
     * given.
     */
    public Drawable imageUri;
    public String extrabonusMessage;

    public RedemptionMethods(String name, String type, boolean info, boolean expiry, String expireMessage, boolean enabled, Drawable imageUri, String extrabonusMessage) {
        this.name = name;
        this.type = type;
        this.info = info;
        this.expiry = expiry;
        this.expireMessage = expireMessage;
        this.enabled = enabled;
        this.imageUri = imageUri;
        this.extrabonusMessage = extrabonusMessage;
    }

    public String getExtrabonusMessage() {
        return extrabonusMessage;
    }

    public void setExtrabonusMessage(String extrabonusMessage) {
        this.extrabonusMessage = extrabonusMessage;
    }

    public Drawable getImageUri() {
        return imageUri;
    }

    public void setImageUri(Drawable imageUri) {
        this.imageUri = imageUri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // imageUri is printed through the Drawable's own toString, so the text shows an object
        // description rather than image content.
        return "RedemptionMethods{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", isInfo=" + info +
                ", isExpiry=" + expiry +
                ", expireMessage='" + expireMessage + '\'' +
                ", isEnabled=" + enabled +
                ", imageUri=" + imageUri +
                '}';
    }
}
