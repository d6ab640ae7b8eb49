package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.syvitia.quickride.androidapp.image.store.ImageReceiver;

public final class ImageViewReceiver implements ImageReceiver {
    public final ImageView imageView;

    public ImageViewReceiver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose) {
        this.imageView.setImageBitmap(bitmap);
        // The view is shown only once a bitmap arrives, and a failure leaves it
        // unchanged.
        this.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void imageRetrievalFailed(String imageKey, String description, int purpose) {
    }
}
