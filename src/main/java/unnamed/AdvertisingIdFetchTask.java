/*
 * Fetches the device's advertising ID through Google Play services when run and writes it into the
 * holder's b field. A failed lookup is logged and leaves b as it was.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdvertisingIdFetchTask implements Runnable {

    public final co.belrabex.hypersnapsdk.c.a_2 callback;
    public final Context context;

    public AdvertisingIdFetchTask(co.belrabex.hypersnapsdk.c.a_2 holder, Context context) {
        this.callback = holder;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // getAdvertisingIdInfo blocks while it queries Play services, so this task must run
            // off the main thread.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context.getApplicationContext());
            // A null info object stores null in b rather than throwing.
            this.callback.b = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
        } catch (IOException | ParseException2 | AdvertisingIdException e) {
            Log.e("co.belrabex.hypersnapsdk.c.a", e.getMessage());
        }
    }
}
