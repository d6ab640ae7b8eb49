/*
 * Describes a pay-later wallet option that supports reserve-capture. It supplies its logo drawable
 * and a description that calls the amount reserved. It is registered for ServiceLoader through
 * @AutoService.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService(LinkedWalletDataInterface.class)
public class SimplWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "SIMPL";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return true;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_simpl;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs reserved from Simple Wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
