package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductOrderRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog;

/**
 * Submit button of the buyer's cancel-order sheet: cancels the placed order with the chosen
 * reason, or with the typed one when "Others" was chosen. An empty typed reason shows an error
 * and keeps the sheet open.
 */
public final class CancelOrderClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final TextView ownReasonView;
    public final BottomSheetDialog dialog;
    public final String orderId;
    public final CancelProductOrderRetrofit.MyPlacedOrderListener listener;

    public CancelOrderClickListener(AppCompatActivity activity, TextView ownReasonView, BottomSheetDialog dialog, String orderId,
                                    CancelProductOrderRetrofit.MyPlacedOrderListener listener) {
        this.activity = activity;
        this.ownReasonView = ownReasonView;
        this.dialog = dialog;
        this.orderId = orderId;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        String chosenReason = ProductModelDialog.selectedCancelReason.getReason();
        String reason = ViewUtils.equalsResourceString(activity, R.string.others, chosenReason)
                ? ownReasonView.getText().toString() : chosenReason;
        if (reason == null || reason.trim().isEmpty()) {
            ErrorLogger.showError(activity, R.string.please_provide_a_reason, ownReasonView);
            return;
        }
        new CancelProductOrderRetrofit(orderId, reason, activity, listener);
        dialog.dismiss();
    }
}
