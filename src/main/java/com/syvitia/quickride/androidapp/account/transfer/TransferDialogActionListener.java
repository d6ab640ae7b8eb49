/*
 * Handles the two buttons of a transfer confirmation dialog. The secondary button only drops the
 * cached recipient name. The primary button first checks that the user's account id is known, then
 * builds a transfer call from the values the fragment holds, with the fragment itself as the
 * receiver of the result.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;

public final class TransferDialogActionListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final TransferBaseFragment fragment;

    @Override
    public void handleCheckBox(boolean isChecked) {

    }

    public TransferDialogActionListener(TransferBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doSecondaryAction() {
        // While this is null, TransferFragment.validateUserPhone returns false until the number is
        // looked up again.
        fragment.transfereeUserName = null;
    }

    @Override
    public void doPrimaryAction() {
        // Without an account id no call is built; the toast is skipped when the activity is
        // already finishing.
        if(fragment.accountid == null || fragment.accountid.isEmpty()) {
            if(!fragment.activity.isFinishing())
                MiscHelpers.showToast(fragment.activity, R.string.reqDataMissed, fragment.activity, Toast.LENGTH_SHORT);
        }else {
            String numberToTransfer = fragment.getNumberToTransfer();
            // The fragment must implement TransferAmountReceiver, or the cast throws. An empty
            // number is sent as 0, and accountid must contain only digits for parseLong to
            // succeed.
            new TransferAmountRetrofit((TransferAmountRetrofit.TransferAmountReceiver) fragment, fragment.activity, Long.parseLong(fragment.accountid),
                    StringUtils.isEmpty(numberToTransfer) ? 0 : Long.parseLong(numberToTransfer), fragment.amount, fragment.getReasonToTransfer(),
                    fragment.getTransfereeDisplayName(), fragment.countryCode,fragment.getSelectedContactId(), PaymentUtils.getSelectedPaymentType(fragment.selectedPaymentType));
        }
    }

}
