/*
 * Callback contract for a ride detail lookup. One method delivers the details and the other the
 * Throwable together with the ride id; both also receive a MyRidesCacheListener.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.domain.model.RideDetailInfo;

public interface RidesInformationReceiver
{
	public void receiveRideDetailInfo(RideDetailInfo rideDetails, MyRidesCacheListener listener);
	public void rideDetailInfoRetrievalFailed(Throwable rideId, MyRidesCacheListener listener, long rId);
}
