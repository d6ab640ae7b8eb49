package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.ContactEmailChangingRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Closes the progress dialog; on success keeps the new email in the user's cache and tells the receiver that the contact email changed, on
 * failure shows the error.
 */
public final class ContactEmailChangeObserver extends CallbackWrapperRx<QRServiceResult> {
    public final ContactEmailChangingRetrofit retrofit;

    public ContactEmailChangeObserver(ContactEmailChangingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        retrofit.progressDialog.dismiss();
        UserDataCache.getCacheInstance().updateContactEmail(retrofit.email);
        if (retrofit.receiver != null) {
            retrofit.receiver.contactEmailUpdated();
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.progressDialog.dismiss();
        ErrorProcessUtil.processException(retrofit.activity, e, false, null);
    }
}
