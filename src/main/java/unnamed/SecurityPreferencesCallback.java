/*
 * Completes a security preferences update. Both outcomes first dismiss the request's progress
 * dialog if one exists. An error then goes to the error processor with the request's activity,
 * while a result is converted to SecurityPreferences, cached and announced to the optional
 * receiver.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.result.QRServiceResult;

public final class SecurityPreferencesCallback extends CallbackWrapperRx<QRServiceResult> {

public final SecurityPreferencesUpdateRetrofit retrofit;

@Override
    public final void onErrorRes(Throwable error) {
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
                progressDialog.dismiss();
            }
        // A null error only dismisses the dialog.
        if (error != null) {
                SecurityPreferencesUpdateRetrofit securityPreferencesUpdateRetrofit = this.retrofit;
                ErrorProcessUtil.processException(securityPreferencesUpdateRetrofit.activity, error, false, null);
            }
    }
    
@Override 
public final void onSuccess(QRServiceResult result) {
        // The dialog is dismissed before the try, so it closes even when conversion or caching
        // fails.
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
                progressDialog.dismiss();
            }
        try {
                // If conversion or caching throws, the receiver is not notified; the Throwable is
                // only logged below and is not rethrown.
                SecurityPreferences securityPreferences = RetrofitUtils.convertJsonToPOJO(result, SecurityPreferences.class);
                UserDataCache.getCacheInstance().storeSecurityPreferences(securityPreferences);
                SecurityPreferencesUpdateRetrofit.SecurityPreferencesUpdateReceiver receiver = this.retrofit.receiver;
                if (receiver != null) {
                        receiver.securityPreferencesUpdated();
                    }
            } catch (Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit",
                        "Error in setResponse:", e);
            }
    }
    
public SecurityPreferencesCallback(SecurityPreferencesUpdateRetrofit securityPreferencesUpdateRetrofit) {
        super();
        this.retrofit = securityPreferencesUpdateRetrofit;
    }
}
