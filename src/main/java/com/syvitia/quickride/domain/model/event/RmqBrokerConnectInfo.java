/*
 * Holds where a RabbitMQ broker can be reached, as an IP, a port and a full URL. The three values
 * are set separately and are never checked against each other.
 */
package com.syvitia.quickride.domain.model.event;

import com.syvitia.quickride.domain.model.QuickRideEntity;

public class RmqBrokerConnectInfo extends QuickRideEntity {

	private static final long serialVersionUID = -1402575531014145866L;

	private String brokerIp;
	/**
	 * Primitive int, so an unset port reads as 0 rather than null.
	 */
	private int brokerPort;
	private String brokerURL;

	/**
	 * Prints brokerURL first, then brokerIp and brokerPort; unset strings appear as null and an
	 * unset port as 0.
	 */
	@Override
	public String toString() {
		return "RmqBrokerConnectInfo [brokerURL=" + brokerURL + ", brokerIp=" + brokerIp + ", brokerPort=" + brokerPort + "]";
	}

	public String getBrokerIp() {
		return brokerIp;
	}

	public int getBrokerPort() {
		return brokerPort;
	}

	public String getBrokerURL() {
		return brokerURL;
	}

	public void setBrokerIp(String brokerIp) {
		this.brokerIp = brokerIp;
	}

	public void setBrokerPort(int brokerPort) {
		this.brokerPort = brokerPort;
	}

	public void setBrokerURL(String brokerURL) {
		this.brokerURL = brokerURL;
	}

}
