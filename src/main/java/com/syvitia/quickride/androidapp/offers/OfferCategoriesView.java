/*
 * Shows a horizontal strip of offer cards under a title and reports to the server which offers the
 * user has seen. initializeOfferCategory must run after inflation has bound the views. It sets up
 * the list and a scroll listener that calls updateVisibleItemsAsDisplayed on every scroll except
 * the first. That method collects the ids of visible offers not yet in offerImpressions and marks
 * them with 0 straight away. It sends them in one OfferStatusRetrofit request, whose callback
 * stores the returned impression ids or, on failure, removes the marks.
 */
package com.syvitia.quickride.androidapp.offers;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.Offer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MultiActionListener;

public class OfferCategoriesView extends RelativeLayout {

    public static final int defaultPadding;
    public LinearLayoutManager layoutManager;
    public OfferCategoryAdapter categoryAdapter;
    /**
     * Cleared by the first scroll callback and never set back, so calling initializeOfferCategory
     * again does not skip another callback.
     */
    public boolean skipFirstScroll = true;
    /**
     * Padding in dp; 0 leaves the list padding and the title margin as the layout defines them.
     */
    public int recyclerPadding = 0;
    /**
     * Maps offer id to impression id. A value of 0 means a request for that offer has been sent
     * and no id has come back yet. Ids present here are not reported again, so each offer is
     * reported once per view instance unless its request fails.
     */
    public final LinkedHashMap<Long,Long> offerImpressions = new LinkedHashMap<>();

    @BindView(R.id.rv_offer_categories)
    RecyclerView offerCategoryRecyclerView;

    @BindView(R.id.tv_top_title)
    TextView title;

    public OfferCategoriesView(Context context) {
        super(context);
    }


    public OfferCategoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferCategoriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @TargetApi(21)
    public OfferCategoriesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setRecyclerPadding(int recyclerPadding) {
        this.recyclerPadding = recyclerPadding;
    }

    /**
     * Needs the views bound in onFinishInflate. Example: with recyclerPadding 10, the list gets 10
     * dp of left and top padding and the title a 15 dp left margin, so the title starts 5 dp to
     * the right of the first card.
     */
    public void initializeOfferCategory(AppCompatActivity activity, List<Offer> offers) {

        if (recyclerPadding != 0) {

            offerCategoryRecyclerView.setPadding(DisplayUtils.dpToPx(recyclerPadding), DisplayUtils.dpToPx(recyclerPadding), 0, 0);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) title.getLayoutParams();

            layoutParams.leftMargin = DisplayUtils.dpToPx(recyclerPadding + 5);

            title.setLayoutParams(layoutParams);
        }

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        categoryAdapter = new OfferCategoryAdapter(activity, offers, new MultiActionListener(this, activity, 7));

        offerCategoryRecyclerView.setLayoutManager(layoutManager);

        offerCategoryRecyclerView.setAdapter(categoryAdapter);

        offerCategoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(OfferCategoriesView.class.getName(),"onScrolled");
                // The first scroll callback is ignored
                if(skipFirstScroll) {
                    skipFirstScroll = false;
                    return;
                }
                // Later scrolls report newly visible offers; ids already in offerImpressions are
                // filtered out there.
                updateVisibleItemsAsDisplayed();
            }
        });

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Fills offerCategoryRecyclerView and title; until this runs they are null and
        // initializeOfferCategory would fail.
        ButterKnife.bind(this);
    }

    /**
     * Does nothing until initializeOfferCategory has created layoutManager. The visible range may
     * include the trailing view-more slot, for which getItem returns null, so it is skipped.
     * Example: with 3 offers and positions 1 to 3 visible, only offers 1 and 2 are collected, and
     * only if they are not already recorded.
     */
    public void updateVisibleItemsAsDisplayed() {
        if(layoutManager == null){
            return  ;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        ArrayList<String> visibleOfferIds = new ArrayList<>();
        // -1 means the layout manager found no visible item at that end; the branches below fall
        // back to whichever end is known.
        if (first != -1 && last != -1) {
            for (int i = first; i <= last; i++) {
                Offer offer = categoryAdapter.getItem(i);
                if (offer != null && !offerImpressions.containsKey(offer.getId())) {
                    addVisibleOfferId(String.valueOf(offer.getId()), visibleOfferIds);
                }
            }
        } else if (first != -1) {
            Offer offer = categoryAdapter.getItem(first);
            if (offer != null && !offerImpressions.containsKey(offer.getId())) {
                addVisibleOfferId(String.valueOf(offer.getId()), visibleOfferIds);
            }
        } else if (last != -1) {
            Offer offer = categoryAdapter.getItem(last);
            if (offer != null && !offerImpressions.containsKey(offer.getId())) {
                addVisibleOfferId(String.valueOf(offer.getId()), visibleOfferIds);
            }
        }

        if(CollectionUtils.isNotEmpty(visibleOfferIds)){

            // The whole batch is sent with impression id 0 and input type displayTime.
            new OfferStatusRetrofit(SessionManager.getInstance().getUserId(), visibleOfferIds, 0, "displayTime", new OfferStatusRetrofit.OfferImpressionUpdateListener() {
                @Override
                public void received(List<Long> offerImpressionIds) {
                    // Returned ids are matched to the sent ids by position. If fewer come back,
                    // the unmatched offers keep their 0 mark and are not sent again.
                    for(int i=0; i<visibleOfferIds.size(); i++){
                        if(offerImpressionIds.size()>i) {
                            offerImpressions.put(Long.parseLong(visibleOfferIds.get(i)), offerImpressionIds.get(i));
                        }
                    }
                }

                @Override
                public void failed(Throwable e) {
                    // Dropping the marks lets the next scroll report these offers again.
                    for (String offerId : visibleOfferIds) {
                        offerImpressions.remove(Long.parseLong(offerId));
                    }
                }
            });

        }

    }


    /**
     * Marks the offer with 0 as soon as it is queued, so a scroll that happens before the response
     * does not report it twice. offerId must parse as a long.
     */
    public final void addVisibleOfferId(String offerId, ArrayList<String> offerIds) {
        offerIds.add(offerId);
        offerImpressions.put(Long.parseLong(offerId), Long.valueOf(0));
    }

    static {
        defaultPadding = 0;
    }
}
