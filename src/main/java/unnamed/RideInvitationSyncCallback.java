/*
 * Result callback for a ride-invitation sync request. Errors are logged with the handler's tag,
 * and a success is ignored.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideInvitationSyncCallback extends CallbackWrapperRx<QRServiceResult> {

    public final RideInvitationSyncHandler handler;

    public RideInvitationSyncCallback(RideInvitationSyncHandler syncHandler) {
        this.handler = syncHandler;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(Throwable th) {
        Log.e(this.handler.logTag, "Sync Ride invitations of Ride For update null: ", th);
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onSuccess(QRServiceResult qRServiceResult) {
    }
}
