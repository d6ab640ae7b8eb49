/*
 * Routes the finished result of each account or bill REST call back to the object that made it.
 * onSuccess picks a branch by kind, converts the QRServiceResult with RetrofitUtils into the type
 * that call's listener expects, and hands it to deliver. Anything thrown while casting, converting
 * or delivering is caught and sent through onErrorRes, so the listener hears failed instead of the
 * observer crashing. onErrorRes logs first and then follows the same kind-to-listener mapping.
 * Kind 20 closes its progress dialog on both paths, and kinds 17 and 19 only log.
 */
package com.syvitia.quickride.androidapp;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.bill.DeleteTaxiRideDriverQualityFeedbackRetrofit;
import com.syvitia.quickride.androidapp.account.bill.GetMaxTripCancellationFeeRetrofit;
import com.syvitia.quickride.androidapp.account.bill.GetTaxiCancellationInvoiceRetrofit;
import com.syvitia.quickride.androidapp.account.bill.GetTaxiRideDetailedFeedbackDetailsRetrofit;
import com.syvitia.quickride.androidapp.account.bill.GetTaxiRideInvoiceLinkRetrofit;
import com.syvitia.quickride.androidapp.account.bill.GetTripCancellationFeeRetrofit;
import com.syvitia.quickride.androidapp.account.bill.MonthlyInvoiceReportRetrofit;
import com.syvitia.quickride.androidapp.account.bill.TaxiRideDriverQualityFeedbackParamConfigsRetrofit;
import com.syvitia.quickride.androidapp.account.bill.TaxiRideFeedbackSaveRetrofit;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerFeedbackReadRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.book.cancel.TaxiRideCancellation;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedbackDetails;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDriverQualityFeedbackParamConfig;

/**
 * Result observer of the account and bill REST calls. The kind tells which call subscribed
 * (the object that made it is the target); the result is converted to what that call's listener
 * expects, and an error goes to the listener's failed.
 */
public class ConfigSubscriber extends CallbackWrapperRx<QRServiceResult> {

    /**
     * The full class name is used as the log tag for both the success and error paths.
     */
    private static final String TAG = "com.syvitia.quickride.androidapp.ConfigSubscriber";

    /**
     * Each branch casts target to the class its kind names, so the object passed in must match the
     * kind.
     */
    public final Object target;
    public final int kind;

    public ConfigSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // A failed cast or conversion anywhere below lands in the catch, which turns it into a
        // failure of the same kind.
        try {
            switch (kind) {
                case 17:
                    // Nothing waits for the wallet token refresh; only its outcome is logged.
                    Log.d(TAG, "QR wallet token refreshed");
                    return;
                case 19:
                    // The feedback delete has no listener; only the outcome is logged.
                    Log.d(TAG, "taxi ride driver quality feedback deleted");
                    return;
                case 20: {
                    // The progress dialog is closed before the listener runs, so anything the
                    // listener shows is not covered by it.
                    GetMaxTripCancellationFeeRetrofit retrofit = (GetMaxTripCancellationFeeRetrofit) target;
                    GetMaxTripCancellationFeeRetrofit.dismissProgressDialog(retrofit);
                    // A null result is passed on as null rather than converted; otherwise the
                    // result body becomes a Double, for example a fee amount.
                    deliver(retrofit.listener, result == null ? null : RetrofitUtils.convertJsonToPOJO(result, Double.class));
                    return;
                }
                case 21:
                    deliver(((GetTaxiCancellationInvoiceRetrofit) target).listener,
                            result == null ? null : RetrofitUtils.convertJsonToPOJO(result, TaxiRideInvoice.class));
                    return;
                case 22:
                    deliver(((GetTaxiRideDetailedFeedbackDetailsRetrofit) target).listener,
                            result == null ? null : RetrofitUtils.convertJsonToPOJO(result, TaxiRideDetailedFeedbackDetails.class));
                    return;
                case 23:
                    deliver(((GetTaxiRideInvoiceLinkRetrofit) target).listener,
                            result == null ? null : RetrofitUtils.convertJsonToPOJO(result, String.class));
                    return;
                case 24:
                    deliver(((GetTripCancellationFeeRetrofit) target).listener,
                            result == null ? null : RetrofitUtils.convertJsonToList(result, TaxiRideCancellation.class));
                    return;
                case 25:
                    // The report is mailed by the server; the listener gets no body.
                    deliver(((MonthlyInvoiceReportRetrofit) target).listener, null);
                    return;
                case 26:
                    deliver(((TaxiRideDriverQualityFeedbackParamConfigsRetrofit) target).listener,
                            result == null ? null : RetrofitUtils.convertJsonToList(result, TaxiRideDriverQualityFeedbackParamConfig.class));
                    return;
                case 27:
                    deliver(((TaxiRideFeedbackSaveRetrofit) target).detailedFeedbackListener,
                            result == null ? null : RetrofitUtils.convertJsonToPOJO(result, TaxiRideDetailedFeedback.class));
                    return;
                case 28:
                    deliver(((TaxiRidePassengerFeedbackReadRetrofit) target).detailedFeedbackListener,
                            result == null ? null : RetrofitUtils.convertJsonToPOJO(result, TaxiRideDetailedFeedback.class));
                    return;
                default:
                    // An unknown kind has no listener to reach, so the result is dropped after
                    // logging.
                    Log.e(TAG, "unknown kind " + kind);
            }
        } catch (Throwable e) {
            // The catch takes any Throwable, including a ClassCastException, and reuses the error
            // path so the caller's listener is told once.
            onErrorRes(e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        // Every kind is logged first, including those that have no listener.
        Log.e(TAG, "rest call of kind " + kind + " failed", e);
        switch (kind) {
            case 17:
            case 19:
                // Nothing waits on these two calls, so their errors end with the log.
                return;
            case 20: {
                GetMaxTripCancellationFeeRetrofit retrofit = (GetMaxTripCancellationFeeRetrofit) target;
                // The dialog is closed on failure as well, mirroring the success path, so it does
                // not stay open after an error.
                GetMaxTripCancellationFeeRetrofit.dismissProgressDialog(retrofit);
                fail(retrofit.listener, e);
                return;
            }
            case 21:
                fail(((GetTaxiCancellationInvoiceRetrofit) target).listener, e);
                return;
            case 22:
                fail(((GetTaxiRideDetailedFeedbackDetailsRetrofit) target).listener, e);
                return;
            case 23:
                fail(((GetTaxiRideInvoiceLinkRetrofit) target).listener, e);
                return;
            case 24:
                fail(((GetTripCancellationFeeRetrofit) target).listener, e);
                return;
            case 25:
                fail(((MonthlyInvoiceReportRetrofit) target).listener, e);
                return;
            case 26:
                fail(((TaxiRideDriverQualityFeedbackParamConfigsRetrofit) target).listener, e);
                return;
            case 27:
                fail(((TaxiRideFeedbackSaveRetrofit) target).detailedFeedbackListener, e);
                return;
            case 28:
                fail(((TaxiRidePassengerFeedbackReadRetrofit) target).detailedFeedbackListener, e);
                return;
            default:
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(RetrofitResponseListener listener, Object data) {
        if (listener != null) {
            listener.success(data);
        }
    }

    @SuppressWarnings("rawtypes")
    private static void fail(RetrofitResponseListener listener, Throwable e) {
        if (listener != null) {
            listener.failed(e);
        }
    }
}
