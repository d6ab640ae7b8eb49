/*
 * Carries a chat message from one source user with sender name, image URI, gender and chat time,
 * but no destination id or status code. It binds from JSON while ignoring unknown properties, and
 * getParamsMap flattens it into string pairs keyed by the public constants.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConversationMessageBC extends QuickRideMessageEntity{

	public static final String SOURCE_ID = "sourceId";
	public static final String MESSAGE = "message";
	public static final String SOURCE_NAME = "sourceName";
	public static final String IMAGE_URI = "imageURI";
	public static final String CHAT_TIME = "chatTime";
	public static final String GENDER = "gender";


	private long sourceId;
	private String message;
	private String sourceName;
	private String imageURI;
	private String gender;
	private long chatTime;


	@JsonIgnore
	public Map<String, String> getParamsMap() {
		HashMap<String, String> params = new HashMap <> ();
		params.put(SOURCE_ID, String.valueOf(sourceId));
		params.put(MESSAGE, message);
		params.put(GENDER, gender);
		params.put(SOURCE_NAME,sourceName);
		params.put(IMAGE_URI, imageURI);
		params.put(CHAT_TIME,String.valueOf(chatTime));
		return params;
	}

	public ConversationMessageBC()
	{
	}

	public ConversationMessageBC(long sourceId, String message, String sourceName, String imageURI, String gender, long chatTime) {
		this.sourceId = sourceId;
		this.message = message;
		this.sourceName = sourceName;
		this.imageURI = imageURI;
		this.gender = gender;
		this.chatTime = chatTime;
	}

	/**
	 * @return the chatTime
	 */
	public long getChatTime() {
		return chatTime;
	}


	public String getGender() {
		return gender;
	}

	public String getImageURI() {
		return imageURI;
	}

	public String getMessage() {
		return message;
	}

	public long getSourceId() {
		return sourceId;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setChatTime(long chatTime) {
		this.chatTime = chatTime;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
}
