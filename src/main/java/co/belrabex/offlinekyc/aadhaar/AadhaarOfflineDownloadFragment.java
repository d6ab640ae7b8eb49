/*
 * Shows the resident offline-KYC page of the Aadhaar site in a WebView with JavaScript and DOM
 * storage on. A non-cancelable progress dialog blocks the screen while the page loads and again
 * once the page starts a download. A receiver for DownloadManager.ACTION_DOWNLOAD_COMPLETE
 * dismisses that dialog. The receiver is registered on the activity in onCreateView and
 * unregistered in onDestroyView, so the two calls must stay paired with the view's lifecycle.
 */
package co.belrabex.offlinekyc.aadhaar;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import unnamed.OfflineKycViewIds;
import unnamed.OfflineKycLayoutIds;

public class AadhaarOfflineDownloadFragment extends Fragment {
    /**
     * An id of this value names no download; checkDownloadStatus queries a completed download of any other id.
     */
    public static final int NO_DOWNLOAD = 0;
    /**
     * Shared by the chrome client, the download listener and the receiver. Because it is not
     * cancelable, only code can close it.
     */
    public ProgressDialog progressDialog;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(OfflineKycLayoutIds.fragment_download_aadhaar, container, false);
        WebView browser = (WebView) rootView.findViewById(OfflineKycViewIds.aadhaar_download_webview);
        // Created before the page loads, so the progress callback can use it from the first
        // update.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        browser.setVisibility(View.VISIBLE);
        String url = "https://resident.uidai.gov.in/offline-kyc#aadhaar-number";
        browser.loadUrl(url);
        browser.getSettings().setAppCacheEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setJavaScriptEnabled(true);
        // DownloadWebViewClient returns true for every URL request, so links the page follows are
        // not loaded in this WebView.
        browser.setWebViewClient(new DownloadWebViewClient());
        browser.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 40 sets the loading message and shows the dialog, and progress
                // 100 cancels it.
                if (newProgress < 100) {
                    progressDialog.setMessage("Loading Aadhaar website");
                    progressDialog.show();
                }
                if (newProgress == 100) {
                    progressDialog.cancel();
                }
            }
        });

        browser.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only shows the wait message. The dialog closes when the receiver gets a
                // completion broadcast.
                progressDialog.setMessage("Please wait while your Aadhaar file is downloaded");
                progressDialog.show();
            }
        });

        // When the fragment has no activity, the receiver is not registered at all.
        if (getActivity() != null)
            getActivity().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        return rootView;
    }

    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Either result dismisses the dialog, so the status check does not change what the
                // user sees.
                if (checkDownloadStatus(intent)) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                }
            }
        }
    };

    /**
     * True only when the download is STATUS_SUCCESSFUL. No id extra, an id of -1 or NO_DOWNLOAD, no
     * context, no manager or an empty cursor all give false.
     */
    private boolean checkDownloadStatus(final Intent intent) {
        boolean downloading = false;
        if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
            // An intent without the extra yields -1, which is then skipped.
            long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if ((downloadID != -1) && (downloadID != NO_DOWNLOAD)){
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadID);
                if (getContext() != null) {
                    DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    if (manager != null) {
                        Cursor cursor = manager.query(query);
                        try {
                        // moveToFirst is false when the manager has no row for this id, leaving
                        // the result false.
                        if (cursor.moveToFirst()) {
                            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            switch (downloadStatus) {
                                case DownloadManager.STATUS_PAUSED:
                                case DownloadManager.STATUS_PENDING:
                                case DownloadManager.STATUS_RUNNING:
                                    downloading = false;
                                    break;
                                case DownloadManager.STATUS_SUCCESSFUL:
                                    downloading = true;
                                    break;
                                case DownloadManager.STATUS_FAILED:
                                default:
                                    downloading = false;
                                    break;
                            }
                        }
                        } finally {
                            // Closing in finally releases the cursor even if reading the status
                            // column throws.
                            cursor.close();
                        }
                    }
                }
            }
        }
        return downloading;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must unregister from the same activity the receiver was registered on in onCreateView.
        if (getActivity() != null)
            getActivity().unregisterReceiver(downloadReceiver);
    }


}
