/*
 * Hands out app images through three stores built from one context: a store that fetches images by
 * URI, a store of bundled default drawables, and a store for the session user's own images. One
 * shared instance lives in a static field; createCacheInstance empties the old one and replaces
 * it, and getInstance creates one on demand. Sized user-image requests rewrite the URI to a
 * dimension variant, fetch it by URI and fall back to a gender-based default when that fails. The
 * session methods from QuickRideCache are passed to the user store, and clearUserSession empties
 * and drops all three stores.
 */
package com.syvitia.quickride.androidapp.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.QuickRideCache;
import com.syvitia.quickride.androidapp.image.store.DefaultImageStore;
import com.syvitia.quickride.androidapp.image.store.ImageDimension;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.image.store.S3ImageStore;
import com.syvitia.quickride.androidapp.image.store.UserImageStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

public class ImageCache implements QuickRideCache {
    public static final int IMAGE_RETRIEVAL_MAX_WIDTH = 456;
    public static final int IMAGE_RETRIEVAL_MAX_HEIGHT = 456;
    public static final int MB_TO_BYTE_CONVERSION = 1024 * 1024;
    /**
     * Image type codes, passed on as the purpose value and used by ImageDimension to pick pixel
     * sizes: USER_IMAGE gives 64x64 or 128x128, VEHICLE_IMAGE gives 228x228.
     */
    public static final int USER_IMAGE = 1;
    public static final int VEHICLE_IMAGE = 2;
    /**
     * Size codes: only SSIZE gives the 64x64 user image in ImageDimension, and any other code
     * gives 128x128 for user images.
     */
    public static final int SSIZE = 1; //SMALL
    public static final int MSIZE = 2; //MEDIUM
    public static final int LSIZE = 3; //LARGE
    public UserImageStore userImageStore;
    public S3ImageStore s3ImageStore;
    public DefaultImageStore defaultImageStore;
    /**
     * Shared instance, replaced by createCacheInstance, created on demand by getInstance and set
     * back to null by clearUserSession.
     */
    public static ImageCache instance;

    /**
     * All three stores start non-null here and stay so until clearUserSession nulls them.
     */
    public ImageCache(Context context){
        s3ImageStore = new S3ImageStore(context);
        defaultImageStore = new DefaultImageStore(context);
        userImageStore = new UserImageStore(context);
    }


    /*Re-initialize the S3 image Cache so old item added previously by other logged in user are cleared*/
    public static synchronized ImageCache createCacheInstance(Context context){
        if(instance != null) {
            // clearCacheInstance also sets instance to null, which the next line overwrites at
            // once.
            instance.clearCacheInstance();
        }
        instance = new ImageCache(context);
        return instance;
    }

    /**
     * When no instance exists, for example right after clearUserSession, a new one is built from
     * the application context rather than a caller's context.
     */
    public static ImageCache getInstance(){
        if(instance != null){
            return instance;
        }
        Context appContext = QuickRideApplication.getInstance().getApplicationContext();
        instance = new ImageCache(appContext);
        return instance;
    }

    public void clearLocalMemoryOnSessionInitializationFailure(){
        Log.d("com.syvitia.quickride.androidapp.image.ImageCache", "Clearing local memory on session initialization failure");
        clearCacheInstance();
    }

    @Override
    public void clearUserSession() {
        // Clearing instance first makes the next getInstance call build a fresh cache instead of
        // returning this one, whose stores are being dropped.
        instance = null;
        // Each store is emptied and then dropped, so a second call on the same object finds all
        // three null and only resets instance.
        if(s3ImageStore != null){
            s3ImageStore.clearCache();
            s3ImageStore = null;
        }

        if(defaultImageStore != null){
            defaultImageStore.clearCache();
            defaultImageStore = null;
        }

        if(userImageStore != null){
            userImageStore.clearCache();
            userImageStore = null;
        }
    }

    @Override
    public void newUserSession() {
        // Needs userImageStore to be non-null, so it must not run on an object after
        // clearUserSession.
        userImageStore.createNewUserSession();
    }

    @Override
    public void resumeUserSession() {
        // When the stores were already cleared, resuming does nothing instead of restoring from
        // local storage.
        if(userImageStore != null){
            userImageStore.initializeFromLocalPersistance();
        }
    }

    @Override
    public void reInitializeUserSession() {
        userImageStore.reCreateUserSession();
    }

    public Bitmap getUserImage(String imageUri, int imageSize) {
        return userImageStore.getUserImage(imageUri,imageSize);
    }

    public void clearCacheInstance(){
        clearUserSession();
    }

    /**
     * Gender is matched case-insensitively, so "m" picks the male image, and a null gender falls
     * to the last branch without an exception. The common image is loaded with no user store, URI
     * or circular option, so the user's own stored image is never tried for it.
     */
    public void getUserDefaultImage(String gender, int imageSize, ImageReceiver receiver, ImageView imageView, String userImageUri, boolean circularBitMap){
        if("M".equalsIgnoreCase(gender)){
            defaultImageStore.getUserMaleImage(imageSize, receiver,imageView, userImageUri,userImageStore,circularBitMap);
        }else if("F".equalsIgnoreCase(gender)){
            defaultImageStore.getUserFeMaleImage(imageSize, receiver,imageView, userImageUri,userImageStore,circularBitMap);
        }else{
            defaultImageStore.getUserCommonImage(imageSize, receiver,imageView, null,null,false);
        }
    }

    public void getUserImage(AppCompatActivity activity, String imageUri, int imgSize, ImageReceiver receiver, ImageView imageView) {

        // A null URI is only logged; neither the receiver nor the view is notified.
        if (imageUri == null) {
            Log.e("com.syvitia.quickride.androidapp.image.ImageCache", "null imageURI");
            return;
        }//if

        // The small-dimension variant URI is requested, while the original URI is passed along as
        // the last argument.
        String reqDimImageUri = ImageUtils.getReqDimImage(imageUri,""+ImageUtils.DIMENTION_SMALL);
        s3ImageStore.getUserImage(activity, reqDimImageUri, SSIZE, imgSize, receiver, imageView,imageUri);
    }//getUserImage

    /**
     * Returns early only when there is nothing to deliver to: no URI, no receiver and no view.
     * With a URI it fetches the tiny-dimension variant, and without one it goes straight to the
     * gender default.
     */
    public void getUserTinyImage(Context context, String imageUri, String gender, int imgSize, ImageView imageView, ImageReceiver receiver, String userImageUri, boolean circularBitMap) {
        if (imageUri == null && receiver == null && imageView == null) {
            return;
        }
        if (imageUri != null) {
            String reqDimImageUri = ImageUtils.getReqDimImage(imageUri, "" + ImageUtils.DIMENTION_TINY);
            s3ImageStore.getUserImage(context, reqDimImageUri, gender, SSIZE, imgSize, new ImageReceiver() {
                @Override
                public void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose) {
                    // The receiver sees the dimension variant URI as its key, not the key reported
                    // by the store.
                    if (receiver != null) receiver.imageRetrievalSuccess(reqDimImageUri, bitmap, purpose);
                }

                @Override
                public void imageRetrievalFailed(String imageKey, String reason, int purpose) {
                    // A failed fetch never reaches the receiver's failure callback; it gets the
                    // default image through getUserDefaultImage instead.
                    getUserDefaultImage(gender, imgSize, receiver, imageView, userImageUri, circularBitMap);
                }
            }, imageView, userImageUri, userImageStore, circularBitMap,imageUri);
        } else {
            getUserDefaultImage(gender, imgSize, receiver, imageView, userImageUri, circularBitMap);
        }
    }
    /**
     * Same flow as getUserTinyImage, but requests the small-dimension variant of the URI.
     */
    public void getUserSmallImage(Context context, String imageUri, String gender, int imgSize, ImageView imageView, ImageReceiver receiver, String userImageUri, boolean circularBitMap) {
        if (imageUri == null && receiver == null && imageView == null) {
            return;
        }
        if (imageUri != null) {
            String reqDimImageUri = ImageUtils.getReqDimImage(imageUri, "" + ImageUtils.DIMENTION_SMALL);
            s3ImageStore.getUserImage(context, reqDimImageUri, gender, SSIZE, imgSize, new ImageReceiver() {
                @Override
                public void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose) {
                    if (receiver != null) receiver.imageRetrievalSuccess(reqDimImageUri, bitmap, purpose);
                }

                @Override
                public void imageRetrievalFailed(String imageKey, String reason, int purpose) {
                    getUserDefaultImage(gender, imgSize, receiver, imageView, userImageUri, circularBitMap);
                }
            }, imageView, userImageUri, userImageStore, circularBitMap,imageUri);
        } else {
            getUserDefaultImage(gender, imgSize, receiver, imageView, userImageUri, circularBitMap);
        }
    }
    /**
     * Same flow as getUserTinyImage, but requests the large-dimension variant of the URI.
     */
    public void getUserLargeImage(Context context, String imageUri, String gender, int imgSize, ImageView imageView, ImageReceiver receiver, String userImageUri, boolean circularBitMap) {
        if (imageUri == null && receiver == null && imageView == null) {
            return;
        }
        if (imageUri != null) {
            String reqDimImageUri = ImageUtils.getReqDimImage(imageUri, "" + ImageUtils.DIMENTION_LARGE);
            s3ImageStore.getUserImage(context, reqDimImageUri, gender, SSIZE, imgSize, new ImageReceiver() {
                @Override
                public void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int porpuse) {
                    if (receiver != null) receiver.imageRetrievalSuccess(reqDimImageUri, bitmap, porpuse);
                }

                @Override
                public void imageRetrievalFailed(String imageKey, String reason, int porpuse) {
                    getUserDefaultImage(gender, imgSize, receiver, imageView, userImageUri, circularBitMap);
                }
            }, imageView, userImageUri, userImageStore, circularBitMap,imageUri);
        } else {
            getUserDefaultImage(gender, imgSize, receiver, imageView, userImageUri, circularBitMap);
        }
    }
    public Bitmap getSessionUserImage(int imageSize) {
        return userImageStore.getSessionUserImage(imageSize);
    }

    public void setSessionUserImage(int imageSize, ImageView imageView) {
        userImageStore.setSessionUserImageToView(imageSize,imageView);
    }

    public void setSessionUserImageRectangle(int imageSize, ImageView imageView) {
        userImageStore.setSessionUserImageToRectangleView(imageSize,imageView);
    }

    public void storeUserDefaultImage() {
        userImageStore.creteDefaultImagesForAUser();
    }

    /**
     * Raw encoded image bytes are handed to the user store as the session user's picture.
     */
    public void saveCurrentUserImage(byte[] fileContent) {
        userImageStore.saveSessionUserImage(fileContent);
    }
    /**
     * For the session user's own vehicle, the local copy is tried first at 228x228. On a miss the
     * small-dimension variant is downloaded and then stored under the original URI. In both of
     * these branches the receiver is never called. Vehicles of other users are fetched by their
     * full URI with VEHICLE_IMAGE as the purpose.
     */
    public void getVehicleImage(AppCompatActivity activity, long userId,String imageUri, int imgSize, ImageReceiver receiver, ImageView imageView) {
        if (imageUri == null) {
            Log.e("com.syvitia.quickride.androidapp.image.ImageCache", "null imageURI");
            return;
        }
        // The numeric userId is compared as text, case-insensitively, with the session's user id
        // string.
        if(SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(userId)) ){
            Context applicationContext = QuickRideApplication.getInstance().getApplicationContext();
            Bitmap bitmap = SharedPreferencesHelper.getVehicleImage(imageUri, ImageDimension.LSIZE_VEHICLEIMAGE_HEIGHT, ImageDimension.LSIZE_VEHICLEIMAGE_WIDTH,applicationContext);
            if(bitmap!=null){
                if(imageView != null) imageView.setImageBitmap(bitmap);
                return;
            }
            /*If the locally stored vehicle image is not found, download it*/
            else{
                String reqDimImageUri = ImageUtils.getReqDimImage(imageUri, "" + ImageUtils.DIMENTION_SMALL);
                Context appContext = QuickRideApplication.getInstance().getApplicationContext();
                // VehicleImageSaver is keyed with the original imageUri, so the next call finds
                // the saved bitmap at the lookup above.
                ImageUtils.setImageForGivenImageUri(reqDimImageUri,appContext, ImageDimension.LSIZE_VEHICLEIMAGE_HEIGHT, ImageDimension.LSIZE_VEHICLEIMAGE_WIDTH, imageView,new VehicleImageSaver(imageUri),0,imageUri);
                return;
            }
        }
        s3ImageStore.getUserImage(activity, imageUri, VEHICLE_IMAGE, imgSize, receiver, imageView,imageUri);
    }

    public void getVehicleDefaultImage(String model,int imageSize,ImageReceiver receiver, ImageView imageView){
        // A null or empty model is logged and ignored; a model name with no match falls back
        // inside DefaultImageStore.
        if(model==null || model.isEmpty()){
            Log.e("com.syvitia.quickride.androidapp.image.ImageCache", "null parameter in getVehicleDefaultImage");
            return;
        }
        defaultImageStore.getVehicleDefaultImage(model, imageSize,receiver,imageView);
    }
}
