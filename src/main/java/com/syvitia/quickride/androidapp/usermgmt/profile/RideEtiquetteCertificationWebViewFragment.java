/*
 * Shows the ride-etiquette certification page in a WebView inside the app. onCreateView registers
 * a BackPressCallback, configures the WebView and shows a progress dialog. It then loads a URL
 * that buildUrl assembles from the configured base address, the user id, the encoded authorization
 * header and the user name, and PageClient dismisses the dialog once loading moves on. onResume
 * and onPause switch the callback on and off, so the cancel confirmation only meets back presses
 * while the page is in front.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.CommonUtils2;

public class RideEtiquetteCertificationWebViewFragment extends QuickRideFragment {

    public WebView webView;
    public AppCompatActivity activity;
    /**
     * Created by the first setOnBackPressCallBack call and kept for the fragment's lifetime; later
     * calls only toggle it.
     */
    public BackPressCallback backPressCallback;
    public ProgressDialog progressDialog;
    public static final int DEFAULT_VALUE = 0;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.profile.RideEtiquetteCertificationWebViewFragment","on create view for Ride Etiquette Webview");
        rootView = inflater.inflate(R.layout.ride_etqt_certification_webview,container,false);
        activity = (AppCompatActivity) getActivity();
        setOnBackPressCallBack(true);
        webView =rootView.findViewById(R.id.ride_etqt_webview);
        ImageView closeWebView = rootView.findViewById(R.id.cross_icon);
        closeWebView.setOnClickListener(v-> activity.onBackPressed());


        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setMinimumFontSize(10);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // JavaScript and DOM storage are switched on. The wide viewport with overview mode starts
        // the page zoomed out to the screen width, and built-in zoom lets the user enlarge it.
        webSettings.setJavaScriptEnabled(true);
        // The dialog is dismissed by PageClient when a page finishes or a URL is about to load, or
        // here when no load starts.
        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        try {
            String rideEtiquetteUrl = buildUrl();
            // Disabled before loading, but onResume runs after onCreateView and enables it again,
            // so while the page is showing a back press still opens the confirmation.
            setOnBackPressCallBack(false);
            webView.loadUrl(rideEtiquetteUrl);

        }catch (Exception e){
            // Reached when buildUrl throws, for example when the stored headers lack an
            // Authorization entry and URLEncoder.encode is handed null.
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.RideEtiquetteCertificationWebViewFragment","Ride Etiquette Certification loading failed",e);
            progressDialog.dismiss();
            Toast.makeText(activity,"Could not load Ride Etiquette Certification, Please Try later",Toast.LENGTH_LONG).show();
        }
        webView.setWebViewClient(new PageClient());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    /**
     * Builds base?userId=..&token=..&isMobile=true&name=.., for example
     * base?userId=42&token=Bearer%20x&isMobile=true&name=Ann. The token and the name are URL-encoded.
     */
    public final String buildUrl() throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        String url = ConfigurationCache.getSingleInstance().getClientConfiguration().getRideEtqtCertificationUrl();
        builder.append(url);
        appendParam(builder,"?","userId", UserDataCache.getLoggedInUserUserId());
        String encodedAuthHeader = URLEncoder.encode(SharedPreferencesHelper.getAuthorizationHeader(activity).get("Authorization"), "UTF-8");
        appendParam(builder,"&","token",encodedAuthHeader);
        appendParam(builder,"&","isMobile","true");
        String userName = UserDataCache.getCacheInstance().getUserName(activity);
        appendParam(builder,"&","name",userName == null ? null : URLEncoder.encode(userName, "UTF-8"));
        return builder.toString();
    }

    /**
     * Appends operator, name, '=' and the value's string form without encoding anything itself.
     * For example, ("&", "isMobile", "true") adds &isMobile=true, and a null value, such as a
     * missing user name, becomes the text null.
     */
    public static void appendParam(StringBuilder builder,String operator, String name, Object val) {
        builder.append(operator);
        builder.append(name);
        builder.append("=");
        builder.append(val);
    }

    /**
     * Creates and registers the callback on the first call, with this fragment as lifecycle owner,
     * so the dispatcher only consults it while the fragment is started and drops it when the
     * fragment is destroyed; every later call just sets the enabled flag.
     */
    public final void setOnBackPressCallBack(boolean isEnabled) {
        if (backPressCallback != null)
            backPressCallback.setEnabled(isEnabled);
        else {
            backPressCallback = new BackPressCallback(RideEtiquetteCertificationWebViewFragment.this, isEnabled);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    /**
     * Dismisses the progress dialog at whichever comes first: a navigation request or a finished
     * page.
     */
    public final class PageClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // the query string carries the auth token, so it is left out of the log
            CommonUtils2.logDebug("shouldOverrideUrlLoading ", url == null ? null : url.split("\\?", 2)[0], "com.syvitia.quickride.androidapp.usermgmt.profile.RideEtiquetteCertificationWebViewFragment");
            progressDialog.dismiss();
            // The superclass returns false, so the WebView loads the URL itself rather than
            // handing it elsewhere.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // the query string carries the auth token, so it is left out of the log
            CommonUtils2.logDebug("shouldOverrideUrlLoading ", url == null ? null : url.split("\\?", 2)[0], "com.syvitia.quickride.androidapp.usermgmt.profile.RideEtiquetteCertificationWebViewFragment");
            progressDialog.dismiss();
        }
    }
}
