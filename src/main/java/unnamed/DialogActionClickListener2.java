/*
 * One class serves two bottom sheets, chosen by mode. The five-argument constructor fixes mode at
 * 1 for the outstation payment sheet; the six-argument one takes the mode for the reject-order
 * sheet, where 0 selects rejection. Each constructor sets the other sheet's fields to null, so
 * onClick has to branch on mode before it reads any of them.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.RejectRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;

/**
 * The confirming button of two sheets. The outstation payment sheet: reports the chosen share of
 * the fare (100 for the full fare, otherwise the configured advance percentage) and closes. The
 * seller's reject-order sheet (mode 0): rejects the order with the chosen reason, or the typed one
 * for "others", which must not be blank, and closes.
 */
public final class DialogActionClickListener2 implements View.OnClickListener {
    public final RadioButton advanceRadioButton;
    public final RadioButton fullFareRadioButton;
    public final BottomSheetDialog dialog;
    public final TaxiPoolModalDialog.OutStationPaymentActionDialogListener paymentListener;
    public final ClientConfiguration configuration;
    public final AppCompatActivity activity;
    public final TextView ownReasonView;
    public final String orderId;
    public final RejectRequestRetrofit.RejectRequestListener rejectRequestListener;
    /**
     * Zero runs the reject branch; any other value runs the payment branch, which needs
     * fullFareRadioButton and configuration, and only the first constructor sets those.
     */
    public final int mode;

    public DialogActionClickListener2(RadioButton advanceRadioButton, BottomSheetDialog dialog,
                                      TaxiPoolModalDialog.OutStationPaymentActionDialogListener paymentListener,
                                      ClientConfiguration configuration, RadioButton fullFareRadioButton) {
        this.advanceRadioButton = advanceRadioButton;
        this.fullFareRadioButton = fullFareRadioButton;
        this.dialog = dialog;
        this.paymentListener = paymentListener;
        this.configuration = configuration;
        this.activity = null;
        this.ownReasonView = null;
        this.orderId = null;
        this.rejectRequestListener = null;
        // Fixed at 1 so that onClick takes the payment branch.
        this.mode = 1;
    }

    public DialogActionClickListener2(AppCompatActivity activity, TextView ownReasonView, BottomSheetDialog dialog, String orderId,
                                      RejectRequestRetrofit.RejectRequestListener rejectRequestListener, int mode) {
        this.advanceRadioButton = null;
        this.fullFareRadioButton = null;
        this.dialog = dialog;
        this.paymentListener = null;
        this.configuration = null;
        this.activity = activity;
        this.ownReasonView = ownReasonView;
        this.orderId = orderId;
        this.rejectRequestListener = rejectRequestListener;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode != 0) {
            // Only the full-fare button is examined: with it unchecked and a configured advance of
            // 30, the listener gets 30.
            int percentage = fullFareRadioButton.isChecked() ? 100 : configuration.getOutStationTaxiAdvancePaymentPercentage();
            // The sheet is dismissed before the listener runs; with a null listener the click only
            // closes the sheet.
            dialog.dismiss();
            if (paymentListener != null) {
                paymentListener.clickOnAction(percentage);
            }
            return;
        }
        // Read without a null check from the static field, so a reason must already be selected.
        String chosenReason = ProductModelDialog.selectedCancelReason.getReason();
        String reason = ViewUtils.equalsResourceString(activity, R.string.others, chosenReason)
                ? ownReasonView.getText().toString() : chosenReason;
        // A blank or whitespace-only reason shows the error on ownReasonView and leaves the sheet
        // open.
        if (reason == null || reason.trim().isEmpty()) {
            ErrorLogger.showError(activity, R.string.please_provide_a_reason, ownReasonView);
            return;
        }
        // The request's result comes back only through rejectRequestListener; the sheet closes
        // without waiting for it.
        new RejectRequestRetrofit(orderId, activity, reason, rejectRequestListener);
        dialog.dismiss();
    }
}
