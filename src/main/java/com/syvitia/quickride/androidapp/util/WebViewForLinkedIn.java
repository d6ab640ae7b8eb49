/*
 * Shows a page titled "LinkedIn" in a full-screen dialog and hands back the URL that reaches
 * redirectUrl. onCreate builds the layout, wires the close button and calls setupWebView, which
 * finds the web view, loads url and installs LinkedInWebViewClient. That client calls the listener
 * when a navigated URL contains redirectUrl, and closes the dialog when a page or resource equals
 * it exactly.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import unnamed.ImageLoader;
import unnamed.StringLogUtils;

public class WebViewForLinkedIn  extends Dialog {
    public static final String QuickRide_FB = "QuickRide_FB";
    /**
     * Log lines use WebViewDialog's canonical class name as their tag, so they appear alongside
     * that dialog's logs.
     */
    public static final String LOG_TAG = WebViewDialog.class.getCanonicalName();
    public final String url;
    public final WebViewForLinkedIn.WebViewActionListener actionListener;
    public WebView webView;
    public ProgressBar progressBar;
    public final AppCompatActivity activity;
    /**
     * This is the fixed target that navigated URLs are compared against. A substring match passes
     * the URL to the listener; an exact case-insensitive match in the other callbacks only
     * dismisses.
     */
    public final String redirectUrl = "https://www.carpool.example";
    public interface WebViewActionListener {

       public void doPrimaryAction(String authCode);
    }

    public WebViewForLinkedIn(AppCompatActivity activity, String url, WebViewForLinkedIn.WebViewActionListener actionListener) {
        super(activity);
        this.activity = activity;
        // This is the same rewrite as WebViewDialog's constructor, except that an empty url goes
        // through the contains check instead of being kept outright.
        this.url = url == null || !url.contains(activity.getResources().getString(R.string.ecometer_company_website)) ? url : ImageLoader.appendResourceString(activity, R.string.is_mobile, StringLogUtils.newBuilder(url));
        this.actionListener = actionListener;
    }
    public final void setupWebView() {
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMinimumFontSize(10);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new LinkedInWebViewClient());
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(activity.getLayoutInflater().inflate(R.layout.bottom_sheet_web_view, null));
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            progressBar = findViewById(R.id.web_progress);
            TextView titleText = findViewById(R.id.bottom_sheet_tittle);
            ImageView closeDialog = findViewById(R.id.back);
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing clears form data and history and steps back before dismissing; the
                    // listener is not called on this path.
                    webView.clearFormData();
                    webView.clearHistory();
                    webView.goBack();
                    dismiss();
                }
            });
            titleText.setText("LinkedIn");
            // setupWebView runs last and looks up webView itself. The close listener above reads
            // that field only when clicked, after this has run.
            setupWebView();
        }
        catch (Throwable t)
        {
            Log.e(LOG_TAG, "onCreate failed", t);
            dismiss();
        }
    }
    public final class LinkedInWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url)
        {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            if (redirectUrl != null && (url.contains(redirectUrl))) {
                // The whole URL is passed, not an extracted code, and actionListener must be
                // non-null here. Returning false then lets the WebView also handle the same URL
                // after the explicit loadUrl.
                actionListener.doPrimaryAction(url);
                dismiss();
            }
            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url)
        {
            super.onLoadResource(view, url);
            if(redirectUrl != null && redirectUrl.equalsIgnoreCase(url)){
                dismiss();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(redirectUrl != null && redirectUrl.equalsIgnoreCase(url)){
                dismiss();
            }
            progressBar.setVisibility(View.GONE);
        }

    }
}
