/*
 * Pairs an untyped chat entry with one of the TYPE_ codes so a consumer can tell what the entry
 * holds and cast it to match. The entry is fixed at construction, while the code can be changed
 * later through setViewType.
 */
package com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo;

public class PersonalChatAndGroupInfo {

    public static final int TYPE_RIDE_LEVEL_CHAT = 1;
    public static final int TYPE_GROUP_CHAT = 2;
    public static final int TYPE_PERSONAL_CHAT = 4;
    public static final int TYPE_CREATE_NEW_GROUP = 5;
    public static final int TYPE_INVITE_LAYOUT = 7;
    public static final int TYPE_FAVORITE_PARTNER = 8;
    public static final int TYPE_RIDE_PARTNER = 9;
    /**
     * Typed as Object, so the code in viewType is the only record of what this holds; a caller
     * must check it before casting.
     */
    public final Object chatInfo;

    public int viewType;

    public PersonalChatAndGroupInfo(Object chatInfo, int viewType){
        this.chatInfo = chatInfo;
        this.viewType = viewType;
    }

    public Object getChatInfo() {
        return chatInfo;
    }
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
