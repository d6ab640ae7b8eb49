/*
 * Models a one-to-one chat message between a source and a destination user, with status and type
 * codes, an optional location and a reference to another message id. Beside the bean state it
 * offers three static checks: a regex test for phone-number-like text, a word-list test for given
 * terms, and a check on pairs of status codes. getParamsMap flattens the message into string pairs
 * under the public key constants, leaving out optional parts that are absent.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConversationMessage extends QuickRideMessageEntity{

	public static final String SOURCE_ID = "sourceId";
	public static final String DEST_ID = "destId";
	public static final String TIME = "time";
	public static final String MESSAGE = "message";
	public static final String MESSAGE_STATUS = "msgStatus";
	public static final String MESSAGE_TYPE = "msgType";
	public static final String ACTUAL_MESSAGE_ID = "actualMessageId";
	public static final String UNIQUE_ID = "uniqueId";
	
	/**
	 * Status codes run from 1 to 5, but which change is accepted is set case by case in
	 * checkIfStatusValid, not by numeric order.
	 */
	public static final int MSG_STATUS_FAILED = 1;
	public static final int MSG_STATUS_DELIVERED = 2;
	public static final int MSG_STATUS_NEW = 3;
	public static final int MSG_STATUS_READ = 4;
	public static final int MSG_STATUS_SENT = 5;
	
	public static final int MSG_TYPE_NEW = 1;
	public static final int MSG_TYPE_STATUS = 2;
	
	public static final String SOURCE_APPLICATION = "sourceApplication";

	/**
	 * Jackson never serializes this field and getParamsMap does not include it.
	 */
	@JsonIgnore
	private long id;
	private long sourceId;
	private long destId;
	private long time;
	private String sourceName;
	private String sourceApplication;
	private String srcIdName;
	private String srcIdGender;
	private String destIdName;
	private String destIdGender;
	private String message;
	private int msgStatus;
	private int msgType;
	private double longitude;
	private double latitude;
	private String address;
	private String actualMessageId;
	public ConversationMessage()
	{
	}
	
	/**
	 * Compiles the pattern on every call and returns true on the first match anywhere in msg,
	 * ignoring case. Alternatives cover exactly ten digits between word boundaries and runs of
	 * digit words; the second alternative also matches a single digit word, so "call me at one"
	 * returns true.
	 */
	public static boolean containsPhoneNumberTextRestriction(String msg) {
        Pattern p = Pattern.compile("\\b\\d{10}\\b" +
                "|\\b((zero|one|two|three|four|five|six|seven|eight|nine)([\\.\\s-])?)*(zero|one|two|three|four|five|six|seven|eight|nine)\\b" + 
                "|\\b((zero|one|two|three|four|five|six|seven|eight|nine)(\\s))*(zero|one|two|three|four|five|six|seven|eight|nine)\\b" +	
                "|(?m)(?:.*?\\b(zero|one|two|three|four|five|six|seven|eight|nine)\\b){1,2}(?:.*?\\b(zero|one|two|three|four|five|six|seven|eight|nine)\\b){0,2}(?:.*?\\b\\d{1,3}\\b){0,2}.*" + 
                "|\\b(zero|one|two|three|four|five|six|seven|eight|nine)(\\s(zero|one|two|three|four|five|six|seven|eight|nine)){1,2}\\b", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(msg);
        return m.find();
    }

    /**
     * Returns true if any entry equals the whole message ignoring case, or appears in the
     * lowercased message with a space after or before it. Entries are not lowercased, so the
     * substring checks only hit lowercase entries. Example: entry "cash" with "Pay Cash now" gives
     * "pay cash now", which contains "cash ", so true; "get cashback" also matches through "
     * cash". An empty array returns false.
     */
    public static boolean isConversationContainsIllegalText (String message, String[] illegalTexts) {
        for (String illegalText : illegalTexts) {
            String msg = message.toLowerCase();
            if (msg.equalsIgnoreCase(illegalText) || msg.contains(illegalText + " ") || msg.contains(" " + illegalText)) {
                return true;
            }
        }
        return false;
    }

	@JsonIgnore
	public Map<String, String> getParamsMap() {
		HashMap<String, String> params = new HashMap <> ();
		params.put(SOURCE_ID, String.valueOf(sourceId));
		params.put(DEST_ID, String.valueOf(destId));
		params.put(TIME, String.valueOf(time));
		params.put(MESSAGE, message);
        params.put(MESSAGE_STATUS, String.valueOf(msgStatus));
        params.put(MESSAGE_TYPE, String.valueOf(msgType));
        if (actualMessageId != null) {
            params.put(ACTUAL_MESSAGE_ID, actualMessageId);
        }
        if (this.latitude != 0 && this.longitude != 0) {
            params.put("latitude", String.valueOf(this.latitude));
            params.put("longitude", String.valueOf(this.longitude));
            params.put("address", this.address);
        }
		return params;
	}

	/**
	 * Stores text as message and leaves names, genders, location, address and actualMessageId
	 * unset.
	 */
	public ConversationMessage(long sourceId, long destId, long time,
			String text, int msgStatus, int msgType) {
		this.sourceId = sourceId;
		this.destId = destId;
		this.time = time;
		this.message = text;
		this.msgStatus = msgStatus;
		this.msgType = msgType;
	}
	
	/**
	 * Switches on the new status: FAILED is accepted only after SENT, DELIVERED or READ; DELIVERED
	 * only after READ; SENT only after DELIVERED or READ; READ never; NEW and any unknown code
	 * always. Example: (READ 4, DELIVERED 2) gives true, while (SENT 5, DELIVERED 2) gives false.
	 */
	public static boolean checkIfStatusValid(int oldStatus, int newStatus)
	{
		switch(newStatus){
		case MSG_STATUS_FAILED:
			if(oldStatus == MSG_STATUS_SENT || oldStatus == MSG_STATUS_DELIVERED || oldStatus == MSG_STATUS_READ)
				return true;
			else 
				return false;
		case MSG_STATUS_DELIVERED:
			if(oldStatus == MSG_STATUS_READ)
				return true;
			else
				return false;
		case MSG_STATUS_SENT:
			if(oldStatus ==  MSG_STATUS_DELIVERED || oldStatus == MSG_STATUS_READ)
				return true;
			else
				return false;
		case MSG_STATUS_READ: return false;
		default: return true;
		}
	}
	

	public String getActualMessageId() {
		return actualMessageId;
	}

	public String getAddress() {
		return address;
	}

	public long getDestId() {
		return destId;
	}

	public String getDestIdGender() {
		return destIdGender;
	}

	public String getDestIdName() {
		return destIdName;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getMessage() {
		return message;
	}

	public int getMsgStatus() {
		return msgStatus;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getSourceApplication() {
		return sourceApplication;
	}

	public long getSourceId() {
		return sourceId;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getSrcIdGender() {
		return srcIdGender;
	}

	public String getSrcIdName() {
		return srcIdName;
	}

	public long getTime() {
		return time;
	}

	public void setActualMessageId(String actualMessageId) {
		this.actualMessageId = actualMessageId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDestId(long destId) {
		this.destId = destId;
	}

	public void setDestIdGender(String destIdGender) {
		this.destIdGender = destIdGender;
	}

	public void setDestIdName(String destIdName) {
		this.destIdName = destIdName;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMsgStatus(int msgStatus) {
		this.msgStatus = msgStatus;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setSourceApplication(String sourceApplication) {
		this.sourceApplication = sourceApplication;
	}

	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setSrcIdGender(String srcIdGender) {
		this.srcIdGender = srcIdGender;
	}

	public void setSrcIdName(String srcIdName) {
		this.srcIdName = srcIdName;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
