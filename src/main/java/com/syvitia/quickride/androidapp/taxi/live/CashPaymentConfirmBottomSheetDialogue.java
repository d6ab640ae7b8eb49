/*
 * Bottom sheet asking the passenger to confirm a cash payment of a given amount. show() inflates
 * the layout, puts in the amount formatted with two decimals, and wires three buttons. Each button
 * calls back into the caller's ModelDialogActionListener and then dismisses the sheet.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.ConfirmCashPaymentBottomSheetDialogueBinding;

public class CashPaymentConfirmBottomSheetDialogue extends BottomSheetDialogue {
    public static final int DEFAULT_CODE = 0;

    public CashPaymentConfirmBottomSheetDialogue(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressLint("SetTextI18n")
    public void show(double cashAmounToPay, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        ConfirmCashPaymentBottomSheetDialogueBinding binding = ConfirmCashPaymentBottomSheetDialogueBinding.inflate(currentActivity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        String cashAmount=StringUtil.getPointsWithTwoDecimal(cashAmounToPay);
        binding.paymentLaterDesc.setText(currentActivity.getResources().getString(R.string.confirm_cash_payment,cashAmount));
        // Only this control uses OnSingleClickListener. The other two use plain lambdas.
        binding.notConfirmBtnText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                actionListener.doSecondaryAction();
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(e-> {
            actionListener.doPrimaryAction();
            dismiss();
        });
        binding.cancelDailogue.setOnClickListener(e-> {
            actionListener.doSecondaryAction();
            dismiss();
        });
    }
}
