/*
 * Callback pair through which image lookups deliver a bitmap or a failure reason, together with
 * the caller's purpose code.
 */
package com.syvitia.quickride.androidapp.image.store;

import android.graphics.Bitmap;

public interface ImageReceiver {

    void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose);

    void imageRetrievalFailed(String imageKey,String description,int purpose);
}
