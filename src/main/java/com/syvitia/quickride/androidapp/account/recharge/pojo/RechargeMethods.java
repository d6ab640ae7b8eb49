/*
 * Mutable holder pairing a recharge method's title and drawable with a type string. The
 * constructor sets all three in title, image, type order, and each field has a getter and a
 * setter.
 */
package com.syvitia.quickride.androidapp.account.recharge.pojo;

import android.graphics.drawable.Drawable;

public class RechargeMethods {

    public Drawable image;

    public String title;

    public String type;

    public RechargeMethods(String title, Drawable image, String type) {
        this.title = title;
        this.image = image;
        this.type = type;
    }

    public Drawable getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
