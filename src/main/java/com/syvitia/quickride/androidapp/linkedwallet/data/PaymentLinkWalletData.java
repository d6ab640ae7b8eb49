/*
 * Describes payment made through a link. It reuses the UPI logo drawable, has no reserve-capture
 * support, and reports a paid amount. @AutoService makes it discoverable by ServiceLoader.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService(LinkedWalletDataInterface.class)
public class PaymentLinkWalletData implements LinkedWalletDataInterface {
    @Override
    public String getName() {
        return "PAYMENT_LINK";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_upi_logo;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs Paid from payment link", StringUtil.getFareToDisplay(totalAmount));
    }
}
