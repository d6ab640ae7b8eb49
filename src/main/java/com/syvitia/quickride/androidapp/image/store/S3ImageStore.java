/*
 * Keeps an in-memory LRU cache of decoded user images whose size is a fraction of main memory,
 * with keys of the form uri_nImage. getImage looks first in this cache, then in the
 * UserImageStore, and only then fetches through S3ImageRetriever, which writes the result back
 * into this same cache. getUserImage follows that order when there is no view. When a view is
 * given, it hands the work to Glide with a gender placeholder and a fallback URI.
 */
package com.syvitia.quickride.androidapp.image.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.AppConfiguration;
import com.syvitia.quickride.androidapp.util.GlideApp;

import unnamed.ImageTransformOptions;

public class S3ImageStore {
    /**
     * S3ImageRetriever writes into this object's lruCache, so fetched images become memory hits on
     * later calls.
     */
    public ImageTransformOptions imageCache = null;
    public Context context = null;

    public S3ImageStore(Context context) {
        this.imageCache = new ImageTransformOptions(AppConfiguration.FRACTION_OF_MAIN_MEMORY_FOR_S3IMAGESTORE_LRU_CACHE);
        this.context = context;
    }

    public void clearCache() {
        ImageTransformOptions imageTransformOptions = this.imageCache;
        // Only this memory cache is emptied; UserImageStore maps and persisted bytes stay.
        imageTransformOptions.lruCache.evictAll();
    }

    public void getImage(String imageUri, String gender, int imageType, int nImage, ImageReceiver receiver, ImageView view, String userId, UserImageStore userImageStore, boolean storeResult) {

        ImageTransformOptions imageTransformOptions = this.imageCache;
        // For example, imageUri "u" with nImage 1 looks up "u_1", the key storeToCache writes.
        String cacheKey = imageUri + "_" + nImage;
        Bitmap bitmapx = (Bitmap) imageTransformOptions.lruCache.get(cacheKey);
        if (bitmapx != null) {
            if (view != null) {
                Log.d(S3ImageStore.class.getName(), "Loaded image from imageCache with image URI [" + "] and setting to image view [" + view.getId() + "]");
                // A memory hit gives a rounded copy to the view and a separately rounded copy to
                // the receiver, then returns without any fetch.
                view.setImageBitmap(ImageUtils.getRoundedShape(bitmapx));
            }
            if (receiver != null) {
                receiver.imageRetrievalSuccess(imageUri, ImageUtils.getRoundedShape(bitmapx), imageType);
            }
            return;
        }
        // bitmapx is null at this point, so userImage stays null when there is no userImageStore
        // and the code falls through to a fetch.
        Bitmap userImage = bitmapx;
        if (userImageStore != null) {
            userImage = userImageStore.getUserImage(userId, nImage);
        }
        if (userImage != null) {
            if (view != null) {
                Log.d(S3ImageStore.class.getName(), "Loaded image from userImage Store with image URI [" + "] and setting to image view [" + view.getId() + "]");
                view.setImageBitmap(ImageUtils.getRoundedShape(userImage));
            }

            if (receiver != null) {
                receiver.imageRetrievalSuccess(imageUri, ImageUtils.getRoundedShape(userImage), imageType);
            }

        } else {
            // On a full miss, this.imageCache is passed along so the fetched bitmap lands under
            // the same key for the next call.
            S3ImageRetriever.retrieveImage(context, this.imageCache, imageUri, gender, imageType, nImage, receiver, view, userId, userImageStore, storeResult);
        }
    }

    /**
     * This overload fixes gender to "M" and passes no user id, no store and no saving, so only the
     * Glide path or a plain fetch can serve it.
     */
    public void getUserImage(AppCompatActivity appCompatActivity,String imageUri, int imageType, int nImage, ImageReceiver receiver, ImageView view,String fallbackImageUri) {
        getUserImage(appCompatActivity,imageUri, "M", imageType, nImage, receiver, view, null, null, false,fallbackImageUri);
    }

    public void getUserImage(Context context,String imageUri, String gender, int imageType, int nImage, ImageReceiver receiver, ImageView view, String userId, UserImageStore userImageStore, boolean storeResult,String fallbackImageUri) {
        // Without a view, the cache, store and fetch path is followed and the result reaches only
        // the receiver.
        if (view == null) {
            ImageTransformOptions cache = this.imageCache;
            String cacheKey = imageUri + "_" + nImage;
            Bitmap bitmap = (Bitmap) cache.lruCache.get(cacheKey);
            if (bitmap != null) {
                if (receiver != null) {
                    receiver.imageRetrievalSuccess(imageUri, ImageUtils.getRoundedShape(bitmap), imageType);
                }
                return;
            }
            Bitmap userImage = bitmap;
            if (userImageStore != null) {
                userImage = userImageStore.getUserImage(userId, nImage);
            }
            if (userImage != null) {
                if (receiver != null) {
                    receiver.imageRetrievalSuccess(imageUri, ImageUtils.getRoundedShape(userImage), imageType);
                }
            } else {
                // The fetch uses the store's own context, while the Glide branch below uses the
                // context argument.
                S3ImageRetriever.retrieveImage(this.context, this.imageCache, imageUri, gender, imageType, nImage, receiver, view, userId, userImageStore, storeResult);
            }
        } else {
            // With a view, Glide loads imageUri and on error tries fallbackImageUri, then the
            // gender drawable; the receiver is not called and the memory cache is not used. If the
            // context is not valid for Glide, nothing is loaded.
            if(ImageUtils.isValidContextForGlide(context)) {
                // Only "F" in either case picks the female drawable; any other gender, null
                // included, gets the male one.
                if ("F".equalsIgnoreCase(gender)) {
                        GlideApp.with(context).load(imageUri).placeholder(R.drawable.profile_female_default).error(GlideApp.with(context).load(fallbackImageUri).placeholder(R.drawable.profile_female_default).error(R.drawable.profile_female_default)).into(view);
                } else {
                        GlideApp.with(context).load(imageUri).placeholder(R.drawable.profile_male_default).error(GlideApp.with(context).load(fallbackImageUri).placeholder(R.drawable.profile_male_default).error(R.drawable.profile_male_default)).into(view);
                }
            }
        }
    }
}
