package com.syvitia.quickride.androidapp.event;

/**
 * This is a wrapper class that encapsulates information about the message to be send to server via MQTT
 */
public class MqttMessageWrapper {
    /**
     * All fields are final, so a wrapper can be re-queued unchanged after a failed publish.
     * toString prints the full message body.
     */
    public final String topic;
    public final String message;
    public final int qos;
    /**
     * Flag to indicate whether this message should be resent if the send fails due to any error
     */
    public final boolean retryIfPublishFails;

    public MqttMessageWrapper(String topic, String message, int qos, boolean retryIfPublishFails) {
        this.topic = topic;
        this.message = message;
        this.qos = qos;
        this.retryIfPublishFails = retryIfPublishFails;
    }

    public String getTopicName() {
        return topic;
    }

    public int getQos(){
        return qos;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Read by the sending thread; false means a failed publish drops the message.
     */
    public boolean isRetryIfPublishFails() {
        return retryIfPublishFails;
    }

    public String toString(){
        return "MQTT message ["+this.message+"] to Topic ["+this.topic+"]; with qos ["+this.qos+"]";
    }
}
