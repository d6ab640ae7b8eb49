/*
 * Describes card payment as a wallet option. It uses a credit-card drawable, has no
 * reserve-capture support, and describes the amount as paid by card. @AutoService registers it for
 * the factory's ServiceLoader.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class PayuWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "PAYU";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_credit_card;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid from Debit/Credit Card", StringUtil.getFareToDisplay(totalAmount));
    }
}
