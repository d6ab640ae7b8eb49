/*
 * WebView client that returns true for every URL load request, so the WebView never navigates to a
 * new URL itself.
 */
package co.belrabex.offlinekyc.aadhaar;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DownloadWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
