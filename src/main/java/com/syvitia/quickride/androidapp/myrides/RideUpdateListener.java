/*
 * Callback interface through which ride updates reach an implementer: a participant's changed
 * status, retrieved ride detail info, a participant's rescheduled ride and a freeze status change.
 * The string constants are plain identifiers shared with implementers and callers.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideStatus;

public interface RideUpdateListener {
	
	public static final String RIDE_VIEW_KEY = "RIDE_VIEW_KEY";
	
	public static final String CAR_MY_RIDE_VIEW_KEY = "MY_RIDE_VIEW_KEY";

	public static final String CAR_PARTICIPANT_VIEW_KEY = "CAR_PARTICIPANT_VIEW_KEY";

	/**
	 * This one has no public modifier, but interface fields are implicitly public, static and
	 * final anyway.
	 */
	static final String HIGH_ALERT_VIEW_KEY = "HIGH_ALERT_VIEW_KEY";

	public static final String MATCHING_VIEW_KEY = "MATCHING_VIEW_KEY";
	
	public static final String MY_RIDE_VIEW_KEY = "MY_RIDE_VIEW_KEY";

	public static final String TAXI_RIDE_VIEW_KEY="TAXI_RIDE_VIEW_KEY";

	public static final String MY_UPCOMING_VIEW_KEY = "MY_UPCOMING_VIEW_KEY";

	public static final String REGULAR_RIDE_VIEW_KEY = "REGULAR_RIDE_VIEW_KEY";

    public void participantStatusUpdated(RideStatus participant);

    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo);

    public void participantRideRescheduled(RideStatus participantRideStatus);

    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus);
}
