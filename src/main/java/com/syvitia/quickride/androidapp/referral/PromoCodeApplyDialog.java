/*
 * Builds and shows a bottom-sheet dialog where the user types a referral or coupon code.
 * isReferral picks the title and the path taken on Apply. Referral codes go to
 * PromoCodeCodeValidateCheckRetrofit and coupon codes to ApplyUserCouponRetrofit, each with a
 * listener that wraps the click listener built around the caller's PromoCodeCheckListener. Typing
 * clears the error views, and dismissing the dialog hides the keyboard.
 */
package com.syvitia.quickride.androidapp.referral;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.offers.ApplyUserCouponRetrofit;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

import unnamed.ErrorLogger;

/**
 * Dialog for getting promo code from user
 */
public class PromoCodeApplyDialog {

    public static void showPromoCodeApplyDialog(final AppCompatActivity activity, final PromoCodeCheckListener listener, final String phone, final String promoText, final boolean isReferral) {

        final Dialog dialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        dialog.setContentView(R.layout.promo_code_alert);
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // This second call replaces the first soft-input mode, keeping the keyboard visible and
        // also resizing the window around it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        final TextView titleTextView = dialog.findViewById(R.id.referral_code_alert_title);
        final TextView promoCodeError = dialog.findViewById(R.id.promoCodeError);
        // A referral dialog keeps the title from the layout; only the coupon variant overrides it.
        if (!isReferral) {
            titleTextView.setText("Enter Coupon Code");
        }
        final Button applyButton = dialog.findViewById(R.id.apply_button);
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.roboto_bold);
        applyButton.setTypeface(typeface);
        final EditText promoInput = dialog.findViewById(R.id.input_promo);
        promoCodeError.setVisibility(View.GONE);
        promoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the general error line, while the wrong-code message is hidden
                // only once the field holds at least one character.
                if (s.length() > 0) {
                    dialog.findViewById(R.id.wrong_promo).setVisibility(View.GONE);
                }
                promoCodeError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //unused
            }
        });


        // A non-empty promoText pre-fills the field; null or empty leaves it blank.
        if (promoText != null && !promoText.isEmpty()) {
            promoInput.setText(promoText);
        }

        applyButton.setOnClickListener(new PromoCodeApplyClickListener(activity, listener, dialog, promoInput, promoCodeError) {
            @Override
            public void onClick(View v) {
                // The code is trimmed before both the emptiness check and the request, so " AB1 "
                // is sent as "AB1" and whitespace alone counts as empty.
                if (promoInput.getText().toString().trim().length() != 0) {
                    if (isReferral) {
                        new PromoCodeCodeValidateCheckRetrofit(activity, dialog, promoInput.getText().toString().trim(), phone, new PromoCodeForwardingListener(this));
                    } else {
                        new ApplyUserCouponRetrofit(activity, phone, promoInput.getText().toString().trim(), new PromoCodeApplyCallback(this));
                    }
                } else if (!activity.isFinishing()) {
                    if (isReferral) {
                        // The empty-field error is raised only while the activity is not finishing
                        // and the field shows no error yet, so a tap while an error is already
                        // shown does nothing.
                        if (promoInput.getError() == null) {
                            ErrorLogger.showEmptyFieldError(activity, R.string.referral_code, promoInput);
                        }
                    } else {
                        if (promoInput.getError() == null) {
                            ErrorLogger.showEmptyFieldError(activity, R.string.coupon_code, promoInput);
                        }
                    }


                }
            }
        });

        // Cancelling dismisses the dialog explicitly, which triggers the dismiss listener that
        // hides the keyboard.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInt) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyBoardUtil.cancelKeyBoard(activity);
            }
        });
        int screenWidth = DisplayUtils.getWidthOfTheScreen(activity);
        // The dialog is 90% of the screen width, truncated to an int. For example, 1080 px gives
        // 972 and 1079 gives 971.
        int width = (int) (screenWidth * 0.90);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        DialogUtils.getAppPopupDialogAction().showDialog(activity, dialog);


    }


}
