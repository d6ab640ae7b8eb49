package com.syvitia.quickride.androidapp.image.store;

import android.graphics.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

/**
 * Placeholder drawable holding a weak reference to the task that downloads the image.
 */
public class DownloadedDrawable extends ColorDrawable {
    /**
     * A weak reference keeps the placeholder from holding a finished or abandoned task alive. The
     * getter returns null once the task is collected.
     */
    public final WeakReference<S3ImageProcessingAsyncTask> taskReference;

    public DownloadedDrawable(S3ImageProcessingAsyncTask bitmapDownloaderTask) {

        taskReference = new WeakReference<>(bitmapDownloaderTask);
    }

    public S3ImageProcessingAsyncTask getS3ImageDownloaderTask() {

        return taskReference.get();
    }
}
