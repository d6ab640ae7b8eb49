/*
 * Listens for user data from the cache and, once it arrives, records in shared preferences that
 * vehicle retrieval succeeded; the data itself is not read, and a failure changes nothing, leaving
 * the stored status as it was.
 */
package unnamed;

import android.content.Context;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

public final class VehicleStatusReceiver implements UserDataCacheReceiver {
    public final Context context;

    public VehicleStatusReceiver(Context context) {
        this.context = context;
    }

    @Override // com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver
    public final void receiveDataFromCacheFailed(Throwable th) {
    }

    @Override // com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver
    public final void receiveDataFromCacheSucceed(Object data) {
        SharedPreferencesHelper.updateVehicleRetrievalStatus(this.context, true);
    }
}
