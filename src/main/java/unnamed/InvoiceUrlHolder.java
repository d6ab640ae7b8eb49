/*
 * Stores a received string in slot 0 of a caller-owned array from either callback, so the caller
 * reads it afterwards; each call overwrites the last.
 */
package unnamed;

import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;

public final class InvoiceUrlHolder implements ReferAndEarnUtil.ReferAndEarnListerner, ValueConsumer {
    public final String[] result;

    public InvoiceUrlHolder(String[] result) {
        this.result = result;
    }

    @Override
    public final void success(String url) {
        this.result[0] = url;
    }

    @Override
    public final void onLiveDataValue(Object value) {
        this.result[0] = (String) value;
    }
}
