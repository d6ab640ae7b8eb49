package com.syvitia.quickride.androidapp.regularride.listener;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.GetContactsForDisplayRetrofit;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

/**
 * Hands the co-travellers of a ride (kind 25, a list of Contact) to the listener of
 * GetContactsForDisplayRetrofit. A result that does not parse goes to the listener as a failure.
 */
public final class ResponseObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RetrofitResponseListener<List<Contact>> listener;
    public final int kind;

    public ResponseObserver(GetContactsForDisplayRetrofit retrofit, int kind) {
        this.listener = retrofit.listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        List<Contact> contacts;
        try {
            contacts = RetrofitUtils.convertJsonToPOJOList(result, Contact.class);
        } catch (Throwable th) {
            listener.failed(th);
            return;
        }
        listener.success(contacts);
    }

    @Override
    public void onErrorRes(Throwable e) {
        listener.failed(e);
    }
}
