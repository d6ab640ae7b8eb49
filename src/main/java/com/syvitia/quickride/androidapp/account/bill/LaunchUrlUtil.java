package com.syvitia.quickride.androidapp.account.bill;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

/**
 * Opens a link of the trip report (such as the feedback form) in the browser. Nothing happens
 * without an activity or a link; a device without a browser gets a short message.
 */
public class LaunchUrlUtil {

    public void launchUrl(Activity activity, String url) {
        if (activity == null || activity.isFinishing() || url == null || url.trim().isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (ActivityNotFoundException e) {
            Log.e(LaunchUrlUtil.class.getName(), "no app to open " + url, e);
            Toast.makeText(activity, "No app found to open the link", Toast.LENGTH_SHORT).show();
        }
    }
}
