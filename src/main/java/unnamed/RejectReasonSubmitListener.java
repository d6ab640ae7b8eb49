/*
 * One click handler is shared by three bottom sheets. Each public constructor stores its arguments
 * in the five Object slots under a kind code, and onClick casts them back in the same order. Kinds
 * 0 and 1 validate a reason, dismiss the sheet and pass the reason on. The payment kind dismisses
 * the sheet and starts a pay order call, whose outcome is relayed to the caller's listener.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelReasonAndAction;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.shadow.apache.commons.lang3.StringUtils;

/**
 * Submit button of three reason or payment sheets; the constructor used decides which one: the
 * refund reject reason, the switch-rider reason, or paying a pending product order.
 */
public final class RejectReasonSubmitListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is refund reject, 1 is switch rider, and any other value
     * takes the payment path, which only the payment constructor produces.
     */
    public final int kind;
    /**
     * The five slots are untyped and their meaning depends on kind. The casts in onClick must
     * match the order each constructor passes its arguments in, or the click throws a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Refund reject: the reason is the "taken the ride" option's text when it is checked, otherwise
     * the typed reason.
     */
    public RejectReasonSubmitListener(RadioButton takenRide, QuickRideModalDialog.RideRejectReasonAlertDialogListener callback,
                                      BottomSheetDialog dialog, EditText writeReason, AppCompatActivity activity) {
        // Stored as first the radio button, second the callback, third the sheet, fourth the text
        // box, fifth the activity.
        this(0, takenRide, callback, dialog, writeReason, activity);
    }

    /**
     * Switch rider: the reason is the selected cancel reason, or the typed text for "Other".
     */
    public RejectReasonSubmitListener(RideCancelAlertDialog cancelAlertDialog, AppCompatActivity activity, EditText reasonInput,
                                      RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver, BottomSheetDialog dialog) {
        // Stored as first the cancel dialog, second the activity, third the text box, fourth the
        // receiver, fifth the sheet; this is a different order from kind 0.
        this(1, cancelAlertDialog, activity, reasonInput, switchRiderReceiver, dialog);
    }

    /**
     * Pay now for a pending product order.
     */
    public RejectReasonSubmitListener(String paymentIntentId, String secretKey, AppCompatActivity activity, BottomSheetDialog dialog,
                                      ProductModelDialog.PendingPaymentListener pendingPaymentListener) {
        // Stored as first the intent id, second the secretKey string, third the activity, fourth
        // the sheet, fifth the listener.
        this(2, paymentIntentId, secretKey, activity, dialog, pendingPaymentListener);
    }

    private RejectReasonSubmitListener(int kind, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RadioButton takenRide = (RadioButton) first;
                QuickRideModalDialog.RideRejectReasonAlertDialogListener callback = (QuickRideModalDialog.RideRejectReasonAlertDialogListener) second;
                BottomSheetDialog dialog = (BottomSheetDialog) third;
                EditText writeReason = (EditText) fourth;
                AppCompatActivity activity = (AppCompatActivity) fifth;
                String reason = takenRide.isChecked() ? takenRide.getText().toString() : writeReason.getText().toString();
                // A blank reason keeps the sheet open and marks the input field.
                if (StringUtils.isBlank(reason)) {
                    writeReason.setError(activity.getString(R.string.please_provide_a_reason));
                    return;
                }
                // The sheet is dismissed before the callback runs. The callback is optional: with
                // a null callback the reason is dropped after the sheet closes.
                dialog.dismiss();
                if (callback != null) {
                    callback.reasonGiven(reason);
                }
                return;
            }
            case 1: {
                RideCancelAlertDialog cancelAlertDialog = (RideCancelAlertDialog) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                EditText reasonInput = (EditText) third;
                RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver = (RideCancelAlertDialog.SwitchRiderReceiver) fourth;
                BottomSheetDialog dialog = (BottomSheetDialog) fifth;
                CancelReasonAndAction selectedReason = cancelAlertDialog.selectedCancelReason;
                String reason;
                // The typed text is used when nothing is selected or when the selected reason
                // equals the other_text string, ignoring case. For example, a selection matching
                // other_text in a different case, with an empty box, gives a blank reason and the
                // error below.
                if (selectedReason == null || selectedReason.getReason().equalsIgnoreCase(activity.getString(R.string.other_text))) {
                    reason = reasonInput.getText().toString();
                } else {
                    reason = selectedReason.getReason();
                }
                // Blank means empty or whitespace only, so a box holding only spaces also keeps
                // the sheet open.
                if (StringUtils.isBlank(reason)) {
                    reasonInput.setError(activity.getString(R.string.please_provide_a_reason));
                    return;
                }
                dialog.dismiss();
                if (switchRiderReceiver != null) {
                    switchRiderReceiver.switchRider(reason);
                }
                return;
            }
            // Reached only through the payment constructor; the third slot is cast to
            // AppCompatActivity inline below rather than named here.
            default: {
                String paymentIntentId = (String) first;
                BottomSheetDialog dialog = (BottomSheetDialog) fourth;
                ProductModelDialog.PendingPaymentListener listener = (ProductModelDialog.PendingPaymentListener) fifth;
                // The sheet closes at once, before the payment call is made, so a later failure is
                // reported only through the listener.
                dialog.dismiss();
                // Pays the pending parts (second: their types) from the wallet; the answer goes to the listener.
                new com.syvitia.quickride.androidapp.QuickShare.apicalls.PayOrderRetrofit(paymentIntentId, (String) second, (AppCompatActivity) third,
                        new com.syvitia.quickride.androidapp.QuickShare.apicalls.PayOrderRetrofit.MyPlacedOrderListener() {
                            @Override
                            public void pendingPaymentSuccessfully(com.syvitia.quickride.product.modal.PaymentResponse paymentResponse) {
                                // Both callbacks forward to the caller's listener unchanged.
                                listener.pendingPaymentSuccessfully(paymentResponse);
                            }

                            @Override
                            public void pendingPaymentFailed(Throwable error) {
                                listener.pendingPaymentFailed(error);
                            }
                        });
            }
        }
    }
}
