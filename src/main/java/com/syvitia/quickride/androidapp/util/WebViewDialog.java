/*
 * Shows a web page in a full-screen dialog and closes it when navigation reaches given URLs.
 * onCreate inflates the layout, keeps the web view and progress bar in fields, and calls
 * setupWebView, which loads url and installs DialogWebViewClient. That client reroutes intent: and
 * mailto: links and dismisses on dismissUrl or dismissUrlAlt. It also calls the
 * WebViewActionListener once when a resource URL contains actionUrlPart or actionUrlPartAlt. The
 * progress bar shows when a navigation starts and hides when a page finishes, an SSL error arrives
 * or a mail link is handed off.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;
import unnamed.StringLogUtils;
import unnamed.WebViewDownloadListener;

public class WebViewDialog extends Dialog
{
    public static final String QuickRide_FB                             = "QuickRide_FB";
    public final         String url;
    public final         String title;
    /**
     * These are exact URLs, compared case-insensitively, that close the dialog; a null value
     * disables that check.
     */
    public final         String dismissUrl;
    public final         String dismissUrlAlt;
    public final         String actionUrlPart;
    public final         String actionUrlPartAlt;
    public final         WebViewActionListener actionListener;
    /**
     * webView and progressBar stay null until onCreate runs, so setupWebView and every client
     * callback depend on onCreate having completed.
     */
    public               WebView webView;
    public               ProgressBar progressBar;
    public final         AppCompatActivity activity;

    public static final String QUICKRIDE = "QuickRide";

    public WebViewDialog(AppCompatActivity activity, String dismissUrl, String dismissUrlAlt, String actionUrlPart,
                         String actionUrlPartAlt, String url, String title, WebViewActionListener actionListener)
    {
        super(activity);
        this.activity = activity;
        // The parameter is rewritten before it is stored. A null or empty url, or one without the
        // ecometer_company_website string, is kept as is. Any other url is rebuilt by
        // ImageLoader.appendResourceString with the is_mobile resource.
        url = url == null || url.isEmpty() || !url.contains(activity.getResources().getString(R.string.ecometer_company_website)) ? url : ImageLoader.appendResourceString(activity, R.string.is_mobile, StringLogUtils.newBuilder(url));
        this.url = url;
        this.title = title;
        this.dismissUrl = dismissUrl;
        this.dismissUrlAlt = dismissUrlAlt;
        this.actionUrlPart = actionUrlPart;
        this.actionUrlPartAlt = actionUrlPartAlt;
        this.actionListener = actionListener;
    }

    /**
     * Must be called after webView is assigned, as onCreate does; calling it earlier throws
     * NullPointerException.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView()
    {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMinimumFontSize(10);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new DialogWebViewClient());
        webView.setDownloadListener(new WebViewDownloadListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view's own history first and closes the dialog only when no earlier
        // page remains.
        if(webView != null && webView.canGoBack()){
            webView.goBack();
        }
        else{
           super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Any failure while building the dialog, such as a view missing from the layout, is logged
        // and the dialog is dismissed instead of crashing the caller.
        try
        {
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.bottom_sheet_web_view);
            if(getWindow() != null)
            {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            progressBar = findViewById(R.id.web_progress);
            TextView titleText = findViewById(R.id.bottom_sheet_tittle);
            ImageView closeDialog = findViewById(R.id.back);
            webView = findViewById(R.id.webView);
            setupWebView();
            closeDialog.setOnClickListener(v -> {
                dismiss();
            });
            titleText.setText(title);
        }
        catch (Throwable t)
        {
            Log.e("com.syvitia.quickride.androidapp.util.WebViewDialog", "onCreate failed", t);
            dismiss();
        }
    }

    public interface WebViewActionListener
    {
        void doPrimaryAction();
    }

    public final class DialogWebViewClient extends WebViewClient
    {
        /**
         * Set once the action listener has fired, so later matching resources do not call it again
         * for this client.
         */
        private boolean actionDone;

        /**
         * Loads plain http requests over https instead
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
        {
            String urlNewString = request.getUrl().toString();
            // Only plain http requests are refetched: the same URL with https is opened through
            // URLConnection, and its content type, encoding and stream are returned. If that
            // throws, the request falls through to default handling.
            if (urlNewString.startsWith("http://"))
            {
                try
                {
                    URL url = new URL(urlNewString.replace("http://","https://"));
                    URLConnection connection = url.openConnection();
                    return new WebResourceResponse(connection.getContentType(), connection.getContentEncoding(),connection.getInputStream());
                }
                catch (Exception e)
                {
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url)
        {
            StringLogUtils.logDebug("shouldOverrideUrlLoading ", url, "com.syvitia.quickride.androidapp.util.WebViewDialog");
            progressBar.setVisibility(View.VISIBLE);
            // An intent: link is parsed, and if it carries a browser_fallback_url extra, that page
            // loads instead. A link that fails to parse or has no fallback continues to the
            // generic loadUrl below.
            if(url.startsWith("intent://")) {
                Intent intent = null;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    Log.e("com.syvitia.quickride.androidapp.util.WebViewDialog", "shouldOverrideUrlLoading parseUri failed", e);
                }
                if (intent != null) {
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    if (fallbackUrl != null) {
                        view.loadUrl(fallbackUrl);
                        return true;
                    }
                }
            } else if(url.startsWith("mailto:")) {
                // A mailto: link becomes an ACTION_SEND intent with the link's recipient, subject,
                // body and cc. It is started from the application's current activity rather than
                // this dialog's activity, and the web view does not navigate.
                MailTo mailTo=MailTo.parse(url);
                String toEmail=mailTo.getTo();
                String subject=mailTo.getSubject();
                String body=mailTo.getBody();
                String ccEMail=mailTo.getCc();
                Intent sendIntent = new Intent(Intent.ACTION_SEND, Uri.parse(url));
                sendIntent.setType("application/octet-stream");
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {toEmail});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                sendIntent.putExtra(Intent.EXTRA_CC, ccEMail == null ? null : new String[] {ccEMail});
                QuickRideApplication.getInstance().getCurrentActivity().startActivity(sendIntent);
                progressBar.setVisibility(View.GONE);
                return true;
            }
            // Every other URL loads in this same web view, and returning true stops the WebView
            // from also handling it itself.
            view.loadUrl(url);
            if (dismissUrl != null && dismissUrl.equalsIgnoreCase(url)) {
                dismiss();
            }
            else if(dismissUrlAlt != null && dismissUrlAlt.equalsIgnoreCase(url)){
                dismiss();
            }
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url)
        {
            super.onLoadResource(view, url);
            StringLogUtils.logDebug("onLoadResource ", url, "com.syvitia.quickride.androidapp.util.WebViewDialog");
            // Dismiss URLs take priority: a resource equal to one of them closes the dialog
            // without firing the action.
            if(dismissUrl != null && dismissUrl.equalsIgnoreCase(url)){
                dismiss();
            }
            else if(dismissUrlAlt != null && dismissUrlAlt.equalsIgnoreCase(url)){
                dismiss();
            }
            else {
                if (url != null) {
                    // With actionUrlPart "payment/success", a resource ".../payment/success?id=5"
                    // fires the action once, and the dialog closes even when no listener is set.
                    if (!actionDone && ((actionUrlPart != null && url.contains(actionUrlPart)) ||
                            (actionUrlPartAlt != null && url.contains(actionUrlPartAlt)))) {
                        actionDone = true;
                        if (actionListener != null) {
                            actionListener.doPrimaryAction();
                        }
                        dismiss();
                    }
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            StringLogUtils.logDebug("onPageFinished ", url, "com.syvitia.quickride.androidapp.util.WebViewDialog");
            if(dismissUrl != null && dismissUrl.equalsIgnoreCase(url)){
                dismiss();
            }
            else if(dismissUrlAlt != null && dismissUrlAlt.equalsIgnoreCase(url)){
                dismiss();
            }
            // Simulates a tap in the centre of the view
            if(StringUtils.contains(url, activity.getResources().getString(R.string.youtube_starter_path))) {
                // The tap is a down event and an up event 2 ms apart, stamped 100 ms after now, at
                // the view's centre. For example, left 0 and width 1080 give x = 0 + 1080 / 2 =
                // 540, using integer division before conversion to float.
                long downTime = SystemClock.uptimeMillis();
                long eventTime = downTime + 100;
                float x = view.getLeft() + view.getWidth() / 2;
                float y = view.getTop() + view.getHeight() / 2;
                int metaState = 0;

                MotionEvent motionEventDown = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y,
                        metaState);
                motionEventDown.setSource(InputDevice.SOURCE_CLASS_POINTER);

                MotionEvent motionEventUp = MotionEvent.obtain(downTime, eventTime + 2, MotionEvent.ACTION_UP, x, y,
                        metaState);
                motionEventUp.setSource(InputDevice.SOURCE_CLASS_POINTER);

                view.dispatchTouchEvent(motionEventDown);
                view.dispatchTouchEvent(motionEventUp);
            }
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The log shows the dialog's starting url, not the failing one. The default super
            // implementation cancels the load.
            Log.d("com.syvitia.quickride.androidapp.util.WebViewDialog", "onReceivedSslError " + url);
            super.onReceivedSslError(view, handler, error);
            progressBar.setVisibility(View.GONE);
        }

    }

}
