/*
 * Invites a list of contacts to a ride with one PUT request, then reports per-contact errors or
 * sends a payment-due error to a pay-and-retry dialog. The constructor picks the payment type,
 * taking it from a passenger ride or else from the user's default linked wallet. It calls
 * inviteContacts() only when contacts are present. The errors list, lastError and paymentType are
 * shared between the response handler and success(Intent). success(Intent) clears the first two
 * and re-runs inviteContacts() after a payment, so results from the earlier attempt do not carry
 * into the retry.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ContactInviteResponse;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CallbackDispatcher3;
import unnamed.DispatchRunnable;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class InviteSelectedContactsRetrofit implements PaymentStatusReceiver.PaymentStatusListner {

    public ProgressDialog progressDialog;
    /**
     * Per-contact results read in onSuccess; when this is null or empty, the per-contact handling
     * is skipped.
     */
    public List<ContactInviteResponse> contactInviteResponses;
    /**
     * When non-null at the end of onSuccess, it is passed to callback.inviteFailedPassengers; it
     * is cleared before a payment retry.
     */
    public Throwable lastError;
    public final String logTag = InviteSelectedContactsRetrofit.class.getName();
    /**
     * Per-contact errors gathered in onSuccess, where the first one decides the failure dialog. It
     * is cleared on a payment retry; otherwise it would accumulate across attempts.
     */
    public final ArrayList errors = new ArrayList();
    public final Ride ride;
    public final List<Contact> contacts;
    public final AppCompatActivity activity;
    /**
     * Passed unchanged to the failure handler and to the pay dialog.
     */
    public final boolean paymentRetryable;
    /**
     * Null when the ride is not a passenger ride and either no default wallet is found or the
     * lookup throws; a null value is dropped from the request.
     */
    public String paymentType;
    public final OnContactsInviteCallBack callback;

    public InviteSelectedContactsRetrofit(Ride ride, List<Contact> contacts, AppCompatActivity activity, OnContactsInviteCallBack callback, boolean paymentRetryable){
        this.activity = activity;
        this.ride=ride;
        this.contacts = contacts;
        this.paymentRetryable = paymentRetryable;
        this.callback = callback;
        // A passenger ride carries its own payment type; other rides fall back to the user's
        // default linked wallet.
        if(ride instanceof PassengerRide)
            paymentType = ((PassengerRide)ride).getPymtType();
        else {
            try {
                LinkedWallet wallet = UserDataCache.getCacheInstance().getDefaultLinkedWalletOfUser();
                if(wallet != null)
                    paymentType = wallet.getType();
            } catch (Throwable e) {
                // A failed wallet lookup is only logged; the invite still goes out, without a
                // payment type.
                Log.e(logTag,"getDefaultLinkedWalletOfUser failed",e);
            }
        }
        // Null or empty contacts means no request, no dialog and no callback.
        if(contacts != null && !contacts.isEmpty()){
            inviteContacts();
        }
    }

    /**
     * Called from the constructor and again from success(Intent) after a payment. Each call shows
     * a fresh dialog when the activity is alive and sends the whole contact list again.
     */
    public final void inviteContacts() {
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        HashMap<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(ride.getId()));
        params.put("rideType", ride.getRideType());
        // The whole contact list is sent as one JSON text value.
        params.put("CONTACT", GsonUtils.getJSONTextFromObject(contacts));
        params.put("paymentType",paymentType);
        params.put("paymentAfterConfirmation",String.valueOf(true));
        // Removes entries with null values, for example paymentType when no wallet was found, or a
        // null ride type.
        params.values().removeAll(Collections.singleton(null));

        final String url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/contactWithResult/new");
        Observable observable = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler);

        // The request runs on the io scheduler, and the handlers below run on the main thread.
        new ObservableTask<>(observable, new CallbackDispatcher3(this, 19)).observeOn(MainThreadSchedulers.mainThread()).subscribe(new
                                                       CallbackWrapperRx<QRServiceResult>() {
                                                           @Override
                                                           public void onSuccess(QRServiceResult response) {
                                                               if (progressDialog != null) {
                                                                   progressDialog.dismiss();
                                                               }

                                                               // Per-contact handling needs both an activity
                                                               // reference and at least one response; each response
                                                               // that carries an error becomes a
                                                               // QuickRideException.
                                                               if (activity != null && !CollectionUtils.isEmpty(contactInviteResponses)) {
                                                                   for (ContactInviteResponse result : contactInviteResponses) {
                                                                       if (result.getError() != null) {
                                                                           errors.add(new QuickRideException(result.getError()));
                                                                       }
                                                                   }
                                                                   // If every contact succeeded, a DispatchRunnable is
                                                                   // posted to the UI thread. Otherwise only the first
                                                                   // collected error is shown: with responses [ok,
                                                                   // errA, errB], the dialog is built from errA.
                                                                   if (CollectionUtils.isEmpty(errors) && CollectionUtils.isNotEmpty(contactInviteResponses)) {
                                                                       activity.runOnUiThread(new DispatchRunnable(InviteSelectedContactsRetrofit.this, 13));
                                                                   } else if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                                                                       RideManagementUtils.handleRiderInviteFailedException((Throwable) errors.get(0), ride, activity, null, false, paymentRetryable, false, InviteSelectedContactsRetrofit.this, QuickRideApplication.CARPOOL, false, null, true,paymentType);
                                                                   } else {
                                                                       RideManagementUtils.handlePassengerInviteFailedException((Throwable) errors.get(0), ride, activity, false);
                                                                   }
                                                               }
                                                               // Runs whether or not per-contact handling happened.
                                                               // On this path only a stored lastError reaches the
                                                               // callback; a clean result is just logged.
                                                               if (lastError != null) {
                                                                   callback.inviteFailedPassengers(lastError);
                                                                   Log.e(logTag,"RideParticipantLocationRetrievalRetrofit Failed : ", lastError);
                                                               } else {
                                                                   Log.d(logTag,"onSuccess"+response);
                                                               }
                                                           }

                                                           @Override
                                                           public void onErrorRes(Throwable e) {
                                                               if (progressDialog != null) {
                                                                   progressDialog.dismiss();
                                                               }
                                                               Log.e(logTag,"onErrorRes", e);
                                                               // With no callback, the error is only logged; a null
                                                               // error is also ignored.
                                                               if (callback != null) {
                                                                   if (e != null) {
                                                                       if (e instanceof QuickRideException) {
                                                                           QuickRideException quickRideException = (QuickRideException) e;
                                                                           // ride payment is due: ask the user to pay and retry once paid
                                                                           if (quickRideException.getError().getErrorCode() == 1402) {
                                                                               // Registering makes this object receive the payment
                                                                               // outcome, so success(Intent) later re-runs the
                                                                               // invite; the callback is not told about this error.
                                                                               PaymentStatusReceiver.registerPaymentStatusReceiver(activity, InviteSelectedContactsRetrofit.this);
                                                                               LinkedWalletModalDialog.showpayAndRequestDialog(activity, activity.getResources().getString(R.string.please_pay_for_ride),
                                                                                       ride, String.valueOf(ride.getId()), quickRideException, null, paymentRetryable, null);
                                                                               return;
                                                                           }
                                                                       }
                                                                       callback.inviteFailedPassengers(e);
                                                                   }
                                                               }
                                                           }
                                                       });
    }


    @Override
    public void success(Intent intent) {
       // RETRY_ACTION defaults to true, so a success intent without that extra still retries.
       boolean retryAction = intent.getBooleanExtra("RETRY_ACTION",true);
       if(retryAction){
           // Earlier errors are cleared so the retry's results are judged on their own.
           lastError = null;
           errors.clear();
           // The payment type is replaced by the intent's value; if the extra is absent it becomes
           // null and is dropped from the retried request.
           paymentType = intent.getStringExtra("PAYMENT_TYPE");
           if(StringUtils.equals("PAYMENT_LINK",intent.getStringExtra("PAYMENT_TYPE")))
               paymentType =  "PAYMENT_LINK";
           inviteContacts();
       }
    }

    @Override
    public void failed() {

    }
}
