/*
 * Shows a bottom sheet with four single-digit OTP fields, an error label and a submit card, and
 * hands the entered code to an OtpEntryListener. The constructor inflates the layout, sizes the
 * sheet to its measured content and opens it expanded. It then wires one text watcher to each
 * field and a click listener to the submit card. Each of these helpers is given the dialog itself,
 * so they reach its public fields. Only the first field starts enabled and focused.
 */
package com.syvitia.quickride.androidapp.rideview.otp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.OtpEntryListener;
import unnamed.OtpFirstDigitWatcher;
import unnamed.OtpInputWatcher;
import unnamed.OtpSecondDigitWatcher;
import unnamed.OtpSubmitClickListener;
import unnamed.OtpTextWatcher;

public class PassengerPickupOTPDialogue extends BottomSheetDialog {
    public final AppCompatActivity hostActivity;

    /**
     * Set once here and read by the helpers that receive this dialog;
     * PickupPassengerByRiderService supplies its updatePickupStatus(String) as this callback.
     */
    public final OtpEntryListener otpListener;
    public TextView errorText;

    /**
     * Public so the separate watcher and submit-listener classes, which get only this dialog, can
     * read and change the fields.
     */
    public EditText otpDigit1, otpDigit2,otpDigit3,otpDigit4;

    public PassengerPickupOTPDialogue(AppCompatActivity activity, OtpEntryListener otpListener) {
        super(activity, R.style.dialog_slide_anim);
        this.otpListener = otpListener;
        this.hostActivity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.passenger_pickup_otp_dialogue, null);
        setContentView(view);
        // The behaviour is taken from the container that setContentView places the view in, so
        // this lookup has to come after setContentView.
        BottomSheetBehavior<View> mBottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Makes the window background transparent, leaving all visible surface to the inflated
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(true);
        // Measuring with UNSPECIFIED gives the content's full natural height. Using it as the peek
        // height, without animation, means even the collapsed sheet shows all of the content.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mBottomSheetBehavior.setPeekHeight(view.getMeasuredHeight(), false);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        otpDigit1 = (EditText) findViewById(R.id.otp_text_1);
        otpDigit2 = (EditText) findViewById(R.id.otp_text_2);
        otpDigit3 = (EditText) findViewById(R.id.otp_text_3);
        otpDigit4 = (EditText) findViewById(R.id.otp_text_4);
        errorText = findViewById(R.id.tv_otp_error);
        // Digits 2 to 4 start disabled so entry begins at the first field; nothing in this class
        // enables them again.
        otpDigit2.setEnabled(false);
        otpDigit3.setEnabled(false);
        otpDigit4.setEnabled(false);
        setCancelable(true);

        // Each field gets its own watcher class. All of them receive this dialog, which gives them
        // the four fields, the error text and the listener.
        otpDigit1.addTextChangedListener(new OtpFirstDigitWatcher(this));
        otpDigit2.addTextChangedListener(new OtpSecondDigitWatcher(this));
        otpDigit3.addTextChangedListener(new OtpInputWatcher(this));
        otpDigit4.addTextChangedListener(new OtpTextWatcher(this));

        otpDigit1.requestFocus();

        CardView validateOTPButton = (CardView) findViewById(R.id.pickedup_button);
        // The submit listener also receives the dialog, so it can read the digits and call
        // otpListener.
        validateOTPButton.setOnClickListener( new OtpSubmitClickListener(this));
    }
}
