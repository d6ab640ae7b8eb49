/*
 * Describes a UPI app option, registered through @AutoService. The factory resolves two alias
 * names onto its key. It has no reserve-capture support and a paid-from description.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class PhonePeWalletData implements LinkedWalletDataInterface{

    @Override
    public String getName() {
        return "UPI_PHONEPE";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_phonepe_logo;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid from PhonePe", StringUtil.getFareToDisplay(totalAmount));
    }
}
