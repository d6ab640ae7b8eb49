/*
 * Both outcomes only write to the log under the same tag, so a failed save is neither retried nor
 * shown to the user here.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Logs the result of saving the user install event.
 */
public final class UserInstallEventCallback extends CallbackWrapperRx<QRServiceResult> {
    @Override
    public final void onSuccess(QRServiceResult response) {
        Log.d("com.syvitia.quickride.androidapp.startup.PushUserActivityToServerRetrofit", "save userInstallEvent success");
    }

    @Override
    public final void onErrorRes(Throwable t) {
        // The throwable goes to Log.e so its stack trace is logged with the message.
        Log.e("com.syvitia.quickride.androidapp.startup.PushUserActivityToServerRetrofit", "Failed to save userInstallEvent ", t);
    }
}
