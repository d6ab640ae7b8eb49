/*
 * Drives the points-transfer fragment without inflating its layout. Each test builds a bare
 * activity, puts the activity and fresh EditText views straight into the fragment's fields, then
 * calls one fragment method and checks what the user would see. The first test checks the
 * confirmation dialog's text and the parsed amount. The second checks that an oversized amount is
 * flagged both on the field and by a toast.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TransferFragmentTest {

    /** Transferring points to a chosen ride partner first asks to confirm the amount and the partner's name. */
    @Test
    public void transferToARidePartnerAsksToConfirmAmountAndPartnerName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TransferFragment transfer = new TransferFragment();
        // The fragment is never attached to the activity, so the activity and views its methods
        // read are supplied by hand here instead of coming from its layout.
        transfer.activity = activity;
        transfer.pointsEditText = new EditText(activity);
        transfer.phoneNumberEditText = new EditText(activity);
        transfer.pointsEditText.setText("50");
        // With a contact already selected, the transfer goes to this partner. The name given here
        // is what the dialog text must end with.
        transfer.selectedContact = new Contact(7, "42", "Ravi Kumar", "M", 9876543210L);

        transfer.transferAmount();

        // ShadowDialog returns the dialog shown most recently, so this reads the confirmation that
        // transferAmount just opened.
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertEquals("Transferring 50 " + activity.getString(R.string.Points) + " to Ravi Kumar",
                ((TextView) confirmation.findViewById(R.id.alert_msg_body)).getText().toString());
        // The typed text "50" must also be parsed into the fragment's numeric amount.
        assertEquals(50, transfer.amount);
    }

    /** An amount with more digits than any balance is refused as an invalid amount. */
    @Test
    public void transferRefusesAnAmountTooLongToBeValid() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TransferFragment transfer = new TransferFragment();
        transfer.activity = activity;
        transfer.pointsEditText = new EditText(activity);
        transfer.phoneNumberEditText = new EditText(activity);
        // Eleven nines make 99,999,999,999, which is larger than Integer.MAX_VALUE
        // (2,147,483,647). The test expects this amount to be refused.
        transfer.pointsEditText.setText("99999999999");

        // Validation is reached through this method here rather than through transferAmount. No
        // contact is set in this test.
        transfer.initialiseTransferImageView();

        assertEquals(activity.getString(R.string.amount_should_valid), transfer.pointsEditText.getError().toString());
        // The field's inline error is compared with the localized string, but the toast is
        // compared with a literal, so changing either wording breaks this test.
        assertEquals("Enter valid data", ShadowToast.getTextOfLatestToast());
    }
}
