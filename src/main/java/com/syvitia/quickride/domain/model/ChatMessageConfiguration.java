/*
 * Wraps a list of ChatMessageElement entries for Gson, which maps the list to the JSON key
 * chatMessageElement.
 */
package com.syvitia.quickride.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatMessageConfiguration extends QuickRideEntity
{

    @SerializedName("chatMessageElement")
    @Expose
    private List<ChatMessageElement> chatMessageElement = null;

    public List<ChatMessageElement> getChatMessageElement() {
        return chatMessageElement;
    }

    public void setChatMessageElement(List<ChatMessageElement> chatMessageElement) {
        this.chatMessageElement = chatMessageElement;
    }

}
