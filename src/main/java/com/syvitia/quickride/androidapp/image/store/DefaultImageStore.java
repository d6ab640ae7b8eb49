/*
 * Serves fallback pictures from app resources: default male, female and common avatars, and a
 * picture for each vehicle model. Every request goes through loadImage. It first checks an
 * in-memory bitmap cache keyed by resource id and size. When a UserImageStore is given it then
 * tries the user's own stored image, and if nothing is found it starts a DefaultImageLoadTask on
 * the app thread pool. Bitmaps that are found go to the ImageView and the listener as soon as they
 * appear.
 */
package com.syvitia.quickride.androidapp.image.store;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.AppConfiguration;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;

import unnamed.DefaultImageLoadTask;
import unnamed.ImageTransformOptions;
import unnamed.ViewUtils;

public class DefaultImageStore {

    public static final int DEFAULT_MALE_IMAGE = R.drawable.profile_male_default;
    public static final int DEFAULT_FEMALE_IMAGE = R.drawable.profile_female_default;
    public static final int DEFAULT_COMMON_IMAGE = R.drawable.default_contact;
    /**
     * One cache shared by all loads of this store and passed into each load task; its size comes
     * from an AppConfiguration fraction.
     */
    public ImageTransformOptions bitmapCache = null;
    public Context context = null;

    public DefaultImageStore(Context context){
        this.bitmapCache = new ImageTransformOptions(AppConfiguration.FRACTION_OF_MAIN_MEMORY_FOR_DEFAULT_IMAGESTORE_LRU_CACHE);
        this.context = context;
    }

    /**
     * Can report success twice: with a user store and a cached default, the default is shown
     * first, and then the user's own image replaces it if the store has one. The listener always
     * gets a null key.
     */
    public final void loadImage(int resourceId, int purpose, int imageSize,ImageReceiver imageRetrievalListener,
                           ImageView imageView,String userImageUri,UserImageStore userImageStore,boolean circularBitMap)
    {
        Bitmap userImage = null;
        // The key is built from "DEF" and the resource id only; the size is passed separately to
        // the cache lookup.
        String imageKey = ViewUtils.buildKey("DEF", resourceId);
        userImage = bitmapCache.getFromCache(imageKey, imageSize);
        if(userImage!=null){
            if(imageView != null){
                imageView.setImageBitmap(userImage);
            }
            if(imageRetrievalListener != null){
                imageRetrievalListener.imageRetrievalSuccess(null,userImage,purpose);
            }
            // With no user store, a cache hit ends the load here; with one, the user's own image
            // is still looked up.
            if(userImageStore == null){
                return;
            }
        }

        if(userImageStore != null){
            userImage = userImageStore.getUserImage(userImageUri, imageSize);
        }
        // Non-null here only when the user store returned an image, since a cached default with no
        // store has already returned.
        if(userImage != null){
            if(imageView != null){
                imageView.setImageBitmap(userImage);
            }
            if(imageRetrievalListener != null){
                imageRetrievalListener.imageRetrievalSuccess(null,userImage,purpose);
            }
            return;
        }

        // On a miss, the task receives the cache, the key and every delivery target, including the
        // user store and the circular option.
        DefaultImageLoadTask defaultLoadTask =  new DefaultImageLoadTask(context,bitmapCache,resourceId,imageKey
                ,purpose,imageSize,imageRetrievalListener,imageView,userImageUri,userImageStore,circularBitMap);
        defaultLoadTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }
    public void clearCache(){
        bitmapCache.clearCache();
    }

    public void getUserMaleImage(int imageSize,ImageReceiver imageRetrievalListener,ImageView imageView,String userImageUri,UserImageStore userImageStore,boolean circularBitMap){
        loadImage(DEFAULT_MALE_IMAGE,ImageCache.USER_IMAGE,imageSize,imageRetrievalListener,imageView,userImageUri,userImageStore,circularBitMap);
    }

    public void getUserFeMaleImage(int imageSize,ImageReceiver imageRetrievalListener,ImageView imageView,String userImageUri,UserImageStore userImageStore,boolean circularBitMap){
        loadImage(DEFAULT_FEMALE_IMAGE,ImageCache.USER_IMAGE,imageSize,imageRetrievalListener,imageView,userImageUri,userImageStore,circularBitMap);
    }

    public void getUserCommonImage(int imageSize,ImageReceiver imageRetrievalListener,ImageView imageView,String userImageUri,UserImageStore userImageStore,boolean circularBitMap){
        loadImage(DEFAULT_COMMON_IMAGE,ImageCache.USER_IMAGE,imageSize,imageRetrievalListener,imageView,userImageUri,userImageStore,circularBitMap);
    }

    //TODO image retrived from cache should not be loaded many times.
    public void getVehicleDefaultImage(String model,int imageSize,ImageReceiver imageRetrievalListener,ImageView imageView){
        // Model names are matched case-insensitively by position: a match at index 3 of
        // vehicle_models picks index 3 of vehicle_model_images. With no match, the first image is
        // kept, and -1 is used when an index holds no resource.
        String[] vehicleModels = context.getResources().getStringArray(R.array.vehicle_models);
        TypedArray vehicleImages = context.getResources().obtainTypedArray(R.array.vehicle_model_images);
        int resourceId = vehicleImages.getResourceId(0,-1);
        for(int i=0;i<vehicleModels.length;i++){
            if(vehicleModels[i].equalsIgnoreCase(model)){
                resourceId = vehicleImages.getResourceId(i,-1);
                break;
            }
        }
        // The TypedArray is recycled once the resource id has been read.
        vehicleImages.recycle();
        // Vehicle loads pass no user store, so a cache hit ends inside loadImage.
        loadImage(resourceId,ImageCache.VEHICLE_IMAGE,imageSize,imageRetrievalListener,imageView,null,null,false);
    }
}
