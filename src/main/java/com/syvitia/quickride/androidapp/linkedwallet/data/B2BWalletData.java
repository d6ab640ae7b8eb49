/*
 * Describes the B2B wallet option. It does not support reserve-capture, and its description
 * reports the amount as paid. @AutoService registers it for ServiceLoader.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService(LinkedWalletDataInterface.class)
public class B2BWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "B2B_WALLET";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        // Zero stands for no logo, because Android never assigns 0 as a resource id, so it cannot
        // be loaded as a drawable.
        return 0;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid from B2B wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
