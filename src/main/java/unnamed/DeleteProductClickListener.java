/*
 * Reads the reason picked in the shared, static ProductModelDialog.selectedCancelReason, swaps in
 * the typed text when that reason equals the "others" string resource, and starts the
 * cancel-listing request with the result. The request's outcome goes to the listener passed in;
 * the sheet closes as soon as the request object is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductListingRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductModelDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Delete button of the "delete my product" sheet: deletes the listing with the chosen reason, or
 * the typed one for "others", which must not be blank, and closes the sheet.
 */
public final class DeleteProductClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    /**
     * Free-text field read only when "others" is chosen, and the anchor for the missing-reason
     * error.
     */
    public final TextView ownReasonView;
    public final BottomSheetDialog dialog;
    public final String productListingId;
    public final CancelProductListingRetrofit.MyPlacedOrderListener listener;

    public DeleteProductClickListener(AppCompatActivity activity, TextView ownReasonView, BottomSheetDialog dialog, String productListingId,
                                      CancelProductListingRetrofit.MyPlacedOrderListener listener) {
        this.activity = activity;
        this.ownReasonView = ownReasonView;
        this.dialog = dialog;
        this.productListingId = productListingId;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Read without a null check, so a reason must have been selected before the click.
        String chosenReason = ProductModelDialog.selectedCancelReason.getReason();
        String reason = ViewUtils.equalsResourceString(activity, R.string.others, chosenReason)
                ? ownReasonView.getText().toString() : chosenReason;
        // Whitespace counts as blank: "  " shows the error and the sheet stays open for another
        // try.
        if (reason == null || reason.trim().isEmpty()) {
            ErrorLogger.showError(activity, R.string.please_provide_a_reason, ownReasonView);
            return;
        }
        new CancelProductListingRetrofit(productListingId, reason, listener);
        dialog.dismiss();
    }
}
