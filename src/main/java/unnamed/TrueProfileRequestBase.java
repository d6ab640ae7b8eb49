/*
 * Base for requests that fix a context, an app key and a request code at construction and hold a
 * replaceable callback. sdkState, locale and partnerName start at 0 or null until something
 * assigns them.
 */
package unnamed;

import android.content.Context;

import com.truecaller.android.sdk.ITrueCallback;

import java.util.Locale;

public abstract class TrueProfileRequestBase
{
    public final Context context;

    public final String appKey;

    public final int requestCode;

    public ITrueCallback callback;

    public int sdkState;

    public Locale locale;

    public String partnerName;

    public TrueProfileRequestBase(final Context context, final String appKey, final ITrueCallback callback, final int requestCode)
    {
        this.context = context;
        this.appKey = appKey;
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
