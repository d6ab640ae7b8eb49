/*
 * Shows a tutorial web page in a dialog. newInstance stores the URL in the arguments, and
 * onViewCreated loads it, showing a progress bar in place of the WebView until loading reaches 100
 * percent.
 */
package co.belrabex.offlinekyc.aadhaar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.OfflineKycViewIds;
import unnamed.OfflineKycLayoutIds;

public class TutorialDialogFragment extends DialogFragment {

    public WebView webView;
    public ProgressBar progressBar;

    public TutorialDialogFragment(){}

    /**
     * Keeping the URL in the arguments bundle lets it survive fragment recreation, which goes
     * through the empty constructor.
     */
    public static TutorialDialogFragment newInstance(String url){
        final TutorialDialogFragment fragment = new TutorialDialogFragment();
        Bundle args = new Bundle();
        args.putString("tutorial_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(OfflineKycLayoutIds.fragment_tutorial_dialog,container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = (WebView) view.findViewById(OfflineKycViewIds.alert_web_view);
        progressBar = (ProgressBar) view.findViewById(OfflineKycViewIds.alert_progress_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A missing arguments bundle, a null URL or an empty string all fall back to a fixed
        // default tutorial address.
        String tutorialUrl = "";
        if (getArguments() != null)
            tutorialUrl = getArguments().getString("tutorial_url");
        if (tutorialUrl == null || tutorialUrl.isEmpty())
            tutorialUrl = "https://docs.example/tutorials/aadhaar-xml/";
        webView.loadUrl(tutorialUrl);
        // Progress below 100 shows the spinner and hides the page, and exactly 100 does the
        // reverse, so the page appears only once fully loaded.
        webView.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress) {

                if (progress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }

                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }

            }
        });
        // Consuming long clicks and turning off long-click and haptic feedback keeps text in the
        // page from being selected.
        webView.setOnLongClickListener(new LongClickBlocker());
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
    }

}
