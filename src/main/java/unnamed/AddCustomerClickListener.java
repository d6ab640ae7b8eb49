/*
 * Validates a customer sign-up form on click and, only if every check passes, hands the entered
 * values to HpRefuelAddCustomerRetrofit. Checks run in a fixed order and stop at the first
 * failure. Field problems are reported with setError on that field, and a missing date or consent
 * is reported in a short toast, so the user sees one problem at a time.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.encash.HpRefuelAddCustomerRetrofit;
import com.syvitia.quickride.androidapp.util.HpRefuelRegistrationListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

public final class AddCustomerClickListener implements View.OnClickListener {
    public final EditText firstName, lastName;
    public final TextInputEditText mobileNumber;
    /**
     * One-element holder read at click time, so a date chosen after this listener was built is
     * still seen; a null first slot means no date has been picked yet.
     */
    public final Date[] dob;
    public final AppCompatActivity activity;
    public final CheckBox consent;
    public final Spinner gender;
    public final QuickRideModalDialog.InfoDialogActionListener actionListener;
    public final Dialog dialog;

    public AddCustomerClickListener(EditText firstName, EditText lastName, TextInputEditText mobileNumber,
                             Date[] dob, AppCompatActivity activity, CheckBox consent, Spinner gender,
                             QuickRideModalDialog.InfoDialogActionListener actionListener, Dialog dialog) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobileNumber = mobileNumber;
        this.dob = dob;
        this.activity = activity;
        this.consent = consent;
        this.gender = gender;
        this.actionListener = actionListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (ViewUtils.isEmpty(firstName)) {
            firstName.setError("Enter first name");
            return;
        }
        if (ViewUtils.isEmpty(lastName)) {
            lastName.setError("Enter last name");
            return;
        }
        // Only the character count is checked: exactly ten characters passes, while nine or eleven
        // fail.
        if (mobileNumber.getText().toString().length() != 10) {
            mobileNumber.setError("Enter valid mobile number");
            return;
        }
        if (dob[0] == null) {
            Toast.makeText(activity, "Select date of birth", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!consent.isChecked()) {
            Toast.makeText(activity, "Consent required for Terms and Conditions", Toast.LENGTH_SHORT).show();
            return;
        }
        // Gender is the spinner's selected item as text, and the registration listener is built
        // from the dialog, activity and actionListener given at construction.
        new HpRefuelAddCustomerRetrofit(activity, gender.getSelectedItem().toString(), firstName.getText().toString(),
                lastName.getText().toString(), mobileNumber.getText().toString(), dob[0],
                new HpRefuelRegistrationListener(dialog, activity, actionListener));
    }
}
