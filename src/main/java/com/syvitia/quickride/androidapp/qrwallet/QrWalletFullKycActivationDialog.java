/*
 * Bottom-sheet dialog that collects a PAN for full KYC of the QR wallet. The button's colours
 * follow the input length only as a hint, and validation happens on click through
 * isValidPanNumber. A valid PAN closes the sheet, shows the caller's progress dialog and hands the
 * typed text to the listener. An invalid one shows an error and keeps the sheet open. The caller
 * owns the progress dialog and must dismiss it when its own request ends.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.QrWalletFullKycActivationViewBinding;

import java.util.regex.Pattern;

public  class QrWalletFullKycActivationDialog extends BottomSheetDialogue {
    public final AppCompatActivity activity;
    public final RetrofitResponseListener listener;
    public QrWalletFullKycActivationViewBinding binding;
    public final ProgressDialog progressDialog;
    public static final int initialValue = 0;

    public QrWalletFullKycActivationDialog(final AppCompatActivity activity, ProgressDialog progressDialog, RetrofitResponseListener<String> listener1) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.listener = listener1;
        this.activity = activity;
        this.progressDialog = progressDialog;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setView();
    }


    public void setView() {
        binding = QrWalletFullKycActivationViewBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);

        binding.idNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a visual cue: more than 3 characters, such as "ABCD", gives the active
                // colours, but the click still runs full validation.
                if (s.length() > 3) {
                    binding.activateButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.table_sort_button_line_color));
                    binding.activateButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    binding.activateButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.register_hint_color));
                    binding.activateButton.setTextColor(ContextCompat.getColor(activity, R.color.register_hint_text_color));
                }
            }
        });

        binding.activateButton.setOnClickListener((View v) -> {
            binding.errorMessage.setVisibility(View.INVISIBLE);
            String panNumber = binding.idNo.getText().toString();
            if(isValidPanNumber(panNumber)) {
                // The sheet is dismissed before the progress dialog appears, so the two are not on
                // screen together.
                dismiss();
                binding.activateButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.table_sort_button_line_color));
                binding.activateButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
                progressDialog.show();
                // The listener gets the text as typed, because validation upper-cases only its own
                // copy. So "abcde1234f" passes and is sent in lower case.
                listener.success(binding.idNo.getText().toString());
            }
            else {
                binding.errorMessage.setVisibility(View.VISIBLE);
                binding.errorMessage.setText(activity.getString(R.string.invalidPanNo));
            }
        });

        // dismiss() does not fire the cancel listener, so this handler clears the input and the
        // error itself.
        binding.cancelKycIcon.setOnClickListener(view -> {
            binding.errorMessage.setVisibility(View.INVISIBLE);
            binding.idNo.setText("");
            dismiss();
        });

        // A back press or a touch outside cancels the dialog; clearing the input here makes a
        // reused dialog open empty.
        setOnCancelListener((DialogInterface dialog) ->{
            binding.errorMessage.setVisibility(View.INVISIBLE);
            binding.idNo.setText("");
        });

    }

    /**
     * Accepts exactly 10 characters that, once upper-cased, are five letters, four digits and one
     * letter. For example, "ABCDE1234F" passes and "ABCD12345F" fails at the fifth character. Null
     * or a 9-character string fails the length check.
     */
    public static boolean isValidPanNumber(String kycNumber) {
        if (kycNumber == null || kycNumber.length() != 10)
            return false;
        String panRegex = "^[A-Z]{5}[0-9]{4}[A-Z]$";
        return Pattern.matches(panRegex, kycNumber.toUpperCase());
    }
}
