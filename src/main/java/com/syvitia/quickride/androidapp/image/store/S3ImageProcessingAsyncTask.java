/*
 * Runs one Glide load on the AsyncTask worker thread in doInBackground, and onPostExecute then
 * applies the result on the main thread. A missing URI, a failed load, cancellation or a collected
 * view each leave the view untouched.
 */
package com.syvitia.quickride.androidapp.image.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

/**
 * Loads one image off the main thread and puts it into its image view, unless the view has been
 * bound to another task meanwhile (the view's DownloadedDrawable names the task it waits for).
 */
public class S3ImageProcessingAsyncTask extends AsyncTask<String, Void, Bitmap> {
    private static final String TAG = S3ImageProcessingAsyncTask.class.getName();

    public final Context context;
    /**
     * A weak reference, so the pending task does not keep a discarded view alive.
     */
    public final WeakReference<ImageView> imageViewReference;
    public final int width;
    public final int height;

    public S3ImageProcessingAsyncTask(Context context, ImageView imageView, int width, int height) {
        // Only the application context is kept, so the task holds no activity while it loads.
        this.context = context.getApplicationContext();
        this.imageViewReference = new WeakReference<>(imageView);
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap doInBackground(String... imageUris) {
        if (imageUris == null || imageUris.length == 0 || imageUris[0] == null) {
            return null;
        }
        try {
            // get() blocks the worker thread until Glide finishes; any failure is logged and turns
            // into null.
            return Glide.with(context).asBitmap().load(imageUris[0]).submit(width, height).get();
        } catch (Throwable t) {
            Log.e(TAG, "image load failed", t);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled() || bitmap == null) {
            return;
        }
        ImageView imageView = imageViewReference.get();
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // A stale result is dropped when the view now waits for another task; a view whose
        // drawable is no DownloadedDrawable still takes the bitmap.
        if (drawable instanceof DownloadedDrawable && ((DownloadedDrawable) drawable).getS3ImageDownloaderTask() != this) {
            return;
        }
        imageView.setImageBitmap(bitmap);
    }
}
