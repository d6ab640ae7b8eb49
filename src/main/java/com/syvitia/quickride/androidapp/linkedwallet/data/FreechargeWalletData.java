/*
 * Describes a linked wallet with no reserve-capture support, its logo drawable and a paid-from
 * description. Unlike most sibling classes, it carries no @AutoService annotation.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;

public class FreechargeWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "FREECHARGE";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_freecharge_logo;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid from Freecharge Wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
