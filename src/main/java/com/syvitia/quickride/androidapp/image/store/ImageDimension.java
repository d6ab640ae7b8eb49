/*
 * Turns an image type and size code into pixel dimensions. createDimension gives 64x64 for small
 * user images, 128x128 for any other user size, and 228x228 for vehicles and any unknown type.
 * getRequiredDimensions lists the dimensions needed for a type, and toString gives the
 * width_height label.
 */
package com.syvitia.quickride.androidapp.image.store;

import com.syvitia.quickride.androidapp.image.ImageCache;

import java.util.ArrayList;

public class ImageDimension {
    public static final int SSIZE_USERIMAGE_HEIGHT = 64;
    public static final int SSIZE_USERIMAGE_WIDTH = 64;
    public static final int MSIZE_USERIMAGE_HEIGHT = 128;
    public static final int MSIZE_USERIMAGE_WIDTH = 128;
    public static final int MSIZE_USERIMAGE_HEIGHT_NEW = 450;
    public static final int MSIZE_USERIMAGE_WIDTH_NEW = 450;
    public static final int LSIZE_VEHICLEIMAGE_HEIGHT = 228;
    public static final int LSIZE_VEHICLEIMAGE_WIDTH = 228;
    public int width, height;
    /**
     * Size code from ImageCache (SSIZE, MSIZE, LSIZE), stored as given even when it did not affect
     * the pixel size.
     */
    public int size; //SMALL,MEDIUM,LARGE

    public ImageDimension(int width,int height, int size){
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public static ImageDimension createDimension(int imageType, int size){
        int width,height;
        if (imageType == ImageCache.USER_IMAGE){
            // Every size code other than SSIZE, LSIZE included, gives the 128x128 user size.
            if (size == ImageCache.SSIZE) {
                width = SSIZE_USERIMAGE_WIDTH;
                height = SSIZE_USERIMAGE_HEIGHT;
            }else {
                width = MSIZE_USERIMAGE_WIDTH;
                height = MSIZE_USERIMAGE_HEIGHT;
            }
        }else if (imageType == ImageCache.VEHICLE_IMAGE){
            width = LSIZE_VEHICLEIMAGE_WIDTH;
            height = LSIZE_VEHICLEIMAGE_HEIGHT;
        }else{
            width = LSIZE_VEHICLEIMAGE_WIDTH;
            height = LSIZE_VEHICLEIMAGE_HEIGHT;
        }
        return new ImageDimension(width,height,size);
    }
    /**
     * For example, a 64x64 dimension gives "64_64".
     */
    public String toString(){
        return width + "_" + height;
    }

    /**
     * User images get two entries, small then medium, that is 64x64 and 128x128. Every other type
     * gets one 228x228 entry tagged LSIZE.
     */
    public static ArrayList<ImageDimension> getRequiredDimensions(int imageType){
        ArrayList<ImageDimension> requiredDimensions = null;
        if(imageType == ImageCache.USER_IMAGE){
            requiredDimensions = new ArrayList<>(2);
            requiredDimensions.add(createDimension(imageType, ImageCache.SSIZE));
            requiredDimensions.add(createDimension(imageType,ImageCache.MSIZE));
        }else if(imageType == ImageCache.VEHICLE_IMAGE){
            requiredDimensions = new ArrayList<>(1);
            requiredDimensions.add(createDimension(imageType, ImageCache.LSIZE));
        }else{
            requiredDimensions = new ArrayList<>(1);
            requiredDimensions.add(createDimension(imageType, ImageCache.LSIZE));
        }
        return requiredDimensions;
    }
}
