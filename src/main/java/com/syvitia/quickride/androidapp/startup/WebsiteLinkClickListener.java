/*
 * Opens the site link in an in-app WebViewDialog when tapped on the splash screen. The URL comes
 * from the website_link string resource, and the title is Quick Ride.
 */
package com.syvitia.quickride.androidapp.startup;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

public final class WebsiteLinkClickListener implements View.OnClickListener {
    public final QRSplashActivity splashActivity;

    public WebsiteLinkClickListener(QRSplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A new dialog is created on every tap, with the other optional arguments passed as null.
        new WebViewDialog(splashActivity, null, null, null, null, splashActivity.getResources().getString(R.string.website_link), "Quick Ride", null).show();
    }
}
