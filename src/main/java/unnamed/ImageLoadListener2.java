package unnamed;

import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;
import com.syvitia.quickride.androidapp.car.common.Executors;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;

/**
 * Receives a participant photo for RideParticipantDetailsScreen. Only a success reaches the
 * screen, after background processing and then the UI executor.
 */
public final class ImageLoadListener2 implements ImageReceiver {
    public final RideParticipantDetailsScreen screen;

    /**
     * A failed retrieval is ignored and the screen gets no update.
     */
    @Override
    public final void imageRetrievalFailed(String imageKey, String errorMessage, int i) {
    }

    public ImageLoadListener2(RideParticipantDetailsScreen rideParticipantDetailsScreen) {
        this.screen = rideParticipantDetailsScreen;
    }

    @Override
    public final void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int i) {
        // Processes the bitmap in the background and hands the result to the screen on the UI thread
        CallbackFutureTask task = new CallbackFutureTask<>(new BitmapTask(bitmap));
        Executors.BACKGROUND_EXECUTOR.execute(task);
        FutureUtils.addCallback(task, new RideParticipantPhotoMapper(this), Executors.UI_EXECUTOR);
    }
}
