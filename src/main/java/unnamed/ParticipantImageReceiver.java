package unnamed;

import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;

/**
 * Keeps a ride participant's photo for the car ride screen under the key the screen looks it up
 * by, then has the screen rebuilt so the photo replaces the placeholder. A failed or empty load
 * keeps the placeholder.
 */
public final class ParticipantImageReceiver implements ImageReceiver {
    public final CurrentRideScreen1 screen;
    public final String cacheKey;

    public ParticipantImageReceiver(CurrentRideScreen1 screen, String cacheKey) {
        this.screen = screen;
        this.cacheKey = cacheKey;
    }

    @Override
    public void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose) {
        if (bitmap != null) {
            screen.bitmapCache.put(cacheKey, bitmap);
            screen.invalidate();
        }
    }

    @Override
    public void imageRetrievalFailed(String imageKey, String description, int purpose) {
    }
}
