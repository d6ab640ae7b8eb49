/*
 * Shows each Campaign's HTML in its own WebView row of a RecyclerView. When more than one campaign
 * is present, each row is set to 85% of the screen width. updateData swaps in a new list and picks
 * the change, insert and remove notifications that match the old and new sizes. Every bind
 * configures the WebView, loads the HTML and attaches a PromotionTouchListener built from this
 * adapter and the bound campaign.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.impression.Campaign;

import java.util.List;

import unnamed.CallbackDispatcher3;
import unnamed.PromotionTouchListener;
import unnamed.ViewUtils;

public class PromotionAdsDisplayAdapter extends RecyclerView.Adapter<PromotionAdsDisplayAdapter.WebViewHolder> {

    public final AppCompatActivity activity;
    public List<Campaign> campaigns;
    public final OfferListAdapterListener listener;
    public long lastSelectedTime  = 0;
    public float startOffset = 0;
    public float endOffset = 0;
    public boolean isSelected = false;
    public interface OfferListAdapterListener {
        void onClick(Campaign progressItem);
    }

    public static final class WebViewHolder extends RecyclerView.ViewHolder {
        public final WebView webView;

        public WebViewHolder(View v) {
            super(v);
            webView = v.findViewById(R.id.webView);
        }
    }

    /**
     * campaigns must be non-null because getItemCount reads its size. The list is stored by
     * reference.
     */
    public PromotionAdsDisplayAdapter(AppCompatActivity activity, List<Campaign> campaigns, CallbackDispatcher3 listener) {
        this.activity = activity;
        this.campaigns = campaigns;
        this.listener = listener;
    }

    @Override
    public PromotionAdsDisplayAdapter.WebViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View promotionAdView = ViewUtils.inflate(parent, R.layout.row_jobs_promotion_view, parent, false);

        // Dynamically set the item width based on the number of items
        if (getItemCount() > 1) {
            int screenWidth =  DisplayUtils.getWidthOfTheScreen(activity);
            ViewGroup.LayoutParams params = promotionAdView.getLayoutParams();
            // For example, a 1080 px wide screen gives rows 918 px wide.
            params.width = (int) (screenWidth * 0.85); // Set width to 85% of Screen
            promotionAdView.setLayoutParams(params);
        }
        return new PromotionAdsDisplayAdapter.WebViewHolder(promotionAdView);
    }

    /**
     * Compares the old count with the new size to choose the notifications. From 5 to 3, rows 0–2
     * are marked changed and 2 rows are removed at position 3. From 3 to 5, rows 0–2 are marked
     * changed and 2 rows are inserted at 3. From 0, the whole new list is inserted.
     */
    public void updateData(List<Campaign> newCampaigns) {
        // This must be read before campaigns is replaced, because getItemCount reads the field.
        int oldItemCount = getItemCount();
        this.campaigns = newCampaigns;
        if (oldItemCount < 1) {
            notifyItemRangeInserted(0, newCampaigns.size());
        } else if (oldItemCount > getItemCount()) {
            notifyItemRangeChanged(0, getItemCount());
            notifyItemRangeRemoved(getItemCount(), oldItemCount - getItemCount());
        } else if (oldItemCount == getItemCount()) {
            notifyItemRangeChanged(0, getItemCount());
        } else {
            notifyItemRangeChanged(0, oldItemCount);
            notifyItemRangeInserted(oldItemCount, getItemCount() - oldItemCount);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a pooled holder is only
        // rebound to the position it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(final PromotionAdsDisplayAdapter.WebViewHolder holder, int position) {
        // Get Item
        final Campaign campaign = campaigns.get(position);

        // Inside your Adapter's onBindViewHolder method
        String htmlData = campaign.getHtml();
        WebView webView = holder.webView;

        // The settings are applied again on every bind, because a holder is bound again whenever
        // its row is marked changed.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMinimumFontSize(10);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setBuiltInZoomControls(true); // Enable zoom controls
        webSettings.setDisplayZoomControls(true); // Set to false to hide the zoom buttons
        webSettings.setUseWideViewPort(true); // Required if the zoom is not working as expected

        // These three calls come last, so they set the final state: zoom is off and no zoom
        // buttons are shown.
        webSettings.setSupportZoom(false); // Disable zooming
        webSettings.setBuiltInZoomControls(false); // Optional: Set to false to hide zoom buttons
        webSettings.setDisplayZoomControls(false); // Optional: Set to false to hide zoom buttons

        // With null base and history URLs, the HTML is loaded as given. Setting a WebViewClient
        // next makes links open inside this WebView rather than being handed off.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient());

        // A new listener on each bind ties touches to the campaign now at this position.
        PromotionTouchListener touchListener = new PromotionTouchListener(this, campaign);

        holder.webView.setOnTouchListener(touchListener);
    }


    /**
     * Reads straight from the list, so a position outside it throws IndexOutOfBoundsException.
     */
    public Campaign getItem(int position) {
        return campaigns.get(position);
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }
}
