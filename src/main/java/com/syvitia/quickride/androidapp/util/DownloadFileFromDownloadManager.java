/*
 * Downloads a PDF through the system DownloadManager and, when the completion broadcast for that
 * download arrives, unregisters its receiver, reports success and opens a share chooser with the
 * file's URI. downloadFile must run first: it stores the listener, registers the receiver and
 * records downloadId, which the receiver then compares against. A failure while setting up the
 * download goes to the listener's failed method instead.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

public class DownloadFileFromDownloadManager {
    /**
     * Id returned by enqueue; the receiver ignores completion broadcasts carrying any other id.
     */
    public long downloadId;
    public RetrofitResponseListener<Void> listener;

    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(DownloadFileFromDownloadManager.class.getName(), intent.getAction());
            if (intent.getAction()
                    .equalsIgnoreCase(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Falls back to -1 when the broadcast has no download id.
                long downloaded_id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloaded_id == downloadId) {
                    // Unregisters from the application context it was registered on, and only for
                    // its own id, so completions of other downloads leave it listening.
                    QuickRideApplication.getInstance().unregisterReceiver(this);
                    // Success is reported before the share chooser is built, so the listener hears
                    // of it even if starting the chooser fails.
                    listener.success(null);
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri mLastDownloadedFileUri = downloadManager.getUriForDownloadedFile(downloaded_id);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setDataAndType(mLastDownloadedFileUri, "application/pdf");
                    share.putExtra(Intent.EXTRA_STREAM, mLastDownloadedFileUri);
                    QuickRideApplication.getInstance().getCurrentActivity()
                            .startActivityForResult(Intent.createChooser(share, "Share Invoice"), 520);
                }

            }
        }
    };

    public void downloadFile(String downloadPath, Date date, RetrofitResponseListener<Void> listener) {
        this.listener = listener;
        try {

            Context context = QuickRideApplication.getInstance();
            Toast.makeText(context, "Please Wait until the file is download", Toast.LENGTH_SHORT).show();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Registered before enqueue so that a completion broadcast arriving quickly is not
            // missed.
            context.registerReceiver(downloadReceiver, intentFilter);

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            Uri uri = Uri.parse(downloadPath);
            Request request = new Request(uri);
            // Allows mobile data or Wi-Fi, but not roaming.
            request.setAllowedNetworkTypes(Request.NETWORK_MOBILE | Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(false);
            request.setMimeType("application/pdf");
            // The title is "Invoice_" plus the date in the day, short month, year, underscore,
            // hours and minutes pattern, followed by ".pdf".
            request.setTitle("Invoice_" + DateUtils
                    .getRequiredFormatStringBasedOnFormat(date, "ddMMMyyyy_HHmm") + ".pdf");
            request.setVisibleInDownloadsUi(true);
            request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadId = downloadManager.enqueue(request);
        } catch (Throwable e) {
            Log.e(DownloadFileFromDownloadManager.class.getName(), "downloadFile failed ", e);
            listener.failed(e);
        }
    }
}
