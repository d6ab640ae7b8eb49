/*
 * Shows a dialog where the signed-in user enters a new alternate contact number, checks it, and
 * passes it to UpdateAlternateNumberRetrofit. An AlternateNumberChangeListener goes with it,
 * holding this object, the open Dialog and the number. The constructor takes the hosting activity
 * from the fragment, so the fragment must be attached when the object is created. The dialog
 * reuses the generic contact/email layout and replaces its title and button text.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountFragment;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.User;

public class ChangeAlternateContactNoDialog {
    public EditText newContactEditText;
    public final AppCompatActivity activity;
    public final MyAccountBaseFragment.AlternateNumberReciever alternateNumberReciever;


    public ChangeAlternateContactNoDialog(MyAccountFragment fragment, MyAccountBaseFragment.AlternateNumberReciever  alternateNumberReceiver) {
        this.activity = (AppCompatActivity) fragment.getActivity();
        this.alternateNumberReciever = alternateNumberReceiver;
    }

    /**
     * Each call builds a new Dialog and points newContactEditText at that dialog's input field,
     * replacing any earlier reference.
     */
    public void showContactEmailDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.change_contact_email_layout);
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(d);
        TextView contactEmailTitle = dialog.findViewById(R.id.emailTitleTextView);
        contactEmailTitle.setText(activity.getResources().getString(R.string.change_alternate_contact));
        newContactEditText = dialog.findViewById(R.id.new_contact_email_edit_text);
        // The numeric input type brings up a digit keyboard for the phone number.
        newContactEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button deleteBtn = dialog.findViewById(R.id.button);
        deleteBtn.setText(activity.getResources().getString(R.string.change_alternate_contact_no));
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String newContact = newContactEditText.getText().toString();
                if (newContact != null || !newContact.isEmpty()) {
                    newContact = newContact.trim();
                }
                // Validation runs on the trimmed text. A failing number shows the error on the
                // field and returns before any request is made.
                if (User.validatePhone(newContact).isError()){
                    newContactEditText.setError("Please enter valid 10 digit no");
                    return;
                } else if (newContact == null || newContact.length() == 10 ){
                    String userID = SessionManager.getInstance().getUserId();
                    // The user id comes from the current session. The dialog stays open here and
                    // is handed to the listener together with the number.
                    new UpdateAlternateNumberRetrofit(activity, userID, newContact, new AlternateNumberChangeListener(ChangeAlternateContactNoDialog.this, dialog, newContact));
                }else {
                    newContactEditText.setError("Please enter valid 10 digit no");
                }

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Hides the soft keyboard on every dismissal, including back press or an outside
                // tap, because the dialog is cancelable.
                KeyBoardUtil.cancelKeyBoard(activity);

            }
        });
        dialog.setCancelable(true);
        // The width is 90% of the screen, for example 972 px on a 1080 px screen, and the height
        // wraps the content.
        dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);
        // Showing a dialog for a finishing activity can fail with a window-token error, so the
        // dialog is skipped in that case.
        if(!activity.isFinishing())
            dialog.show();
    }



}
