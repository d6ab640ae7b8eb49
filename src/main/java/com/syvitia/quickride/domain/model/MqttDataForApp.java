/*
 * Bundles the event broker connection settings sent to the app: separate RMQ connection info for
 * main events and for location events, AWS IoT connection credentials, a broker type string for
 * each of the two streams and a flag for each stream that says whether it is published on the RMQ
 * broker. It is a plain bean written through setters and read through getters. Unknown JSON
 * properties are skipped, so JSON carrying extra fields still deserializes instead of raising an
 * error.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.event.AwsIotConnectCredentials;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * ignoreUnknown makes Jackson drop properties that have no matching setter instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MqttDataForApp extends QuickRideEntity {
	private static final long serialVersionUID = 7624480797535222155L;

	/**
	 * The main-event and location-event streams each carry their own connection info, so the two
	 * can point at different brokers.
	 */
	private RmqBrokerConnectInfo mainEventBrokerConnectInfo;
    private RmqBrokerConnectInfo locationEventBrokerConnectInfo;
    private AwsIotConnectCredentials awsIotConnectCredentials;
    /**
     * Broker type values are free text; this class checks none of them.
     */
    private String rideMgmtEventBrokerType;
    private String locationMgmtEventBrokerType;
    /**
     * Primitive booleans default to false, so a stream is not published on the RMQ broker unless
     * its setter is called with true or the JSON sets it.
     */
    private boolean publishMainEventsOnRMQBroker;
    private boolean publishLocationEventsOnRMQBroker;
    
    public AwsIotConnectCredentials getAwsIotConnectCredentials() {
		return awsIotConnectCredentials;
	}

	public RmqBrokerConnectInfo getLocationEventBrokerConnectInfo() {
		return locationEventBrokerConnectInfo;
	}

	public String getLocationMgmtEventBrokerType() {
		return locationMgmtEventBrokerType;
	}

	public RmqBrokerConnectInfo getMainEventBrokerConnectInfo() {
		return mainEventBrokerConnectInfo;
	}

	/**
	 * Named with get rather than is; Jackson and bean introspection still map it to the property
	 * publishLocationEventsOnRMQBroker.
	 */
	public boolean getPublishLocationEventsOnRMQBroker() {
		return publishLocationEventsOnRMQBroker;
	}

	public boolean getPublishMainEventsOnRMQBroker() {
		return publishMainEventsOnRMQBroker;
	}

	public String getRideMgmtEventBrokerType() {
		return rideMgmtEventBrokerType;
	}

	public void setAwsIotConnectCredentials(AwsIotConnectCredentials awsIotConnectCredentials) {
		this.awsIotConnectCredentials = awsIotConnectCredentials;
	}

	public void setLocationEventBrokerConnectInfo(RmqBrokerConnectInfo locationEventBrokerConnectInfo) {
		this.locationEventBrokerConnectInfo = locationEventBrokerConnectInfo;
	}

	public void setLocationMgmtEventBrokerType(String locationMgmtEventBrokerType) {
		this.locationMgmtEventBrokerType = locationMgmtEventBrokerType;
	}

	public void setMainEventBrokerConnectInfo(RmqBrokerConnectInfo mainEventBrokerConnectInfo) {
		this.mainEventBrokerConnectInfo = mainEventBrokerConnectInfo;
	}

	public void setPublishLocationEventsOnRMQBroker(boolean publishLocationEventsOnRMQBroker) {
		this.publishLocationEventsOnRMQBroker = publishLocationEventsOnRMQBroker;
	}

	public void setPublishMainEventsOnRMQBroker(boolean publishMainEventsOnRMQBroker) {
		this.publishMainEventsOnRMQBroker = publishMainEventsOnRMQBroker;
	}

	public void setRideMgmtEventBrokerType(String rideMgmtEventBrokerType) {
		this.rideMgmtEventBrokerType = rideMgmtEventBrokerType;
	}

	/**
	 * Prints every field, relying on each nested object's own toString for the connection info and
	 * credentials.
	 */
	public String toString() {
		return "MqttDataForApp [mainEventBrokerConnectInfo=" + mainEventBrokerConnectInfo
				+ ", locationEventBrokerConnectInfo=" + locationEventBrokerConnectInfo + ", awsIotConnectCredentials="
				+ awsIotConnectCredentials + ", rideMgmtEventBrokerType=" + rideMgmtEventBrokerType
				+ ", locationMgmtEventBrokerType=" + locationMgmtEventBrokerType
				+ ", publishMainEventsOnRMQBroker=" + publishMainEventsOnRMQBroker
				+ ", publishLocationEventsOnRMQBroker=" + publishLocationEventsOnRMQBroker + "]";
	}

}
