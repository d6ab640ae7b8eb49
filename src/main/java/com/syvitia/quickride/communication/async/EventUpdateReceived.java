/*
 * Mutable bean holding three strings: an ack channel, a recipient and a unique id. Each is null
 * until set, and the setters do no checks.
 */
package com.syvitia.quickride.communication.async;

public class EventUpdateReceived {

    private String ackChannel;
    private String sendTo;
    private String uniqueId;

    public String getAckChannel() {
        return ackChannel;
    }

    public String getSendTo() {
        return sendTo;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setAckChannel(String ackChannel) {
        this.ackChannel = ackChannel;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
