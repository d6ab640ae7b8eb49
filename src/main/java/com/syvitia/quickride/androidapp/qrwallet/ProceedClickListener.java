/*
 * Handles the proceed tap on the card activation sheet. It checks the typed inputs, moves the
 * sheet between its input, activating and activated sections, and calls
 * ActivatePPIWalletCardRetrofit with the Virtual card type. The views are updated before the
 * optional listener gets the card or the error.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.ActivatePPIWalletCardRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.databinding.QrWalletCardActivationDialogBinding;
import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;

import org.apache.commons.lang3.StringUtils;

/**
 * "Proceed" on the card activation sheet: with the date of birth (and the e-mail when asked for)
 * filled in, a virtual card is issued for the wallet (txnId); the sheet shows the activating state,
 * then the activated state, and the caller gets the card or the error.
 */
public final class ProceedClickListener implements View.OnClickListener {
    public final QrWalletCardActivationDialogBinding binding;
    public final AppCompatActivity context;
    public final String txnId;
    public final String orderId;
    public final BottomSheetDialogue dialog;
    public final RetrofitResponseListener<PPIWalletCard> listener;

    public ProceedClickListener(QrWalletCardActivationDialogBinding binding, AppCompatActivity context, String txnId, String orderId,
                                BottomSheetDialogue dialog, RetrofitResponseListener<PPIWalletCard> listener) {
        this.binding = binding;
        this.context = context;
        this.txnId = txnId;
        this.orderId = orderId;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        String dob = String.valueOf(binding.dobInputTxt.getText());
        // The e-mail is required only when its row is visible. Otherwise null is sent, so the same
        // sheet serves both cases.
        boolean emailAsked = binding.emailEditLl.getVisibility() == View.VISIBLE;
        String email = emailAsked ? String.valueOf(binding.emailEditTxt.getText()) : null;
        // Missing input returns silently, with no message, and the sheet stays in its input
        // section. For example, a blank date of birth stops here, and so does a whitespace-only
        // e-mail when the e-mail row is shown.
        if (StringUtils.isBlank(dob) || (emailAsked && StringUtils.isBlank(email))) {
            return;
        }
        // The inputs are hidden and the activating section is shown before the call starts.
        binding.dobEmailInputRl.setVisibility(View.GONE);
        binding.cardActivatingRl.setVisibility(View.VISIBLE);
        new ActivatePPIWalletCardRetrofit(txnId, PPIWalletCard.CardType.Virtual.name(), email, dob, new RetrofitResponseListener<PPIWalletCard>() {
            @Override
            public void success(PPIWalletCard card) {
                binding.cardActivatingRl.setVisibility(View.GONE);
                binding.cardActivatedRl.setVisibility(View.VISIBLE);
                // Proceed is hidden only after success, which ends the sheet's flow in the
                // activated section.
                binding.proceedButton.setVisibility(View.GONE);
                if (listener != null) {
                    listener.success(card);
                }
            }

            @Override
            public void failed(Throwable error) {
                // On failure the input section comes back with the typed values still in it. The
                // proceed button was never hidden, so the user can send them again.
                binding.cardActivatingRl.setVisibility(View.GONE);
                binding.dobEmailInputRl.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.failed(error);
                }
            }
        });
    }
}
