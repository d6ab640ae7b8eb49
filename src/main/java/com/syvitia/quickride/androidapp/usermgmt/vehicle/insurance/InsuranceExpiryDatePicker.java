package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import android.app.DatePickerDialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.VehicleDetails;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker for a vehicle's insurance expiry, shared by the insurance sheets. It starts at the
 * recorded expiry (or today when none is recorded); the picked day is stored in the vehicle details
 * as epoch milliseconds and shown as "dd-MM-yyyy".
 */
public final class InsuranceExpiryDatePicker {

    public interface ExpiryDateListener {
        void expiryDateChanged();
    }

    private InsuranceExpiryDatePicker() {
    }

    public static void show(AppCompatActivity activity, VehicleDetails vehicleDetails, TextView expiryDateView, ExpiryDateListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (vehicleDetails.getInsuranceUptoMs() > 0) {
            calendar.setTimeInMillis(vehicleDetails.getInsuranceUptoMs());
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth, 0, 0, 0);
            picked.set(Calendar.MILLISECOND, 0);
            vehicleDetails.setInsuranceUptoMs(picked.getTimeInMillis());
            expiryDateView.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(picked.getTime()));
            if (listener != null) {
                listener.expiryDateChanged();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!activity.isFinishing()) {
            datePickerDialog.show();
        }
    }
}
