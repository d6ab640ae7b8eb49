/*
 * Supplies the fallback entry, registered as "Default". The factory returns it for any name it
 * does not recognise. It supports reserve-capture, has no logo (0), and describes the amount as
 * reserved rather than paid.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class DefaultWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "Default";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return true;
    }

    @Override
    public int getWalletImageId() {
        return 0;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs reserved from Wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
