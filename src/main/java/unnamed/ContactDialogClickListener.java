/*
 * Handles clicks for a ContactDialog, and the action code picks the behaviour. Action 0 reveals
 * the alternate number inputs and the done button in place. Any other value sends an SMS through
 * ClientCommunicationUtils and then closes the dialog.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

public final class ContactDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 selects the reveal path and every other value selects the SMS path.
     */
    public final int action;
    public final ContactDialog dialog;

    public ContactDialogClickListener(ContactDialog contactDialog, int action) {
        this.action = action;
        this.dialog = contactDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ContactDialog contactDialog = this.dialog;
        switch (action) {
            case 0:
                // The prompt is hidden while the alternate number inputs are shown.
                contactDialog.addHereTextView.setVisibility(View.GONE);
                contactDialog.alternateContactLayout.setVisibility(View.VISIBLE);
                contactDialog.doneButton.setVisibility(View.VISIBLE);
                contactDialog.belowAlternateNumberView.setVisibility(View.VISIBLE);
                break;
            default:
                // reading a static field keeps ContactDialog's class initialization
                contactDialog.getClass();
                Log.i("com.syvitia.quickride.androidapp.usermgmt.ContactDialog", "User selected SMS option");
                // The user id is passed as its decimal text, together with the dialog's
                // contactEmail and activity.
                ClientCommunicationUtils.sendSMSToPhone(String.valueOf(contactDialog.userId), contactDialog.contactEmail, contactDialog.activity, null);
                // Only this path dismisses the dialog; action 0 leaves it open so an alternate
                // number can be entered.
                contactDialog.dismiss();
                break;
        }
    }
}
