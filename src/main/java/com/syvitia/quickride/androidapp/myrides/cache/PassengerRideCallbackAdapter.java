/*
 * Adapts GetPassengerRideRetrofit's callback to a RetrofitResponseListener: the passenger ride
 * goes to success and the error goes to failed, both unchanged.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class PassengerRideCallbackAdapter implements GetPassengerRideRetrofit.onPassengerRideCallBack {
        /**
         * Must be non-null; each callback dereferences it without a check.
         */
        public final RetrofitResponseListener listener;

        public PassengerRideCallbackAdapter(RetrofitResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public final void receivePassengerRideInformation(PassengerRide passengerRide) {
            listener.success(passengerRide);
        }

        @Override
        public final void passengerRideRetrievalFailed(Throwable e) {
            listener.failed(e);
        }
    }
