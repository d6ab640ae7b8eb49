/*
 * Plain holder for one linked wallet entry: an icon, a type string and an offer text, set by the
 * constructor and changeable later.
 */
package com.syvitia.quickride.androidapp.account;

import android.graphics.drawable.Drawable;

/**
 * The fields are public and also have setters, so values can change through either route, with no
 * checks on either.
 */
public class LinkedWalletMethods {
    public Drawable image;
    public String type;
    public String offerText;

    public LinkedWalletMethods(Drawable image, String type, String offerText) {
        this.image = image;
        this.type = type;
        this.offerText = offerText;
    }

    public Drawable getImage() {
        return image;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getType() {
        return type;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setType(String type) {
        this.type = type;
    }
}
