package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.domain.model.RiderRide;

/**
 * Adapts GetRiderRideRetrofit's callback to a RetrofitResponseListener: the rider ride goes to
 * success and the error goes to failed, both unchanged.
 */
public final class RiderRideCallbackAdapter implements GetRiderRideRetrofit.onPassengerRideCallBack {
        /**
         * Must be non-null; both methods call it without a check.
         */
        public final RetrofitResponseListener listener;

        public RiderRideCallbackAdapter(RetrofitResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public final void receiveRiderInformation(RiderRide rider) {
            listener.success(rider);
        }

        @Override
        public final void riderRideRetrievalFailed(Throwable e) {
            listener.failed(e);
        }
    }
