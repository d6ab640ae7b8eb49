/*
 * Models one message in a ride's group chat: sender, ride, time, text, and an optional location
 * and ride type. The string constants name the message fields and the two ride-type values. Both
 * full constructors mark the message as sent. A message built with the no-arg constructor, as
 * Jackson does, keeps messageStatus 0, which is the failed value. Unknown JSON properties are
 * ignored.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupChatMessage extends QuickRideMessageEntity {
    /**
     * Failed is 0, the int default, so a message from the no-arg constructor or from JSON reads as
     * failed until setMessageStatus is called; only the two argument constructors set the sent
     * value.
     */
    public static final int GROUP_CHAT_MESSAGE_STATUS_FAILED = 0;
    public static final int GROUP_CHAT_MESSAGE_STATUS_SENT = 1;
    public static final String MESSAGE = "message";
    public static final String CHAT_TIME = "chatTime";
    /**
     * The key is all lower case ("ridetype"), unlike the rideType field and getter, so it does not
     * match the Jackson property name for that field.
     */
    public static final String RIDE_TYPE = "ridetype";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String ID = "id";
    public static final String ADDRESS = "address";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String RIDER_RIDE_ID = "riderRideId";
    /**
     * Values meant for rideType; nothing in this class checks that rideType holds one of them.
     */
    public static final String GROUP_CHAT_TYPE_TAXIPOOL = "TAXIPOOL";
    public static final String GROUP_CHAT_TYPE_CARPOOL = "CARPOOL";
    private static final long serialVersionUID = -908736113238511093L;
    private long id;
    private long rideId;
    private long userId;
    private String userName;
    private long chatTime;
    private String message;
    /**
     * Excluded from JSON both ways, so the status never travels with the message and a
     * deserialized copy always starts at 0 (failed).
     */
    @JsonIgnore
    private int messageStatus;
    private double latitude;
    private String address;
    private double longitude;
    private String rideType;

    public GroupChatMessage() {
    }

    @Override
    public String toString() {
        // Wraps string fields in single quotes and includes messageStatus, which JSON leaves out,
        // so logs show the local status.
        return new StringBuilder("GroupChatMessage{id=").append(id).append(", rideId=").append(rideId)
                .append(", userId=").append(userId).append(", userName='").append(userName).append("', chatTime=")
                .append(chatTime).append(", message='").append(message).append("', latitude=").append(latitude)
                .append(", longitude=").append(longitude).append(", messageStatus=").append(messageStatus)
                .append(", address='").append(address).append("', rideType='").append(rideType).append("'}")
                .toString();
    }

    /**
     * The coordinates come before address here; rideType is last, and the status is always set to
     * sent.
     */
    public GroupChatMessage(long id, long rideId, long userId, String userName, long chatTime, String message, double latitude, double longitude, String address, String rideType) {
        this.id = id;
        this.rideId = rideId;
        this.userId = userId;
        this.userName = userName;
        this.chatTime = chatTime;
        this.message = message;
        this.latitude = latitude;
        this.address = address;
        this.longitude = longitude;
        this.messageStatus = GROUP_CHAT_MESSAGE_STATUS_SENT;
        this.rideType = rideType;
    }

    /**
     * Leaves latitude and longitude at 0.0 and address and rideType null, so a plain text message
     * cannot be told apart from one at coordinates 0,0 by the numbers alone.
     */
    public GroupChatMessage(long id, long rideId, long userId, String userName, long chatTime, String message) {
        this.id = id;
        this.rideId = rideId;
        this.userId = userId;
        this.userName = userName;
        this.chatTime = chatTime;
        this.message = message;
        this.messageStatus = GROUP_CHAT_MESSAGE_STATUS_SENT;
    }

    public String getAddress(){
        return address;
    }

    public long getChatTime(){
        return chatTime;
    }

    public long getId(){
        return id;
    }

    public double getLatitude(){
        return latitude;
    }

    public double getLongitude(){
        return longitude;
    }

    public String getMessage(){
        return message;
    }

    public int getMessageStatus(){
        return messageStatus;
    }

    public long getRideId(){
        return rideId;
    }

    public String getRideType(){
        return rideType;
    }

    public long getUserId(){
        return userId;
    }

    public String getUserName(){
        return userName;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setChatTime(long chatTime){
        this.chatTime = chatTime;
    }

    public void setId(long id){
        this.id = id;
    }

    public void setLatitude(double latitude){
        this.latitude = latitude;
    }

    public void setLongitude(double longitude){
        this.longitude = longitude;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setMessageStatus(int messageStatus){
        this.messageStatus = messageStatus;
    }

    public void setRideId(long rideId){
        this.rideId = rideId;
    }

    public void setRideType(String rideType){
        this.rideType = rideType;
    }

    public void setUserId(long userId){
        this.userId = userId;
    }

    public void setUserName(String userName){
        this.userName = userName;
    }

}
