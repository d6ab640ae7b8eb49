/*
 * Handles the reply to a request for the login contact number tied to this device. On success the
 * result is converted to a Long and, when it is non-zero, stored in shared preferences through the
 * held Context. A failed call changes nothing that is stored.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.notification.GetLoginContactNumberForDeviceIdRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.result.QRServiceResult;

public final class ContactNumberCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetLoginContactNumberForDeviceIdRetrofit retrofit;
    public final Context context;

    public ContactNumberCallback(GetLoginContactNumberForDeviceIdRetrofit getLoginContactNumberForDeviceIdRetrofit, Context context) {
        this.retrofit = getLoginContactNumberForDeviceIdRetrofit;
        this.context = context;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(Throwable th) {
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onSuccess(QRServiceResult qRServiceResult) {
        try {
            long longValue = RetrofitUtils.convertJsonToPOJO(qRServiceResult, Long.class).longValue();
            // Zero is treated as "no number", so a number stored earlier is not overwritten with
            // zero.
            if (longValue != 0) {
                SharedPreferencesHelper.storeContactNumberForDeviceId(this.context, longValue);
            }
        } catch (Throwable th) {
            // The catch covers a result that cannot be converted to a Long, including a null
            // conversion result, whose unboxing throws.
            Log.e("com.syvitia.quickride.androidapp.notification.GetLoginContactNumberForDeviceIdRetrofit", "Error in setResponse :", th);
        }
    }
}
