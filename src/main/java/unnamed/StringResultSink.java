/*
 * Writes any string it receives, whether from a live data value or a referral success callback,
 * into results[0], so the caller reads it from the array it passed in.
 */
package unnamed;

import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;

public final class StringResultSink implements ValueConsumer, ReferAndEarnUtil.ReferAndEarnListerner {
    public final int type;

    public final String[] results;

    public StringResultSink(int type, String[] results) {
        this.type = type;
        this.results = results;
    }

    @Override
    public final void onLiveDataValue(Object value) {
        // A non-String value throws ClassCastException, and an empty array throws on the write.
        String text = (String) value;
        this.results[0] = text;
    }

    @Override
    public final void success(String text) {
        String[] strArr = this.results;
        switch (this.type) {
            case 1:
                strArr[0] = text;
                return;
            default:
                strArr[0] = text;
                return;
        }
    }
}
