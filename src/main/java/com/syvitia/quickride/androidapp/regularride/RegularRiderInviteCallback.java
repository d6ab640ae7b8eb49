/*
 * Passes the Rx result of a regular-rider invite request on to the callback held by
 * InviteRegularRiderRetrofit. Errors become riderInviteFailed with the same throwable, and any
 * successful result, whatever it contains, becomes riderInviteComplete.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RegularRiderInviteCallback extends CallbackWrapperRx<QRServiceResult> {

    public final InviteRegularRiderRetrofit inviteRetrofit;

    public RegularRiderInviteCallback(InviteRegularRiderRetrofit inviteRetrofit) {
        this.inviteRetrofit = inviteRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable ex) {
        inviteRetrofit.callback.riderInviteFailed(ex);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        inviteRetrofit.callback.riderInviteComplete();
    }
}
