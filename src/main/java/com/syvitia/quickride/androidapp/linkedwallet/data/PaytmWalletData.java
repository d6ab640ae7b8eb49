/*
 * Describes a wallet option that supports reserve-capture and is registered through @AutoService.
 * The factory also resolves one alias onto its key. Its description says the amount is reserved.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class PaytmWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "PAYTM";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return true;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_paytm_logo;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs reserved from Paytm Wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
