/*
 * Shows a promotional image in a bottom sheet, limited per image URL. SharedPreferences keeps,
 * under the URL as key, a JSON array of the epoch-millisecond times the image was shown.
 * checkAndShowPromotionDialog reads that history and stops if any entry falls on today's calendar
 * day. Otherwise it sets up the sheet only while the number of past showings is below the caller's
 * limit, then appends the current time and saves the array back.
 */
package com.syvitia.quickride.androidapp.referral;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.MenuClickListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.databinding.DialogPromotionImageBinding;

import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class PromotionalDefaultDialog extends BottomSheetDialogue {
    /**
     * As defaultValue this makes the size check false for any history, because no list size is
     * below 0, so nothing is set up.
     */
    public static final int DEFAULT_VALUE = 0;

    public PromotionalDefaultDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);
    }

    public void checkAndShowPromotionDialog(Activity activity,String imageUrl,int defaultValue){

        // The URL is the preference key, so a blank URL has no history to check and returns at
        // once.
        if (StringUtils.isBlank(imageUrl))return;

        SharedPreferences prefs = activity.getSharedPreferences("promotion_dialog_pref", Context.MODE_PRIVATE);

        ArrayList<Long> timeStamps = new ArrayList<>();

        try {
            // A missing key gives "[]", an empty history. A corrupt value is caught, keeping any
            // entries parsed before the failure.
            String jsonString = prefs.getString(imageUrl, "[]");
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                timeStamps.add(jsonArray.getLong(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long currentTimeStamp = System.currentTimeMillis();

        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentDayOfYear = c.get(Calendar.DAY_OF_YEAR);

        // Show the promotion at most once per day
        for (Long timeStamp : timeStamps) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeStamp);
            // Year and day-of-year are compared in the device's default time zone. A showing at
            // 23:50 yesterday does not block today, but one at 00:10 today does.
            if (cal.get(Calendar.YEAR) == currentYear && cal.get(Calendar.DAY_OF_YEAR) == currentDayOfYear) {
                return;
            }
        }

        // defaultValue caps showings per URL over all days. With 3 and two stored times, one more
        // showing happens, after which size 3 blocks it.
        if(timeStamps.size()<defaultValue) {
            DialogPromotionImageBinding dialogBinding = DialogPromotionImageBinding.inflate(activity.getLayoutInflater());

            try {
            GlideApp
                    .with(QuickRideApplication.getInstance().getCurrentActivity())
                    .load(imageUrl)
                    .into(dialogBinding.imageView);

            } catch (Exception e){
                // If Glide throws while starting the load, the dialog is dismissed, but the steps
                // below still run and record a showing.
                dismiss();
            }

            dialogBinding.imageView.setOnClickListener(new MenuClickListener(this, 26));
            setBottomSheetBehavior(dialogBinding);


            // The time is recorded when the sheet is set up, whether or not the user taps it.
            // apply() writes to disk in the background.
            timeStamps.add(System.currentTimeMillis());
            JSONArray jsonArray = new JSONArray();
            for (Long timeStamp : timeStamps) {
                jsonArray.put(timeStamp);
            }
            prefs.edit().putString(imageUrl, jsonArray.toString()).apply();
        }

    }

}
