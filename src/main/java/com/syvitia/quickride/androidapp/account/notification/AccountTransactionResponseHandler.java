/*
 * Responds when the user acts on an account-transaction notification. handleAction reads the
 * message id and the JSON text of an AccountTransaction from the message params. Earned credits
 * and spent debits start a GetBillForTransactionRetrofit request whose result goes to a
 * TripReportBillCallback built with this handler. Any other transaction, or JSON that parses to
 * null, opens the transaction list instead. The static accessors expose the inherited activity and
 * fragment to that callback, and any exception is logged and swallowed.
 */
package com.syvitia.quickride.androidapp.account.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetBillForTransactionRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.util.GsonUtils;

import unnamed.TripReportBillCallback;

public class AccountTransactionResponseHandler extends NotificationActionHandler {
    public final String logTag = AccountTransactionResponseHandler.class.getName();
    /**
     * Set from the "Id" param each time handleAction runs, and stays 0 until then.
     */
    public int messageId;

    public AccountTransactionResponseHandler(Bundle messageParams, QuickRideFragment activity) {
        super(messageParams, activity);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag, "Creating view after session is initialized");
        try {
            // A missing or non-numeric "Id" makes parseInt throw into the catch below, so no
            // navigation happens.
            messageId = Integer.parseInt(messageParams.getString("Id"));
            // The JSON text is stored as a Serializable and cast back to String; a non-String
            // value throws ClassCastException into the catch.
            String iMessageObj = (String)messageParams.getSerializable("MsgObject");

            AccountTransaction accountTransaction = (AccountTransaction) GsonUtils.getObjectFromJSONText(AccountTransaction.class, iMessageObj);
            // Only the pairs Credit/Earned and Debit/Spent fetch a bill, compared without regard
            // to case; for example, a Credit with source Spent opens the transaction list.
            if(accountTransaction != null && (("Credit".equalsIgnoreCase(accountTransaction.getTransactiontype()) && "Earned".equalsIgnoreCase(accountTransaction.getSourceType()))
                    || ("Debit".equalsIgnoreCase(accountTransaction.getTransactiontype()) && "Spent".equalsIgnoreCase(accountTransaction.getSourceType())))){
                Log.d(logTag,"displayBillForTransaction ");
                Log.d(logTag, "gettingBillForTransaction inside ");
                // The host activity is cast to AppCompatActivity, and the request object is not
                // kept; its outcome reaches only the callback.
                new GetBillForTransactionRetrofit((AppCompatActivity)fragment.getActivity(),accountTransaction,new TripReportBillCallback(this,accountTransaction));
            }else{
                fragment.navigate(R.id.action_global_viewTransactionFragment, new Bundle(), 0);
            }
        }catch (Throwable t) {
            Log.e(logTag, "On create of AccountTransactionResponseActivity failed", t);
        }
    }

    // Accessors used by the bill callback.
    public static AppCompatActivity getActivityForBill(AccountTransactionResponseHandler handler) {
        return handler.activity;
    }

    public static AppCompatActivity getActivityForError(AccountTransactionResponseHandler handler) {
        return handler.activity;
    }

    public static QuickRideFragment getFragmentForTripReport(AccountTransactionResponseHandler handler) {
        return handler.fragment;
    }

    public static QuickRideFragment getFragmentForBillNavigation(AccountTransactionResponseHandler handler) {
        return handler.fragment;
    }

    public static QuickRideFragment getFragmentForTransactionNavigation(AccountTransactionResponseHandler handler) {
        return handler.fragment;
    }

    public static QuickRideFragment getFragmentForNavigation(AccountTransactionResponseHandler handler) {
        return handler.fragment;
    }
}
