/*
 * Turns a passenger ride fetch into a yes/no display decision for a listener.
 * PassengerRideCancelledNotificationHandler uses it so that a cancellation is shown only when the
 * fetched ride's status is Cancelled.
 */
package com.syvitia.quickride.androidapp.notification;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class RideStatusCallback implements GetPassengerRideRetrofit.onPassengerRideCallBack {

  public final RetrofitResponseListener listener;

  public RideStatusCallback(RetrofitResponseListener listener){
      this.listener = listener;
  }

  @Override
  public void receivePassengerRideInformation(PassengerRide passengerRides) {
     // Only a non-null ride whose status is "Cancelled", in any letter case, yields true.
     Boolean isDisplayNotification = passengerRides!= null && "Cancelled".equalsIgnoreCase(passengerRides.getStatus());
     listener.success(isDisplayNotification);
  }

  @Override
  public void passengerRideRetrievalFailed(Throwable t) {
    Log.d(NotificationHandler.LOG_TAG, "passengerRideRetrievalFailed with exception: ", t);
    // A failed fetch is reported through success with false, so the listener never receives an
    // error from this class.
    listener.success(Boolean.FALSE);
  }
}
