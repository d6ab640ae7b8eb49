/*
 * Describes a linked wallet option without reserve-capture. It supplies its logo drawable and a
 * paid-from description, with the fare placed before "Rs".
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;

public class MobikwikWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "MOBIKWIK";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_mobi_kwick;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid from Mobikwik Wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
