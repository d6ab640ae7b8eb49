/*
 * Click handler that picks a payment route from a QuickRideException's error extra info. When that
 * info says to pay through a payment link, it decodes the PaymentLinkData JSON and opens the link
 * flow for the ride. Otherwise it builds a UPI payment request for the order, the session user,
 * the wallet type and the amount. That request gets a receiver carrying the dialog, ride, note and
 * activity context.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.linkedwallet.InitiateUpiPaymentForOrderRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentReceiver;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.GsonUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class UpiPaymentClickListener implements View.OnClickListener {
    /**
     * Its error extra info map decides the branch in onClick and, for the link branch, supplies
     * the PaymentLinkData JSON.
     */
    public final QuickRideException error;
    public final AppCompatActivity context;
    public final BottomSheetDialog bottomSheet;
    public final AppCompatActivity activity;
    public final boolean showDialog;
    public final String orderId;
    public final LinkedWallet wallet;
    public final double amount;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final String paymentNote;
    public final Ride ride;

    public UpiPaymentClickListener(QuickRideException error, AppCompatActivity context, BottomSheetDialog bottomSheet, AppCompatActivity activity, boolean showDialog, String orderId, LinkedWallet wallet, double amount, QuickRideModalDialog.ModelDialogActionListener actionListener, String paymentNote, Ride ride) {
        this.error = error;
        this.context = context;
        this.bottomSheet = bottomSheet;
        this.activity = activity;
        this.showDialog = showDialog;
        this.orderId = orderId;
        this.wallet = wallet;
        this.amount = amount;
        this.actionListener = actionListener;
        this.paymentNote = paymentNote;
        this.ride = ride;
    }

    @Override
    public void onClick(View v) {
        if (LinkedWalletModalDialog.isPayThroughPaymentLink(error.getError().getExtraInfo())) {
            // The extra info value is cast to String and parsed with Gson into PaymentLinkData; a
            // missing key yields null text at this point.
            PaymentLinkData data = (PaymentLinkData) GsonUtils.getObjectFromJSONText(PaymentLinkData.class, (String) error.getError().getExtraInfo().get("PaymentLinkData"));
            LinkedWalletModalDialog.payThroughPaymentLinkForRide(context, data,
                    new PaymentLinkCallback(bottomSheet, activity, showDialog, context));
        } else {
            // The session user id is parsed as a long, so a non-numeric id throws
            // NumberFormatException here.
            new InitiateUpiPaymentForOrderRetrofit(
                    orderId,
                    Long.parseLong(SessionManager.getInstance().getUserId()),
                    wallet.getType(),
                    amount,
                    context,
                    new UpiPaymentReceiver(
                            actionListener,
                            context,
                            orderId,
                            paymentNote,
                            ride,
                            wallet,
                            activity,
                            bottomSheet,
                            showDialog));
        }
    }
}
