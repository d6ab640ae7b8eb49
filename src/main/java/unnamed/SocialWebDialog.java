/*
 * Dialog that shows a social profile page in a WebView. onCreate inflates the layout and sets up
 * the window, then enables scripts, DOM storage and zoom on the WebView. It builds the address
 * from the intent's type and optional socialId and loads it. The inner client hides the progress
 * bar when a page finishes and shows it again when a link is followed. The back button clears form
 * data and history, steps back and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

public final class SocialWebDialog extends Dialog {
    public final AppCompatActivity activity;
    public final Intent intent;
    public ProgressBar progressBar;
    public WebView webView;

    public SocialWebDialog(AppCompatActivity activity, Intent intent) {
        super(activity);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        int flags = 1;
        requestWindowFeature(flags);
        setContentView(this.activity.getLayoutInflater().inflate(R.layout.bottom_sheet_web_view, null));
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setSoftInputMode(32);
        getWindow().setLayout(-1, -1);
        // progressBar and webView are kept in fields because the inner client and the back
        // listener use them after onCreate returns.
        this.progressBar = findViewById(R.id.web_progress);
        final TextView bottomSheetTitle = findViewById(R.id.bottom_sheet_tittle);
        View back = (ImageView) findViewById(R.id.back);
        this.webView = findViewById(R.id.webView);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMinimumFontSize(10);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(true);
        // type is used without a null check, so the intent must carry a "type" extra.
        String socialId = intent.getStringExtra("socialId");
        String type = intent.getStringExtra("type");
        String url = null;
        // Each known type string selects one base address; the checks are separate ifs, but the
        // strings differ, so at most one matches.
        if (type.equals("facebook")) {
            url = "https://www.facebook.com/";
        }
        if (type.equals("linkedin")) {
            url = "https://www.linkedin.com?id=";
        }
        if (type.equals("twitter")) {
            url = "https://twitter.com/";
        }
        if (type.equals("QuickRide")) {
            url = "http://rideshare.example/";
        }
        if (type.equals("QuickRide_FB")) {
            url = "https://www.facebook.com/rideshare.page?fref=ts/";
        }
        // socialId is appended directly to the chosen base, so a base ending in a slash plus the
        // id abc yields that base followed by abc; with no id the bare base is loaded.
        if (socialId != null) {
            url = url + socialId;
        }
        this.webView.loadUrl(url);
        // The client is installed right after loadUrl, and its onPageFinished hides the progress
        // bar for this load.
        this.webView.setWebViewClient(new SocialWebViewClient());
        // The title comes from the same string resource for every type.
        bottomSheetTitle.setText(this.activity.getResources().getString(R.string.facebook));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back clears the WebView's form data and history, steps back, then dismisses the
                // dialog regardless of page state.
                SocialWebDialog.this.webView.clearFormData();
                SocialWebDialog.this.webView.clearHistory();
                SocialWebDialog.this.webView.goBack();
                SocialWebDialog.this.dismiss();
            }
        });
    }

    public final class SocialWebViewClient extends WebViewClient {
        public SocialWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the progress bar once any page finishes loading.
            SocialWebDialog.this.progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Shows the progress bar, loads the new address in the same view and returns false,
            // which lets the WebView go on with the navigation.
            SocialWebDialog.this.progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return false;
        }
    }
}
