/*
 * Holds a notification's content, its routing data and its action state as a plain bean that is
 * read from and written to JSON. The many-argument constructor builds a notification on the device
 * and stamps its time. It leaves id, uniqueId, status, sendFrom, sendTo, expiry and the ack and
 * action-taken flags to setters or JSON. The payload stays a JSON string next to its class name
 * until a handler parses it; the handler may keep the result in invite, which is never serialized.
 * toString reports only identity, grouping, status, time and action fields.
 */
package com.syvitia.quickride.domain.model.notification;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.RideInvite;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * A notification to a user, as it arrives over MQTT or push or is built on the device: its type
 * (which picks the handler), the texts to show, the group it belongs to (e.g. a ride and its id),
 * and the message object as JSON with its class name. The flags say whether the user must act
 * on it and whether that was done. Over MQTT it is a message entity ("noti") as the user message
 * listener reads it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserNotification extends QuickRideMessageEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Neither id nor uniqueId is set by the constructor; both stay 0 until a setter or the JSON
     * fills them.
     */
    private int id;
    private long uniqueId;
    private String type;
    private String title;
    private String description;
    private int priority;
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date time;
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date expiry;
    /**
     * A long kept next to the expiry Date; the constructor sets only this one, and no code here
     * keeps the two in step.
     */
    private long expiryTime;
    private long sendFrom;
    private String sendTo;
    private String msgClassName;
    /**
     * Stored exactly as given; nothing in this class parses it or checks it against msgClassName.
     */
    private String msgObjectJson;
    private String groupName;
    private String groupValue;
    private String iconUri;
    private String category;
    private String status;
    /**
     * The getIsX/setIsX accessor names make Jackson use the keys isActionRequired, isActionTaken,
     * isAckRequired and isBigPictureRequired. Renaming them to the usual isX() boolean getters
     * would change the keys to actionRequired and so on.
     */
    private boolean isActionRequired;
    private boolean isActionTaken;
    private boolean isAckRequired;
    private boolean isBigPictureRequired;

    /**
     * The invitation that msgObjectJson holds, once a handler has read it; kept on the device only.
     */
    @JsonIgnore
    private RideInvite invite;

    /**
     * Leaves every field at its default, time included, so time stays null until it is set.
     */
    public UserNotification() {
    }

    /**
     * Note the parameter order: priority comes before description, and iconUri sits between the
     * two booleans.
     */
    public UserNotification(String type, String title, int priority, String description, String groupName,
            String groupValue, String msgClassName, String msgObjectJson, boolean isActionRequired, String iconUri,
            boolean isBigPictureRequired, String category, long expiryTime) {
        this.type = type;
        this.title = title;
        this.priority = priority;
        this.description = description;
        this.groupName = groupName;
        this.groupValue = groupValue;
        this.msgClassName = msgClassName;
        this.msgObjectJson = msgObjectJson;
        this.isActionRequired = isActionRequired;
        this.iconUri = iconUri;
        this.isBigPictureRequired = isBigPictureRequired;
        this.category = category;
        this.expiryTime = expiryTime;
        // Only this constructor stamps the time, using the device clock at the moment of
        // construction.
        this.time = new Date();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Date getExpiry() {
        return expiry;
    }

    public void setExpiry(Date expiry) {
        this.expiry = expiry;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public long getSendFrom() {
        return sendFrom;
    }

    public void setSendFrom(long sendFrom) {
        this.sendFrom = sendFrom;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public String getMsgClassName() {
        return msgClassName;
    }

    public void setMsgClassName(String msgClassName) {
        this.msgClassName = msgClassName;
    }

    public String getMsgObjectJson() {
        return msgObjectJson;
    }

    public void setMsgObjectJson(String msgObjectJson) {
        this.msgObjectJson = msgObjectJson;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupValue() {
        return groupValue;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getIsActionRequired() {
        return isActionRequired;
    }

    public void setIsActionRequired(boolean isActionRequired) {
        this.isActionRequired = isActionRequired;
    }

    public boolean getIsActionTaken() {
        return isActionTaken;
    }

    public void setIsActionTaken(boolean isActionTaken) {
        this.isActionTaken = isActionTaken;
    }

    public boolean getIsAckRequired() {
        return isAckRequired;
    }

    public void setIsAckRequired(boolean isAckRequired) {
        this.isAckRequired = isAckRequired;
    }

    public boolean getIsBigPictureRequired() {
        return isBigPictureRequired;
    }

    public void setIsBigPictureRequired(boolean isBigPictureRequired) {
        this.isBigPictureRequired = isBigPictureRequired;
    }

    public RideInvite getInvite() {
        return invite;
    }

    public void setInvite(RideInvite invite) {
        this.invite = invite;
    }

    @Override
    public String toString() {
        // Leaves out description, msgClassName and msgObjectJson, so logging a notification prints
        // no payload.
        return "UserNotification [id=" + id + ", uniqueId=" + uniqueId + ", type=" + type + ", title=" + title
                + ", groupName=" + groupName + ", groupValue=" + groupValue + ", status=" + status + ", time=" + time
                + ", isActionRequired=" + isActionRequired + ", isActionTaken=" + isActionTaken + "]";
    }
}
