/*
 * Full-screen dialog that loads a URL in a WebView and watches it for a completion marker: a
 * loaded resource URL containing resourceMatch, or page HTML containing htmlMatch. The WebView
 * client checks resources directly. After each page finishes, it injects a script that sends the
 * page HTML back through the registered JavaScript interface. The first match from either path
 * calls the listener's primary action and dismisses the dialog, and a shared atomic flag keeps
 * this to once. A setup failure calls the failure action, and the back key asks for confirmation
 * through a modal dialog.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class QRWebViewReadHtmlContent extends Dialog {
    public WebView webView;
    public ProgressBar progressBar;
    public final AppCompatActivity activity;
    public final String url;
    public final String resourceMatch;
    public final String htmlMatch;
    public final boolean openExternally;
    public final QRWebviewActionListener actionListener;
    public final static String LOG_TAG = WebViewDialog.class.getCanonicalName();

    public final MyJavaScriptInterface jsInterface = new MyJavaScriptInterface();
    /**
     * Set by compareAndSet, so only the first matching resource or HTML triggers the primary
     * action, even though the JavaScript interface is called off the UI thread.
     */
    private final AtomicBoolean primaryActionDone = new AtomicBoolean(false);

    /**
     * Only stores its arguments; the WebView is built in onCreate when the dialog is first shown
     * or created.
     */
    public QRWebViewReadHtmlContent(AppCompatActivity activity, String url, String resourceMatch, String header,
                                String htmlMatch, boolean openExternally, QRWebviewActionListener actionListener) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.resourceMatch = resourceMatch;
        this.htmlMatch = htmlMatch;
        this.openExternally = openExternally;
        this.actionListener = actionListener;
    }

    public final class ActionWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The bar is hidden again only on an external hand-off or when a page finishes.
            progressBar.setVisibility(View.VISIBLE);

            if(openExternally){
                // With openExternally set, a link without an http or https scheme, such as a tel:
                // URI, goes to other apps as an ACTION_VIEW intent and never loads in the WebView.
                // True is returned even when no app can open it, after the exception is logged.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://"))   {
                    progressBar.setVisibility(View.GONE);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        Log.i(LOG_TAG, "shouldOverrideUrlLoading Exception:"+e);
                        return true;
                    }
                } else {
                    view.loadUrl(url);
                    return false;
                }
            } else {
                view.loadUrl(url);
                return false;
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hand the loaded page's HTML to the JavaScript interface for matching
            webView.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Null or empty URLs are ignored. An empty or null resourceMatch turns resource
            // matching off, leaving only the HTML check.
            if(url == null || url.isEmpty()) return;
            if(resourceMatch != null && !resourceMatch.isEmpty() && url.contains(resourceMatch) && primaryActionDone.compareAndSet(false, true)){
                actionListener.doPrimaryAction();
                dismiss();
            }
        }
    }

    /**
     * Registered under the name HTMLOUT, which the script injected in onPageFinished calls, so the
     * two names must match.
     */
    public class MyJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(String html) {
            // htmlMatch is passed to contains without a check, so it must be non-null whenever a
            // page finishes loading.
            if(html != null && html.contains(htmlMatch) && primaryActionDone.compareAndSet(false, true)){
                actionListener.doPrimaryAction();
                dismiss();
            }
        }
    }

    /**
     * Depends on setContentView having run, since it looks up the WebView in the dialog's layout.
     * The interface and client are attached before loadUrl so that the first page already uses
     * them.
     */
    public final void setupWebView() {
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMinimumFontSize(10);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webView.addJavascriptInterface(jsInterface,"HTMLOUT");
        webView.setWebViewClient(new ActionWebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.bottom_sheet_web_view);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // progressBar must be set before setupWebView starts loading, because the client's
            // callbacks use it without a null check.
            progressBar = findViewById(R.id.web_progress);
            TextView tvTitle = findViewById(R.id.bottom_sheet_tittle);
            ImageView imageView = findViewById(R.id.back);
            setupWebView();
            setCancelable(false);
            tvTitle.setText(R.string.payment);
            imageView.setOnClickListener(v -> onBackPressed());
        } catch (Throwable e) {
            Log.e(LOG_TAG,"onCreate failed", e);
            actionListener.failedAction();
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back, including the header's back icon, does not close the dialog directly; it shows a
        // cancel-transaction confirmation whose outcome QRWebViewBackActionListener handles.
        QuickRideModalDialog.displayConfirmationsDialog(activity, activity.getResources().getString(R.string.cancel_transaction_alert), new QRWebViewBackActionListener(this));
    }

    /**
     * doPrimaryAction runs once, on the first marker match; failedAction runs only when onCreate
     * throws.
     */
    public interface QRWebviewActionListener{
        void doPrimaryAction();
        void failedAction();
    }
}
