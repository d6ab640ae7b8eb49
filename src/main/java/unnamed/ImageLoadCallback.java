/*
 * Caches a loaded bitmap on one of two ride screens and maps it into a response. Type 0 expects
 * the receiver to be a RideScreenImageReceiver, and any other type expects a
 * RideMapScreenImageReceiver. The bitmap is stored under key in that screen's cache, the screen is
 * invalidated so it redraws, and the bitmap is wrapped with FutureUtils.fromNullable.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreenWithMap;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;

public final class ImageLoadCallback implements ResultMapper {
    public final int type;
    public final ImageReceiver receiver;
    public final String key;

    @Override
    public final ApiResponse apply(Object obj) {
        // Both branches cast obj to Bitmap. A receiver of the wrong class for this type throws
        // ClassCastException before anything is cached.
        switch (this.type) {
            case 0:
                Bitmap bitmap = (Bitmap)obj;
                CurrentRideScreen1 screen = ((RideScreenImageReceiver)this.receiver).screen;
                screen.bitmapCache.put(this.key, bitmap);
                screen.invalidate();
                return FutureUtils.fromNullable(bitmap);
            default:
                Bitmap bitmap2 = (Bitmap)obj;
                CurrentRideScreenWithMap mapScreen = ((RideMapScreenImageReceiver)this.receiver).screen;
                mapScreen.bitmapCache.put(this.key, bitmap2);
                mapScreen.invalidate();
                return FutureUtils.fromNullable(bitmap2);
        }
    }

    public ImageLoadCallback(ImageReceiver receiver, String key, int type) {
        this.type = type;
        this.receiver = receiver;
        this.key = key;
    }
}
