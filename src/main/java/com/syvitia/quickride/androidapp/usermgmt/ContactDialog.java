/*
 * Builds a popup for contacting another person: it shows the contact's name and chat, call and
 * message actions. When the server configuration turns on number masking, it also shows a note
 * saying which of the current user's own numbers will be hidden. showDialog must be called once
 * after construction. It inflates the layout and stores the views that updateMaskedContactNumbers
 * and the click listeners rely on. It then picks which rows are visible and shows the window.
 * Every click listener is handed this dialog plus a selector number.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.Person;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ClickDispatcher2;
import unnamed.ClickHandler2;
import unnamed.CommonUtils2;
import unnamed.ContactDialogClickListener;
import unnamed.ViewClickDispatcher;

public class ContactDialog extends Dialog {

    public static final int NO_FLAG = 0;
    public final String contactName;
    public final String contactEmail;
    public final AppCompatActivity activity;
    public final long userId;
    public final Dialog parentDialog;
    public final boolean showCallAndMessage;
    public final String sourceTag;
    public final String targetTag;
    public TextInputLayout alternateContactLayout;
    public TextInputEditText alternateContactEditText;
    public TextView addHereTextView;
    public TextView maskingMessageView;
    public TextView anotherNumberMessageView;
    public Button doneButton;
    public View belowAlternateNumberView;

    /**
     * Only stores the arguments; nothing is inflated until showDialog, so the view fields stay
     * null until then.
     */
    public ContactDialog(long userId, String contactEmail, String contactName, boolean showCallAndMessage, AppCompatActivity activity, String sourceTag, String targetTag, Dialog parentDialog) {
        super(activity);
        this.activity = activity;
        this.userId = userId;
        this.contactName = contactName;
        this.contactEmail = contactEmail;
        this.showCallAndMessage = showCallAndMessage;
        this.sourceTag = sourceTag;
        this.targetTag = targetTag;
        this.parentDialog = parentDialog;
    }

    public void showDialog() {

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contact_dialog);
        // Clears the default dialog background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView contactNameText = findViewById(R.id.contact_name);
        contactNameText.setText(contactName);
        final LinearLayout chatLayout = findViewById(R.id.chatLayout);
        final LinearLayout callLayout = findViewById(R.id.callLayout);
        maskingMessageView = findViewById(R.id.maskingmsg);
        anotherNumberMessageView = findViewById(R.id.anothernomsg);
        addHereTextView = findViewById(R.id.add_here_text_view);
        // Called only after maskingMessageView, anotherNumberMessageView and addHereTextView are
        // assigned, since the masking text is written into them. It only ever hides views, so the
        // visibility choices below can still hide more.
        updateMaskedContactNumbers();

        boolean contactNumberMasked = ConfigurationCache.getSingleInstance().isEnableNumberMasking();
        LinearLayout messageLayout = findViewById(R.id.messageLayout);
        TextView smsIcon = findViewById(R.id.sms_icon);
        smsIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_sms_action_bar, 0, 0, 0);
        TextView callIcon = findViewById(R.id.callIconText);
        callIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_call, 0, 0, 0);
        alternateContactLayout = findViewById(R.id.input_new_alternate_contact_edit_text);
        alternateContactEditText = findViewById(R.id.new_alternate_contact_edit_text);
        doneButton = findViewById(R.id.done_button);
        belowAlternateNumberView = findViewById(R.id.belowalternatenumview);
        // Each listener receives this dialog and an integer that picks its action;
        // ContactDialogClickListener is shared by the add-here text (0) and the message row (1).
        addHereTextView.setOnClickListener(new ContactDialogClickListener(this, 0));

        doneButton.setOnClickListener(new ClickHandler2(this, 27));

        // With masking on, the plain message row is hidden and the masking notes stay. With it
        // off, the masking note and both prompts for another number are hidden instead, so one of
        // the two groups remains.
        if (contactNumberMasked) {
            messageLayout.setVisibility(View.GONE);
        } else {
            addHereTextView.setVisibility(View.GONE);
            anotherNumberMessageView.setVisibility(View.GONE);
            maskingMessageView.setVisibility(View.GONE);
        }

        chatLayout.setOnClickListener(new ClickDispatcher2(this, 12));

        callLayout.setOnClickListener(new ViewClickDispatcher(this, 14));

        messageLayout.setOnClickListener(new ContactDialogClickListener(this, 1));

        // This check runs last, so when showCallAndMessage is false the call and message rows are
        // hidden whatever the masking flag chose; the chat row is never hidden here.
        if (!showCallAndMessage) {
            callLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
        }

        // Width is 80% of the screen width, truncated to an int: a 1080 px wide screen gives 864.
        // Height wraps the content.
        int width = (int) (DisplayUtils.getWidthOfTheScreen(this.activity) * 0.80);
        this.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        show();
    }

    // Masks all but the first and last two digits of each of the user's numbers.
    public final void updateMaskedContactNumbers() {
        // Reads the signed-in user from the shared cache; with no user the views keep their layout
        // text and nothing is hidden.
        Person person = UserDataCache.getCacheInstance().getCurrentUser();
        if (person == null) {
            return;
        }
        // Each number keeps its first two and last two digits, and the middle becomes exactly six
        // X characters whatever the length, so 1234567890 becomes 12XXXXXX90.
        String contactNo = String.valueOf(person.getContactNo());
        // An alternate number of 0 is treated as no alternate number.
        if (person.getAlternateContactNo() != 0) {
            String alternateContactNo = String.valueOf(person.getAlternateContactNo());
            String maskedContactNo = contactNo.substring(0, 2) + "XXXXXX" + contactNo.substring(contactNo.length() - 2);
            String maskedAlterNateContactNo = alternateContactNo.substring(0, 2) + "XXXXXX" + alternateContactNo.substring(alternateContactNo.length() - 2);
            String maskedContactText = maskedContactNo + ", " + maskedAlterNateContactNo + " will be hidden";
            maskingMessageView.setText(maskedContactText);
            // With a second number already on the profile, the prompts to add another number are
            // hidden.
            anotherNumberMessageView.setVisibility(View.GONE);
            addHereTextView.setVisibility(View.GONE);
        } else {
            String maskedContactNo = contactNo.substring(0, 2) + "XXXXXX" + contactNo.substring(contactNo.length() - 2);
            // Produces text such as 12XXXXXX90 will be hidden.
            String maskedContactText = CommonUtils2.concat(maskedContactNo, " will be hidden");
            maskingMessageView.setText(maskedContactText);
        }
    }
}
