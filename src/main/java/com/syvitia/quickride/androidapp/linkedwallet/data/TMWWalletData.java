/*
 * Describes the TMW wallet option, registered through @AutoService. It supports reserve-capture,
 * has its own logo drawable, and its description reports the amount as reserved.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService(LinkedWalletDataInterface.class)
public class TMWWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "TMW";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return true;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_tmw_wallet;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs reserved from Tmw wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
