/*
 * Holds one chat partner's display details (name, picture, gender, phone and call privacy setting)
 * together with the messages exchanged, and offers two helpers over those messages. Both helpers
 * treat a null or empty message list as nothing to do.
 */
package com.syvitia.quickride.androidapp.conversation;

import com.syvitia.quickride.domain.model.ConversationMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.MiscHelpers;

public class Conversation implements Serializable{

	public String name, imageURI, gender , callPrivacySetting ;
	
	public long phone ;

    /**
     * Collects, in list order, the messages at status 3 whose destination id differs from the
     * current user's id. It always returns a new list, which is empty when no message matches.
     */
    public List<ConversationMessage> getAllNewStatusMessagesOfOtherPerson(){

        List<ConversationMessage> newMessages = new ArrayList<ConversationMessage>();
        if(conversationMsgs == null || conversationMsgs.isEmpty()){
            return newMessages ;
        }

        for(ConversationMessage msg  : conversationMsgs){
            if(3 ==msg.getMsgStatus() && MiscHelpers.currentUserId() != msg.getDestId() ){
                newMessages.add(msg);
            }
        }

        return newMessages ;
    }

	/**
	 * Sets the given status on each message except those already at status 4, which keep theirs;
	 * e.g. statuses [2, 4, 5] updated with 3 become [3, 4, 3].
	 */
	public void updateAllChatMessagesStatus(int msgStatus){
        if(conversationMsgs == null || conversationMsgs.isEmpty()){
            return;
        }
        for(ConversationMessage msg  : conversationMsgs){
            if(4 != msg.getMsgStatus()){
                msg.setMsgStatus(msgStatus);
            }
        }

    }

    public String getCallPrivacySetting() {
        return callPrivacySetting;
    }

    public void setCallPrivacySetting(String callPrivacySetting) {
        this.callPrivacySetting = callPrivacySetting;
    }

    public List<ConversationMessage> getConversationMsgs() {
        return conversationMsgs;
    }

    public void setConversationMsgs(List<ConversationMessage> conversationMsgs) {
        this.conversationMsgs = conversationMsgs;
    }

    /**
     * May be null, which both helpers read as having no messages.
     */
    public List<ConversationMessage> conversationMsgs;

	
	/**
	 * get name
	 */
	public String getName() {
		return name;
	}

	/**
	 * set name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * get imageURI
	 */
	public String getImageURI() {
		return imageURI;
	}

	/**
	 * set imageURI
	 */
	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}

	/**
	 * get gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * set gender
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * get phone
	 */
	public long getPhone() {
		return phone;
	}

	/**
	 * set phone
	 */
	public void setPhone(long phone) {
		this.phone = phone;
	}

}
