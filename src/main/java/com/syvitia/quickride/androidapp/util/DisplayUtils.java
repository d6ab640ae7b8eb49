package com.syvitia.quickride.androidapp.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

/**
 * Screen sizes are cached in static fields on the first read and not refreshed here. They
 * therefore keep the size from that first call even after rotation.
 */
public class DisplayUtils {

    public static int screenHeight;
    public static int screenWidth;

    /**
     * A cached value of zero or less counts as unset and triggers a fresh read.
     */
    public static int getHeightOfTheScreen(AppCompatActivity activity) {
        if(screenHeight<=0) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            screenHeight = displaymetrics.heightPixels;
        }
        return screenHeight;
    }


    public static int getWidthOfTheScreen(AppCompatActivity activity) {
        if(screenWidth<=0) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            screenWidth = displaymetrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * This is used only to calculate map padding.
     * It will calculate the height of the map view & compute xPercentage  of the same
     * which will be used for map padding
     * @param mapLayout The layout view which contains the map
     * @param xPercentage xPercentage of the maximum map padding
     * @return the pixel x Percent of the map height
     */
    public static int getMaximumMapPaddingForPercentage(FrameLayout mapLayout, double xPercentage) {
        Rect mapViewRect = new Rect();
        mapLayout.getGlobalVisibleRect(mapViewRect);
        // getGlobalVisibleRect covers only the visible part, so a partly hidden map gives a
        // smaller height. For example, 1200 px with xPercentage 0.4 gives 480 px.
        int mapViewHeight = mapViewRect.bottom - mapViewRect.top;
        int maximumPassengerDialogHeight = (int)(mapViewHeight*xPercentage);
        if(maximumPassengerDialogHeight <= 0){
            //if view has not been laid out yet, use the same percentage of the device height
            maximumPassengerDialogHeight = (int)(getHeightOfTheScreen(QuickRideApplication.getInstance().getCurrentActivity())*xPercentage);
        }
        Log.e(DisplayUtils.class.getName(),"maximum map padding for percentage:"+xPercentage+" is:"+maximumPassengerDialogHeight);
        return maximumPassengerDialogHeight;
    }

    /**
     * Truncates toward zero: 3 dp at density 2.625 is 7.875 and becomes 7 px. Uses the system
     * display density.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Also truncates: 10 px at density 3 gives 3 dp.
     */
    public static int pxToDp(int px) {
        return (int) (px/Resources.getSystem().getDisplayMetrics().density);
    }

}
