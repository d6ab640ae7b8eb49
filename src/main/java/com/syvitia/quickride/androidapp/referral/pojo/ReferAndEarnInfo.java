/*
 * Mutable holder describing one refer-and-earn option: a type string, a title, a label for its
 * action and two drawable resource ids for its image and background. The four constants are the
 * type strings defined here, but neither the constructor nor setType checks that type is one of
 * them.
 */
package com.syvitia.quickride.androidapp.referral.pojo;

public class ReferAndEarnInfo {
    /**
     * Type strings defined for the type field; compare them with equals, not with ==.
     */
    public static final String REFER_AND_EARN_TYPE_REFER_FRIENDS = "REFER_FRIENDS";
    public static final String REFER_AND_EARN_TYPE_COMMUNITY_REFERRAL = "REFER_COMMUNITY";
    public static final String REFER_AND_EARN_TYPE_PHONEBOOK_REFERRAL = "PHONEBOOK_REFERRAL";
    public static final String REFER_AND_EARN_TYPE_REFER_ORGANIZATION = "REFER_ORGANIZATION";
    public String type;
    public String title;
    public String actionText;
    /**
     * Both drawables are held as int resource ids, as with R.drawable constants, not as loaded
     * images.
     */
    public int imageDrawable;
    public int backgroundDrawable;

    public ReferAndEarnInfo(String type, String title, String actionText, int imageDrawable, int backgroundDrawable) {
        this.type = type;
        this.title = title;
        this.actionText = actionText;
        this.imageDrawable = imageDrawable;
        this.backgroundDrawable = backgroundDrawable;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getActionText() {
        return actionText;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public int getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public void setBackgroundDrawable(int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

}
