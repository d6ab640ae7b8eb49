/*
 * Builds and styles the custom tabs of a Material bottom navigation bar.
 * getBottomNavigationMenuItemDetails returns Carpool then Taxi, giving Taxi a discount badge
 * drawable when the user data cache holds taxi coupons, and also stores the list in a static
 * field. handleBottomNavigationMenuDisplay walks that list, finds each tab's item view, and either
 * inflates a fresh custom layout or reuses the one already attached at child index 2. It then
 * colours the tab as selected or unselected. A call with isUpdateIcon false must come before any
 * update call, because an update reads the child that the earlier call added.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import androidx.core.content.ContextCompat;

public class BottomNavigationHelper {
    /**
     * Raw static list, replaced on every call to getBottomNavigationMenuItemDetails, so it holds
     * the most recently built items for all instances.
     */
    public static ArrayList bottomNavigationItems;

    public List<BottomNavigationItem> getBottomNavigationMenuItemDetails() {
        bottomNavigationItems = new ArrayList();

        // A last argument of 0 means no badge; the badge is shown only when this value is nonzero.
        bottomNavigationItems.add(new BottomNavigationItem(R.id.carPoolHomePageFragment, R.drawable.ic_bottom_menu_carpool, "Carpool", 0));

        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        // A null cache or a null or empty coupon collection leads to the plain Taxi tab, since
        // CollectionUtils.isNotEmpty treats null as empty.
        if (cacheInstance != null && CollectionUtils.isNotEmpty(cacheInstance.getUserSystemCouponsForTaxi())) {
            bottomNavigationItems.add(new BottomNavigationItem(R.id.taxiHomePage, R.drawable.ic_bottom_menu_taxi, "Taxi", R.drawable.ic_taxi_discount_blue));
        } else {
            bottomNavigationItems.add(new BottomNavigationItem(R.id.taxiHomePage, R.drawable.ic_bottom_menu_taxi, "Taxi", 0));
        }

        return bottomNavigationItems;
    }

    public void handleBottomNavigationMenuDisplay(Context context, BottomNavigationView navigation, BottomNavigationItem bottomNavigationItem, boolean isUpdateIcon) {
        // The item list is rebuilt on each call, so a change in taxi coupons shows up the next
        // time the bar is styled.
        for (BottomNavigationItem item : getBottomNavigationMenuItemDetails()) {
            BottomNavigationItemView iconView = navigation.findViewById(item.getBottomNavigationId());
            // Skips tabs whose id is not in the menu; a null selected item skips every tab, so
            // nothing is styled.
            if (iconView == null || bottomNavigationItem == null) continue;
            View view = null;
            if(!isUpdateIcon) {
                view = LayoutInflater.from(context).inflate(R.layout.bottom_navigation_item, navigation, false);
            }
            else{
                // Relies on the custom view being the third child, added by an earlier call with
                // isUpdateIcon false; the same index 2 is checked below.
                view = iconView.getChildAt(2);
            }
            ImageView icon = view.findViewById(R.id.bottom_icon);
            ImageView badgeIcon = view.findViewById(R.id.badge_icon);
            LinearLayout container = view.findViewById(R.id.main_bottom);
            navigation.setItemHorizontalTranslationEnabled(true);
            icon.setImageResource(item.getBottomNavigationImageId());
            TextView title = view.findViewById(R.id.title);
            title.setText(item.getBottomNavigationTitle());

            // Resets to the default grey-stroke background first, so a reused view does not keep a
            // previous selection's colour.
            container.setBackground(QuickRideApplication.getInstance().getCurrentActivity().getResources().getDrawable(R.drawable.white_rounded_corner_top_with_grey_stroke));
            // Hidden by default; only an unselected tab with a nonzero badge turns it back on.
            badgeIcon.setVisibility(View.INVISIBLE);

            if ( bottomNavigationItem != null && bottomNavigationItem.getBottomNavigationId() == item.getBottomNavigationId()) {
                // Selected Taxi uses black icon and text on orange; any other selected tab uses
                // white on green.
                if(bottomNavigationItem.getBottomNavigationId() == R.id.taxiHomePage) {
                    icon.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
                    title.setTextColor(context.getResources().getColor(R.color.black));
                    container.setBackground(QuickRideApplication.getInstance().getCurrentActivity().getResources().getDrawable(R.drawable.oronge_top_rounded));
                }else{
                    icon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
                    title.setTextColor(context.getResources().getColor(R.color.white));
                    container.setBackground(QuickRideApplication.getInstance().getCurrentActivity().getResources().getDrawable(R.drawable.green_top_rounded));
                }
            }
            else {
                icon.setColorFilter(ContextCompat.getColor(context, R.color._777777), PorterDuff.Mode.SRC_IN);
                title.setTextColor(context.getResources().getColor(R.color._777777));

                // When the cache holds taxi coupons, Taxi's badge is nonzero, so the badge shows
                // while Taxi is unselected and stays hidden once it is selected.
                if (item.getBottomNavigationBadge() == 0) {
                    badgeIcon.setVisibility(View.INVISIBLE);
                } else {
                    badgeIcon.setVisibility(View.VISIBLE);
                }
            }


            //Add the newly inflated view to the item view only when not just updating the existing icon
            if(!isUpdateIcon) {
                // If an earlier call already put a custom view at index 2, it is replaced so
                // repeated calls do not stack views; otherwise the view is appended.
                if (iconView.getChildCount() == 3) {
                    iconView.removeViewAt(2);
                    iconView.addView(view);
                } else {
                    iconView.addView(view);
                }
            }
        }
    }
}
