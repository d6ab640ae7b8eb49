/*
 * Passes the Rx result of a regular-passenger invite request on to the plain callback held by
 * InviteRegularPassengerRetrofit. An error is forwarded as passengerInviteFailed with the same
 * throwable, and any successful result, whatever it contains, becomes passengerInviteComplete.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RegularPassengerInviteCallback extends CallbackWrapperRx<QRServiceResult> {

    public final InviteRegularPassengerRetrofit inviteRetrofit;

    public RegularPassengerInviteCallback(InviteRegularPassengerRetrofit inviteRetrofit) {
        this.inviteRetrofit = inviteRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable ex) {
        inviteRetrofit.callBack.passengerInviteFailed(ex);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        inviteRetrofit.callBack.passengerInviteComplete();
    }
}
