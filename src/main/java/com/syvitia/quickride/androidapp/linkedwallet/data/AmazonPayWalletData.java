/*
 * Describes one linked payment option for the wallet lookup: its registry name, a reserve-capture
 * flag that is false here, its logo drawable and a paid-from description. @AutoService lists it so
 * ServiceLoader can find it.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class AmazonPayWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "AMAZONPAY";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_amazon_pay;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid from Amazon Pay Wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
