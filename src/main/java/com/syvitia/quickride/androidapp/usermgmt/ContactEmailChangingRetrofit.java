/*
 * Sends a contact-email update for a user to the server as soon as it is constructed. It shows a
 * progress dialog, builds the request parameters and URL, and fires a PUT. The network work runs
 * on the IO scheduler, and the result is delivered on the main thread to a
 * ContactEmailChangeObserver built around this object. The public fields hold the new email,
 * activity, receiver and progress dialog.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.EmailChangeDialog;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.ContactEmailChangeObserver;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class ContactEmailChangingRetrofit {
    public final String email;
    public final AppCompatActivity activity;
    public final EmailChangeDialog.ContactEmailUpdateReceiver receiver;
    public ProgressDialog progressDialog;

    public ContactEmailChangingRetrofit(final long userId, final String contactEmail, AppCompatActivity activity, final EmailChangeDialog.ContactEmailUpdateReceiver receiver) {
        this.email = contactEmail;
        this.activity = activity;
        this.receiver = receiver;
        // The dialog is shown before the request starts, and this class never dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        final HashMap<String,String> params = new HashMap<>();
        // The user id is sent under the key phone.
        params.put("phone", String.valueOf(userId));
        params.put("contactEmail", contactEmail);
        String url;
        url= ViewUtils.buildUrl(null,params.values(),"/QRUserProfile/update/contactEmail");

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ContactEmailChangeObserver(ContactEmailChangingRetrofit.this));
    }
}
