/*
 * Builds the taxi home bottom sheet by clearing the container and appending cards in a fixed
 * order: coupon, upcoming rides, images, corporate profile, frequent rides, info slider, feedback,
 * offer categories and bottom image. Each card except the coupon card is added with its divider
 * only if it is visible at that moment, and side margins are applied only afterwards. The slider
 * card, listener and view model are kept in fields, so startOrStopInfoSlider works only after
 * populateSheet has run.
 */
package com.syvitia.quickride.androidapp;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackView;
import com.syvitia.quickride.androidapp.myrides.FrequentRidesView;
import com.syvitia.quickride.androidapp.myrides.UpComingTaxiRidesView;
import com.syvitia.quickride.androidapp.myrides.mvvmPattern.MyRideDataViewModel;
import com.syvitia.quickride.androidapp.offers.OfferCategoriesView;
import com.syvitia.quickride.androidapp.taxi.CorporateProfileTaggingCardView;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.Offer;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaxiHomePageBottomSheetView {
    public final AppCompatActivity activity;
    public final LinearLayout mainContainer;
    public TaxiHomePageInfoView offerDetailsSliderCardView;
    public QuickrideHomePageFragment.OnViewVisibleListener onViewVisibleListener;
    public TaxiHomePageCouponView taxiCouponCardView;
    /**
     * Created once per sheet and reused across populateSheet calls for the offer-category lookup.
     */
    public final OffersDataModel offersDataModel;
    public MyRideDataViewModel myRideDataViewModel;
    public TaxiBottomImageView taxiBottomImageView;

    public TaxiHomePageBottomSheetView(AppCompatActivity activity, LinearLayout container) {
        this.activity = activity;
        this.mainContainer = container;
        this.offersDataModel = new OffersDataModel();
    }

    /**
     * Only visible cards get 10dp side margins. Cards inflated with a null root get layout params
     * only when addView attaches them to the LinearLayout. LinearLayout params are margin params,
     * so this must run after addIfVisible, and the visibility check skips cards that were never
     * added.
     */
    public  static  void applyHorizontalMargins(RelativeLayout myView) {
        if(myView.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) myView.getLayoutParams();
        layoutParams.setMargins(DisplayUtils.dpToPx(10), 0, DisplayUtils.dpToPx(10), 0);
        myView.setLayoutParams(layoutParams);
    }

    /**
     * The divider and the card are added together, so a hidden card leaves no stray divider.
     * Visibility is checked only here, so a card that becomes visible later is not added.
     */
    public final void addIfVisible(View divider, RelativeLayout view) {
        if(view.getVisibility() != View.VISIBLE) {
            return;
        }
        mainContainer.addView(divider);
        mainContainer.addView(view);
    }

    /**
     * Makes a full-width divider 8dp tall, black at 5% opacity, with dp margins converted to
     * pixels. For example, createDivider(0, 15) gives no top margin and a 15dp bottom margin.
     */
    public final View createDivider(int topMarginDp, int bottomMarginDp) {
        Resources resources = activity.getResources();
        View divider = new View(activity);
        divider.setAlpha(0.05f);
        divider.setBackgroundColor(resources.getColor(R.color.black));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(8));
        params.setMargins(0, DisplayUtils.dpToPx(topMarginDp), 0, DisplayUtils.dpToPx(bottomMarginDp));
        divider.setLayoutParams(params);
        return divider;
    }

    public final void populateSheet(QuickRideFragment quickRideFragment, QuickrideHomePageFragment.OnViewVisibleListener onViewVisibleListener) {
        // The container is cleared before the liveness check, so a dead fragment leaves an empty
        // sheet rather than stale cards.
        mainContainer.removeAllViews();

        if (!ActivityUtils.isFragmentAlive(quickRideFragment)) return;

        this.onViewVisibleListener = onViewVisibleListener;

        // The coupon card is added with no divider and regardless of visibility; its own
        // initialization hides it until coupons arrive.
        taxiCouponCardView = (TaxiHomePageCouponView) View.inflate(activity, R.layout.taxi_home_page_coupon_view, null);
        taxiCouponCardView.initializeCouponView(activity);
        mainContainer.addView(taxiCouponCardView);

        View divider;

        //My Rides card
        divider = createDivider(0, 15);
        UpComingTaxiRidesView upComingTaxiRidesView = (UpComingTaxiRidesView) View.inflate(activity, R.layout.taxi_home_page_view_upcoming, null);
        // The view model is scoped to the fragment, so repeated populateSheet calls on the same
        // fragment reuse one instance.
        myRideDataViewModel = new ViewModelProvider(quickRideFragment).get(MyRideDataViewModel.class);
        upComingTaxiRidesView.initializeUpcomingRides(quickRideFragment, QuickRideApplication.TAXI, divider, myRideDataViewModel, onViewVisibleListener);
        Log.d(getClass().getName(), "getAllUpcomingList() in TaxiHomePageBottomSheet");
        // The observer follows the view lifecycle and refreshes the list on each change.
        // loadActiveRides is called after the observer is registered.
        myRideDataViewModel.getAllUpcomingTaxiList().observe(quickRideFragment.getViewLifecycleOwner(), upComingRides -> upComingTaxiRidesView.getAllUpcomingList());
        myRideDataViewModel.loadActiveRides();
        addIfVisible(divider, upComingTaxiRidesView);
        applyHorizontalMargins(upComingTaxiRidesView);

        //picker images Card
        View divider2 = createDivider(0, 0);
        // The images card is not initialized here, so whether it is added depends only on the
        // visibility its layout inflates with.
        TaxiHomePageImagesView taxiHomePageImagesView = (TaxiHomePageImagesView) View.inflate(activity, R.layout.taxi_home_images_view, null);
        addIfVisible(divider2, taxiHomePageImagesView);

        //corporate card card
        View divider3 = createDivider(0, 10);
        CorporateProfileTaggingCardView corporateProfileTaggingCardView;
        corporateProfileTaggingCardView = (CorporateProfileTaggingCardView) View.inflate(activity, R.layout.corporate_profile_tagging_card_view, null);
        // The card is added or skipped before reload runs, so its visibility from inflation alone
        // decides whether it appears.
        addIfVisible(divider3, corporateProfileTaggingCardView);
        corporateProfileTaggingCardView.reload(quickRideFragment, true);
        applyHorizontalMargins(corporateProfileTaggingCardView);

        //Frequents Card
        View divider4 = createDivider(0, 10);
        FrequentRidesView frequentRidesView = (FrequentRidesView) View.inflate(activity, R.layout.home_page_view_frequent_rides, null);
        addIfVisible(divider4, frequentRidesView);
        frequentRidesView.initializeFrequentTaxiRides(quickRideFragment, divider4);
        applyHorizontalMargins(frequentRidesView);

        // slider card
        View divider5 = createDivider(10, 0);
        offerDetailsSliderCardView = (TaxiHomePageInfoView) View.inflate(activity, R.layout.taxi_home_page_info_view, null);
        addIfVisible(divider5, offerDetailsSliderCardView);
        offerDetailsSliderCardView.initializeView();
        applyHorizontalMargins(offerDetailsSliderCardView);

        //Feedback card
        View divider6 = createDivider(0, 10);
        UserFeedBackView userFeedBackView = (UserFeedBackView) View.inflate(activity, R.layout.home_page_feedback_view, null);
        addIfVisible(divider6, userFeedBackView);
        userFeedBackView.intializeFeedBackView(quickRideFragment, divider6);
        applyHorizontalMargins(userFeedBackView);

        // The offer-categories card and its divider are built only when the next category list is
        // non-empty.
        List<Offer> nextCategoryOffers = offersDataModel.getNextCategoryOfferList();
        if (!CollectionUtils.isEmpty(nextCategoryOffers)) {
            View divider7 = createDivider(15, 25);
            OfferCategoriesView offerCategoriesView = (OfferCategoriesView) View.inflate(activity, R.layout.offers_categories_view, null);
            offerCategoriesView.initializeOfferCategory(this.activity, nextCategoryOffers);
            addIfVisible(divider7, offerCategoriesView);
        }

        View divider8 = createDivider(0, 15);
        taxiBottomImageView = (TaxiBottomImageView) View.inflate(activity, R.layout.home_page_taxi_view_card, null);
        // initializeView hides this card and divider8, so addIfVisible skips it and
        // applyHorizontalMargins returns early.
        taxiBottomImageView.initializeView(quickRideFragment, divider8, onViewVisibleListener);
        addIfVisible(divider8, taxiBottomImageView);
        applyHorizontalMargins(taxiBottomImageView);

    }

    public void startOrStopInfoSlider(boolean start) {
        // Before populateSheet has run there is no slider, and the call does nothing.
        if (offerDetailsSliderCardView == null) return;
        if (start) {
            offerDetailsSliderCardView.startSlider();
        } else {
            offerDetailsSliderCardView.stopSlider();
        }
    }
}
