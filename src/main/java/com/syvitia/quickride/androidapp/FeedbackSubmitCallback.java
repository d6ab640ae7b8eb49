package com.syvitia.quickride.androidapp;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.notification.handler.TaxiPoolNotConfirmedNotificationActionHandler;
import com.syvitia.quickride.androidapp.qrwallet.QrWalletTransactionsViewModel;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideClarificationDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.CompleteTaxiPaymentFragment;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.LiveRideCallSupportBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

import java.util.List;

/**
 * Result listener of a few REST calls; the kind tells which screen made the call:
 * 2 the support agent of a finished taxi trip (opens the call-support sheet), 4 the switch of a
 * not-confirmed pool trip to an exclusive taxi (opens the live ride), 9 a page of wallet
 * transactions (posted to the view model), 10 the support agent of a search log (kept by the
 * sheet), 19 a taxi trip payment (the pending amount is checked again). The argument is the
 * progress dialog to close, or what the call needs besides its target.
 */
public final class FeedbackSubmitCallback<T> implements RetrofitResponseListener<T> {
    public final Object target;
    public final Object argument;
    public final int kind;

    public FeedbackSubmitCallback(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(T data) {
        switch (kind) {
            case 2: {
                dismissProgress();
                TaxiRidePassengerTripReportFragment fragment = (TaxiRidePassengerTripReportFragment) target;
                new LiveRideCallSupportBottomSheetDialog(fragment.activity).toDisplayLiveRideCallSupportBottomSheetDialog((SupportAgentDetails) data, null, fragment.taxiRidePassenger);
                return;
            }
            case 4:
                dismissProgress();
                ((TaxiPoolNotConfirmedNotificationActionHandler) target).navigateToLiveRide(null);
                return;
            case 9:
                ((QrWalletTransactionsViewModel) target).transactionsLiveData.setValue(RestCallEvent.create((List<PPIWalletTransaction>) data, true));
                return;
            case 10:
                dismissProgress();
                ((PotentialRideClarificationDialogue) target).supportAgentDetails = (SupportAgentDetails) data;
                return;
            case 19:
                ((CompleteTaxiPaymentFragment) target).validatePendingAmount();
                return;
            default:
        }
    }

    @Override
    public void failed(Throwable error) {
        switch (kind) {
            case 2: {
                dismissProgress();
                // Without the agent, the sheet offers the general support options only.
                TaxiRidePassengerTripReportFragment fragment = (TaxiRidePassengerTripReportFragment) target;
                new LiveRideCallSupportBottomSheetDialog(fragment.activity).toDisplayLiveRideCallSupportBottomSheetDialog(null, null, fragment.taxiRidePassenger);
                return;
            }
            case 4:
                dismissProgress();
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), error, false, null);
                return;
            case 9: {
                RestCallEvent<List<PPIWalletTransaction>> event = RestCallEvent.create(null, false);
                event.setException(error);
                ((QrWalletTransactionsViewModel) target).transactionsLiveData.setValue(event);
                return;
            }
            case 10: {
                dismissProgress();
                PotentialRideClarificationDialogue dialogue = (PotentialRideClarificationDialogue) target;
                ErrorProcessUtil.processException(dialogue.activity, error, false, null);
                return;
            }
            case 19: {
                CompleteTaxiPaymentFragment fragment = (CompleteTaxiPaymentFragment) target;
                CompleteTaxiPaymentFragment.handlePaymentError(fragment, error, (String) argument);
                return;
            }
            default:
        }
    }

    private void dismissProgress() {
        Dialog dialog = (Dialog) argument;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
