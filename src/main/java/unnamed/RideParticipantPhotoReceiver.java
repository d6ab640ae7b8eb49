/*
 * Connects the image store's callback to a Guava ListenableFuture. The rounding work and the
 * screen update run on two separate executors from the app's Executors class. The receiver keeps
 * the screen reference so the callback can reach it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;
import com.syvitia.quickride.androidapp.car.common.Executors;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;

/**
 * Receives a participant photo for RideParticipantDetailsScreen. Only a success reaches the
 * screen: the photo is rounded in the background, then stored on the screen, which is redrawn, on
 * the UI executor.
 */
public final class RideParticipantPhotoReceiver implements ImageReceiver {
    public final RideParticipantDetailsScreen screen;

    @Override
    public final void imageRetrievalFailed(String imageKey, String errorMessage, int i) {
    }

    public RideParticipantPhotoReceiver(RideParticipantDetailsScreen rideParticipantDetailsScreen) {
        this.screen = rideParticipantDetailsScreen;
    }

    @Override
    public final void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int i) {
        // The lambda captures the bitmap, so it must stay usable until the background task runs.
        ListenableFuture<Bitmap> rounded = Executors.BACKGROUND_EXECUTOR.submit(() -> ImageUtils.getRoundedShape(bitmap));
        Futures.addCallback(rounded, new FutureCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap photo) {
                // The photo is written before invalidate, so the redraw that invalidate triggers
                // uses the new photo.
                screen.profileBitmap = photo;
                screen.invalidate();
            }

            @Override
            public void onFailure(Throwable t) {
                // If rounding fails, the error is only logged and the screen is not changed.
                Log.e(RideParticipantPhotoReceiver.class.getName(), "Rounding the participant photo failed", t);
            }
        }, Executors.UI_EXECUTOR);
    }
}
