/*
 * Replaces an activity's action bar title with a custom view inflated from actionbar_common,
 * showing a title, an optional subtitle and a clickable back area. The plain variant wires that
 * back area to the activity's own back handling.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;

/**
 * Description : This class is for custom action bar <br>
 */

public class ActionBarUtils {

    public static void setCustomActionBar(final ActionBar actionBar,final AppCompatActivity activity, String title) {
        setCustomActionBarWithOnClickListener(actionBar, activity, title, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                activity.onBackPressed();

            }
        }, null);

    }

    /**
     * Every failure inside is caught and logged, so callers never see an exception, though steps
     * done before the failure stay applied.
     */
    public static void setCustomActionBarWithOnClickListener(final ActionBar actionBar, final AppCompatActivity activity, String title, View.OnClickListener clickListener, String subTitle) {
        try {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);

            LayoutInflater inflator = LayoutInflater.from(activity);
            // Inflated with no parent; setCustomView below attaches it to the action bar.
            @SuppressLint("InflateParams")
            View customNavView = inflator.inflate(R.layout.actionbar_common, null);

            LinearLayout customBackPressRL = (LinearLayout) customNavView.findViewById(R.id.custom_actionbar_backPress);
            TextView customTitle = (TextView) customNavView.findViewById(R.id.custom_actionbar_title);
            customTitle.setText(title);

            TextView customSubTitleTV = (TextView) customNavView.findViewById(R.id.custom_actionbar_sub_title);

            // A null subtitle removes the subtitle view from the layout (GONE); an empty string
            // still shows it, blank.
            if (subTitle != null) {
                customSubTitleTV.setText(subTitle);
                customSubTitleTV.setVisibility(View.VISIBLE);
            } else {
                customSubTitleTV.setVisibility(View.GONE);
            }

            customBackPressRL.setOnClickListener(clickListener);

            actionBar.setCustomView(customNavView);
            actionBar.setDisplayShowCustomEnabled(true);
            // Only after setCustomView does the view have a parent, and the cast expects the
            // support Toolbar; zero insets let the custom view reach both edges of the bar.
            Toolbar toolbar = (Toolbar) customNavView.getParent();
            toolbar.setContentInsetsAbsolute(0, 0);

            actionBar.show();

        } catch (Throwable t) {
            Log.e(ActionBarUtils.class.getName(), "setCustomActionBar failed " + activity.getClass().getName(), t);
        }

    }
}
