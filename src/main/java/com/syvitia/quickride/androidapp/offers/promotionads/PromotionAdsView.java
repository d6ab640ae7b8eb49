/*
 * A layout that loads campaigns through UserDataCache, shows them in a horizontal RecyclerView
 * with PromotionAdsDisplayAdapter, and records one impression per campaign ID the first time it is
 * seen. getCampaignDataAndInitializeViews hides this view and its parent, and only its first call
 * starts a fetch. A non-empty list builds the adapter, the layout manager and both listeners;
 * later deliveries go to updateData instead. Both listeners call updateVisibleItemsAsDisplayed,
 * which skips IDs in displayedCampaignIds and sends a RecordPromotionAdsImpressionRetrofit for
 * each new campaign with the current screenName.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.impression.Campaign;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CallbackDispatcher3;
import unnamed.MainThreadTask;

public class PromotionAdsView   extends RelativeLayout {

    public static final int DEFAULT_POSITION = 0;
    public LinearLayoutManager layoutManager;
    public PromotionAdsDisplayAdapter adapter;
    /**
     * This is only read when the adapter is first built. A value of 0 leaves the existing padding
     * unchanged.
     */
    public int recyclerPadding = 0;
    /**
     * Set on the first getCampaignDataAndInitializeViews call, so later calls never fetch again.
     */
    public boolean initialized;
    public final Rect visibleRect = new Rect();

    /**
     * Updated on every getCampaignDataAndInitializeViews call, including those that return early,
     * so later impressions carry the latest name.
     */
    public String screenName = "";

    /**
     * Uptime in ms of the last scroll that PromotionAdsScrollListener accepted.
     */
    public long lastScrollTime;
    /**
     * The number of hidden layout passes PromotionAdsLayoutListener waits through before removing
     * itself.
     */
    public int remainingLayoutChecks = 5;
    /**
     * Filled by ButterKnife in onFinishInflate; null before that.
     */
    @BindView(R.id.rv_offer_categories)
    RecyclerView promotionRecyclerView;
    @BindView(R.id.title)
    TextView title;
    /**
     * IDs already sent as impressions. The list lasts as long as the view, so an ID scrolled away
     * and back is not sent again.
     */
    public final ArrayList displayedCampaignIds = new ArrayList<>();

    public PromotionAdsView(Context context) {
        super(context);
    }

    /**
     * Marks the ID at the same moment the campaign joins the batch, so a repeat sighting is
     * skipped.
     */
    public void collectCampaign(ArrayList campaignsList, Campaign campaign) {
        campaignsList.add(campaign);
        Long id = campaign.getId();
        displayedCampaignIds.add(id);
    }

    public PromotionAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromotionAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PromotionAdsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must be called before the first list arrives, because the padding is only applied when the
     * adapter is created.
     */
    public void setRecyclerPadding(int padding) {
        this.recyclerPadding = padding;
    }

    public void getCampaignDataAndInitializeViews(AppCompatActivity activity, String screenNameTo, View parentView) {
        // Hidden on every call, including repeat calls that start no new fetch.
        parentView.setVisibility(GONE);
        this.setVisibility(GONE);
        screenName = screenNameTo;
        if (initialized) {
            return;
        }
        initialized = true;
        final AppCompatActivity hostActivity = activity;
        final View emptyView = parentView;
        UserDataCache.getCacheInstance(activity).getPromotionAdsData(new GetAllPromotionAdsDataRetrofit.CampaignDataReceiver() {
            @Override
            public void failed(Throwable throwable) {
                // On an error, both views are collapsed.
                emptyView.setVisibility(GONE);
                setVisibility(GONE);
            }

            @Override
            public void received(List<Campaign> campaigns) {
                if (CollectionUtils.isNotEmpty(campaigns)) {
                    if (adapter == null) {
                        // The value goes through DisplayUtils.dpToPx and becomes the left padding
                        // of both the list and the title, so they line up.
                        if (recyclerPadding != 0) {
                            promotionRecyclerView.setPadding(DisplayUtils.dpToPx(recyclerPadding), 0, 0, 0);
                            title.setPadding(DisplayUtils.dpToPx(recyclerPadding), 0, 0, 0);
                        }
                        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                        adapter = new PromotionAdsDisplayAdapter(
                                hostActivity, campaigns, new CallbackDispatcher3(hostActivity, 13)
                        );
                        promotionRecyclerView.setAdapter(adapter);
                        promotionRecyclerView.setLayoutManager(layoutManager);
                        promotionRecyclerView.post(new MainThreadTask(PromotionAdsView.this, emptyView, 13));
                        // This listener records impressions for items visible after layout. The
                        // scroll listener added next handles items brought in by scrolling.
                        promotionRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new PromotionAdsLayoutListener(PromotionAdsView.this, emptyView)
                        );
                        promotionRecyclerView.addOnScrollListener(new PromotionAdsScrollListener(PromotionAdsView.this));
                    } else {
                        // If in case the parent view was hidden from where we load this offer
                        // component we need to show the Parent view again once the data is fetched
                        if (getVisibility() != VISIBLE) {
                            emptyView.setVisibility(VISIBLE);
                            PromotionAdsView.this.setVisibility(VISIBLE);
                        }
                        adapter.updateData(campaigns);
                    }
                } else {
                    // A null or empty list collapses both views.
                    emptyView.setVisibility(GONE);
                    PromotionAdsView.this.setVisibility(GONE);
                }
            }
        });
    }

    @Override public void onFinishInflate() {
        super.onFinishInflate();
        // Fills promotionRecyclerView and title from the inflated children. Nothing else in this
        // class sets them.
        ButterKnife.bind(this);
    }

    /**
     * Returns early while hidden, or before the first list arrives, since layoutManager is created
     * together with the adapter.
     */
    public void updateVisibleItemsAsDisplayed() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        final PromotionAdsView strongView = this;
        // Both are NO_POSITION when nothing is laid out. If only one side is valid, the branches
        // below record just that item.
        final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        final ArrayList displayed = new ArrayList<>();

        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            // For example, first 1 and last 2 check campaigns 1 and 2, and any ID already in
            // displayedCampaignIds is skipped.
            for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
                final Campaign campaign = adapter.getItem(position);

                if (campaign != null ) {
                    if (!strongView.displayedCampaignIds.contains(campaign.getId())) {
                        strongView.collectCampaign(displayed, campaign);
                    }
                }
            }
        } else if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            final Campaign campaign = adapter.getItem(firstVisibleItemPosition);
            if (campaign != null) {
                if (!strongView.displayedCampaignIds.contains(campaign.getId())) {
                    strongView.collectCampaign(displayed, campaign);
                }
            }
        } else if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            final Campaign campaign = adapter.getItem(lastVisibleItemPosition);
            if (campaign != null) {
                if (!strongView.displayedCampaignIds.contains(campaign.getId())) {
                    strongView.collectCampaign(displayed, campaign);
                }
            }
        }

        // Constructing RecordPromotionAdsImpressionRetrofit sends the POST, so one request goes
        // out per new campaign and the object is not kept.
        if (CollectionUtils.isNotEmpty(displayed)) {
            for (Iterator<Campaign> campaignIterator = displayed.iterator(); campaignIterator.hasNext(); ) {
                Campaign campaign = campaignIterator.next();
                new RecordPromotionAdsImpressionRetrofit(
                        campaign.getId(), campaign.getType(), strongView.screenName
                );
            }
        }
    }
}
