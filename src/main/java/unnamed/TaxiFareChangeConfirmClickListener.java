/*
 * Checks the fare typed into the taxi fare-change dialog. Only when it passes is the fare handed
 * to the listener as a Double and the dialog closed. Parse errors go on the edit text, while rule
 * errors go on errorTxt and leave the dialog open.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiCustomerFareChangeDialog;
import com.syvitia.quickride.databinding.TaxiCustomerFareChangeDialogBinding;

public final class TaxiFareChangeConfirmClickListener implements View.OnClickListener {
    public final TaxiCustomerFareChangeDialog dialog;
    public final TaxiCustomerFareChangeDialogBinding binding;
    public final double currentFare;
    public final double minFare;
    public final double maxFare;
    public final RetrofitResponseListener listener;

    public TaxiFareChangeConfirmClickListener(TaxiCustomerFareChangeDialog taxiCustomerFareChangeDialog, TaxiCustomerFareChangeDialogBinding taxiCustomerFareChangeDialogBinding, double currentFare, double minFare, double maxFare, RetrofitResponseListener retrofitResponseListener) {
        this.dialog = taxiCustomerFareChangeDialog;
        this.binding = taxiCustomerFareChangeDialogBinding;
        this.currentFare = currentFare;
        this.minFare = minFare;
        this.maxFare = maxFare;
        this.listener = retrofitResponseListener;
    }

    @Override
    public final void onClick(View view) {
        // A length of 1 or less means the box is empty or holds only the leading symbol, so there
        // is no number to parse.
        if (this.binding.editText.getText().toString().length() <= 1) {
            this.binding.editText.setError("Enter valid amount");
            this.binding.editText.requestFocus();
            return;
        }
        // The first character is the currency symbol
        double parseDouble;
        try {
            // Dropping the first character turns "₹250" into "250", which parses to 250.0; text
            // such as "₹25a" throws and is reported the same way as an empty box.
            parseDouble = Double.parseDouble(this.binding.editText.getText().toString().substring(1));
        } catch (NumberFormatException e) {
            this.binding.editText.setError("Enter valid amount");
            this.binding.editText.requestFocus();
            return;
        }
        // The equality check runs before the range checks, so a fare equal to the current one
        // reports no change even if it lies outside min and max; the bounds themselves are
        // allowed.
        if (parseDouble == this.currentFare) {
            this.binding.errorTxt.setVisibility(View.VISIBLE);
            this.binding.errorTxt.setText("No Fare change found");
            return;
        }
        if (parseDouble < this.minFare) {
            this.binding.errorTxt.setVisibility(View.VISIBLE);
            this.binding.errorTxt.setText("Fare cannot be less than " + this.minFare);
            return;
        }
        if (parseDouble > this.maxFare) {
            this.binding.errorTxt.setVisibility(View.VISIBLE);
            this.binding.errorTxt.setText("Fare cannot be greater than " + this.maxFare);
            return;
        }
        this.listener.success(Double.valueOf(parseDouble));
        this.dialog.dismiss();
    }
}
