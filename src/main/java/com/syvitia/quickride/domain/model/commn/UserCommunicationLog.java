/*
 * Holds one logged communication to a user: the user and contact number or email, the time, the
 * channel type, the priority, the message text and the send status. When the record is read from
 * JSON with Jackson, unknown keys are skipped. equals and hashCode cover all nine fields,
 * including the primary id, so two entries with identical content but different ids are unequal.
 */
package com.syvitia.quickride.domain.model.commn;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * This POJO will hold the historical data about the user communication
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCommunicationLog {
    private long id;  //primaryId
    private long userId;
    /**
     * Kept as a long, so it holds digits only. A leading zero or plus sign cannot be stored, and
     * an unset number reads as 0.
     */
    private long contactNo;
    private String email;  // if communication is made via Email
    /**
     * getTime and setTime pass the same Date object around, so changing it through either side
     * changes the results of equals and hashCode for this log.
     */
    private Date time;
    /**
     * A free string: the TYPE_ constants below are the values defined for it, but setType accepts
     * any text.
     */
    private String type;
    private int priority;
    private String message;
    private String sentStatus;

    /**
     * Channel values for type; the comparison in equals is case-sensitive, so Whatsapp and
     * WhatsApp would count as different types.
     */
    public static final String TYPE_SMS = "Sms";
    public static final String TYPE_EMAIL = "Email";
    public static final String TYPE_WHATSAPP = "Whatsapp";

    /**
     * Lets a subclass refuse equality with a plain UserCommunicationLog; equals checks it on the
     * other object.
     */
    public boolean canEqual(Object o) {
        return o instanceof UserCommunicationLog;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserCommunicationLog)) {
            return false;
        }
        UserCommunicationLog other = (UserCommunicationLog) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Primitive fields are compared directly first; the object fields below use the null-safe
        // pattern, where two nulls match.
        if (getId() != other.getId()) {
            return false;
        }
        if (getUserId() != other.getUserId()) {
            return false;
        }
        if (getContactNo() != other.getContactNo()) {
            return false;
        }
        String thisEmail = getEmail();
        String otherEmail = other.getEmail();
        if (thisEmail == null ? otherEmail != null : !thisEmail.equals(otherEmail)) {
            return false;
        }
        Date thisTime = getTime();
        Date otherTime = other.getTime();
        if (thisTime == null ? otherTime != null : !thisTime.equals(otherTime)) {
            return false;
        }
        String thisType = getType();
        String otherType = other.getType();
        if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
            return false;
        }
        if (getPriority() != other.getPriority()) {
            return false;
        }
        String thisMessage = getMessage();
        String otherMessage = other.getMessage();
        if (thisMessage == null ? otherMessage != null : !thisMessage.equals(otherMessage)) {
            return false;
        }
        String thisSentStatus = getSentStatus();
        String otherSentStatus = other.getSentStatus();
        if (thisSentStatus == null ? otherSentStatus != null : !thisSentStatus.equals(otherSentStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        long idValue = getId();
        // Folds the long into an int the way Long.hashCode does, with the shift binding tighter
        // than ^. For id = 2^32 + 5, (id >>> 32) ^ id = 2^32 + 4, and its low 32 bits give 4.
        result = result * prime + (int) (idValue >>> 32 ^ idValue);
        long userIdValue = getUserId();
        result = result * prime + (int) (userIdValue >>> 32 ^ userIdValue);
        long contactNoValue = getContactNo();
        result = result * prime + (int) (contactNoValue >>> 32 ^ contactNoValue);
        String emailValue = getEmail();
        result = result * prime + (emailValue == null ? 43 : emailValue.hashCode());
        Date timeValue = getTime();
        result = result * prime + (timeValue == null ? 43 : timeValue.hashCode());
        String typeValue = getType();
        result = result * prime + (typeValue == null ? 43 : typeValue.hashCode());
        // Priority is added as is, so a priority of 0 leaves just the running result times 59.
        result = result * prime + getPriority();
        String messageValue = getMessage();
        result = result * prime + (messageValue == null ? 43 : messageValue.hashCode());
        String sentStatusValue = getSentStatus();
        result = result * prime + (sentStatusValue == null ? 43 : sentStatusValue.hashCode());
        return result;
    }

    public long getContactNo() {
        return contactNo;
    }

    public String getEmail() {
        return email;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getPriority() {
        return priority;
    }

    public String getSentStatus() {
        return sentStatus;
    }

    public Date getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSentStatus(String sentStatus) {
        this.sentStatus = sentStatus;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserCommunicationLog(id=" + getId() + ", userId=" + getUserId() + ", contactNo=" + getContactNo()
                + ", email=" + getEmail() + ", time=" + getTime() + ", type=" + getType() + ", priority="
                + getPriority() + ", message=" + getMessage() + ", sentStatus=" + getSentStatus() + ")";
    }
}
