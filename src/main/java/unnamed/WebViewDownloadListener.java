/*
 * Handles file downloads started from the web view dialog by passing them to the system
 * DownloadManager. It copies the page's cookies and user agent onto the request so the server sees
 * the same session. The file is written to the app's external Downloads directory. Once the
 * request is queued, the dialog hides its progress bar, closes, and shows a toast, while the
 * download continues in the system service.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.util.WebViewDialog;

public final class WebViewDownloadListener implements DownloadListener {

    public final WebViewDialog dialog;

    public WebViewDownloadListener(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String logTag = WebViewDialog.QuickRide_FB;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        // Forwards the web view's cookies for this URL so that downloads needing the page's
        // session still work.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setDescription("Downloading file...");
        // The visible title is derived from the URL, the Content-Disposition header and the MIME
        // type.
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
        request.allowScanningByMediaScanner();
        // The system notification stays visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        Context context = dialog.activity;
        // The path is the app-specific external Downloads directory with the sub-path ".pdf",
        // whatever the title is.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, ".pdf");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        dialog.progressBar.setVisibility(View.GONE);
        // It is safe to close the dialog right away because the system service owns the queued
        // download.
        dialog.dismiss();
        Toast.makeText(context, "Downloading File", Toast.LENGTH_LONG).show();
    }

}
