package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Logs a failed etiquette thumbnail load. Both methods return false, so Glide still shows the
 * error drawable or hands the bitmap to the target as usual.
 */
public final class BitmapRequestListener implements RequestListener<Bitmap> {
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Log.e("com.syvitia.quickride.androidapp.rideview.liverideui.RideEtiquetteAdapter", "Loading image failed for " + model, e);
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
