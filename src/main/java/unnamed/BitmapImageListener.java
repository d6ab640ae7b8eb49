package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

public final class BitmapImageListener implements ImageLoadListener<Bitmap> {

    @Override
    public final void onLoadFailed(ImageLoadError error) {
        Log.e("TAG", "Error loading image", error);
    }

    @Override
    public final boolean onResourceReady(Bitmap resource) {
        return false;
    }
}
