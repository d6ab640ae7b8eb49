/*
 * Fetches an image by URI at 456x456, turns the returned bitmap back into JPEG bytes and decodes
 * those bytes down to 64 or 128 pixels in storeToCache, which also fills the caller's memory cache
 * and can persist the bytes. The decoded result goes to an ImageView as a rounded copy and to the
 * caller's receiver, either or both. When decoding yields nothing, the default image for the
 * gender is requested instead. A failed fetch is passed to the caller's receiver with the caller's
 * URI.
 */
package com.syvitia.quickride.androidapp.image.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.syvitia.quickride.androidapp.image.ImageCache;

import unnamed.ImageTransformOptions;

public class S3ImageRetriever {

    /**
     * Decodes the fetched bytes at the size asked for (1 small, else medium), keeps the bitmap in
     * the store's memory cache under uri_size and, when asked, saves the bytes for the user.
     * Gives null when the bytes do not decode.
     */
    static Bitmap storeToCache(String imageUri, byte[] bytes, ImageTransformOptions cache, int imageType, int nImage, String userId, UserImageStore userImageStore, boolean storeResult) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // nImage 1 gives a 64x64 decode; any other value, such as 2, gives 128x128.
        int size = nImage == 1 ? 64 : 128;
        Bitmap bitmap = ImageUtils.decodeBitmapByteStream(bytes, size, size);
        if (bitmap == null) {
            return null;
        }
        if (cache != null) {
            // This key has the same form S3ImageStore reads, so imageUri "u" with nImage 2 is
            // stored under "u_2".
            cache.lruCache.put(imageUri + "_" + nImage, bitmap);
        }
        // All three conditions must hold; if any one is missing, the bitmap is still returned and
        // cached in memory.
        if (storeResult && userImageStore != null && userId != null) {
            userImageStore.saveUserImage(userId, bytes);
        }
        return bitmap;
    }

    public static void retrieveImage(Context context, ImageTransformOptions imageCache, String imageUri, String gender, int imageType,int nImage, ImageReceiver receiver, ImageView view, String userId, UserImageStore userImageStore, boolean storeResult) {
        // The anonymous receiver wraps the caller's receiver so that the result can be cached,
        // resized and shown before the caller hears of it.
        S3ImageRetriever.getImageFromS3(imageUri, context, new ImageReceiver() {
            @Override
            public void imageRetrievalSuccess(String retrievedUri, Bitmap bitmap, int imageType) {
                // Re-encoding gives storeToCache bytes it can decode at the smaller size and can
                // also save for the user.
                byte[] b = ImageUtils.getBytes(bitmap, Bitmap.CompressFormat.JPEG);
                Bitmap imageCache1 = storeToCache(imageUri, b, imageCache, imageType, nImage, userId, userImageStore, storeResult);
                if(imageCache1 == null) {
                    // Nothing could be stored, fall back to the default image for the gender
                    if( receiver != null || view != null ) {
                        // If the ImageCache singleton exists it picks the default image; otherwise
                        // a new DefaultImageStore is used with the gender code.
                        if(ImageCache.getInstance() != null) {
                            ImageCache.getInstance().getUserDefaultImage(gender,nImage, receiver, view, userId, storeResult);
                        }else {
                            DefaultImageStore defaultImageStore = new DefaultImageStore(context);
                            // "M" and "F" match in either case, and equalsIgnoreCase is false for
                            // null, so a null or other gender gets the common image.
                            if ("M".equalsIgnoreCase(gender)) {
                                defaultImageStore.getUserMaleImage(nImage, receiver, view, userId, userImageStore, storeResult);
                            } else if ("F".equalsIgnoreCase(gender)) {
                                defaultImageStore.getUserFeMaleImage(nImage, receiver, view, userId, userImageStore, storeResult);
                            } else {
                                defaultImageStore.getUserCommonImage(nImage, receiver, view, userId, userImageStore, storeResult);
                            }
                        }
                    }
                }else{
                    if (view != null) {
                        Log.d("S3ImageRetriever", "Setting image with image URI [" + "] to image view [" +  view.getId() + "]");
                        // The view gets a rounded copy, while the receiver gets the unrounded
                        // bitmap that was cached.
                        view.setImageBitmap(ImageUtils.getRoundedShape(imageCache1));
                    }
                    if (receiver != null) {
                        // The caller's imageUri is reported, not retrievedUri, so the receiver
                        // sees the URI it asked for.
                        receiver.imageRetrievalSuccess(imageUri, imageCache1, imageType);
                    }
                }
            }

            @Override
            public void imageRetrievalFailed(String failedUri, String error, int imageType) {
                if (receiver != null) {
                    receiver.imageRetrievalFailed(imageUri, error, imageType);
                }
            }
        }, 456, 456, imageType);
    }

    /**
     * With no receiver nothing is fetched, because the result would have nowhere to go; otherwise
     * the URI is passed both as the source and as the last argument.
     */
    public static void getImageFromS3(String imageUri, Context context, ImageReceiver receiver, int width, int height, int imageType) {
        if (receiver == null) {
            return;
        }
        ImageUtils.setImageForGivenImageUri(imageUri, context, width, height, null, receiver, imageType, imageUri);
    }
}
