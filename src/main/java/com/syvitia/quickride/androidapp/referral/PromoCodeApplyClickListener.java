package com.syvitia.quickride.androidapp.referral;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Click listener of the promo code dialog's apply button. It holds what the request callbacks
 * need: the caller's listener, the code input, the dialog to dismiss on success and the inline
 * error view.
 */
public abstract class PromoCodeApplyClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final PromoCodeCheckListener listener;
    public final Dialog dialogToDismiss;
    public final EditText promoCodeInput;
    public final TextView errorView;

    public PromoCodeApplyClickListener(AppCompatActivity activity, PromoCodeCheckListener listener, Dialog dialogToDismiss,
                                       EditText promoCodeInput, TextView errorView) {
        this.activity = activity;
        this.listener = listener;
        this.dialogToDismiss = dialogToDismiss;
        this.promoCodeInput = promoCodeInput;
        this.errorView = errorView;
    }
}
