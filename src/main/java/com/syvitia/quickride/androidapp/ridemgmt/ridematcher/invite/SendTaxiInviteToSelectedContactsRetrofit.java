package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerInviteRetrofit;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.TaxiInviteResponseCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class SendTaxiInviteToSelectedContactsRetrofit {

    public final String logTag = MatchedTaxiPassengerInviteRetrofit.class.getName();
    public ProgressDialog progressDialog;
    public final OnContactsInviteCallBack callback;
    /**
     * The contact list passed to the constructor, kept on the object after the request is sent.
     */
    public final List<Contact> contacts;

    public SendTaxiInviteToSelectedContactsRetrofit(AppCompatActivity activity, long taxiRidePassengerId, long groupId, List<Contact> contactList, OnContactsInviteCallBack callback) {
        this.callback = callback;
        this.contacts = contactList;
        try {
            // The dialog is created and shown first, so a later failure has a dialog to dismiss.
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
            // The whole contact list is serialised into the single CONTACT parameter.
            params.put("CONTACT", GsonUtils.getJSONTextFromObject(contactList));
            params.put("taxiGroupId", String.valueOf(groupId));
            String endPoint = TaxiDemandServiceClient.getUrl("/taxiride/invite/contactWithResult");
            // Drop parameters that have no value
            params.values().removeAll(Collections.singleton(null));
            apiService.makePutRequestObs(endPoint, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new TaxiInviteResponseCallback(this));
        } catch (Throwable e) {
            Log.e(logTag, "inviteSelectedContacts failed " + e);
            handleFailure(e);
        }
    }

    /**
     * Each step is skipped when its field is null, so this still works if the failure came before
     * the dialog was created.
     */
    public final void handleFailure(Throwable throwable) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (this.callback != null) {
            this.callback.inviteFailedPassengers(throwable);
        }
    }
}
