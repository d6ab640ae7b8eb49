/*
 * Describes a pay-later wallet option that supports reserve-capture. Its description therefore
 * says the amount is "reserved", not paid. @AutoService registers it for ServiceLoader discovery.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class LazyPayWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "LAZYPAY";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return true;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_lazy_pay;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs reserved from LazyPay", StringUtil.getFareToDisplay(totalAmount));
    }
}
