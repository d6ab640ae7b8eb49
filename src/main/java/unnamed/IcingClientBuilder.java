/*
 * Supplies an Api client factory whose buildClient hands the context, connection callbacks,
 * failure listener and ClientSettings to a new zzav; the looper is not passed on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.icing.zzav;

public final class IcingClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks,
                             GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The cast rejects options of any other type with ClassCastException; null passes.
        Api.b.c_2 apiOptions = (Api.b.c_2) options;
        return new zzav(context, callbacks, connectionFailedListener, clientSettings);
    }

}
