/*
 * Handles the confirm click of a ride-reject reason sheet. If the "other" option is checked, a
 * non-empty typed reason is reported and the dialog dismissed; an empty field shows a toast and
 * keeps the sheet open. For any other checked option, the label of that radio button is reported
 * and the dialog dismissed. The listener is optional, but dismissal does not depend on it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RideRejectClickListener implements View.OnClickListener{

    public final RadioButton oherOption;
    public final RadioGroup radioGroup;
    public final EditText reasonGivenText;
    public final QuickRideModalDialog.RideRejectReasonAlertDialogListener alertDialogListener;
    public final View v;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final AppCompatActivity activity;

    public RideRejectClickListener(RadioButton oherOption, RadioGroup radioGroup, EditText reasonGivenText, QuickRideModalDialog.RideRejectReasonAlertDialogListener alertDialogListener, com.google.android.material.bottomsheet.BottomSheetDialog dialog, AppCompatActivity activity, View view) {
        this.oherOption = oherOption;
        this.radioGroup = radioGroup;
        this.reasonGivenText = reasonGivenText;
        this.alertDialogListener = alertDialogListener;
        this.dialog = dialog;
        this.activity = activity;
        v = view;
    }

    @Override
    public final void onClick(View view) {
        // Matches the checked button by id; getCheckedRadioButtonId returns -1 when nothing is
        // checked.
        if (oherOption.getId() == radioGroup.getCheckedRadioButtonId()) {
            if (!MenuItemTitles.isTextEmpty(reasonGivenText)) {
                if (alertDialogListener != null) {
                    alertDialogListener.reasonGiven(reasonGivenText.getText().toString());
                }
                dialog.dismiss();
            } else {
                // The dialog stays open so the user can type a reason.
                Toast.makeText(activity, "Please enter reason", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (alertDialogListener != null) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                // The checked button is looked up inside the view passed to the constructor, not
                // the clicked view.
                RadioButton currentButton = (RadioButton) v.findViewById(selectedId);
                alertDialogListener.reasonGiven(currentButton.getText().toString());
            }
            dialog.dismiss();
        }
    }
}
