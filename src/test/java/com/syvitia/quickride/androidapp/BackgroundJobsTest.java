package com.syvitia.quickride.androidapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the app does beside its screens' own work: pages the servers' configuration names, the host's broadcasts and scheduled work. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void aQuickJobsLinkOpensThePageTheConfigurationNames() {
        QuickRideHomeActivity home = AppRun.signUp("9703800301", "Farah Khan", Uri.parse("https://quickride.example/share?SharedDeepLink=quickride://quickjobs"));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.quickJobsWebViewFragment, "the QuickJobs page");
        WebView page = OnHome.showing(home, R.id.quickJobsWebViewFragment, QuickJobsWebViewFragment.class).findViewById(R.id.quick_jobs_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        long userId = AppRun.server().area(com.syvitia.quickride.standin.AccountArea.class).byContactNo("9703800301").user.getPhone();
        assertTrue(url, url.startsWith(AppRun.server().url() + "/quickjobs/#/index?token="));
        assertTrue(url, url.contains("&userId=" + userId));
    }
    @Test
    public void theNetworkAlertShowsWhileThePhoneHasNoConnection() {
        // a new process: the app's connectivity receiver is registered by this run's app
        com.syvitia.quickride.androidapp.util.NetworkStateReceiver.instance = null;
        QuickRideHomeActivity home = OnHome.carpoolUser("9723800004", "Rekha Nair");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // the phone loses its connection, and the system tells the apps
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.waitFor(() -> home.networkErrorLayout.getVisibility() == View.VISIBLE, "the network alert");
        // the connection is back
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.waitFor(() -> home.networkErrorLayout.getVisibility() == View.GONE, "the network alert gone");
    }
}
