/*
 * Describes the cash option, registered under its name through @AutoService. It has no
 * reserve-capture and a cash logo. Its description puts the fare from StringUtil directly before
 * "Rs", with no space between them.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class CashWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "CASH";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_cash;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid Cash", StringUtil.getFareToDisplay(totalAmount));
    }
}
