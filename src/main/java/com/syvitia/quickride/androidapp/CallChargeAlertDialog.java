/*
 * The constructor builds and shows the sheet right away. initializeView sets the layout through
 * the base class, puts the phone number into the description and the call button text, and wires
 * the two buttons. Chat opens a chat for userId parsed as a long, and call forwards the click to
 * the caller's listener; both then dismiss the sheet.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**
 *
 * Bottom sheet that offers to start a chat instead of, or to go ahead with, a charged call.
 *
 */
public class CallChargeAlertDialog extends BottomSheetDialogue {
    public final View.OnClickListener callListener;
    public final AppCompatActivity activity;

    /**
     * The sheet is already showing when the constructor returns, so callers need not call show.
     */
    public CallChargeAlertDialog(final AppCompatActivity activity, View.OnClickListener callListener, String userId, String phoneNumber) {
        super(activity);
        this.activity = activity;
        this.callListener = callListener;
        initializeView(userId, phoneNumber);
    }

    public void initializeView(final String userId, String phoneNumber) {
        setBottomSheetBehavior(R.layout.call_charge_alert_dialog);
        TextView startChatBtn = findViewById(R.id.start_chat_btn);
        TextView callBtn = findViewById(R.id.call_btn);
        TextView callChargeDesc1View = findViewById(R.id.call_charge_desc1);
        callChargeDesc1View.setText(activity.getResources().getString(R.string.call_charge_description3, phoneNumber));
        callBtn.setText(activity.getResources().getString(R.string.callbtn, phoneNumber));

        startChatBtn.setOnClickListener(v -> {
            // userId must be a decimal long; otherwise Long.parseLong throws NumberFormatException
            // and the sheet is not dismissed.
            ClientCommunicationUtils.openChatDialog(activity, Long.parseLong(userId), false, null,null, null, false);
            dismiss();
        });

        callBtn.setOnClickListener(v -> {
            // The caller's listener runs before dismissal and receives the call button view.
            callListener.onClick(v);
            dismiss();
        });
    }
}
