/*
 * Builds the carpool home screen. It fills a draggable bottom sheet with a fixed sequence of
 * cards, and sets the sheet's peek height so it starts just below the header image. It shows
 * either an onboarding pager or a subscription prompt, at most one top banner (free-ride tip,
 * verify-profile tip, share-and-earn tip or an in-app offer), and an assured-pass dialog. Counters
 * and timestamps kept through SharedPreferencesHelper throttle the offers, tips and dialog across
 * launches, while a banner flag in UserDataCache and an offers flag on the application object stop
 * repeats. initializeFreerideDisplay must run before displayHomePageBanner, because it assigns
 * freerideLayout, which the banner method dereferences.
 */
package com.syvitia.quickride.androidapp;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.assuredPass.network.AssuredPassStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.assuredPass.network.GetAssuredPassRetrofit;
import com.syvitia.quickride.androidapp.common.help.BlogsView;
import com.syvitia.quickride.androidapp.common.help.HomePageBottomViewView;
import com.syvitia.quickride.androidapp.common.help.NeedHelpView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.ecometer.EcometerView;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.AutoMatchRidesView;
import com.syvitia.quickride.androidapp.myrides.FrequentRidesView;
import com.syvitia.quickride.androidapp.myrides.RecurringRideCreateHomePageView;
import com.syvitia.quickride.androidapp.myrides.RidePaymentHomePageView;
import com.syvitia.quickride.androidapp.myrides.TaxiCardHomePageView;
import com.syvitia.quickride.androidapp.myrides.UpcomingRidesView;
import com.syvitia.quickride.androidapp.myrides.mvvmPattern.MyRideDataViewModel;
import com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsView;
import com.syvitia.quickride.androidapp.referral.referralNew.ReferralView;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.DepthPageTransformer;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileVerificationView;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionRequiredView;
import com.syvitia.quickride.androidapp.util.CirclePageIndicator;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.BottomSheetStateCallback;
import unnamed.CallbackDispatcher3;
import unnamed.ClickActionHandler;
import unnamed.HomeCardClickListener;
import unnamed.HomeProfileClickListener;
import unnamed.ImageLoader;
import unnamed.MenuItemTitles;
import unnamed.MultiActionClickListener;
import unnamed.MultiActionClickListener2;
import unnamed.MultiClickListener;
import unnamed.ProfileClickListener;
import unnamed.RoundedDrawableBase;
import unnamed.RoundedImageDrawable;
import unnamed.SwitchClickListener2;
import unnamed.TaskRunnable7;
import unnamed.TipActionClickListener;
import unnamed.TipLayoutClickListener;

/**
 * Carpool variant of the home page; rootView, activity, rideType, startLocation, endLocation and
 * homePageBottomSheetView are inherited fields that the methods here read and write.
 */
public class CarPoolHomePageFragment extends QuickrideHomePageFragment  {
    /**
     * Used as the log tag for the errors caught and logged in this class.
     */
    private static final String TAG = "com.syvitia.quickride.androidapp.CarPoolHomePageFragment";
    public static final  int DEFAULT_INDEX = 0;
    /**
     * Assigned in initializeFreerideDisplay and hidden by displayHomePageBanner, so it is null
     * until the former has run.
     */
    public RelativeLayout freerideLayout;
    /**
     * Kept as a field so assuredPassClickListener can dismiss the dialog that the asynchronous
     * callback in showAssuredPassDialog created.
     */
    public Dialog assuredPassDialog;
    /**
     * Set only when the onboarding pager is shown in displayExploreServiceDialog; it stays null
     * for users whose sign-up is done.
     */
    public ViewPager viewPager;

    /**
     * Rebuilds the bottom sheet from scratch and adds each card with its separator in display
     * order: promotions, verification, upcoming rides, taxi, referral, frequent rides, favourite
     * locations, profile verification, payments, recurring ride, auto match, ecometer, blogs,
     * help, queued offers, then the footer. Moving a block moves that card on screen.
     */
    @Override
    public void initializeBottomSheetView() {
        LinearLayout bottomViewHolder = (LinearLayout) rootView.findViewById(R.id.bottom_view_holder);
        final NestedScrollView bottomSheetLayout = rootView.findViewById(R.id.bottom_sheet);
        final BottomSheetBehavior sheetBehaviour = BottomSheetBehavior.from(bottomSheetLayout);
        final int displayHeight = DisplayUtils.getHeightOfTheScreen(activity);
        RelativeLayout imageCarpoolRl = rootView.findViewById(R.id.image_carpool_rl);
        // The header's height is only known after layout, so the peek height is computed in a
        // one-shot global layout listener instead of here.
        imageCarpoolRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the peek height is set once; without this, every later layout
                // pass would reset it.
                imageCarpoolRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = imageCarpoolRl.getMeasuredHeight();
                // The sheet peeks by the screen height left below the header: with a 2000 px
                // screen and a 1400 px header, the peek height is 600 px.
                int offset = displayHeight - height;
                sheetBehaviour.setPeekHeight(offset, false);
            }
        });
        // Stored in the inherited field so onCreateView can reinitialise its child views when the
        // fragment view is created again.
        homePageBottomSheetView= new HomePageBottomSheetView(activity, bottomViewHolder);
        HomePageBottomSheetView bottomSheetView = homePageBottomSheetView;
        // Clearing the container first keeps a repeat call from adding a second copy of every
        // card.
        bottomSheetView.container.removeAllViews();
        View promotionSeparator = bottomSheetView.createSeparatorView(25, 15);
        AppCompatActivity sheetActivity = bottomSheetView.activity;
        PromotionAdsView promotionAdsView = (PromotionAdsView) View.inflate(sheetActivity, R.layout.quick_jobs_promotion_view, null);
        promotionAdsView.setRecyclerPadding(10);
        bottomSheetView.addViewsToContainer(promotionSeparator, promotionAdsView, false);
        // Both start hidden, and the separator is handed to the campaign loader on the next line
        // along with the view.
        promotionSeparator.setVisibility(View.GONE);
        promotionAdsView.setVisibility(View.GONE);
        bottomSheetView.promotionAdsViews.add(promotionAdsView);
        promotionAdsView.getCampaignDataAndInitializeViews(sheetActivity, "Homepage", promotionSeparator);

        bottomSheetView.verificationHomePageView = (VerificationHomePageView) View.inflate(sheetActivity, R.layout.home_page_verification_view, null);
        bottomSheetView.verificationHomePageView.initializeVerifyLyt(sheetActivity);
        // The verification card gets a fresh empty View in the separator slot, so it has no
        // visible spacer of its own.
        bottomSheetView.addViewsToContainer(new View(sheetActivity), bottomSheetView.verificationHomePageView, false);

        bottomSheetView.upcomingRidesSeparator = bottomSheetView.createSeparatorView(10, 20);
        bottomSheetView.upcomingRidesView = (UpcomingRidesView) View.inflate(sheetActivity, R.layout.home_page_view_upcoming, null);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives the
        // fragment's view being recreated.
        bottomSheetView.myRideDataViewModel = new ViewModelProvider(this).get(MyRideDataViewModel.class);
        LiveData allUpcomingRideList = bottomSheetView.myRideDataViewModel.getAllUpcomingRideList();
        // Observing with the view lifecycle owner ties the subscription to the current view, so a
        // destroyed view stops receiving upcoming-ride updates.
        allUpcomingRideList.observe(getViewLifecycleOwner(), new CallbackDispatcher3(bottomSheetView.upcomingRidesView, 4));
        bottomSheetView.setupUpcomingRides(this, bottomSheetView.upcomingRidesSeparator, bottomSheetView.upcomingRidesView);
        bottomSheetView.addViewsToContainer(bottomSheetView.upcomingRidesSeparator, bottomSheetView.upcomingRidesView, false);

        bottomSheetView.taxiCardSeparator = bottomSheetView.createSeparatorView(5, 20);
        bottomSheetView.taxiCardHomePageView = (TaxiCardHomePageView) View.inflate(sheetActivity, R.layout.taxi_card_home_page_view, null);
        bottomSheetView.taxiCardHomePageView.initializeTaxiCardView(sheetActivity, bottomSheetView.taxiCardSeparator, null, true);
        bottomSheetView.addViewsToContainer(bottomSheetView.taxiCardSeparator, bottomSheetView.taxiCardHomePageView, true);
        HomePageBottomSheetView.setMargins(bottomSheetView.taxiCardHomePageView, 15, 15);

        bottomSheetView.referralSeparator = bottomSheetView.createSeparatorView(10, 25);
        bottomSheetView.referralView = (ReferralView) View.inflate(sheetActivity, R.layout.home_page_view_referral, null);
        bottomSheetView.referralView.initializeViews(this, bottomSheetView.referralSeparator);
        bottomSheetView.addViewsToContainer(bottomSheetView.referralSeparator, bottomSheetView.referralView, true);
        HomePageBottomSheetView.setMargins(bottomSheetView.referralView, 10, 10);

        bottomSheetView.frequentRidesSeparator = bottomSheetView.createSeparatorView(5, 20);
        bottomSheetView.frequentRidesView = (FrequentRidesView) View.inflate(sheetActivity, R.layout.home_page_view_frequent_rides, null);
        bottomSheetView.frequentRidesView.initializeFrequentRides(this, new ViewVisibilityListener(bottomSheetView.frequentRidesSeparator));
        bottomSheetView.addViewsToContainer(bottomSheetView.frequentRidesSeparator, bottomSheetView.frequentRidesView, true);

        View favouriteLocationSeparator = bottomSheetView.createSeparatorView(10, 25);
        bottomSheetView.addFavouriteLocationView = (AddFavouriteLocationView) View.inflate(sheetActivity, R.layout.home_page_view_fav_location, null);
        // The favourite-location card is seeded with the home and office locations already cached
        // for the user.
        UserDataCache userDataCache = UserDataCache.getCacheInstance(sheetActivity);
        bottomSheetView.addFavouriteLocationView.initializeAddFavLocation(userDataCache.getHomeLocation(), userDataCache.getOfficeLocation(), this);
        bottomSheetView.addViewsToContainer(favouriteLocationSeparator, bottomSheetView.addFavouriteLocationView, true);
        HomePageBottomSheetView.setMargins(bottomSheetView.addFavouriteLocationView, 30, 30);

        View profileVerificationSeparator = bottomSheetView.createSeparatorView(10, 25);
        bottomSheetView.profileVerificationView = (ProfileVerificationView) View.inflate(sheetActivity, R.layout.profile_verification_view, null);
        bottomSheetView.profileVerificationView.initializeCompleteProfileData(this);
        bottomSheetView.addViewsToContainer(profileVerificationSeparator, bottomSheetView.profileVerificationView, true);
        HomePageBottomSheetView.setMargins(bottomSheetView.profileVerificationView, 10, 10);

        bottomSheetView.ridePaymentSeparator = bottomSheetView.createSeparatorView(10, 25);
        bottomSheetView.ridePaymentHomePageView = (RidePaymentHomePageView) View.inflate(sheetActivity, R.layout.ride_payments_view, null);
        bottomSheetView.ridePaymentHomePageView.initializeRidePaymentView(sheetActivity, bottomSheetView.ridePaymentSeparator);
        bottomSheetView.addViewsToContainer(bottomSheetView.ridePaymentSeparator, bottomSheetView.ridePaymentHomePageView, true);
        HomePageBottomSheetView.setMargins(bottomSheetView.ridePaymentHomePageView, 10, 10);

        bottomSheetView.recurringRideSeparator = bottomSheetView.createSeparatorView(10, 25);
        bottomSheetView.recurringRideCreateHomePageView = (RecurringRideCreateHomePageView) View.inflate(sheetActivity, R.layout.recurring_ride_create_homepage_view, null);
        bottomSheetView.recurringRideCreateHomePageView.initializeRecurringRideView(sheetActivity, bottomSheetView.recurringRideSeparator);
        bottomSheetView.addViewsToContainer(bottomSheetView.recurringRideSeparator, bottomSheetView.recurringRideCreateHomePageView, true);
        HomePageBottomSheetView.setMargins(bottomSheetView.recurringRideCreateHomePageView, 10, 10);

        bottomSheetView.autoMatchSeparator = bottomSheetView.createSeparatorView(10, 20);
        bottomSheetView.autoMatchRidesView = (AutoMatchRidesView) View.inflate(sheetActivity, R.layout.auto_match_layout_view, null);
        bottomSheetView.autoMatchRidesView.initializeAutoMatchRidesView(sheetActivity, bottomSheetView.autoMatchSeparator);
        bottomSheetView.addViewsToContainer(bottomSheetView.autoMatchSeparator, bottomSheetView.autoMatchRidesView, true);
        HomePageBottomSheetView.setMargins(bottomSheetView.autoMatchRidesView, 20, 10);

        bottomSheetView.ecometerSeparator = bottomSheetView.createSeparatorView(10, 25);
        bottomSheetView.ecometerView = (EcometerView) View.inflate(sheetActivity, R.layout.home_page_view_my_contribution, null);
        bottomSheetView.ecometerView.initializeEcometrView(this, bottomSheetView.ecometerSeparator);
        bottomSheetView.addViewsToContainer(bottomSheetView.ecometerSeparator, bottomSheetView.ecometerView, true);
        HomePageBottomSheetView.setMargins(bottomSheetView.ecometerView, 15, 15);

        BlogsView blogsView = (BlogsView) View.inflate(sheetActivity, R.layout.home_page_view_blogs, null);
        bottomSheetView.addViewsToContainer(bottomSheetView.createSeparatorView(10, 25), blogsView, true);
        HomePageBottomSheetView.setMargins(blogsView, 30, 30);

        View needHelpSeparator = bottomSheetView.createSeparatorView(25, 25);
        NeedHelpView needHelpView = (NeedHelpView) View.inflate(sheetActivity, R.layout.home_page_view_help_support, null);
        bottomSheetView.addViewsToContainer(needHelpSeparator, needHelpView, true);
        HomePageBottomSheetView.setMargins(needHelpView, 30, 30);

        // Add a view for every offer still waiting in the queue
        while (bottomSheetView.offersDataModel.offersListQueueIsNotEmpty()) {
            // The loop ends only once offersListQueueIsNotEmpty reports false, so each
            // addOfferCategories call has to take from that queue.
            bottomSheetView.addOfferCategories();
        }

        // The footer is added after the offer cards, so it stays the last item in the sheet.
        View bottomViewSeparator = bottomSheetView.createSeparatorView(25, 25);
        HomePageBottomViewView homePageBottomViewView = (HomePageBottomViewView) View.inflate(sheetActivity, R.layout.home_page_view_bottom, null);
        bottomSheetView.addViewsToContainer(bottomViewSeparator, homePageBottomViewView, false);
        HomePageBottomSheetView.setMargins(homePageBottomViewView, 30, 30);

        // The behaviour and its state callback are attached only on the first build; later
        // rebuilds reuse them, so callbacks are not stacked.
        if (bottomSheetView.bottomSheetBehavior == null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            bottomSheetView.bottomSheetBehavior = bottomSheetBehavior;
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetStateCallback(bottomSheetView, bottomSheetLayout));
        }
        // Gives the sheet its rounded top background after all cards are in place.
        bottomSheetLayout.setBackgroundResource(R.drawable.white_rounded_corner_top);
    }

    /**
     * Recreates the fragment's view and then fills the generic offer area.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both fields are already set only when this fragment built its view before, so this
        // reinitialises the existing bottom sheet's children before the superclass builds the view
        // again.
        if(rootView != null && homePageBottomSheetView != null){
            homePageBottomSheetView.initializeChildViews(this);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The offer layout is looked up in rootView after the superclass call returns.
        LinearLayout offerLyt = rootView.findViewById(R.id.offer_display_lyt);
        displayInfoGenericOffer(offerLyt);
        return view;
    }

    /**
     * Allows the assured-pass dialog at most twice within 24 hours of its latest display. A first
     * run with no stored time returns true. If 24 or more hours have passed, the count is reset to
     * 0 and true is returned. Otherwise true is returned only while the stored count is below 2.
     * Trace: shown (count 1), shown again an hour later (count 2), then a third attempt that same
     * hour returns false until 24 hours after the second display.
     */
    public boolean canDisplayRideAssuredOffer(){
        boolean eligibleForDisplay = false;
        Date lastDisplayMs = SharedPreferencesHelper.getAssuredPassDisplayedTime(activity);
        if (lastDisplayMs == null) {
            return true;
        }

        long timeDifferenceInHours = DateUtils.calculateTimeDifferenceBetweenDatesInHours(new Date(), lastDisplayMs);
        if(timeDifferenceInHours >= 24){
            // Resetting the count here gives a fresh allowance of two displays per window, since
            // showAssuredPassDialog increments it from this value.
            SharedPreferencesHelper.updateAssuredPassDisplayCount(activity, 0);
            eligibleForDisplay = true;
        }

        if(!eligibleForDisplay){
            int displayedCount =  SharedPreferencesHelper.getAssuredPassDisplayCount(activity);
            if(displayedCount >= 2){
                return eligibleForDisplay;
            }
        }
        eligibleForDisplay = true;

        return eligibleForDisplay;
    }

    /**
     * The carpool home page shows no promotion dialog, so this override does nothing.
     */
    @Override
    public void initializePromotionDialog() {

    }

    /**
     * Slides a view in from one full parent width to the left to its resting place over 500 ms,
     * speeding up as it goes.
     */
    private static TranslateAnimation createSlideInAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(500L);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }



    /**
     * Shows one in-app offer as a rounded image over the home screen, unless the user is
     * subscribed or the offer's display limits are reached. The count and time are recorded before
     * the image loads, so a load that fails still counts as a display.
     */
    private void showOfferIfEligible(Offer inAppOffer, View rootView) {
        if(SharedPreferencesHelper.getUserSubscriptionStatus(activity)){
            return;
        }
        Date lastDisplayedTime = SharedPreferencesHelper.getOfferLastDisplayedTime(inAppOffer.getId(),activity.getApplicationContext());
        int offerDisplayStatus = SharedPreferencesHelper.getOfferStatus(inAppOffer.getId(),activity.getApplicationContext());
        // Skips when the stored count has reached the offer's limit, or when the last display was
        // less than 24 hours ago. With a limit of 3 and a stored count of 3 the offer is skipped;
        // with a count of 1, last shown 10 hours ago, it is also skipped.
        if(offerDisplayStatus >= inAppOffer.getNoOfTimesToDisplay()
                || (lastDisplayedTime != null
                && DateUtils.addHoursAndMins(lastDisplayedTime,24,0).getTime() >= ImageLoader.currentTimeMillis())){
            return;
        }

        // Only offers with a positive id get a stored count and time, so for others the limit and
        // 24-hour checks above never block a display.
        if(inAppOffer.getId() > 0) {
            SharedPreferencesHelper.updateOfferStatus(activity.getApplicationContext(), inAppOffer.getId(), ++offerDisplayStatus);
            SharedPreferencesHelper.updateOfferLastDisplayed(activity.getApplicationContext(), inAppOffer.getId(), new Date());
        }

        RelativeLayout offersLayout = rootView.findViewById(R.id.offers_layout);
        if(inAppOffer.getInAppOffersImageUri()!=null) {
            // The layout stays hidden until the image arrives; if retrieval fails nothing is
            // shown, because imageRetrievalFailed is empty.
            offersLayout.setVisibility(View.GONE);
            ImageView offersImage = rootView.findViewById(R.id.iv_offers_image);
            ImageView cancelButton = rootView.findViewById(R.id.cancel_button_offers);
            cancelButton.setOnClickListener(new ClickActionHandler(offersLayout,2));
            // The image is requested at 80% and 90% of the screen width, for example 864 and 972
            // px on a 1080 px wide screen.
            int width = DisplayUtils.getWidthOfTheScreen(activity);
            ImageUtils.setImageForGivenImageUri(inAppOffer.getInAppOffersImageUri(), activity,
                    (int) (width * 0.8), (int) (width * 0.9), null, new ImageReceiver() {
                        @Override
                        public void imageRetrievalSuccess(String uri, Bitmap imageBitmap, int maxPixel) {
                            // A null bitmap leaves the layout hidden; rendering errors are caught
                            // and logged so they cannot crash the home screen.
                            if (imageBitmap != null) {
                                try {
                                    Resources res = activity.getResources();
                                    RoundedDrawableBase roundedDrawable = new RoundedImageDrawable(res, imageBitmap);
                                    roundedDrawable.setCornerRadius(20f);
                                    offersImage.setImageDrawable(roundedDrawable);
                                    offersLayout.setAnimation(createSlideInAnimation());
                                    offersLayout.setVisibility(View.VISIBLE);

                                } catch (Throwable t) {
                                    Log.e(TAG, "setImageForGivenImageUri onResponse failed : ", t);
                                }
                            }
                        }

                        @Override
                        public void imageRetrievalFailed(String uri, String error, int maxPixel) {
                        }
                    }, 0, inAppOffer.getInAppOffersImageUri());

            // The click handler and the session flag are set as soon as an image URI exists,
            // before the image has loaded.
            offersImage.setOnClickListener(new MultiClickListener(this,inAppOffer,1));
            // Marks offers as shown for this session, which both showOffersIfNotDisplayed and
            // displayHomePageBanner check before trying again.
            QuickRideApplication.getInstance().updateOffersDisplayedForSession(true);
        }
    }

    /**
     * Picks the first displayable offer not already shown today, in the map's iteration order, and
     * resolves it against the active offers from ConfigurationCache. It returns null when either
     * list is empty, or when the chosen id has no active offer.
     */
    private Offer getDisplayableOffer() {
        Offer availableOffer = null;

        List<Offer> activeOffers = ConfigurationCache.getSingleInstance().getOffers();

        if (CollectionUtils.isEmpty(activeOffers)) return null;

        // Truncating to the day lets a stored display time be compared by calendar date, ignoring
        // the time of day.
        Date todayDate = org.apache.commons.lang.time.DateUtils.truncate(new Date(), Calendar.DATE);

        Map<String, String> dispOffers = UserDataCache.getCacheInstance(activity).getDisplayableOffers(activity);

        if(MapUtils.isEmpty(dispOffers)) return availableOffer;

        Set<Map.Entry<String, String>> entries = dispOffers.entrySet();

        for (Map.Entry<String, String> entry : entries) {

            // Keys must be numeric; a non-numeric key throws NumberFormatException, which the
            // Throwable catch in showOffersIfNotDisplayed logs.
            Long offerId = Long.parseLong(entry.getKey());
            Date recentDisplay = SharedPreferencesHelper.getOfferLastDisplayedTime(offerId, activity);

            //Offer getting displaying first time
            if (recentDisplay == null) {
               // A never-shown id ends the search here, even when no active offer matches it, in
               // which case null is returned.
               for (Offer inAppOffer : activeOffers) {
                   if (inAppOffer.getId() == offerId) {
                       availableOffer = inAppOffer;
                       break;
                   }
               }
                return availableOffer;
            } else if (org.apache.commons.lang.time.DateUtils.truncate(recentDisplay, Calendar.DATE).equals(todayDate))  {
                continue;
            } else {
                // An id last shown on an earlier day also ends the search, returning its active
                // offer or null.
                for (Offer inAppOffer : activeOffers) {
                    if (inAppOffer.getId() == offerId) return inAppOffer;
                }
                return availableOffer;
            }
        }
        return availableOffer;
    }

    @Override
    public String getActionBarTitle() {
        // Uses the carpool service's short code, title-cased, as the action bar title.
        return StringUtil.toTitleCase(com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode());
    }

    @Override
    public String getLocationActionTitle(int src) {
        // Returns null for every source, so the location screen receives a null action title.
        return null;
    }

    /**
     * Opens location selection with preferred-route and favourite flags set; the src value is
     * passed to navigate with the bundle.
     */
    @Override
    public void startLocationSelectionActivity(Location inputData, int src) {
        // Set before navigating, so the inherited flag is already true when this screen comes back
        // from location selection.
        reuseExistingData = true;

        Bundle bundle = new Bundle();
        bundle.putSerializable("LocationInputData", inputData);
        bundle.putBoolean("SELECT_PREF_ROUTE", true);
        bundle.putBoolean("FavReq",true);
        bundle.putString("LocationActionTitle", getLocationActionTitle(src));
        navigate(R.id.action_global_locationSelectionFragment, bundle, src);
    }

    /**
     * Coupon codes are not shown on the carpool home page, so this override does nothing.
     */
    @Override
    public void displayCouponCodeView() {

    }

    /**
     * Users who have not finished sign-up get a swipeable onboarding pager with a start button.
     * Everyone else gets that area hidden, plus a subscription prompt when one is due.
     */
    @Override
    public void displayExploreServiceDialog() {
        RelativeLayout exploreServiceLyt = rootView.findViewById(R.id.carpool_explore_service_rl);
        if(!RideManagementUtils.isSignUpDone(activity)){
            Button startButton = exploreServiceLyt.findViewById(R.id.start_btn);
            viewPager =  exploreServiceLyt.findViewById(R.id.view_pager);
            exploreServiceLyt.setVisibility(View.VISIBLE);
            //Add Explore service Fragment to view pager for screen trasition
            HomePageScreenSlideAdapter homePageScreenSlideAdapter = new HomePageScreenSlideAdapter(getChildFragmentManager());
            viewPager.setAdapter(homePageScreenSlideAdapter);
            viewPager.setPageTransformer(true, new DepthPageTransformer());

            // Turning off state saving stops the ViewPager from restoring an old page position
            // when the view is rebuilt.
            viewPager.setSaveEnabled(false);
            // A failure to attach the page indicator is only logged, so the pager and the start
            // button still work.
            try
            {
                CirclePageIndicator titleIndicator = exploreServiceLyt.findViewById(R.id.circle_indicator);
                titleIndicator.setViewPager(viewPager);

            }catch (Throwable e)
            {
                Log.e(TAG,e.toString());
            }

            startButton.setOnClickListener(new SwitchClickListener2(this, 4));
        }else{
            exploreServiceLyt.setVisibility(View.GONE);
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            UserSubscriptionStatus userSubscriptionStatus = (UserSubscriptionStatus) userDataCache.getUserSubscriptionDetailsMutableLiveData().getValue();
            // The subscription card appears only when a subscription status is cached, a
            // subscription is required, the status is exactly Pending or Expired, and the feature
            // is enabled in the client configuration.
            if(userSubscriptionStatus != null && (userSubscriptionStatus.isSubscriptionRequired()) && (StringUtils.equals(userSubscriptionStatus.getSubscriptionStatus(),"Pending") || StringUtils.equals(userSubscriptionStatus.getSubscriptionStatus(),
                    "Expired")) && clientConfiguration.isEnableUserSubscriptionFeature()) {
                RelativeLayout subscriptionlyt = rootView.findViewById(R.id.subscriptionlyt);
                subscriptionlyt.setVisibility(View.VISIBLE);
                SubscriptionRequiredView subscriptionRequiredView = subscriptionlyt.findViewById(R.id.subscription_required_include1);
                if(subscriptionRequiredView!= null){
                    // The null check covers a layout that lacks the included subscription view.
                    subscriptionRequiredView.reload(this,false,null);
                }
            }
        }
    }

    /**
     * Location updates need no handling on this page, so this override is empty.
     */
    @Override
    public void startLocationUpdated() {
    }

    /**
     * Sets up the find-ride/offer-ride segment for carpool and hides the map container, so no map
     * shows on this page.
     */
    @Override
    public void initialiseSegmentedListView() {
        findRideOfferRideSegmentView.setFindRideOfferRideSegmentView(activity, rideType,"CARPOOL",this);
        View mapContainerView = rootView.findViewById(R.id.fl_map_view);
        mapContainerView.setVisibility(View.GONE);
    }

    /**
     * Chooses the ride type by precedence: the user's most recent ride type, then the profile's
     * default role, then Passenger. A default role of "rider" in any case gives Rider; any other
     * value gives Passenger. With no cache and no profile, the final check still sets Passenger,
     * so rideType is never left null.
     */
    @Override
    public void initializeRideTypeWithRecentRideType() {
        UserDataCache userCache = UserDataCache.getCacheInstance(activity);
        if (userCache != null) {
            rideType = userCache.getUserRecentRideType();
            if (rideType == null) {
                if (userCache.getLoggedInUserProfile() != null) {
                    UserProfile userProfile = userCache.getLoggedInUserProfile();
                    if ("Rider".equalsIgnoreCase(userProfile.getDefaultRole())) {
                        rideType = "Rider";
                    } else if ("Passenger".equalsIgnoreCase(userProfile.getDefaultRole())) {
                        rideType = "Passenger";
                    } else {
                        rideType = "Passenger";
                    }
                }
            }
        }
        if (rideType == null) {
            rideType = "Passenger";
        }
    }

    @Override
    public void initializeFreerideDisplay() {
        // Assigned before any early return, so displayHomePageBanner can always hide it after this
        // method has run.
        freerideLayout = rootView.findViewById(R.id.fl_freeride);
        Calendar calendar = Calendar.getInstance();
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        List<UserCouponCode> couponCodes = new ArrayList<>();
        // The empty list is the fallback when no configuration cache exists, so the coupon lookup
        // below never receives a null list.
        if(configurationCache != null){
            couponCodes = configurationCache.getUserCouponCodes();
        }
        if (userDataCache != null) {
            // When the free-ride tip was already shown, or no valid free-ride coupon exists, the
            // general banner logic runs instead.
            if(!UserDataCache.isFreerideTipDisplayed) {
                UserCouponCode freeRideCouponCode = OfferUtils.getValidFreeRideCoupon(couponCodes);
                if (freeRideCouponCode != null) {
                    TextView freerideText = rootView.findViewById(R.id.freeride_text);
                    TextView freerideInfo = rootView.findViewById(R.id.freeride_info);
                    ImageView cancelButton = rootView.findViewById(R.id.cancel_tip);

                    Date activationTime = freeRideCouponCode.getActivationTime();
                    Date expiryDate = freeRideCouponCode.getExpiryTime();
                    // A coupon missing its activation or expiry time ends the method, showing
                    // neither the free-ride tip nor the banner.
                    if (activationTime == null || expiryDate == null) {
                        return;
                    }
                    long count = DateUtils.getTheDifferenceInDays(expiryDate);
                    // A positive day count from getTheDifferenceInDays on the expiry sends control
                    // to the banner; zero or less fills in the free-ride tip texts and its click
                    // handlers.
                    if(count > 0) {
                        displayHomePageBanner();
                    } else{
                        Handler handler = new Handler();
                        // TaskRunnable7 is posted to run one second later on this thread's
                        // handler, after the tip texts below have been set.
                        handler.postDelayed(new TaskRunnable7(this,8),1000);
                        calendar.setTime(expiryDate);
                        // The expiry is shown as day-month-year with two-digit day and month, as
                        // in 05-03-2025.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                        String formattedDate = df.format(calendar.getTime());
                        freerideText.setText(activity.getResources().getString(R.string.freeride_text1, formattedDate));
                        freerideInfo.setText(String.format("You have %s %s", StringUtil.getPointsWithTwoDecimal(freeRideCouponCode.getMaxFreeRidePoints()), activity.getResources().getString(R.string.freeride_text)));
                        // The whole-day span between expiry and activation is handed to the
                        // layout's click listener.
                        int frpValue = DateUtils.getDifferenceBetweenTheDatesInDays(freeRideCouponCode.getExpiryTime(),freeRideCouponCode.getActivationTime());
                        freerideLayout.setOnClickListener(new MultiActionClickListener(frpValue, 0, this, freeRideCouponCode));
                        cancelButton.setOnClickListener(new MultiActionClickListener2(this, cancelButton, 1));
                    }
                }else {
                    displayHomePageBanner();
                }
            }else{
                displayHomePageBanner();
            }
        }
    }

    /**
     * Hides the verify-profile tip and then tries to show one in-app offer, unless an offer was
     * already shown this session. Any failure is logged and swallowed, so the home page keeps
     * loading.
     */
    @Override
    public void showOffersIfNotDisplayed(View rootView) {
        try {
            RelativeLayout verifyProfileLayout = rootView.findViewById(R.id.verify_profile_layout);
            verifyProfileLayout.setVisibility(View.GONE);
            if (QuickRideApplication.getInstance().getOffersDisplayedStatus()) return;

            Offer offer = getDisplayableOffer();
            if (offer != null) showOfferIfEligible(offer, rootView);

        } catch (Throwable e) {
            Log.e(TAG, "displayOffersIfApplicable failed", e);
        }
    }

    /**
     * Shows at most one top banner while the cache's banner flag is unset, and then sets that
     * flag. Priority runs as follows: the verify-profile tip if it qualifies, else the
     * share-and-earn tip, else an in-app offer. It hides freerideLayout first, so that field must
     * already be assigned.
     */
    public final void displayHomePageBanner() {
        freerideLayout.setVisibility(View.GONE);
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (!userDataCache.getHomePageBannerDisplayed()) {
            boolean displayShareAndEarnTip;
            boolean verifyProfileTipQualified = isVerifyProfileTipQualifiedToDisplay(activity);
            bannerChoice:
            if (verifyProfileTipQualified) {
                // The non-verified alert time is stored before the tip is built, recording that
                // the alert was shown now.
                SharedPreferencesHelper.updateNonVerifiedAlertLastDisplayed(activity.getApplicationContext(), new Date());
                verifyProfileTip(userDataCache);
            }else {
                int referredUserFirstRideBonus = SharedPreferencesHelper.getReferredUserFirstRideBonus(activity);
                // The share-and-earn tip qualifies only when the two stored referral bonuses sum
                // to nonzero, for example a verification bonus of 50 plus a first-ride bonus of 0.
                int totalBonusEarned = SharedPreferencesHelper.getReferredUserVerificationBonus(activity) + referredUserFirstRideBonus;
                boolean earnShareToDisplay = totalBonusEarned != 0;
                if (earnShareToDisplay) {
                    displayShareAndEarnTip = true;
                    // The tip is shown at most once per calendar day: a stored time from today
                    // blocks it, while no stored time or one from an earlier day allows it.
                    Date lastDateToDisplayShareTip = SharedPreferencesHelper.getShareAndEarnTipLastDisplayedTime(activity);
                    if (lastDateToDisplayShareTip == null) {
                        displayShareAndEarnTip = true;
                    } else {
                        Date truncatedTime = org.apache.commons.lang.time.DateUtils.truncate(lastDateToDisplayShareTip, Calendar.DATE);
                        Date todayDate = org.apache.commons.lang.time.DateUtils.truncate(new Date(), Calendar.DATE);
                        if (truncatedTime.equals(todayDate)) {
                            displayShareAndEarnTip = false;
                        } else {
                            displayShareAndEarnTip = true;
                        }
                    }
                }else{
                    displayShareAndEarnTip = false;
                }
                if(displayShareAndEarnTip){
                    initializeShareAndEarnTip();
                    // The labeled break leaves the whole if/else at bannerChoice. The offer fallback below
                    // is skipped, but the banner flag on the next statement is still set.
                    break bannerChoice;
                }
                // This offer fallback runs only when the share-and-earn tip is not shown.
                if (!QuickRideApplication.getInstance().getOffersDisplayedStatus())
                    showOffersIfNotDisplayed(rootView);
            }
            // Set on every path through the branch, including after the labeled break, so later
            // calls skip all banners while the cache keeps the flag.
            userDataCache.setHomePageBannerDisplayed(true);

        }
    }

    /**
     * Reuses the verify-profile tip layout to show the refer-and-earn card.
     */
    @Override
    public void initializeShareAndEarnTip() {
        // Recording the time first makes the once-per-day check in displayHomePageBanner block a
        // second display today.
        SharedPreferencesHelper.updateShareAndEarnTipLastDisplayedTime(activity, new Date());
        RelativeLayout verifyProfileLayout = rootView.findViewById(R.id.verify_profile_layout);
        verifyProfileLayout.setVisibility(View.GONE);
        verifyProfileLayout.startAnimation(createSlideInAnimation()); // Create a 500ms slide-in animation
        verifyProfileLayout.setVisibility(View.VISIBLE);

        ImageView cancelButton = rootView.findViewById(R.id.cancel_button);
        ImageView tipImage = rootView.findViewById(R.id.tip_image);
        tipImage.setImageResource(R.drawable.refer_earn);
        TextView tipTextTitle = rootView.findViewById(R.id.tip_title_text);
        MenuItemTitles.setText(activity, R.string.recharge_success_share_text1, tipTextTitle);
        Button verifyButton = rootView.findViewById(R.id.verify_button);
        verifyButton.setText(activity.getResources().getString(R.string.know_more));
        verifyButton.setOnClickListener(new TipActionClickListener(this,verifyProfileLayout, 0));
        TextView tipContentText = rootView.findViewById(R.id.tip_content_text);
        tipContentText.setText(activity.getResources().getString(R.string.refer_earn_info));
        verifyProfileLayout.setBackgroundResource(R.drawable.bottom_rounded_pink);
        verifyProfileLayout.setVisibility(View.VISIBLE);

        verifyProfileLayout.setOnClickListener(new HomeCardClickListener(this,verifyProfileLayout, 0));
        cancelButton.setOnClickListener(new TipLayoutClickListener(this,verifyProfileLayout, 0));
    }

    /**
     * Fills the shared tip layout with one of several verification prompts, each with its own
     * colour, icon, texts and click handlers, chosen from the cached verification data and the
     * profile. Nothing is shown when userDataCache is null.
     */
    private void verifyProfileTip(UserDataCache userDataCache) {
        ClientConfiguration clientConfiguration = getClientConfiguration();
        UserProfile userProfile = null;
        if (userDataCache != null) {
            ProfileVerificationData profileVerificationData = userDataCache.getLoggedInUserProfileVerificationData();
            RelativeLayout verifyProfileLayout = rootView.findViewById(R.id.verify_profile_layout);
            verifyProfileLayout.setVisibility(View.GONE);
            verifyProfileLayout.setAnimation(createSlideInAnimation()); // Create a 500ms slide-in animation
            // The layout is made visible before any branch runs; only the fully verified case in
            // the first branch hides it again.
            verifyProfileLayout.setVisibility(View.VISIBLE);

            ImageView cancelButton = rootView.findViewById(R.id.cancel_button);
            ImageView tipImage = rootView.findViewById(R.id.tip_image);
            TextView tipTextTitle = rootView.findViewById(R.id.tip_title_text);
            TextView tipTextContent = rootView.findViewById(R.id.tip_content_text);
            Button verifyButton = rootView.findViewById(R.id.verify_button);
            verifyButton.setText(activity.getResources().getString(R.string.verify_now));
            userProfile = userDataCache.getLoggedInUserProfile();
            // Unverified verification data takes priority; the profile fields are checked only
            // when that data is missing or already marked verified.
            if (profileVerificationData != null && !profileVerificationData.getProfileVerified()) {
                // If image verification is disabled, or the email or image is already verified,
                // only the missing step is prompted. Email comes first, then the picture when
                // image checks are enabled; otherwise the tip is hidden.
                if (clientConfiguration.getDisableImageVerification() || (profileVerificationData.getEmailVerified() || profileVerificationData.getImageVerified()) ) {
                    if (!profileVerificationData.getEmailVerified()) {
                        verifyProfileLayout.setBackgroundResource(R.drawable.bottom_rounded_yellow);
                        tipImage.setImageResource(R.drawable.mail);
                        MenuItemTitles.setText(activity, R.string.verify_profile_email_tip_title, tipTextTitle);
                        tipTextContent.setText(activity.getResources().getString(R.string.verify_profile_email_tip_content));
                        verifyProfileLayout.setOnClickListener(new ProfileClickListener(this,verifyProfileLayout, userProfile, 1));
                        verifyButton.setOnClickListener(new HomeProfileClickListener(this,verifyProfileLayout, userProfile, 1));
                    } else if (!profileVerificationData.getImageVerified() && !clientConfiguration.getDisableImageVerification()) {
                        verifyProfileLayout.setBackgroundResource(R.drawable.bottom_rounded_blue);
                        tipImage.setImageResource(R.drawable.verify_profile_picture);
                        MenuItemTitles.setText(activity, R.string.verify_profile_image_tip_title, tipTextTitle);
                        MenuItemTitles.setText(activity, R.string.verify_profile_image_tip_content, tipTextContent);
                        verifyButton.setText(activity.getResources().getString(R.string.add_now));
                        verifyProfileLayout.setOnClickListener(new TipActionClickListener(this, verifyProfileLayout, 2));
                        verifyButton.setOnClickListener(new HomeCardClickListener(this, verifyProfileLayout, 3));
                    } else {
                        verifyProfileLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Reached when neither email nor image is verified and image verification is
                    // on, so the generic red verify-profile prompt is shown.
                    tipImage.setImageResource(R.drawable.verify_profile);
                    MenuItemTitles.setText(activity, R.string.verify_profile_tip_title, tipTextTitle);
                    tipTextContent.setText(activity.getResources().getString(R.string.verify_profile_tip_content));
                    verifyProfileLayout.setBackgroundResource(R.drawable.bottom_rounded_red);
                    verifyProfileLayout.setOnClickListener(new HomeCardClickListener(this,verifyProfileLayout, 1));
                    verifyButton.setOnClickListener(new HomeCardClickListener(this,verifyProfileLayout, 2));
                }
                verifyButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(new TipActionClickListener(this,verifyProfileLayout, 1));
            } else if (userProfile != null && !userProfile.getVerificationstatus()) {
                // Generic prompt when the company name or email is missing and there is also no
                // image. An empty string counts the same as null.
                if ((userProfile.getCompanyname() == null || userProfile.getCompanyname().isEmpty() || userProfile.getEmail() == null || userProfile.getEmail().isEmpty()) && (userProfile.getImageURI() == null || userProfile.getImageURI().isEmpty())) {
                    tipImage.setImageResource(R.drawable.verify_profile);
                    MenuItemTitles.setText(activity, R.string.verify_profile_tip_title, tipTextTitle);
                    tipTextContent.setText(activity.getResources().getString(R.string.verify_profile_tip_content));
                    verifyProfileLayout.setBackgroundResource(R.drawable.bottom_rounded_red);
                    verifyProfileLayout.setOnClickListener(new TipLayoutClickListener(this,verifyProfileLayout, 1));
                    verifyButton.setOnClickListener(new MultiActionClickListener2(this,verifyProfileLayout, 2));
                } else if (!clientConfiguration.getDisableImageVerification() && (userProfile.getImageURI() == null || userProfile.getImageURI().isEmpty()) && ("M".equalsIgnoreCase(userProfile.getGender()))){
                    verifyProfileLayout.setBackgroundResource(R.drawable.bottom_rounded_blue);
                    tipImage.setImageResource(R.drawable.verify_profile_picture);
                    MenuItemTitles.setText(activity, R.string.verify_profile_image_tip_title, tipTextTitle);
                    MenuItemTitles.setText(activity, R.string.verify_profile_image_tip_content, tipTextContent);
                    verifyButton.setText(activity.getResources().getString(R.string.add_now));
                    verifyProfileLayout.setOnClickListener(new TipActionClickListener(this, verifyProfileLayout, 3));
                    verifyButton.setOnClickListener(new HomeCardClickListener(this, verifyProfileLayout, 4));
                }  else {
                    verifyProfileLayout.setBackgroundResource(R.drawable.bottom_rounded_yellow);
                    tipImage.setImageResource(R.drawable.mail);
                    MenuItemTitles.setText(activity, R.string.verify_profile_email_tip_title, tipTextTitle);
                    tipTextContent.setText(activity.getResources().getString(R.string.verify_profile_email_tip_content));
                    verifyProfileLayout.setOnClickListener(new ProfileClickListener(this,verifyProfileLayout, userProfile, 0));
                    verifyButton.setOnClickListener(new HomeProfileClickListener(this,verifyProfileLayout, userProfile, 0));
                }
                verifyButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(new TipActionClickListener(this,verifyProfileLayout, 1));
            }
        }
    }

    /**
     * Moves to carpool booking only once start, end and ride type are all set.
     */
    @Override
    public void validateAndMoveToCommuteCreation() {
        if(endLocation != null && startLocation !=null && rideType != null){
            navigateToCarpoolBooking();
            // Clearing the end location means a repeat call does nothing until a new end location
            // is chosen.
            setEmptyEndLocations();
            endLocation = null;
        }
    }

    /**
     * Fetches the user's ride-assured incentive and shows a pass offer dialog, subject to the
     * twice-per-24-hours limit in canDisplayRideAssuredOffer. The result arrives in a callback, so
     * the activity is checked again there before any UI is built.
     */
    @Override
    public void showAssuredPassDialog() {
        if(!canDisplayRideAssuredOffer()){
            return;
        }
        UserDataCache.getCacheInstance(activity).getRideAssuredIncentive(activity, false, new GetAssuredPassRetrofit.AssuredPassResponseReceiver() {
            @Override
            public void success(RideAssuredIncentive rideAssuredIncentive, boolean isOpen) {
                // No dialog is shown for a zero user id or an ACTIVE pass, and none once the
                // activity is gone or finishing.
                if(rideAssuredIncentive.getUserId() == 0 ){//if user not subscribed ride assured
                    return;
                }
                if("ACTIVE".equalsIgnoreCase(rideAssuredIncentive.getStatus())){
                    return;
                }
                if(activity == null || activity.isFinishing()){
                    return;
                }
                assuredPassDialog = new Dialog(activity);
                View assuredPassView = activity.getLayoutInflater().inflate(R.layout.assured_pass_offer_dialog, null);
                assuredPassDialog.setContentView(assuredPassView);// attach layout to dialog
                assuredPassDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView passAmountTv = assuredPassView.findViewById(R.id.tv_pass_amount);
                TextView knowMoreButton = assuredPassView.findViewById(R.id.bt_assured_pass_know_more);
                LinearLayout offerLayout = assuredPassView.findViewById(R.id.ll_assured_pass_offer);
                assuredPassView.setClipToOutline(true);
                offerLayout.setOnClickListener(assuredPassClickListener);
                knowMoreButton.setOnClickListener(assuredPassClickListener);
                // The pass length in days comes from the incentive's valid-from and valid-to
                // times.
                int difInDays = DateUtils.calculateTimeDifferenceBetweenDatesInDays(new Date(rideAssuredIncentive.getValidFromMs()), new Date(rideAssuredIncentive.getValidToMs()));
                TextView daysTv = assuredPassView.findViewById(R.id.tv_no_of_days);
                daysTv.setText(difInDays + " Days");
                // The assured amount is rounded to a whole number, so 149.6 shows as 150 after the
                // currency string, followed by a slash.
                passAmountTv.setText(activity.getResources().getString(R.string.Rs) + Math.round(rideAssuredIncentive.getAmountAssured()) +"/");
                int displayWidth = DisplayUtils.getWidthOfTheScreen(activity);
                // The dialog takes 90% of the screen width, for example 972 px on a 1080 px
                // screen, with its height wrapping the content.
                int dialogWindowWidth = (int) (0.90*displayWidth);
                assuredPassDialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                assuredPassDialog.setCancelable(true);
                assuredPassDialog.show();
                // The count and time are stored after show(); canDisplayRideAssuredOffer reads
                // them on the next attempt.
                int displayCount = SharedPreferencesHelper.getAssuredPassDisplayCount(activity);
                SharedPreferencesHelper.updateAssuredPassDisplayCount(activity,++displayCount);
                SharedPreferencesHelper.updateAssuredPassDisplayedTime(activity,new Date());
                // The server status update is sent only when the pass is OPEN and the callback's
                // isOpen flag is true.
                if("OPEN".equalsIgnoreCase(rideAssuredIncentive.getStatus()) && isOpen){
                    new AssuredPassStatusUpdateRetrofit(SessionManager.getInstance().getUserId(),"Displayed");
                }
            }

            @Override
            public void failed(Throwable t) {

            }
        });
    }

    /**
     * Shared by the offer area and the know-more button in the assured-pass dialog.
     */
    public final View.OnClickListener assuredPassClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only those two views react: the dialog is closed if present, then the user is taken
            // to the assured-pass details screen.
            if(view.getId() == R.id.ll_assured_pass_offer || view.getId() == R.id.bt_assured_pass_know_more) {
                if (assuredPassDialog != null) {
                    assuredPassDialog.dismiss();
                }
                navigate(R.id.action_global_assuredPassDetailsFragment, 0);
            }
        }
    };
}
