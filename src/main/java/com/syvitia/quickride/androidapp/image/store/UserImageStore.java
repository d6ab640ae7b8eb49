/*
 * Holds the signed-in user's own picture in two sizes and, per user id, small and medium bitmaps
 * backed by UserManagementPersistentHelper storage. It is its own ImageReceiver.
 * refreshSessionImage fetches the large variant of the current user's URI with imageType 1. A
 * success decodes and persists those bytes as the session image. A failure sets retrievalFailed
 * and falls back to the gender default image. setSessionUserImageToView uses retrievalFailed and
 * refreshing to start at most one retry at a time.
 */
package com.syvitia.quickride.androidapp.image.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserManagementPersistentHelper;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.HashMap;

public class UserImageStore implements ImageReceiver {

    public final String TAG = getClass().getCanonicalName();
    /**
     * 64x64 decode of the session user's image.
     */
    public Bitmap sessionImage;
    /**
     * 450x450 decode of the same bytes; this is the one the view setters show.
     */
    public Bitmap sessionLargeImage;
    /**
     * Set by a failed type-1 fetch and cleared by a successful one.
     */
    public boolean retrievalFailed = false;
    /**
     * Stays true from a retry until either callback resets it, which blocks a second retry
     * meanwhile.
     */
    public boolean refreshing = false;
    /**
     * Keyed by user id and holds 64x64 bitmaps; filled by getUserImage and saveUserImage and never
     * cleared by clearCache.
     */
    public final HashMap<String, Bitmap> smallImages = new HashMap<>();
    public final HashMap<String, Bitmap> mediumImages  = new HashMap<>();
    public Context context = null;

    public UserImageStore(Context context) {
        this.context = context;
    }

    public void creteDefaultImagesForAUser() {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance != null) {
            String gender = cacheInstance.getCurrentUserGender();
            // Asks for the gender default with nImage 2 and no view or user id; on success the
            // default becomes, and is persisted as, the session image.
            ImageCache.getInstance().getUserDefaultImage(gender, 2, new ImageReceiver() {
                @Override
                public void imageRetrievalSuccess(String imageUri, Bitmap bitmap, int imageType) {
                    byte[] b = ImageUtils.getBytes(bitmap, null);
                    saveSessionUserImage(b);
                }

                @Override
                public void imageRetrievalFailed(String imageUri, String error, int imageType) {
                    Log.e(TAG, "Storing default user image failed");
                }
            }, null, null, false);
        }
    }

    public void createNewUserSession() {
        refreshSessionImage();
    }

    public final void refreshSessionImage() {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance != null) {
            String sessionUserImageURI = cacheInstance.getCurrentUserImageURI();
            if (sessionUserImageURI != null) {
                // imageType 1 marks the request as the session image, so the callbacks below act
                // on it.
                S3ImageRetriever.getImageFromS3(ImageUtils.getReqDimImage(sessionUserImageURI, ImageUtils.DIMENTION_LARGE), context, this, 456, 456, 1);
            } else {
                creteDefaultImagesForAUser();
            }

        }
    }

    public void reCreateUserSession() {
        refreshSessionImage();
    }

    public void storeVehicelDefaultImage() {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        if (cacheInstance != null) {
            String vehicelModel = cacheInstance.getCurrentUserVehicleModel();
            if (vehicelModel == null || vehicelModel.isEmpty()) {
                // A missing or empty model falls back to this default.
                vehicelModel = "Hatch Back";
            }
            ImageCache.getInstance().getVehicleDefaultImage(vehicelModel, 3, new ImageReceiver() {
                @Override
                public void imageRetrievalSuccess(String imageUri, Bitmap bitmap, int imageType) {

                }

                @Override
                public void imageRetrievalFailed(String imageUri, String error, int imageType) {
                    Log.e(TAG, "Storing default vehicle image failed");
                }
            }, null);
        }
    }

    public void clearCache() {
        // Only the session bitmaps are dropped; the per-user maps keep their entries.
        sessionImage = null;
        sessionLargeImage = null;

    }

    public Bitmap getSessionUserImage(int type) {
        // Type 1 gives the small image; any other value gives the large one.
        if (1 == type)
            return sessionImage;
        return sessionLargeImage;
    }

    public void setSessionUserImageToView(int type, ImageView imageView) {
        try {
            // After a failure, one refresh starts, but the view is still set at once from the
            // current sessionLargeImage, which may be null or stale.
            if (retrievalFailed && !refreshing) {
                refreshing = true;
                refreshSessionImage();
            }
            Bitmap bitmap = sessionLargeImage;

            imageView.setImageBitmap( ImageUtils.getRoundedShape(bitmap));
        } catch (Throwable e) {
            // Errors such as a null imageView are logged and swallowed.
            Log.e(TAG, "setSessionUserImageToView failed", e);
        }
    }

    public void setSessionUserImageToRectangleView(int type, ImageView imageView) {
        try {
            Bitmap bitmap = sessionLargeImage;

            imageView.setImageBitmap(bitmap);
        } catch (Throwable e) {
            Log.e(TAG, "setSessionUserImageToView failed", e);
        }
    }

    /**
     * A null userId gives null. The map for the asked size is checked first; on a miss, the stored
     * bytes are decoded at both sizes and both maps are filled. For example, type 2 for a cold id
     * caches 64px and 128px bitmaps and returns the 128px one, so a later type 1 call hits memory.
     * Without stored bytes it returns null and caches nothing.
     */
    public Bitmap getUserImage(String userId, int type) {
        if (userId == null) {
            return null;
        }
        HashMap<String, Bitmap> images;
        if( type == 1 ) {
            images  = smallImages;
        } else {
            images = mediumImages;
        }
        Bitmap bitmap = images.get(userId);
        if (bitmap != null) {
            return bitmap;
        }

        UserManagementPersistentHelper helper = new UserManagementPersistentHelper(context);
        byte[] images1 = helper.getUserImage(userId);
        if (images1 != null) {
            Bitmap smallImage     = ImageUtils.decodeBitmapByteStream(images1, 64, 64);
            Bitmap mediumImageBitmap = ImageUtils.decodeBitmapByteStream(images1, 128, 128);
            this.smallImages.put(userId, smallImage);
            this.mediumImages.put(userId, mediumImageBitmap);
            if( type == 1 ) {
                images  = smallImages;
            } else {
                images = mediumImages;
            }
            return images.get(userId);
        }
        return null;
    }

    public void initializeFromLocalPersistance() {
        UserManagementPersistentHelper helper = new UserManagementPersistentHelper(context);
        // Cutoff is now minus three days, passed with the session user's id to the helper's
        // removal of older images.
        Date modifiedRemoveBeforeDate = DateUtils.subtractDays(new Date(), 3);
        helper.removeOlderUserImageBeforeTime(modifiedRemoveBeforeDate, SessionManager.getInstance().getUserId());
        helper = new UserManagementPersistentHelper(context);
        byte[] images = helper.getUserImage(SessionManager.getInstance().getUserId());
        // Stored bytes fill both session sizes straight away; without them the gender default is
        // requested.
        if (images != null) {
            Bitmap smallImage = ImageUtils.decodeBitmapByteStream(images, 64, 64);
            sessionImage = smallImage;
            sessionLargeImage = ImageUtils.decodeBitmapByteStream(images, 450, 450);
        } else {
            creteDefaultImagesForAUser();
        }

    }

    public void saveUserImage(String userId, byte[] images) {
        UserManagementPersistentHelper helper = new UserManagementPersistentHelper(this.context);
        helper.saveUserImage(userId, images);
        // Bytes are persisted first, then decoded into both maps, replacing any earlier bitmaps
        // for that id.
        Bitmap smallImage     = ImageUtils.decodeBitmapByteStream(images, 64, 64);
        Bitmap mediumImage    = ImageUtils.decodeBitmapByteStream(images, 128, 128);
        smallImages.put(userId, smallImage);
        mediumImages.put(userId,mediumImage);
    }

    public void saveSessionUserImage(byte[] images) {
        sessionImage = ImageUtils.decodeBitmapByteStream(images, 64, 64);
        sessionLargeImage = ImageUtils.decodeBitmapByteStream(images, 450, 450);
        UserManagementPersistentHelper userPersistentHelper = new UserManagementPersistentHelper(context);
        byte[] userImage = userPersistentHelper.getUserImage(SessionManager.getInstance().getUserId());
        // A missing or empty stored image is inserted; otherwise the existing row is updated.
        if(userImage == null || userImage.length == 0){
            userPersistentHelper.saveUserImage(SessionManager.getInstance().getUserId(),images);
        }else {
            userPersistentHelper.updateUserImage(SessionManager.getInstance().getUserId(), images);
        }
    }

    @Override
    public void imageRetrievalSuccess(String imageUri, Bitmap bitmap, int imageType) {
        // Only the session image fetch is handled; results of other types are ignored.
        if (imageType == 1) {
            refreshing = false;
            retrievalFailed = false;
            byte[] b = ImageUtils.getBytes(bitmap, null);
            saveSessionUserImage(b);
        }

    }

    @Override
    public void imageRetrievalFailed(String imageUri, String error, int imageType) {
        String msg = "Image retrieval failed for image Uri : " + imageUri + "with error : " + error + " for type : " + imageType;
        Log.e(TAG, msg);
        if ((imageType == 1)) {
            retrievalFailed = true;
            refreshing = false;
            // After a failed session fetch, the gender default is saved as the session image so
            // the views still have a picture.
            creteDefaultImagesForAUser();
        }
    }
}
