package com.syvitia.quickride.androidapp.util.payment;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.account.transfer.CreatePaymentLinkForPendingDuesRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.GetOpenUpiTransactionsRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.GetPendingUpiTransactionsForRideRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.CreatePaymentLinkForTripRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWalletPendingTransaction;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;

import java.util.List;
import java.util.function.Consumer;

/**
 * Pending linked-wallet (UPI) payments of the user: fetches them, shows the sheet that pays them,
 * and pays a ride or dues through a payment link.
 */
public class PendingPaymentsUtils {

    private static final String LOG_TAG = PendingPaymentsUtils.class.getName();

    /**
     * Fetches every pending transaction of the user and, when there are any, shows the sheet that
     * pays them all.
     */
    public static void getPendingTransactions(AppCompatActivity activity) {
        getPendingTransactionsForRide(activity, null, null);
    }

    /**
     * Fetches the pending transactions of one ride (all rides when rideId is null) and shows the
     * payment sheet for them. Nothing is shown when there is none.
     */
    public static void getPendingTransactionsForRide(final AppCompatActivity activity, final String rideId,
                                                     final QuickRideModalDialog.ModelDialogActionListener listener) {
        new GetPendingUpiTransactionsForRideRetrofit(SessionManager.getInstance().getUserId(), rideId, activity, true,
                new GetPendingUpiTransactionsForRideRetrofit.GetPendingUpiTransactionsForRideReceiver() {
                    @Override
                    public void received(List<LinkedWalletPendingTransaction> transactions) {
                        if (transactions == null || transactions.isEmpty() || activity == null || activity.isFinishing()) {
                            return;
                        }
                        LinkedWalletModalDialog.showPendingBillDetailsDialog(activity, transactions, rideId, listener);
                    }

                    @Override
                    public void failed(Throwable throwable) {
                        ErrorProcessUtil.processException(activity, throwable, false, null);
                    }
                });
    }

    /**
     * Fetches the open transactions of a ride (they are kept in the user cache) and asks the user
     * to clear them; listener hears the outcome of that dialog.
     */
    public static void getOpenUpiTransactions(final AppCompatActivity activity, final String rideId,
                                              final QuickRideModalDialog.ModelDialogActionListener listener) {
        new GetOpenUpiTransactionsRetrofit(SessionManager.getInstance().getUserId(), rideId, activity, true,
                new GetOpenUpiTransactionsRetrofit.GetOpenUpiTransactionsReceiver() {
                    @Override
                    public void received(List<LinkedWalletPendingTransaction> transactions) {
                        if (transactions == null || transactions.isEmpty() || activity == null || activity.isFinishing()) {
                            return;
                        }
                        LinkedWalletModalDialog.showOpenTransactionClearanceDialog(activity, transactions, rideId, listener);
                    }

                    @Override
                    public void failed(Throwable throwable) {
                        ErrorProcessUtil.processException(activity, throwable, false, null);
                    }
                });
    }

    /**
     * Fetches the open transactions of a ride into the user cache without showing anything;
     * onFetched gets the list once it is there. A failure is only logged.
     */
    public static void getOpenUpiTransactions(AppCompatActivity activity, String rideId,
                                              final Consumer<List<LinkedWalletPendingTransaction>> onFetched) {
        new GetOpenUpiTransactionsRetrofit(SessionManager.getInstance().getUserId(), rideId, activity, false,
                new GetOpenUpiTransactionsRetrofit.GetOpenUpiTransactionsReceiver() {
                    @Override
                    public void received(List<LinkedWalletPendingTransaction> transactions) {
                        onFetched.accept(transactions);
                    }

                    @Override
                    public void failed(Throwable throwable) {
                        Log.e(LOG_TAG, "getOpenUpiTransactions failed", throwable);
                    }
                });
    }

    /**
     * Creates a payment link, for the given dues when dueIds has any, else for the ride (or taxi
     * trip, by application), opens it, and tells listener: success with the link data once the
     * page reports payment, success with null when no link came back, failed otherwise.
     */
    public static void initiatePaymentThroughPaymentLink(final AppCompatActivity activity, List<String> dueIds, long rideId,
                                                         final RetrofitResponseListener<PaymentLinkData> listener,
                                                         QuickRideApplication application) {
        String userId = SessionManager.getInstance().getUserId();
        RetrofitResponseListener<PaymentLinkData> linkReceiver = new RetrofitResponseListener<PaymentLinkData>() {
            @Override
            public void success(final PaymentLinkData paymentLinkData) {
                if (paymentLinkData == null || paymentLinkData.getPaymentLink() == null || activity == null || activity.isFinishing()) {
                    listener.success(null);
                    return;
                }
                new QRWebViewReadHtmlContent(activity, paymentLinkData.getPaymentLink(), paymentLinkData.getRedirectionUrl(),
                        null, null, PaymentUtils.isApplicationIntentLink(paymentLinkData.getDefaultPaymentLinkType()),
                        new QRWebViewReadHtmlContent.QRWebviewActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                listener.success(paymentLinkData);
                            }

                            @Override
                            public void failedAction() {
                                listener.failed(new IllegalStateException("Payment through the payment link failed"));
                            }
                        }).show();
            }

            @Override
            public void failed(Throwable error) {
                listener.failed(error);
            }
        };
        if (dueIds != null && !dueIds.isEmpty()) {
            new CreatePaymentLinkForPendingDuesRetrofit(dueIds, userId, linkReceiver).execute();
        } else {
            new CreatePaymentLinkForTripRetrofit(rideId, userId, application != null ? application : QuickRideApplication.CARPOOL,
                    linkReceiver).execute();
        }
    }
}
