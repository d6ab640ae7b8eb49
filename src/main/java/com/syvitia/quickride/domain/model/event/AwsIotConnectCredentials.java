/*
 * Holds the three strings needed to reach an AWS IoT Core endpoint: an access id, a secret access
 * key and the endpoint address. Each is set and read through plain accessors with no checks, so
 * any of them stays null until its setter is called.
 */
package com.syvitia.quickride.domain.model.event;

import com.syvitia.quickride.domain.model.QuickRideEntity;

public class AwsIotConnectCredentials extends QuickRideEntity{

	/**
	 * Fixes the serialized form's version, so instances written before a field change can still be
	 * read back after it.
	 */
	private static final long serialVersionUID = 5699248313677494497L;
	private String awsAccessId;
	private String awsSecretAccessKey;
	private String iotCoreEndPoint;

	public String getAwsAccessId() {
		return awsAccessId;
	}

	public String getAwsSecretAccessKey() {
		return awsSecretAccessKey;
	}

	public String getIotCoreEndPoint() {
		return iotCoreEndPoint;
	}

	public void setAwsAccessId(String awsAccessId) {
		this.awsAccessId = awsAccessId;
	}

	public void setAwsSecretAccessKey(String awsSecretAccessKey) {
		this.awsSecretAccessKey = awsSecretAccessKey;
	}

	public void setIotCoreEndPoint(String iotCoreEndPoint) {
		this.iotCoreEndPoint = iotCoreEndPoint;
	}

}
