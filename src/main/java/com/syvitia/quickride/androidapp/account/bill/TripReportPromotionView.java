/*
 * Builds the promotion cards shown with a trip report and places them in a primary or a secondary
 * LinearLayout. The constructor clears both containers and fixes, through preferPrimary, which
 * container takes the cards. Each inflate method builds one card, wires its clicks and hands the
 * card to addPromotionView. On every call, that method also appends a divider and a fresh
 * PromotionAdsView to the secondary container. When a bottom sheet behavior is given, this object
 * is handed to a TripReportBottomSheetCallback, which can reach its public fields.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.androidapp.offers.OfferCategoriesView;
import com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsView;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.AutoMatchPromoLayoutBinding;
import com.syvitia.quickride.databinding.QuickJobsPromotionViewBinding;
import com.syvitia.quickride.databinding.RateusPromotionViewBinding;
import com.syvitia.quickride.databinding.TripReportReferralCardBinding;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TripReportPromotionView {

    /**
     * Collects the PromotionAdsView added by each addPromotionView call and each offers view added
     * by displayOffers; cards from the other inflate methods are not recorded here.
     */
    public final ArrayList<View> addedViews = new ArrayList<>();
    public final String TAG=TripReportPromotionView.class.getName();
    public final boolean preferPrimary;
    public final LinearLayout primaryContainer;
    public final LinearLayout secondaryContainer;
    public final AppCompatActivity activity;
    public final Rect visibleRect = new Rect();
    public long timeStamp;

    /**
     * Only activity, the two containers, rootView, preferPrimary and bottomSheetBehavior are used
     * here. Views left in either container from an earlier instance are removed, so the cards
     * start from an empty list.
     */
    public TripReportPromotionView(AppCompatActivity activity, LinearLayout primaryContainer,
                                   LinearLayout secondaryContainer,
                                   LinearLayout primaryContainerLayout,
                                   View rootView, CardView viewCard, BottomSheetBehavior<View> bottomSheetBehavior,
                                   boolean preferPrimary, Ride ride, String displayFrom) {
        this.activity = activity;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        rootView.setVisibility(View.VISIBLE);
        primaryContainer.removeAllViews();
        secondaryContainer.removeAllViews();
        this.preferPrimary = preferPrimary;
        // The behavior is optional; with null, no bottom sheet callback is registered.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.addBottomSheetCallback(new TripReportBottomSheetCallback(this));
        }
    }

    /**
     * Precondition: the view must not already have a parent, because addView rejects a child that
     * belongs to another layout.
     */
    public final void addPromotionView(View view) {
        // The card goes to exactly one container, and that container is made visible in case it
        // was hidden.
        if(!preferPrimary){
            secondaryContainer.setVisibility(View.VISIBLE);
            secondaryContainer.addView(view);
        }else {
            primaryContainer.setVisibility(View.VISIBLE);
            primaryContainer.addView(view);
        }

        // Divider view shown above the promotion ads view
        View viewAfterPromotionView = new View(activity);
        // The divider is black at 5% opacity, 15dp tall, with 10dp above and below, so it reads as
        // a faint grey band.
        viewAfterPromotionView.setAlpha(0.05f);
        viewAfterPromotionView.setBackgroundColor(activity.getResources().getColor(R.color.black));
        LinearLayout.LayoutParams viewAfterPromotionViewParams = new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(15));
        viewAfterPromotionViewParams.setMargins(0, DisplayUtils.dpToPx(10), 0, DisplayUtils.dpToPx(10));
        viewAfterPromotionView.setLayoutParams(viewAfterPromotionViewParams);

        // Adding the divider and the promotion ads view to the secondary container
        QuickJobsPromotionViewBinding quickJobsPromotionViewBinding = QuickJobsPromotionViewBinding.inflate(activity.getLayoutInflater());
        PromotionAdsView promotionViewRateUs = (PromotionAdsView) quickJobsPromotionViewBinding.getRoot();

        // The campaign setup receives the "TripReport" string and the divider view, together with
        // the activity.
        promotionViewRateUs.getCampaignDataAndInitializeViews(activity, "TripReport", viewAfterPromotionView);

        // This runs whatever preferPrimary says, so with preferPrimary true the card sits in the
        // primary container while its divider and ads view go to the secondary one.
        secondaryContainer.setVisibility(View.VISIBLE);
        secondaryContainer.addView(viewAfterPromotionView);
        secondaryContainer.addView(promotionViewRateUs);
        addedViews.add(promotionViewRateUs);
    }

    public void displayOffers(List<Offer> offers) {
        OfferCategoriesView offerCategoriesView = (OfferCategoriesView) View.inflate(activity, R.layout.offers_categories_view, null);
        offerCategoriesView.initializeOfferCategory(activity, offers);
        // addPromotionView records only its PromotionAdsView, so the offers view is added to
        // addedViews separately here.
        addPromotionView(offerCategoriesView);
        addedViews.add(offerCategoriesView);
    }

    public void inflateAutoMatch(RidePreferences ridePreferences) {
        WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        AutoMatchPromoLayoutBinding promotionView = AutoMatchPromoLayoutBinding.inflate(activity.getLayoutInflater());
        // The subtitle joins three preference values. With passenger 80, rider 70 and threshold 15
        // it reads "With Verified Users, Min 80% Find Ride & 70% Offer Ride Route Matches ±15
        // minutes of schedule time".
        promotionView.subText.setText("With Verified Users, Min " + ridePreferences.getAutoConfirmRideMatchPercentageAsPassenger() + "%" + " Find" + " Ride & " + ridePreferences.getAutoConfirmRideMatchPercentageAsRider() + "%" + " Offer Ride Route Matches " + "\u00B1" + ridePreferences.getAutoConfirmRidesTimeThreshold() + " minutes of schedule time");
        // The switch is set before the listener is attached, so loading the saved state does not
        // call setAutoConfirm.
        promotionView.toggleSwitchAutoMatchRide.setChecked(ridePreferences.getAutoConfirmEnabled());

        promotionView.toggleSwitchAutoMatchRide.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch row is swapped for the loader cards, and both views go to
            // AutoMatchUtils.setAutoConfirm along with the new checked state.
            promotionView.viewAutoMatchPromoSwitchLayout.setVisibility(View.GONE);
            promotionView.viewAutoMatchPromoLoaderCards.setVisibility(View.VISIBLE);
            AutoMatchUtils.setAutoConfirm(activityRef,TripReportPromotionView.class.getName(),isChecked,null,promotionView.viewAutoMatchPromoSwitchLayout,promotionView.viewAutoMatchPromoLoaderCards);
        });
        promotionView.tvSettings.setOnClickListener(v->{
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_autoConfirmRidesActivity);
        });
        addPromotionView(promotionView.getRoot());
    }
    public void inflateRateUsLayout() {
        WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
        RateusPromotionViewBinding promotionView = RateusPromotionViewBinding.inflate(activity.getLayoutInflater());
        promotionView.rateUs.setOnClickListener(v->{
            RateExperienceDialog.displayRateAlertDialog(activityRef.get(),R.string.your_comments,"ChatView");
        });
        promotionView.leaveFeedback.setOnClickListener(v->{
            // The client configuration is read from the cache at click time, not when the card is
            // built.
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            new LaunchUrlUtil().launchUrl(activityRef.get(), clientConfiguration.getGoogleFormUrlFromClientConfig(clientConfiguration.getUniversalUserFeedbackLink()));
        });
        addPromotionView(promotionView.getRoot());
    }

    public void inflateReferAndEarnLayout(){
        Reference<AppCompatActivity> activityRef = new WeakReference<>(activity);
        TripReportReferralCardBinding referAndEarnLayout = TripReportReferralCardBinding.inflate(activityRef.get().getLayoutInflater());
        // The greeting wraps the cached user name in title case, e.g. "Hi Jane Doe!".
        referAndEarnLayout.name.setText("Hi "+StringUtil.toTitleCase(UserDataCache.getCacheInstance(activityRef.get()).getUserName(activityRef.get()))+"!");
        referAndEarnLayout.referText.setText("Refer more people to reach \nnext Level ");
        // Referral statistics arrive through the listener, which holds the binding, so the card is
        // added before its figures are filled in.
        UserDataCache.getCacheInstance(activity).getReferralStatisticsDetails(new ReferralStatsListener(referAndEarnLayout));
        referAndEarnLayout.getRoot().setOnClickListener(v->{
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_referAndEarnFragment);
        });
        addPromotionView(referAndEarnLayout.getRoot());
    }
}
