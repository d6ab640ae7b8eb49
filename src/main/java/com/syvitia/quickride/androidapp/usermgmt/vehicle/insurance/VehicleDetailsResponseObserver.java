package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.VehicleDetails;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands a vehicle-details response to its listener: kind 0 is the bulk lookup (a list of
 * VehicleDetails), any other kind a single VehicleDetails. A failure reaches listener.failed.
 */
public final class VehicleDetailsResponseObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RetrofitResponseListener listener;
    public final int kind;

    public VehicleDetailsResponseObserver(RetrofitResponseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            if (kind == 0) {
                listener.success(RetrofitUtils.convertJsonToPOJOList(result, VehicleDetails.class));
            } else {
                listener.success(RetrofitUtils.convertJsonToPOJO(result, VehicleDetails.class));
            }
        } catch (Exception e) {
            listener.failed(e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        listener.failed(e);
    }
}
