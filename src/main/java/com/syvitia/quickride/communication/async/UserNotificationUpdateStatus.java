/*
 * Mutable record of one status update: unique id, status, type, user id and ack channel. It can be
 * filled through the full constructor or through setters.
 */
package com.syvitia.quickride.communication.async;

public class UserNotificationUpdateStatus {
    private  String uniqueId;
    private  String status;
    private  String type;
    /**
     * A boxed Long, so the user id can be null, unlike a primitive long.
     */
    private Long userId;
    private String ackChannel;

    /**
     * Leaves every field null so the setters can fill the object.
     */
    public UserNotificationUpdateStatus(){

    }

    /**
     * userId comes before type here, unlike the field order; ("u1", "READ", 7L, "SMS", "ch") sets
     * type "SMS" and userId 7.
     */
    public UserNotificationUpdateStatus(String uniqueId,String status,Long userId, String type,String ackChannel){
        this.uniqueId = uniqueId;
        this.status = status;
        this.type = type;
        this.userId = userId;
        this.ackChannel = ackChannel;
    }

    public String getAckChannel() {
        return ackChannel;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAckChannel(String ackChannel) {
        this.ackChannel = ackChannel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
