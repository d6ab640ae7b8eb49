/*
 * Represents one message posted to a group conversation: group, sender, text and time. getParams
 * flattens a message into a string map keyed by the FLD_ constants plus "uniqueID". The string
 * constructor takes the same values back, parses the numeric ones, and passes the uuid to the
 * parent message entity.
 */
package com.syvitia.quickride.domain.model;

import java.util.HashMap;
import java.util.Map;

public class GroupConversationMessage extends QuickRideMessageEntity{

    private static final long serialVersionUID = 7657255382115592692L;

    /**
     * Key under which group conversation message data is carried; nothing in this class reads it.
     */
    public static final String GROUP_CONVERSATION_MSG_DATA = "groupConversationData";

    public static final String FLD_ID = "id";
    public static final String FLD_GROUP_ID = "groupId";
    public static final String FLD_SENDER_ID = "senderId";
    public static final String FLD_SENDER_NAME = "senderName";
    public static final String FLD_MESSAGE = "message";
    public static final String FLD_TIME = "time";

    private long groupId;

    private long senderId;

    private String senderName;

    private String message;

    private long time;

    public GroupConversationMessage(){}

    /**
     * Builds a fresh map on each call. The numeric fields are turned into decimal strings, for
     * example groupId 42 becomes "42". HashMap accepts null values, so a null senderName or
     * message is stored as null rather than skipped. No entry is written under FLD_ID.
     */
    public Map<String,String> getParams(){
        Map<String,String> params = new HashMap<>();
        params.put("uniqueID",super.getUniqueID());
        params.put(FLD_GROUP_ID,String.valueOf(groupId));
        params.put(FLD_SENDER_ID,String.valueOf(senderId));
        params.put(FLD_SENDER_NAME,senderName);
        params.put(FLD_MESSAGE,message);
        params.put(FLD_TIME,String.valueOf(time));
        return params;
    }

    @Override
    public String toString(){
        return super.toString()+ "id :"
                + ", groupid :" + groupId
                + ", senderId :" + senderId
                + ", senderName :" + senderName
                + ", message :" + message
                + ", time :" + time;
    }

    /**
     * Expects decimal strings for groupId, sendId and time, as getParams produces. Long.parseLong
     * throws NumberFormatException for null, empty or non-numeric text, so the object is then not
     * built. For example, time "1700" gives 1700.
     */
    public GroupConversationMessage(String groupId,String sendId,String senderName,String message,String time,String uuid){
        super(uuid);
        this.groupId = Long.parseLong(groupId);
        this.senderId = Long.parseLong(sendId);
        this.senderName = senderName;
        this.message = message;
        this.time = Long.parseLong(time);
    }

    public long getGroupId() {
        return groupId;
    }

    public String getMessage() {
        return message;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public long getTime() {
        return time;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
