/*
 * Loads a bitmap for an image URI through ImageUtils inside an AsyncTask and hands it to a
 * receiver in onPostExecute, which runs on the UI thread. The bitmap field is filled only by the
 * success callback; the receiver gets whatever that field holds, so it gets null if retrieval
 * failed, threw, or had not reported success by the time onPostExecute ran.
 */
package com.syvitia.quickride.androidapp.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;

public class ImageRetrievalUsingAsyncTask extends AsyncTask<Void, Void, Throwable> {
    private final String TAG = ImageRetrievalUsingAsyncTask.class.getCanonicalName();
    private Bitmap bitmap;
    private final String imageUri;
    private final int width;
    private final int height;
    private final ImageBitMapReceiver receiver;
    private final AppCompatActivity activity;

    public ImageRetrievalUsingAsyncTask(AppCompatActivity activity, String imageUri, int width, int height, ImageBitMapReceiver receiver) {
        this.activity = activity;
        this.imageUri = imageUri;
        this.width = width;
        this.height = height;
        this.receiver = receiver;
    }

    @Override
    protected Throwable doInBackground(Void... voids) {
        try {
            ImageUtils.setImageForGivenImageUri(imageUri, activity, width, height, null, new ImageReceiver() {
                @Override
                public void imageRetrievalSuccess(String imageURI, Bitmap bitmap, int defaultDrawableResource) {
                    // Success only stores the bitmap; delivery waits for onPostExecute.
                    ImageRetrievalUsingAsyncTask.this.bitmap = bitmap;
                }

                @Override
                public void imageRetrievalFailed(String imageURI, String errorMsg, int defaultDrawableResource) {

                }
            }, 0, imageUri);
        }catch(Throwable th){
            Log.e(TAG,"ImageRetrievalUsingAsyncTask failed", th);
            // The Throwable becomes the task result, but onPostExecute does not inspect it beyond
            // passing it to super.
            return th;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Throwable th) {
        super.onPostExecute(th);
        // The receiver is optional and is called on failure too, with a null bitmap.
        if(receiver != null)
            receiver.receiveImageBitMap(bitmap);
    }

    public interface ImageBitMapReceiver{
        void receiveImageBitMap(Bitmap bitmap);
    }
}
