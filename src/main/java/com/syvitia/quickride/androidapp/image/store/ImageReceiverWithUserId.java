/*
 * Same callback pair as ImageReceiver, except that each call also carries a user id.
 */
package com.syvitia.quickride.androidapp.image.store;

import android.graphics.Bitmap;

public interface ImageReceiverWithUserId {
    void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose, long userId);

    void imageRetrievalFailed(String imageKey,String description,int purpose, long userId);
}
