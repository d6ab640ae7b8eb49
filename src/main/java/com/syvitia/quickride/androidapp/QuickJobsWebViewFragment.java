/*
 * Fragment that hosts the Quick Jobs web app in a WebView. onCreateView hides the action bar,
 * configures the WebView, shows a progress dialog, then builds the URL from the fragment
 * arguments, the authorization token and the user id, and loads it. The web client dismisses the
 * dialog, and the chrome client runs file uploads through startActivityForResult; onActivityResult
 * hands the picked URIs back through the stored callback. Back presses first walk the WebView
 * history. The back callback is enabled in onCreateView and onResume and disabled in onPause, and
 * a keyboard listener hides the home bottom navigation while the keyboard is open.
 */
package com.syvitia.quickride.androidapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyboardToggleUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.net.URLEncoder;
import java.util.Arrays;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;

public class QuickJobsWebViewFragment extends HomePageBaseFragment implements KeyboardToggleUtils.SoftKeyboardToggleListener {
    public WebView webView;
    /**
     * Set when the page asks for a file, and cleared once a result is delivered or the chooser
     * cannot be launched.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    public ProgressDialog progressDialog;
    public static final int REQUEST_SELECT_FILE = 100;

    public OnBackPressedCallback backPressCallback;
    /**
     * Assigned in onCreateView; the other methods that use it rely on that having run first.
     */
    public AppCompatActivity activity;

    public void customizeActionBar(){
        ActionBar supportActionBar = activity.getSupportActionBar();
        supportActionBar.hide();
    }

    public final class QuickJobsWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            CommonUtils2.logDebug("shouldOverrideUrlLoading ",url , "com.syvitia.quickride.androidapp.QuickJobsWebViewFragment");
            // The dialog is dismissed both here and on URL override, whichever happens first;
            // later dismiss calls repeat it.
            progressDialog.dismiss();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            CommonUtils2.logDebug("shouldOverrideUrlLoading ",url , "com.syvitia.quickride.androidapp.QuickJobsWebViewFragment");
            progressDialog.dismiss();
            // The default returns false, so the WebView loads the URL itself after the dialog is
            // dismissed.
            return super.shouldOverrideUrlLoading(view,url);
        }
    }
    /**
     * Picks one of three URL forms. If id, company and page are all present, it builds a
     * job-detail route on the base URL. Otherwise, if a fallbackUrl argument exists, that URL is
     * used. Otherwise the configured base URL is used. The token, userId and isMobile=true are
     * then appended. For the base case this gives base?token=<encoded>&userId=<id>&isMobile=true.
     * A missing arguments bundle or a missing Authorization entry throws, and onCreateView catches
     * it.
     */
    public final String buildQuickJobsUrl() throws Exception {
        Bundle bundle = getArguments();
        StringBuilder url = new StringBuilder();
        String baseUrl = ConfigurationCache.getSingleInstance().getClientConfiguration().getQuickJobsUrl();
        String jobId = bundle.getString("id");
        String company = bundle.getString("company");
        String page = bundle.getString("page");
        if ( jobId != null && company != null && page != null){
            // Everything from the first '#' is dropped before the job-detail route is added, so an
            // existing hash route is replaced rather than nested.
            baseUrl = baseUrl.split("#")[0];
            baseUrl = baseUrl+"#/postedJobDetail?";
            url.append(baseUrl)
                    .append("&id=");
            ImageLoader.appendParams(url, jobId, "&company=", company, "&page=");
            url.append(page);
        }
        else if(bundle.containsKey("fallbackUrl")) {
            String fallbackUrl = bundle.getString("fallbackUrl");
            // A fallback on a different host or scheme is returned unchanged, so the token and
            // user id are added only to URLs on the configured origin.
            if (fallbackUrl != null && !isSameOrigin(fallbackUrl, baseUrl)) {
                return fallbackUrl;
            }
            url.append(fallbackUrl);
        } else {
            url.append(baseUrl);
        }
        // The job-detail form already ends in a query after '?', so it continues with '&'; the
        // other forms start the query with '?'.
        return url.append(jobId != null && company != null && page != null ? "&token=" : "?token=")
                .append(URLEncoder.encode((String) SharedPreferencesHelper.getAuthorizationHeader(activity).get("Authorization"), "UTF-8"))
                .append("&userId=")
                .append(UserDataCache.getLoggedInUserUserId())
                .append("&isMobile=")
                .append(true)
                .toString();
    }

    /**
     * Compares only host and scheme, ignoring case, so port and path do not matter. A null input,
     * or a target with no host or scheme, counts as a different origin.
     */
    private static boolean isSameOrigin(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The parsed result, which is null when the pick is cancelled, completes the page's
        // pending upload. The callback is then cleared so the next chooser starts fresh.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (fileChooserCallback == null) return;
            fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            fileChooserCallback = null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        // The back callback is registered before the WebView exists, which is why its handler
        // checks webView for null.
        setOnBackPressCallBack(true);
        customizeActionBar();

        View view = inflater.inflate(R.layout.quick_jobs_fragment_view, container, false);

        webView = view.findViewById(R.id.quick_jobs_webview);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setMinimumFontSize(10);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(true);
        webSetting.setUseWideViewPort(true);
        progressDialog = new ProgressDialog(activity);
        // Shown before loading starts; the web client callbacks or the catch below dismiss it.
        progressDialog.show();

        try {
            String url = buildQuickJobsUrl();
            webView.loadUrl(url);
        } catch (Exception exception) {
            Log.e(QuickJobsWebViewFragment.class.getCanonicalName(), "Quick Jobs loading failed" ,exception);
            progressDialog.dismiss();
            Toast.makeText(activity,"Could not load Quick Jobs, Please Try later", Toast.LENGTH_LONG).show();
        }
        webView.setWebViewClient(new QuickJobsWebViewClient());
        webView.setWebChromeClient(new FileChooserWebChromeClient());

        LinearLayout offerLayout = view.findViewById(R.id.offer_display_lyt);
        displayInfoGenericOffer(offerLayout);

        return view;
    }

    public final class FileChooserWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {

            // Kept so that onActivityResult can deliver the picked files to the page.
            fileChooserCallback = callback;

            Intent intent = fileChooserParams.createIntent();

            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes == null || acceptTypes.length == 0) {
                intent.setType("*/*");
            } else {
                if (CollectionUtils.containsAny(Arrays.asList(acceptTypes), Arrays.asList(".jpg,.png,.jpeg".split(",")))) {
                    intent.setType("image/*");
                } else if (CollectionUtils.containsAny(Arrays.asList(acceptTypes), Arrays.asList(".pdf".split(",")))) {
                    intent.setType("application/pdf");
                } else {
                    intent.setType("*/*");
                }
            }
            try {
                activity.startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Log.e(QuickJobsWebViewFragment.class.getCanonicalName(), "onShowFileChooser", activityNotFoundException);
                // The callback is cleared and false returned because no result will ever arrive
                // for a chooser that never opened.
                fileChooserCallback = null;
                Toast.makeText(activity, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabled while paused so other back handlers get the presses; onResume turns it back on.
        setOnBackPressCallBack(false);
        KeyboardToggleUtils.removeKeyboardToggleListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
        KeyboardToggleUtils.addKeyboardToggleListener(activity, this);
    }

    @Override
    public void onToggleSoftKeyboard(boolean visible) {
        // Only QuickRideHomeActivity has the bottom navigation, which is hidden while the keyboard
        // is open so it does not sit above the keyboard.
        if (activity instanceof QuickRideHomeActivity) {
            if (visible) {
                ((QuickRideHomeActivity) activity).setVisibilityBottomNavigationView(View.GONE);
            } else {
                ((QuickRideHomeActivity) activity).setVisibilityBottomNavigationView(View.VISIBLE);
            }
        }
    }

    /**
     * The callback is created once and registered with the fragment's lifecycle. Later calls only
     * toggle it.
     */
    public final void setOnBackPressCallBack(boolean isEnabled) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(isEnabled);
        } else {
            backPressCallback = new OnBackPressedCallback(isEnabled) {
                @Override
                public void handleOnBackPressed() {
                    // At the start of the WebView history, the callback disables itself before
                    // calling onBackPressed, so the dispatcher passes the press on instead of
                    // calling this handler again.
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        setOnBackPressCallBack(false);
                        activity.onBackPressed();
                    }
                }
            };
            // Registering with the fragment as lifecycle owner ties the callback to the fragment's
            // lifecycle, so it is removed when the fragment is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }
}
