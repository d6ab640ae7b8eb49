/*
 * Models an event record: a unique id, time, topic, a payload held as a JSON string with its type
 * name, an acknowledgement flag and status, a sendTo number, the source application and
 * acknowledgement times. The string constants give the status values, two acknowledgement channel
 * names, and key names for these fields. The generateId method builds numeric ids from the clock
 * plus a random suffix. Unknown JSON properties are ignored when reading.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventUpdate extends QuickRideEntity implements  Cloneable{
    private static final long serialVersionUID = 2844922993429881875L;

    /**
     * Status values are plain strings, and the status field is not checked against them, so
     * setStatus stores any string.
     */
    public static final String EVENT_STATUS_NEW  = "NEW";

    public static final String EVENT_STATUS_RECIEVED  = "RECIEVED";

    public static final String EVENT_STATUS_EXPIRED  = "EXPIRED";

    /**
     * These key constants are only strings here, and nothing in this class writes or reads a map
     * with them.
     */
    public static final String EVENT_UPDATE_DATA = "eventUpdateData";
    
    public static final String PRIORITY = "Priority";
    
    public static final String UNIQUE_ID = "Unique_Id";

    public static final String TIME = "Time";

    public static final String TOPIC = "Topic";

    public static final String TYPE = "Type";

    public static final String EVENT_OBJECT_JSON = "EventObject";


    public static final String EVENT_CLASS_NAME = "EventClassName";

    public static final String IS_ACK_REQUIRED = "Is_Ack_Required";

    public static final String SEND_TO = "sendTo";

    public static final String SOURCE_APPLICATION = "sourceApplication";

    /**
     * The two channel names pair with FIELD_ACK_CHANNEL and the ackChannel field, whose setter
     * accepts any string.
     */
    public static final String ACK_CHANNEL_MQTT = "MQTT";
    
    public static final String ACK_CHANNEL_FCM = "FCM";
    
    public static final String FIELD_ACK_CHANNEL = "ackChannel";

    public static final String STATUS = "Event_Status";

    private String uniqueId;
    
    private Date time;
    
    private String topic;
    
    private String eventObjectType;
    
    private String eventObjectJson;
    
    private boolean isAckRequired;
    
    private String status;
    
    private long sendTo;
    
    private String sourceApplication;

    private String ackChannel;

    private Date mqttAckTime;

    private Date fcmAckTime;

    private Date ackRecievedTime;

    private Date expirytime;

    /**
     * A single SecureRandom is shared by every call to generateId instead of being created per
     * call.
     */
    private static final SecureRandom random = new SecureRandom();

    public EventUpdate() {
        super();
        // A boolean field already starts as false, so this line only restates that default for
        // objects built through the no-arg constructor.
        isAckRequired = false;
    }

    public static long generateId() {
        // Appends a random value from 0 to 1023 to the current epoch milliseconds and parses the
        // digits as a long, so the suffix adds one to four digits and ids vary in length. For
        // example, millis 1234567890123 and random 42 give 123456789012342. Thirteen-digit millis
        // yield at most seventeen digits, below the nineteen of Long.MAX_VALUE.
        long id = Long.parseLong(String.valueOf(Calendar.getInstance().getTimeInMillis()) + Math.abs(random.nextInt(1024)));
        return id;
    }


    @Override
    public String toString() {
    	// Starts from the parent's toString and then appends fields in bracketed form. The
    	// sourceApplication, ackChannel, mqttAckTime and fcmAckTime fields are not printed.
    	StringBuilder objectString = new StringBuilder(super.toString());
        objectString.append("[uniqueId: ").append(uniqueId).append(" ]")
		.append("[time: ").append(time).append(" ]")
		.append("[topic: ").append(topic).append(" ]")
		.append("[eventObjectType: ").append(eventObjectType).append(" ]")
		.append("[eventObjectJson: ").append(eventObjectJson).append(" ]")
		.append("[isAckRequired: ").append(isAckRequired).append(" ]");
        objectString.append("[status: ").append(status).append(" ]")
		.append("[sendTo: ").append(sendTo).append(" ]");
        objectString.append("[ackRecievedTime: ").append(ackRecievedTime).append(" ]")
			.append("[expirytime: ").append(expirytime).append(" ]");
        return objectString.toString();
    }

  

    /**
     * The parent's no-arg constructor is called implicitly. The sourceApplication and ackChannel
     * fields and both channel acknowledgement times stay null until their setters run.
     */
    public EventUpdate(String uniqueId, Date time, String topic, String eventObjectType,
                       String eventObjectJson, boolean isAckRequired, String status,
                       long sendTo, long id, Date ackRecievedTime, Date expirytime) {
        this.uniqueId = uniqueId;
        this.time = time;
        this.topic = topic;
        this.eventObjectType = eventObjectType;
        this.eventObjectJson = eventObjectJson;
        this.isAckRequired = isAckRequired;
        this.status = status;
        this.sendTo = sendTo;
        this.ackRecievedTime = ackRecievedTime;
        this.expirytime= expirytime;
    }


    public String getAckChannel() {
        return this.ackChannel;
    }

    public Date getAckRecievedTime() {
        return ackRecievedTime;
    }

    public String getEventObjectJson() {
        return eventObjectJson;
    }

    public String getEventObjectType() {
        return eventObjectType;
    }

    public Date getExpirytime() {
        return expirytime;
    }

    public Date getFcmAckTime() {
        return this.fcmAckTime;
    }

    /**
     * Jackson maps this getter and setIsAckRequired to a JSON property named isAckRequired.
     */
    public boolean getIsAckRequired() {
        return isAckRequired;
    }

    public Date getMqttAckTime() {
        return this.mqttAckTime;
    }

    public long getSendTo() {
        return sendTo;
    }

    public String getSourceApplication() {
        return sourceApplication;
    }

    public String getStatus() {
        return status;
    }

    public Date getTime() {
        return time;
    }

    public String getTopic() {
        return topic;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setAckChannel(String ackChannel) {
        this.ackChannel = ackChannel;
    }

    public void setAckRecievedTime(Date ackRecievedTime) {
        this.ackRecievedTime = ackRecievedTime;
    }

    public void setEventObjectJson(String eventObjectJson) {
        this.eventObjectJson = eventObjectJson;
    }

    public void setEventObjectType(String eventObjectType) {
        this.eventObjectType = eventObjectType;
    }

    public void setExpirytime(Date expirytime) {
        this.expirytime = expirytime;
    }

    public void setFcmAckTime(Date fcmAckTime) {
        this.fcmAckTime = fcmAckTime;
    }

    public void setIsAckRequired(boolean isAckRequired) {
        this.isAckRequired = isAckRequired;
    }

    public void setMqttAckTime(Date mqttAckTime) {
        this.mqttAckTime = mqttAckTime;
    }

    public void setSendTo(long sendTo) {
        this.sendTo = sendTo;
    }

    public void setSourceApplication(String sourceApplication) {
        this.sourceApplication = sourceApplication;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
