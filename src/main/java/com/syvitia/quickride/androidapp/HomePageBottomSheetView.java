/*
 * Builds the scrolling home page feed inside a LinearLayout, placing each card view after a thin
 * separator and optionally inserting category offer blocks between cards. The owning screen
 * assigns the public card, separator and view model fields, then calls initializeChildViews. That
 * call initializes every card, including setupUpcomingRides, which observes the upcoming ride list
 * and triggers its load. Offer blocks are taken one list at a time from offersDataModel.
 * onFragmentResult forwards results from other screens to the favourite-location card and to role
 * change handling.
 */
package com.syvitia.quickride.androidapp;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ecometer.EcometerView;
import com.syvitia.quickride.androidapp.myrides.AutoMatchRidesView;
import com.syvitia.quickride.androidapp.myrides.FrequentRidesView;
import com.syvitia.quickride.androidapp.myrides.RecurringRideCreateHomePageView;
import com.syvitia.quickride.androidapp.myrides.RidePaymentHomePageView;
import com.syvitia.quickride.androidapp.myrides.TaxiCardHomePageView;
import com.syvitia.quickride.androidapp.myrides.UpcomingRidesView;
import com.syvitia.quickride.androidapp.myrides.mvvmPattern.MyRideDataViewModel;
import com.syvitia.quickride.androidapp.offers.OfferCategoriesView;
import com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsView;
import com.syvitia.quickride.androidapp.referral.referralNew.ReferralView;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileVerificationView;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.Ride;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.DispatchListener;

public class HomePageBottomSheetView {

    public final AppCompatActivity activity;
    public final LinearLayout container;
    public UpcomingRidesView upcomingRidesView;
    public FrequentRidesView frequentRidesView;
    public VerificationHomePageView verificationHomePageView;
    public AddFavouriteLocationView addFavouriteLocationView;
    public ProfileVerificationView profileVerificationView;
    public EcometerView ecometerView;
    public TaxiCardHomePageView taxiCardHomePageView;
    public ReferralView referralView;
    public AutoMatchRidesView autoMatchRidesView;
    public BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    /**
     * Keeps every offer category view that this class inflates, in the order they were created.
     */
    public final ArrayList<OfferCategoriesView> categoryViews = new ArrayList<>();
    public final ArrayList<PromotionAdsView> promotionAdsViews = new ArrayList<>();
    /**
     * Source of the category offer lists that addOfferCategories takes one at a time.
     */
    public final OffersDataModel offersDataModel = new OffersDataModel();
    public final Rect viewBounds = new Rect();
    public static final long MIN_DELAY_MS = 250;
    public long lastActionTimeMs;

    /**
     * These separators are handed to the initializers of their matching cards in
     * initializeChildViews.
     */
    public View upcomingRidesSeparator, taxiCardSeparator, frequentRidesSeparator, ecometerSeparator, referralSeparator, autoMatchSeparator;

    public HomePageBottomSheetView(AppCompatActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Only a visible view is changed. Left and right are given in dp and converted to pixels,
     * while the top and bottom margins are reset to 0. The layout params must be
     * MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void setMargins(RelativeLayout view, int left, int right) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        p.setMargins(DisplayUtils.dpToPx(left), 0, DisplayUtils.dpToPx(right), 0);
        view.setLayoutParams(p);
    }

    public MyRideDataViewModel myRideDataViewModel;
    public RecurringRideCreateHomePageView recurringRideCreateHomePageView;
    public View ridePaymentSeparator, recurringRideSeparator;

    public RidePaymentHomePageView ridePaymentHomePageView;

    public final void addOfferCategories() {
        // Takes the next list from offersDataModel; a null or empty list adds nothing.
        List<Offer> offerList = offersDataModel.getNextCategoryOfferList();
        if (CollectionUtils.isEmpty(offerList)) {
            return;
        }
        // A separator with 15 dp above and 25 dp below comes before the offer block.
        View view =  createSeparatorView(15, 25);
        OfferCategoriesView offerCategoriesView = (OfferCategoriesView) View.inflate(activity, R.layout.offers_categories_view, null);
        offerCategoriesView.initializeOfferCategory(activity, offerList);
        // Recorded before insertion, so the list keeps the view even if it is not visible and
        // therefore never added.
        categoryViews.add(offerCategoriesView);
        // Passing false stops addViewsToContainer from adding another offer block, so each call
        // inserts at most one.
        addViewsToContainer(view, offerCategoriesView, false);
    }

    public final void addViewsToContainer(View view, RelativeLayout card, boolean addAdvertisement) {
        // A card that is not visible adds nothing, not even its separator or a following offer
        // block.
        if(card.getVisibility()==View.VISIBLE){
            container.addView(view);
            container.addView(card);
            // With addAdvertisement set and offers still queued, one offer category block is
            // placed right after the card.
            if (addAdvertisement && offersDataModel.offersListQueueIsNotEmpty()) {
                addOfferCategories();
            }
        }
    }

    public final View createSeparatorView(int marginTop, int marginBottom) {
        View view = new View(activity);
        // Black at 5% opacity, so it draws as a faint band.
        view.setAlpha(0.05f);
        view.setBackgroundColor(activity.getResources().getColor(R.color.black));
        // Always full width and 15 dp tall, whatever margins are passed in.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(15));
        params.setMargins(0, DisplayUtils.dpToPx(marginTop), 0, DisplayUtils.dpToPx(marginBottom));
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Every child view field, container and myRideDataViewModel must be set before this call,
     * because a null one throws NullPointerException.
     */
    public final void initializeChildViews(QuickRideFragment fragment) {
        verificationHomePageView.initializeVerifyLyt(activity);
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // Home and office locations are read from UserDataCache once, at initialization.
        addFavouriteLocationView.initializeAddFavLocation(userDataCache.getHomeLocation(), userDataCache.getOfficeLocation(), fragment);
        frequentRidesView.initializeFrequentRides(fragment, new ViewVisibilityListener(frequentRidesSeparator));
        setupUpcomingRides(fragment, upcomingRidesSeparator, upcomingRidesView);
        profileVerificationView.initializeCompleteProfileData(fragment);
        ecometerView.initializeEcometrView(fragment, ecometerSeparator);
        referralView.initializeViews(fragment, referralSeparator);
        recurringRideCreateHomePageView.initializeRecurringRideView(activity, recurringRideSeparator);
        autoMatchRidesView.updateAutoMatchView();
        ridePaymentHomePageView.initializeRidePaymentView(activity, ridePaymentSeparator);
        taxiCardHomePageView.initializeTaxiCardView(activity, taxiCardSeparator, null, true);
    }

    public final void setupUpcomingRides(QuickRideFragment fragment, View ridesViewLytContainer, UpcomingRidesView upcomingRidesView) {
        // Upcoming rides are initialized for QuickRideApplication.CARPOOL with the shared view
        // model and the given separator view.
        upcomingRidesView.initializeUpcomingRides(fragment, QuickRideApplication.CARPOOL, ridesViewLytContainer, myRideDataViewModel, true);
        // Registered against the fragment's view lifecycle owner, so the observation follows the
        // lifetime of the fragment's view.
        myRideDataViewModel.getAllUpcomingRideList().observe(fragment.getViewLifecycleOwner(), new DispatchListener(upcomingRidesView, 3));
        // Starts the load whose results reach the observer registered above.
        myRideDataViewModel.loadActiveRides();
    }

    /**
     * Every result goes to addFavouriteLocationView when it is present. For request code 111, result
     * must be non-null and may carry a Ride under the "riderId" key, which triggers a role change.
     */
    public void onFragmentResult(int requestCode, Bundle result) {
        if(addFavouriteLocationView!=null){
            addFavouriteLocationView.resultRecieved(requestCode, result);
        }
        if (requestCode == 111) {
            Ride ride = (Ride) result.getSerializable("riderId");
            if (ride != null) {
                RideViewPopUpMenu.handleChangeTheRole(activity, ride);
            }
        }
    }
}
