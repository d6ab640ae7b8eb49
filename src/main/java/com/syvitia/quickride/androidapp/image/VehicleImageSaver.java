/*
 * Is the ImageReceiver that ImageCache.getVehicleImage attaches to a download of the session
 * user's vehicle, so the result is saved where the next getVehicleImage call looks first.
 */
package com.syvitia.quickride.androidapp.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

/**
 * Stores a downloaded vehicle image locally under its image URI.
 */
public final class VehicleImageSaver implements ImageReceiver {
    /**
     * Storage key: the original URI, not the dimension-variant key that arrives in
     * imageRetrievalSuccess.
     */
    public final String imageUri;

    public VehicleImageSaver(String imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public final void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose)   {
            // A null bitmap is skipped, so nothing is stored for it.
            if(bitmap!=null) {
                Context applicationContext = QuickRideApplication.getInstance().getApplicationContext();
                SharedPreferencesHelper.updateVehicleImage(imageUri, bitmap, applicationContext);
            }
    }

    /**
     * Nothing is stored on failure, so the next getVehicleImage call tries the download again.
     */
    @Override
    public final void imageRetrievalFailed(String imageKey,String description,int purpose) {

    }
}
