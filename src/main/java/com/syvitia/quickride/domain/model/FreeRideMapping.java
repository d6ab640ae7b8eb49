/*
 * Links an email and an app name to a free ride id, and provides three fixed ids that the
 * freeRideId field can be compared against.
 */
package com.syvitia.quickride.domain.model;

public class FreeRideMapping extends QuickRideEntity
{

	/**
	 * The three constants all differ, so comparing freeRideId with == matches at most one of them.
	 */
	public static final long FREE_RIDE_ID = 0L;
	public static final long NO_FREE_RIDE_ID = -999999999999l;
	public static final long USER_FREE_RIDE_CANCELLATION_ID = 999999999999l;

	private String email;
	private long freeRideId;
	private String appName;

	public FreeRideMapping() {

	}

	public FreeRideMapping(String email, long freeRideId, String appName) {
		this.email = email;
		this.freeRideId = freeRideId;
		this.appName = appName;
	}

	public String getAppName() {
		return appName;
	}

	public String getEmail() {
		return email;
	}

	public long getFreeRideId() {
		return freeRideId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFreeRideId(long freeRideId) {
		this.freeRideId = freeRideId;
	}
}
