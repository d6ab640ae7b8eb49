/*
 * Checks the amount typed into an extra cash payment dialog, then sends it with the note and
 * reference through TaxiAddAdditionalCashPaymentRetrofit for the dialog's group and trip. A click
 * first rejects a field of one character or less and strips the leading character. Only after that
 * does it show a progress dialog and start the request. On success both the progress dialog and
 * the payment dialog close. On failure only the progress dialog closes, so the typed values stay
 * in place while ErrorProcessUtil shows the error on the dialog's activity.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;

import org.shadow.apache.commons.lang3.StringUtils;

public final class AddTaxiExtraCashPaymentClickListener extends OnSingleClickListener {
    public final AddTaxiExtraCashPaymentsDialog dialog;

    public final EditText amountEditText;
    public final EditText noteEditText;
    public final EditText referenceEditText;

    @Override
    public final void onSingleClick(View v) {

        // A length of one or less means nothing follows the leading symbol, for example a field
        // holding a single character. The early return stops the request from being sent and puts
        // the cursor back on the amount field.
        if (amountEditText.getText().toString().length() <= 1) {
            amountEditText.setError("Enter valid amount");
            amountEditText.requestFocus();
            return;
        }

        // The first character is the currency symbol
        final String amount = amountEditText.getText().toString().substring(1);
        if(StringUtils.isEmpty(amount)){
            amountEditText.setError("Enter valid amount");
            return;
        }

        final AddTaxiExtraCashPaymentsDialog dialog = this.dialog;
        final ProgressDialog progressDialog = new ProgressDialog(dialog.activity);
        progressDialog.show();
        // The payment type is always sent as "Cash Paid". The note and reference go exactly as
        // typed, so they may be empty strings.
        final TaxiAddAdditionalCashPaymentRetrofit taxiAddAdditionalCashPaymentRetrofit = new TaxiAddAdditionalCashPaymentRetrofit(dialog.groupId, dialog.tripId,
                amount, "Cash Paid", noteEditText.getText().toString(), referenceEditText.getText().toString(), new RetrofitResponseListener<TaxiUserAdditionalPaymentDetails>() {
            @Override
            public void success(TaxiUserAdditionalPaymentDetails result) {
                progressDialog.dismiss();
                dialog.dismiss();
            }

            @Override
            public void failed(Throwable ex) {
                progressDialog.dismiss();
                ErrorProcessUtil.processException(dialog.activity, ex, false, null);
            }
        });
        taxiAddAdditionalCashPaymentRetrofit.execute();
    }

    public AddTaxiExtraCashPaymentClickListener(AddTaxiExtraCashPaymentsDialog dialog, EditText amountEditText, EditText noteEditText, EditText referenceEditText) {
        super();
        this.dialog = dialog;
        this.amountEditText = amountEditText;
        this.noteEditText = noteEditText;
        this.referenceEditText = referenceEditText;
    }
}
