package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Outcome of sending a ride participant's location: nothing is kept, a failure is only logged
 * under the uploader's tag.
 */
public final class UploadSubscriber extends CallbackWrapperRx<QRServiceResult> {
    public final RideLocationUploader uploader;

    public UploadSubscriber(RideLocationUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        Log.d(uploader.className, "Ride participant location sent");
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(uploader.className, "Sending ride participant location failed", e);
    }
}
