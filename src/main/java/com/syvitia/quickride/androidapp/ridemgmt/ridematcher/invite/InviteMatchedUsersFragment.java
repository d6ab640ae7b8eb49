/*
 * Lists the users, relay rides and taxi options that match the current ride, and lets the user
 * filter, sort, open and remove them; subclasses supply the adapters, the selection and the
 * inviting. The full match set sits in allMatchedUsers, each filter step narrows matchedUsers in
 * turn, a sort reorders it, and prepareMatchedUserAdapterData flattens the result with relay and
 * taxi entries into typed rows in matchedUserAndTaxiInfo for the recycler adapter. Filter choices
 * live both in boolean fields and in a per-ride FilterAndSortData kept in UserDataCache;
 * applyFilters stores that object, copies it into the fields, then filters, sorts and redraws.
 * onCreateView must run first, because it binds the views and reads the ride from the parent
 * InviteUsersAndGroupsFragment that nearly every method relies on.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.myrides.TaxiCardHomePageView;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyCompletedRidesCachePersistenceHelper;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUsersAdapterRecyclerView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo.MatchedUserAndTaxiInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.booking.BestMatchedRiderUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.util.DateUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.BackClickListener3;
import unnamed.ChatClickListener;
import unnamed.CheckedChangeListener;
import unnamed.CursorParser;
import unnamed.DispatchRunnable;
import unnamed.ErrorLogger;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import unnamed.ClickHandler2;
import com.bumptech.glide.ListPreloader;
import unnamed.ImageLoader;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import unnamed.InviteMatchedUsersSeekBarListener;
import unnamed.MatchPercentageTextWatcher;
import unnamed.ResponseTimeComparator;
import unnamed.RouteMatchPercentageComparator;
import unnamed.SearchCloseListener;
import unnamed.SortByPointsComparator;
import unnamed.TaskDispatcher;
import unnamed.TimeRangeMenuListener;
import unnamed.ViewUtils;

/**
 * Acts as the click listener for the filter sheet options and the quick filter chips, as the
 * adapter's item listener, and as the receiver of matched-user results, network changes, invite
 * status and ride updates, so all of those callbacks land on the same fields.
 */
public abstract class InviteMatchedUsersFragment extends QuickRideFragment implements View.OnClickListener,
        TextWatcher, AbsListView.OnScrollListener, MatchedUserAndTaxiRecyclerAdapter.ItemClickListener, NetworkStateChangeListener, MatchedUsersDataReceiver, RideInvitationUpdateListener, RideUpdateListener {

    public static final String LOG_TAG = InviteMatchedUsersFragment.class.getName();
    /**
     * Bundle key under which navigateToMatchedUserDetail passes preferredRider, added only for
     * rows of type 2.
     */
    public static final String DISPLAY_FROM_PREFERRED_ROLE_OPTION = "PREFERRED_ROLE";
    /**
     * Request code passed along when navigateToMatchedUserDetail opens the matched user detail
     * view.
     */
    public static final int DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE = 209;
    public static final String IS_FROM_RIDE_MATCH_NOTIFICATION = "RIDE_MATCH_NOTIFICATION";
    public static final String SELECTED_REASON_FOR_SWITCH_RIDER = "SELECTED_REASON_FOR_SWITCH_RIDER";
    /**
     * Copied from the parent fragment in onCreateView.
     */
    protected boolean isFromRideMatchAlertNotification;
    /**
     * Taken from the parent's scheduled ride. When it is null, onCreateView shows the ride-closed
     * dialog and binds nothing else; the other methods read it without a null check.
     */
    protected Ride ride;
    /**
     * Kept after the first inflate, so later onCreateView calls hand back the same view tree with
     * its state.
     */
    public View rootView;
    /**
     * Output list of the last filter or sort step. After each step matchedUsers refers to the same
     * list object, so clearing this one also empties matchedUsers.
     */
    public List<MatchedUser> filteredMatchedUsers;
    /**
     * Flat list of typed rows the recycler shows. prepareMatchedUserAdapterData clears and
     * rebuilds it and hands the adapter a copy; the image preloader reads it by position.
     */
    public List<MatchedUserAndTaxiInfo> matchedUserAndTaxiInfo = new ArrayList<>();
    public MatchedUserAndTaxiRecyclerAdapter matchedUserAndTaxiRecyclerAdapter;
    /**
     * User ids removed from this ride's list by swipe. They are merged with the ids kept in
     * MatchedUsersCache and de-duplicated in removeDeletedMatchedUsersFromAvailableUsers.
     */
    public final ArrayList<Long> deletedMatchedUserIds = new ArrayList<>();
    public boolean preferredRider;
    /**
     * When true, addViewMoreItems appends a row of type 10 after the matches.
     */
    public boolean displayLoadMoreOption;
    public int currentMatchBucket;
    /**
     * The parent fragment, cast from getParentFragment in onCreateView. It supplies the ride, the
     * navigation, the search view and the action bar handling.
     */
    public InviteUsersAndGroupsFragment inviteUsersAndGroupsFragment;
    /**
     * The sort sheet's group and buttons, stored by FilterSortClickListener each time the sheet
     * opens and read back by InviteSortRadioListener.
     */
    public RadioGroup radioGroup;
    public RadioButton radioSortRecommended, radioSortByResponseTime, radioSortByRoute, radioPickupTimeLowToHigh, radioSortByPickupTime, radioSortByDistance;
    /**
     * Route match percentage last chosen in the match dialog, as rider (sortIndex) or as
     * passenger (filterIndex).
     */
    public int sortIndex, filterIndex;
    public TextView sortTextView;

    /**
     * Vehicle choice held as three flags. The select vehicle methods keep exactly one of them
     * true, and validateSelectedFilterOption checks them in the order all, bike, car.
     */
    public boolean vehicleTypeAll = true;
    public boolean vehicleTypeBikeOnly = false;
    public boolean vehicleTypeCarOnly = false;
    /**
     * Verification choice. restoreFilterState forces verified-only when the security preferences
     * do not share rides with unverified users.
     */
    public boolean allVerifiedAndNonVerifiedUser = true;
    public boolean verifiedUserOnly = false;
    public boolean nonVerifiedUserOnly = false;
    /**
     * Gender choice, kept exclusive by the three select gender methods.
     */
    public boolean allGender = true;
    public boolean maleOnly = false;
    public boolean femaleOnly = false;
    public boolean allRoutePercentage = true;
    public boolean above60PercentOnly = false;
    public boolean above80PercentOnly = false;
    /**
     * Minimum route match. filterMatchedUserBasedOnThePercentage keeps only matches strictly above
     * it, and the sheet's seek bar and text field start from it.
     */
    public int routePercentage = 0;
    /**
     * Sort flags. validateSortAfterFilter and updateSortLabel test them in a fixed order, so the
     * first true flag decides when more than one is set.
     */
    public boolean routePercentageHighToLow = false;
    public boolean passengerRoutePercentageHighToLow = false;
    public boolean pointsLowToHigh = false;
    public boolean pickupTimeLowToHigh = false;
    public boolean pickupTimeHighToLow = false;
    public boolean responseTimeHighToLow = false;
    /**
     * Chosen time window in minutes. A value of 0 makes validateSelectedFilterOption fall back to
     * the ride preferences' match time threshold.
     */
    public long timeRangeMinutes = 0;
    /**
     * Filled from the same stored route percentage as routePercentage; any value above 0 switches
     * the percentage filter on.
     */
    public long routeMatchFilterPercent = 0;
    public boolean sortRecommended = true;
    /**
     * Every match received for the ride. The vehicle filter starts from it, and
     * putFavouritePartnersOnTop reorders it in place.
     */
    public final ArrayList<MatchedUser> allMatchedUsers = new ArrayList<>();
    /**
     * The matches currently shown, after filters and sort.
     */
    public List<MatchedUser> matchedUsers = new ArrayList<>();
    /**
     * When not empty, prepareMatchedUserAdapterData wraps these in one row of type 13 near the end
     * of the list.
     */
    public ArrayList<MatchedUser> extraMatchedUsers = new ArrayList<>();
    /**
     * Relay matches. When present, passenger rides show a shortened list of single matches and
     * relay rows are added.
     */
    public List<RelayRideMatch> relayRideMatches = new ArrayList<>();
    /**
     * Either only the first relay match or all of them, as chosen by prepareRelayMatches.
     */
    public List<RelayRideMatch> displayableRelayRideMatches = new ArrayList<>();
    public Vehicle vehicle;
    public RecyclerView rv_matched_user;
    public AlphaAnimation fadeInAnimation;
    public LinearLayoutManager layoutManager;
    /**
     * Per-ride filter and sort state read from UserDataCache. The chip handlers in onClick change
     * it, and applyFilters stores it and copies it into the fields.
     */
    public FilterAndSortData filterAndSortData;
    /**
     * The logged-in user's ride preferences. They supply the default time threshold, the default
     * route percentage and the preferred vehicle.
     */
    public RidePreferences ridePreferences;
    public LinearLayout routeMatchPercentageButtonLayout, viaStartPointButtonLayout, timeRangeButtonLayout, vehicleButtonLayout, favouritesButtonLayout, verifiedButtonLayout, activeButtonLayout, ratingButtonLayout, genderButtonLayout;
    public TextView routeMatchPercentageTextView, timeRangeTextView, activeTextView, filterCountTextView, ratingTextView, verifiedTextView, viaStartPointTextView, vehicleTextView, favouritesTextView, genderTextView;
    public RadioButton routePercentageSortRadioButton, passengerRouteSortRadioButton, pointsSortRadioButton, pickupTimeLowToHighRadioButton, pickupTimeHighToLowRadioButton, responseTimeSortRadioButton;
    public RadioGroup sortRadioGroup;
    public int savedScrollPosition;
    public int savedScrollOffset;
    public SecurityPreferences securityPreferences;
    public User currentUser;
    public boolean activeUsersLastOneBusinessDay = false;
    public boolean favouritesUserOnly = false;
    public boolean rideStartingPoint = false;
    public AppCompatImageView favouritesImageView, activeImageView, verifiedImageView, viaStartPointImageView, vehicleImageView;
    public boolean rideEndPoint = false;
    public RelativeLayout activeFiltersLayout;
    /**
     * Minimum rating. Any value above 0 turns on ratingApply and counts as one active filter.
     */
    public float minRatingFilter = 0;
    /**
     * Ride distance from which the time range filter and its chip are dropped.
     * validateAlreadyAppliedFiltersList replaces it with the client configuration value.
     */
    public double longDistanceThreshold = 100;
    /**
     * Loading placeholder. While it is visible, prepareMatchedUserAdapterData shows no rows.
     */
    public ShimmerFrameLayout placeholderShimmerLayout;

    /**
     * Views of the filter sheet, rebound each time showFilterBottomSheet builds a new sheet.
     */
    public TextView allVehicleTextView, bikeTextView, carTextView, allGenderTextView, maleTextView, femaleTextView;

    public ImageView allVehicleImageView, bikeImageView, carImageView, allGenderImageView, maleImageView, femaleImageView;

    public LinearLayout allVehicleLayout, bikeLayout, carLayout, allGenderLayout, maleLayout, femaleLayout;
    /**
     * Once set, the passenger list shows every single match instead of the first few. It is set by
     * the view-more row, or when nothing would be hidden.
     */
    public boolean viewMoreSelectedSingleMatches = false;
    /**
     * Once set, every relay match is shown instead of only the first.
     */
    public boolean viewMoreSelectedRelayMatches = false;
    /**
     * Taxi pool group. When present, its rows take precedence over the estimated fare.
     */
    public MatchedTaxiRideGroup matchedTaxiRideGroup;
    /**
     * Estimated taxi fare. It is used only for a serviceable area, either as an outstation row or
     * through the taxi card.
     */
    public DetailedEstimatedFare detailedEstimatedFare;
    public EditText routeMatchEditText;
    public CompoundButton verifiedUsersOnlySwitch;

    /**
     * Circular reveal centred on the filter view's bottom-right corner (cx and cy are its width
     * and height), so the radius must reach the far top-left corner: for a 300 by 400 px view,
     * hypot gives 500. Showing grows the circle from 0 over 500 ms. Hiding shrinks it, and only
     * when that animation ends is the dialog dismissed and the view made invisible, so the dialog
     * stays up until the reveal has closed.
     */
    public static void revealFilterDialog(View rootView, boolean status, Dialog dialog) {
        View myView = rootView.findViewById(R.id.filter_dialog);

        int cx = myView.getWidth();
        int cy = myView.getHeight();

        int finalRadius = (int) Math.hypot(myView.getWidth(), myView.getHeight());

        if (status) {

            Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);
            myView.setVisibility(View.VISIBLE);
            anim.setDuration(500);
            anim.start();

        } else {
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(myView, cx, cy, finalRadius, 0);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dialog.dismiss();
                    myView.setVisibility(View.INVISIBLE);
                }
            });

            anim.setDuration(500);
            anim.start();
        }
    }

    public abstract void handleResultFromMatchedUserRouteViewActivity(Bundle data);

    /**
     * This method is overriden by subclass
     */
    public abstract void inviteSelectedUsers(List<MatchedUser> message);

    /**
     * Picks which single matches a passenger ride shows before view more is chosen. With two or
     * fewer matches, or after view more, it returns a copy of all of them. Otherwise it counts
     * best matches at or above the configured minimum percent. If there are fewer than the
     * configured count and relay matches exist, it returns the first 2; otherwise it returns the
     * first 8 at most. Example: 10 matches, one best match, a minimum count of 3 and one relay
     * match give the first 2; with no relay match, the first 8. The result is a new list or a view
     * of one, so callers may clear it.
     */
    public List<MatchedUser> getDisplayableMatches(List<MatchedUser> matchedUsers) {
        int noOfBestMatchesToAllow = 2;
        int numOfMatchesToDisplay = 8;
        if (matchedUsers.size() > noOfBestMatchesToAllow && !viewMoreSelectedSingleMatches) {
            List<MatchedUser> displayableMatches = new ArrayList<>(matchedUsers);
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
            int noOfBestMatches = 0;
            for (MatchedUser matchedUser : displayableMatches) {
                if (matchedUser.getMatchPercentage() >= clientConfiguration.getMinMatchingPercentForBestMatchToRetrieveRelayRides()) {
                    noOfBestMatches++;
                }
            }
            boolean showRelayMatches = noOfBestMatches < clientConfiguration.getMinNoOfBestMatchesForRelayRides();
            if (showRelayMatches && CollectionUtils.isNotEmpty(relayRideMatches)) {
                noOfBestMatchesToAllow = 2;
                return displayableMatches.subList(0, noOfBestMatchesToAllow);
            } else {
                return displayableMatches.subList(0, Math.min(numOfMatchesToDisplay, displayableMatches.size()));
            }
        }
        return new ArrayList<>(matchedUsers);
    }

    /**
     * This method is overriden by subclass
     */
    public abstract void initialiseLoadMoreLayout(boolean initaliseView);


    /**
     * This method is overriden by subclass
     */
    public abstract void initialiseSearchLayout();

    /**
     * This method is overriden by subclass
     */
    public abstract List<MatchedUser> getSelectedMatchedUsers();

    /**
     * This method is overriden by subclass
     */
    public abstract void notifyAdapter();

    /**
     * This method is overriden by subclass
     */
    public abstract int getSelectedUsers();

    /**
     * This method is overriden by subclass
     */
    public abstract void setRelayMatchesAdapter();

    /**
     * This method is overriden by subclass
     */
    public abstract void setFilteredAdapter();

    /**
     * Implemented by subclasses. noMatchedUsersAvailable and
     * noMatchedUsersAvailableForFilterAndSort call it for passenger rides, right after
     * setRelayMatchesAdapter.
     */
    public abstract void setTaxiPoolAdapter();

    public abstract void setSingleRideMatchAdapter();

    /**
     * The tip is allowed while it has been shown at most 3 times and the user has not closed it; a
     * count of 4 returns false. A missing UserDataCache instance also returns false.
     */
    public static boolean verficationTipCanBeDisplayed(AppCompatActivity activity) {
        int maxDisplayCountCanBeDisplayed = 3;
        int verificationTipDisplayed = SharedPreferencesHelper.getNumberOfTimesVerficationTipDisplayed(activity);
        if (verificationTipDisplayed > maxDisplayCountCanBeDisplayed) {
            return false;
        }
        return UserDataCache.getCacheInstance(activity) != null && !UserDataCache.getCacheInstance(activity).isVerficationTipClosed();
    }

    /**
     * Shows the taxi card only when no matched user is selected and a fare exists; otherwise it
     * hides the card. checkAndVisibleMultiInviteLayout calls this on each selection change, so
     * selecting a user hides the card.
     */
    public final void updateTaxiCard(DetailedEstimatedFare detailedEstimatedFare) {
        TaxiCardHomePageView taxiCardHomePageView = rootView.findViewById(R.id.taxi_card_home_page_view);
        if (getSelectedUsers() <= 0 && detailedEstimatedFare != null) {
            taxiCardHomePageView.setVisibility(View.VISIBLE);
            taxiCardHomePageView.initializeTaxiCardViewUsingEstimatedFare(activity, taxiCardHomePageView, ride, detailedEstimatedFare, true, false);
        } else {
            taxiCardHomePageView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the tip first, then shows it only when the tip is allowed, the profile is not
     * verified, and the email is neither verified nor was ever verified. Null verification data
     * leaves it hidden. The click listener is set in every case and leads to the verify profile
     * screen.
     */
    public final void updateVerificationTip() {
        RelativeLayout verifyLayout = rootView.findViewById(R.id.verification_rl);
        verifyLayout.setVisibility(View.GONE);
        ProfileVerificationData profileVerificationData = UserDataCache.getCacheInstance(activity).getLoggedInUserProfileVerificationData();
        if (!verficationTipCanBeDisplayed(activity)) {
            verifyLayout.setVisibility(View.GONE);
        } else {
            if (profileVerificationData != null && !profileVerificationData.getProfileVerified()) {
                if ((!profileVerificationData.getEmailVerified() && !profileVerificationData.getEmailVerifiedAtleastOnce())) {
                    verifyLayout.setVisibility(View.VISIBLE);
                } else {
                    verifyLayout.setVisibility(View.GONE);
                }
            }
        }
        verifyLayout.setOnClickListener(v -> navigate(R.id.action_global_verifyProfileFragment));
    }

    /**
     * Builds the matching list screen once. It reads the ride and role from the parent, binds the
     * quick filter chips, and sets up the recycler with the row adapter, an image preloader and
     * swipe handling. It then restores stored filters and registers for ride updates. Later calls
     * return the cached rootView untouched.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            return rootView;
        }
        // The parent must be an InviteUsersAndGroupsFragment, otherwise this cast throws.
        inviteUsersAndGroupsFragment = (InviteUsersAndGroupsFragment) this.getParentFragment();
        rootView = inflater.inflate(R.layout.activity_new_matched_user_layout, null);
        ride = inviteUsersAndGroupsFragment.getScheduleRide();
        this.preferredRider = inviteUsersAndGroupsFragment.getPreferredRider();
        isFromRideMatchAlertNotification = inviteUsersAndGroupsFragment.isFromRideMatchAlertNotification();
        // Without a ride nothing else can be bound, so the partly built view is returned after the
        // closed-ride dialog.
        if (null == ride) {
            RideManagementUtils.displayRideClosedDialogue(activity);
            return rootView;
        }

        activeFiltersLayout = rootView.findViewById(R.id.rl_active_filters);
        verifiedButtonLayout = rootView.findViewById(R.id.ll_verified_btn);
        activeButtonLayout = rootView.findViewById(R.id.ll_active_btn);
        timeRangeButtonLayout = rootView.findViewById(R.id.ll_timeRange_btn);
        routeMatchPercentageButtonLayout = rootView.findViewById(R.id.ll_matchedRoute_percentage_btn);
        viaStartPointButtonLayout = rootView.findViewById(R.id.ll_viaStart_point_btn);
        viaStartPointTextView = rootView.findViewById(R.id.tv_viaStart_point_btn);
        routeMatchPercentageTextView = rootView.findViewById(R.id.tv_matchedRoute_percentage_btn);
        timeRangeTextView = rootView.findViewById(R.id.tv_timeRange_btn);
        activeTextView = rootView.findViewById(R.id.tv_active_btn);
        verifiedTextView = rootView.findViewById(R.id.tv_verified_btn);
        filterCountTextView = rootView.findViewById(R.id.tv_filter_count);
        ratingButtonLayout = rootView.findViewById(R.id.ll_ratingBar);
        genderButtonLayout = rootView.findViewById(R.id.ll_gender);
        favouritesButtonLayout = rootView.findViewById(R.id.ll_favourites);
        vehicleButtonLayout = rootView.findViewById(R.id.ll_vehicle);
        ratingTextView = rootView.findViewById(R.id.tv_ratingBar);
        genderTextView = rootView.findViewById(R.id.tv_gender);
        vehicleTextView = rootView.findViewById(R.id.tv_vehicle);
        favouritesTextView = rootView.findViewById(R.id.tv_favourites);
        activeImageView = rootView.findViewById(R.id.iv_active_btn);
        verifiedImageView = rootView.findViewById(R.id.iv_verified_btn);
        viaStartPointImageView = rootView.findViewById(R.id.iv_viaStart_point_btn);
        favouritesImageView = rootView.findViewById(R.id.iv_favourites);
        vehicleImageView = rootView.findViewById(R.id.iv_vehicle);
        LinearLayout sort_filter_button_layout = rootView.findViewById(R.id.ll_sort_filter_button);
        // Clicks on the sort and filter row go to an InviteFragmentClickListener holding this
        // fragment.
        sort_filter_button_layout.setOnClickListener(new InviteFragmentClickListener(this, 1));
        rv_matched_user = rootView.findViewById(R.id.rv_matched_user);
        placeholderShimmerLayout = rootView.findViewById(R.id.placeholders);
        View footerView = inflater.inflate(R.layout.matched_user_footer_view, null);
        updateVerificationTip();
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_matched_user.setLayoutManager(layoutManager);
        rv_matched_user.setHasFixedSize(true);
        // The adapter gets this fragment both as its host and as its item click listener. Rows
        // reach it later through the copies of matchedUserAndTaxiInfo passed to updateAdapterData.
        matchedUserAndTaxiRecyclerAdapter = new MatchedUserAndTaxiRecyclerAdapter(this, true, matchedUserAndTaxiInfo, ride, preferredRider, false, this);
        rv_matched_user.setAdapter(matchedUserAndTaxiRecyclerAdapter);
        // User images are preloaded at a fixed 56 dp square for the next 10 rows while scrolling,
        // using the URIs from MatchedUserImageUriProvider.
        FixedPreloadSizeProvider<String> sizeProvider = new FixedPreloadSizeProvider<>(DisplayUtils.dpToPx(56), DisplayUtils.dpToPx(56));
        MatchedUserImageUriProvider imageUriProvider = new MatchedUserImageUriProvider();
        RecyclerViewPreloader<String> preloader =
                new RecyclerViewPreloader<>(Glide.with(this), imageUriProvider, sizeProvider, 10); // images of the next 10 rows
        rv_matched_user.addOnScrollListener(preloader);
        // SearchCloseListener only closes the search; a swipe needs no callback beyond the helper's own.
        new InviteSwipeHelper(this, activity, rv_matched_user, null);

        // Restoring filters can fail on missing cache data. The error is only logged and the view
        // is still returned.
        try {
            if (filteredMatchedUsers != null) filteredMatchedUsers.clear();
            // A 100 ms fade-in that starts 20 ms late and plays once. animateMatchedList runs it
            // on the list when a chip changes.
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(100);
            fadeInAnimation.setStartOffset(20);
            fadeInAnimation.setRepeatMode(Animation.REVERSE);
            fadeInAnimation.setRepeatCount(0);
            // Must run after the chip views are found above, since it styles those views and sets
            // their listeners.
            validateAlreadyAppliedFiltersList();
            filterCounter();
        } catch (Exception e) {
            Log.e(LOG_TAG, "validateAlreadyAppliedFiltersList " + e);
        }

        // Registers for ride updates under a fixed key, so participantStatusUpdated can rebuild
        // the rows.
        if (MyActiveRidesCache.getRidesCacheInstance() != null) {
            MyActiveRidesCache.getRidesCacheInstance().addRideUpdateListener(this, "MATCHING_VIEW_KEY");
        }
        return rootView;
    }

    /**
     * Shows the filter sheet's view, or hides it and closes its dialog.
     */
    public static void setFilterViewVisibility(View filterView, boolean visible, Dialog dialog) {
        filterView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Builds a new filter dialog each time and points the fragment's sheet view fields at it. It
     * then shows the current vehicle, verification and gender choices and the route percentage.
     * Rides of type Rider get a 480 dp tall sheet without the vehicle section; other rides get 570
     * dp with it. Option views share the fragment as click listener, and onClick tells them apart
     * by view identity. The seek bar and the text field are kept in step by their own listeners,
     * and the apply button goes to a ChatClickListener.
     */
    public static void showFilterBottomSheet(InviteMatchedUsersFragment fragment) {
        View filterBottomSheet = View.inflate(fragment.activity, R.layout.filter_bottom_sheet_layout, null);
        Dialog dialog = new Dialog(fragment.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(filterBottomSheet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        if (fragment.ride.getRideType().equalsIgnoreCase("Rider")) {
            wlp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480f, fragment.activity.getResources().getDisplayMetrics());
        } else {
            wlp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 570f, fragment.activity.getResources().getDisplayMetrics());
        }
        window.setAttributes(wlp);
        LinearLayout cancelButtonLayout = dialog.findViewById(R.id.cancel_button_layout);
        cancelButtonLayout.setOnClickListener(v -> setFilterViewVisibility(filterBottomSheet, false, dialog));
        LinearLayout vehicleOptionsLayout = filterBottomSheet.findViewById(R.id.vehicle_option_layout);
        if (fragment.ride.getRideType().equalsIgnoreCase("Rider")) {
            vehicleOptionsLayout.setVisibility(View.GONE);
        } else {
            vehicleOptionsLayout.setVisibility(View.VISIBLE);
        }
        fragment.allVehicleLayout = filterBottomSheet.findViewById(R.id.all_vehicle_layout);
        fragment.allVehicleImageView = filterBottomSheet.findViewById(R.id.all_vehicle_image_view);
        fragment.allVehicleTextView = filterBottomSheet.findViewById(R.id.vehicle_type_all);
        fragment.bikeLayout = filterBottomSheet.findViewById(R.id.bike_layout);
        fragment.bikeImageView = filterBottomSheet.findViewById(R.id.bike_vehicle_image_view);
        fragment.bikeTextView = filterBottomSheet.findViewById(R.id.vehicle_type_bike_only);
        fragment.carLayout = filterBottomSheet.findViewById(R.id.car_layout);
        fragment.carImageView = filterBottomSheet.findViewById(R.id.car_vehicle_image_view);
        fragment.carTextView = filterBottomSheet.findViewById(R.id.vehicle_type_car_only);
        fragment.verifiedUsersOnlySwitch = filterBottomSheet.findViewById(R.id.verified_users_only_switch);
        fragment.verifiedUsersOnlySwitch.setChecked(fragment.verifiedUserOnly);
        fragment.verifiedUsersOnlySwitch.setOnCheckedChangeListener(new CheckedChangeListener(fragment, 1));
        fragment.allGenderLayout = filterBottomSheet.findViewById(R.id.all_gender_layout);
        fragment.allGenderImageView = filterBottomSheet.findViewById(R.id.all_user_image_view);
        fragment.allGenderTextView = filterBottomSheet.findViewById(R.id.all_gender);
        fragment.maleLayout = filterBottomSheet.findViewById(R.id.male_layout);
        fragment.maleImageView = filterBottomSheet.findViewById(R.id.male_image_view);
        fragment.maleTextView = filterBottomSheet.findViewById(R.id.male_only);
        fragment.femaleLayout = filterBottomSheet.findViewById(R.id.female_layout);
        fragment.femaleImageView = filterBottomSheet.findViewById(R.id.female_image_view);
        fragment.femaleTextView = filterBottomSheet.findViewById(R.id.female_only);
        if (fragment.vehicleTypeAll) {
            fragment.selectAllVehicleOption();
        } else if (fragment.vehicleTypeBikeOnly) {
            fragment.selectBikeVehicleOption();
        } else if (fragment.vehicleTypeCarOnly) {
            fragment.selectCarVehicleOption();
        }
        // With no verification restriction the switch is dimmed to 0.6 alpha; verified-only shows
        // it at full alpha. The flag pair is rewritten so it stays exclusive.
        if (fragment.allVerifiedAndNonVerifiedUser) {
            fragment.allVerifiedAndNonVerifiedUser = true;
            fragment.verifiedUserOnly = false;
            fragment.verifiedUsersOnlySwitch.setAlpha((float) 0.6);
        } else if (fragment.verifiedUserOnly) {
            fragment.verifiedUserOnly = true;
            fragment.allVerifiedAndNonVerifiedUser = false;
            fragment.verifiedUsersOnlySwitch.setAlpha(1);
        }
        if (fragment.allGender) {
            fragment.selectAllGenderOption();
        } else if (fragment.maleOnly) {
            fragment.selectMaleOption();
        } else if (fragment.femaleOnly) {
            fragment.selectFemaleOption();
        }
        fragment.allVehicleTextView.setOnClickListener(fragment);
        fragment.allVehicleImageView.setOnClickListener(fragment);
        fragment.allVehicleLayout.setOnClickListener(fragment);
        fragment.bikeTextView.setOnClickListener(fragment);
        fragment.bikeImageView.setOnClickListener(fragment);
        fragment.bikeLayout.setOnClickListener(fragment);
        fragment.carTextView.setOnClickListener(fragment);
        fragment.carImageView.setOnClickListener(fragment);
        fragment.carLayout.setOnClickListener(fragment);
        fragment.allGenderTextView.setOnClickListener(fragment);
        fragment.allGenderImageView.setOnClickListener(fragment);
        fragment.allGenderLayout.setOnClickListener(fragment);
        fragment.maleTextView.setOnClickListener(fragment);
        fragment.maleImageView.setOnClickListener(fragment);
        fragment.maleLayout.setOnClickListener(fragment);
        fragment.femaleTextView.setOnClickListener(fragment);
        fragment.femaleImageView.setOnClickListener(fragment);
        fragment.femaleLayout.setOnClickListener(fragment);
        SeekBar seekBar = filterBottomSheet.findViewById(R.id.routeMatchSeekBarInFilter);
        fragment.routeMatchEditText = filterBottomSheet.findViewById(R.id.routeMatchEditText);
        fragment.routeMatchEditText.setText(String.valueOf(fragment.routePercentage));
        seekBar.setProgress(fragment.routePercentage);
        seekBar.setOnSeekBarChangeListener(new InviteMatchedUsersSeekBarListener(fragment));
        fragment.routeMatchEditText.addTextChangedListener(new MatchPercentageTextWatcher(fragment, seekBar));
        Button applycancelBtn = dialog.findViewById(R.id.apply_button);
        applycancelBtn.setOnClickListener(new ChatClickListener(3, fragment, filterBottomSheet, dialog));
        // The sheet view is made visible only once the dialog is on screen.
        dialog.setOnShowListener(shownDialog -> setFilterViewVisibility(filterBottomSheet, true, dialog));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Skips the fade when the stored route percentage is above 98, for example 99 or 100.
     */
    public final void animateMatchedList() {
        if (filterAndSortData.getRoutePercentage() <= 98) {
            rv_matched_user.startAnimation(fadeInAnimation);
        }
    }

    /**
     * Every chip click ends in onClick, which picks the action by view id.
     */
    public final void setBottomOptionClickListeners() {
        genderButtonLayout.setOnClickListener(this);
        vehicleButtonLayout.setOnClickListener(this);
        ratingButtonLayout.setOnClickListener(this);
        routeMatchPercentageButtonLayout.setOnClickListener(this);
        viaStartPointButtonLayout.setOnClickListener(this);
        favouritesButtonLayout.setOnClickListener(this);
        timeRangeButtonLayout.setOnClickListener(this);
        verifiedButtonLayout.setOnClickListener(this);
        activeButtonLayout.setOnClickListener(this);
    }

    /**
     * Shows the gender chip as "Female".
     */
    public final void showFemaleGenderChip() {
        ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, genderButtonLayout);
        ViewUtils.setTextColor(activity, R.color.white, genderTextView);
        genderTextView.setText("Female");
        genderButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the gender chip as "Male".
     */
    public final void showMaleGenderChip() {
        ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, genderButtonLayout);
        ViewUtils.setTextColor(activity, R.color.white, genderTextView);
        genderTextView.setText("Male");
        genderButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Records a swiped-away user for this ride. A null user at the position is ignored. An id is
     * added and saved to MatchedUsersCache only the first time, so repeated swipes store no
     * duplicates. setFilteredAdapter runs in both cases.
     */
    public void removeDeletedMatchedUsers(MatchedUsersAdapterRecyclerView matchedUsersAdapter, int position) {
        MatchedUser matchedUser = matchedUsersAdapter.getMatchedUser(position);
        if (matchedUser == null) {
            return;
        }
        if (!deletedMatchedUserIds.contains(matchedUser.getUserid())) {
            deletedMatchedUserIds.add(matchedUser.getUserid());
            MatchedUsersCache.getInstance().storeDeletedMatchedUserData(matchedUser, ride.getId());
        }
        // after removing the matchedUser from the list refresh the adapter.
        setFilteredAdapter();
    }

    /**
     * Drops from matchedPassengers every user whose id is in the merged deleted set. Cached ids
     * for the ride are added to deletedMatchedUserIds and passed through a HashSet, which removes
     * duplicates but does not keep their order. Example: deleted ids {5, 9} and users 5 and 7
     * leave only 7. If the list ends up empty, the no-matches view is shown without the loading
     * placeholder.
     */
    public void removeDeletedMatchedUsersFromAvailableUsers(Long rideId, List<MatchedUser> matchedPassengers) {
        List<Long> deletedUserIds = MatchedUsersCache.getInstance().getDeletedMatchedUserData(rideId);
        if (deletedUserIds != null) {
            deletedMatchedUserIds.addAll(MatchedUsersCache.getInstance().getDeletedMatchedUserData(rideId.longValue()));
            HashSet<Long> removedMatchedUserIdsSet = new HashSet<>(deletedMatchedUserIds);
            deletedMatchedUserIds.clear();
            deletedMatchedUserIds.addAll(removedMatchedUserIdsSet);
        }
        int matchedUserSize = matchedPassengers.size();
        ArrayList<MatchedUser> availableMatchedUserList = new ArrayList<>();
        if (deletedMatchedUserIds != null) {
            if (deletedMatchedUserIds.size() > 0) {
                for (Long userId : deletedMatchedUserIds) {
                    for (int k = 0; k < matchedUserSize; k++) {
                        if (matchedPassengers.get(k).getUserid() == userId) {
                            availableMatchedUserList.add(matchedPassengers.get(k));
                        }
                    }
                }
                matchedPassengers.removeAll(availableMatchedUserList);
            }
        }
        if (matchedPassengers.size() <= 0) {
            noMatchedUsersAvailable(false);
        }
    }

    /**
     * Switches to the empty state. It hides the floating filter bar, adds relay and taxi pool
     * adapters for passenger rides, turns the background white, rebuilds the rows and hides the
     * parent's search action. With showProgressBar true the placeholder is shown, which makes
     * prepareMatchedUserAdapterData send an empty row list.
     */
    public void noMatchedUsersAvailable(boolean showProgressBar) {
        if (showProgressBar)
            initializeSegmentedProgressBar();
        LinearLayout filter_floating_layout_top = rootView.findViewById(R.id.filter_and_sort_floating_layout);
        filter_floating_layout_top.setVisibility(View.GONE);
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            setRelayMatchesAdapter();
            setTaxiPoolAdapter();
        }
        rootView.findViewById(R.id.whole_Layout).setBackgroundColor(activity.getResources().getColor(R.color.white));
        prepareMatchedUserAdapterData();
        inviteUsersAndGroupsFragment.handleSearchViewActionBar(false);
    }

    /**
     * This method is used to select MALE gender option and to make other gender option unselected
     */
    public final void selectMaleOption() {
        // The selected option gets a solid border, a blue icon, full opacity and blue text. The
        // other two get a plain border, white icons, 0.6 opacity and white text. The three flags
        // stay exclusive.
        allGender = false;
        maleOnly = true;
        femaleOnly = false;
        ImageLoader.setBackground(activity, R.drawable.rounded_white_solid_border, maleLayout);
        ImageLoader.setImage(activity, R.drawable.male_blue, maleImageView);
        maleLayout.setAlpha(1);
        ViewUtils.setTextColor(activity, R.color.text_blue, maleTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, allGenderLayout);
        ImageLoader.setImage(activity, R.drawable.all_icon, allGenderImageView);
        allGenderLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, allGenderTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, femaleLayout);
        ImageLoader.setImage(activity, R.drawable.female_white, femaleImageView);
        femaleLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, femaleTextView);
    }

    /**
     * This method is used to select FEMALE gender option and to make other gender option unselected
     */
    public final void selectFemaleOption() {
        allGender = false;
        maleOnly = false;
        femaleOnly = true;
        ImageLoader.setBackground(activity, R.drawable.rounded_white_solid_border, femaleLayout);
        ImageLoader.setImage(activity, R.drawable.female_blue, femaleImageView);
        femaleLayout.setAlpha(1);
        ViewUtils.setTextColor(activity, R.color.text_blue, femaleTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, allGenderLayout);
        ImageLoader.setImage(activity, R.drawable.all_icon, allGenderImageView);
        allGenderLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, allGenderTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, maleLayout);
        ImageLoader.setImage(activity, R.drawable.male_icon, maleImageView);
        maleLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, maleTextView);
    }

    /**
     * This method is used to select ALL gender option and to make other gender option unselected
     */
    public final void selectAllGenderOption() {
        allGender = true;
        maleOnly = false;
        femaleOnly = false;
        ImageLoader.setBackground(activity, R.drawable.rounded_white_solid_border, allGenderLayout);
        ImageLoader.setImage(activity, R.drawable.users_blue, allGenderImageView);
        allGenderLayout.setAlpha(1);
        ViewUtils.setTextColor(activity, R.color.text_blue, allGenderTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, maleLayout);
        ImageLoader.setImage(activity, R.drawable.male_icon, maleImageView);
        maleLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, maleTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, femaleLayout);
        ImageLoader.setImage(activity, R.drawable.female_white, femaleImageView);
        femaleLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, femaleTextView);
    }

    /**
     * Keeps only the matched users whose vehicle is of the given type.
     *
     * @param vehicleType Type of vehicle selected
     */
    public void filterMatchedUserForVehicleTypeBikeOrCar(String vehicleType) {
        // Starts from allMatchedUsers rather than matchedUsers, so it replaces the result of any
        // earlier filter; this is why validateSelectedFilterOption runs it first. The type
        // comparison ignores case. A match that is not a MatchedRider fails the cast, is logged
        // and is left out.
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser matchedUser : allMatchedUsers) {
            try {
                if (vehicleType.equalsIgnoreCase(((MatchedRider) matchedUser).getVehicleType())) {
                    filteredMatchedUsers.add(matchedUser);
                }
            } catch (Throwable e) {
                ErrorLogger.logError("filter Matched User For Vehicle Type Bike Or Car ", e, LOG_TAG);
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * This method is used to select CAR vehicle only option and to make other vehicle options unselected
     */
    public final void selectCarVehicleOption() {
        // Same styling rule as the gender options, applied to the car choice.
        vehicleTypeBikeOnly = false;
        vehicleTypeCarOnly = true;
        vehicleTypeAll = false;
        ImageLoader.setBackground(activity, R.drawable.rounded_white_solid_border, carLayout);
        ImageLoader.setImage(activity, R.drawable.car_blue, carImageView);
        carLayout.setAlpha(1);
        ViewUtils.setTextColor(activity, R.color.text_blue, carTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, allVehicleLayout);
        ImageLoader.setImage(activity, R.drawable.car_bike_combine_icon, allVehicleImageView);
        allVehicleLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, allVehicleTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, bikeLayout);
        ImageLoader.setImage(activity, R.drawable.bike_shape_icon, bikeImageView);
        bikeLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, bikeTextView);
    }

    /**
     * This method is used to select last ALL vehicle option and to make other vehicle options unselected
     */
    public final void selectAllVehicleOption() {
        vehicleTypeAll = true;
        vehicleTypeBikeOnly = false;
        vehicleTypeCarOnly = false;
        ImageLoader.setBackground(activity, R.drawable.rounded_white_solid_border, allVehicleLayout);
        ImageLoader.setImage(activity, R.drawable.car_bike_combine_blue, allVehicleImageView);
        allVehicleLayout.setAlpha(1);
        ViewUtils.setTextColor(activity, R.color.text_blue, allVehicleTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, bikeLayout);
        ImageLoader.setImage(activity, R.drawable.bike_shape_icon, bikeImageView);
        bikeLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, bikeTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, carLayout);
        ImageLoader.setImage(activity, R.drawable.car_shape_icon, carImageView);
        carLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, carTextView);
    }

    /**
     * This method is used to select BIKE vehicle only option and to make other vehicle options unselected
     */
    public final void selectBikeVehicleOption() {
        vehicleTypeBikeOnly = true;
        vehicleTypeCarOnly = false;
        vehicleTypeAll = false;
        ImageLoader.setBackground(activity, R.drawable.rounded_white_solid_border, bikeLayout);
        bikeLayout.setAlpha(1);
        ImageLoader.setImage(activity, R.drawable.bike_blue, bikeImageView);
        ViewUtils.setTextColor(activity, R.color.text_blue, bikeTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, allVehicleLayout);
        ImageLoader.setImage(activity, R.drawable.car_bike_combine_icon, allVehicleImageView);
        allVehicleLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, allVehicleTextView);
        ImageLoader.setBackground(activity, R.drawable.rounded_white_border, carLayout);
        ImageLoader.setImage(activity, R.drawable.car_shape_icon, carImageView);
        carLayout.setAlpha((float) 0.6);
        ViewUtils.setTextColor(activity, R.color.white, carTextView);
    }

    /**
     * Picks the sort button label from the first sort flag found, in the order route, points,
     * pickup time, response time. With none set, the plain sort label shows.
     */
    public final void updateSortLabel() {
        if (routePercentageHighToLow || passengerRoutePercentageHighToLow) {
            ViewUtils.setText(activity, R.string.by_route, sortTextView);
        } else if (pointsLowToHigh) {
            ViewUtils.setText(activity, R.string.by_points, sortTextView);
        } else if (pickupTimeHighToLow || pickupTimeLowToHigh) {
            ViewUtils.setText(activity, R.string.by_pickup_time, sortTextView);
        } else if (responseTimeHighToLow) {
            ViewUtils.setText(activity, R.string.by_response_time, sortTextView);
        } else {
            ViewUtils.setText(activity, R.string.sort_by_text, sortTextView);
        }
    }

    /**
     * Sorts matchedUsers in place with PickupTimeComparator in the given direction. Afterwards
     * both list fields refer to the same sorted list, and the rows are rebuilt.
     */
    public final void sortByPickupTime(boolean lowToHigh) {
        List<MatchedUser> sortByPickupTime = new ArrayList<>();
        filteredMatchedUsers = matchedUsers;
        PickupTimeComparator pickupTimeComparator = new PickupTimeComparator(this, lowToHigh);
        Collections.sort(filteredMatchedUsers, pickupTimeComparator);
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Runs RidePreferencesUpdateAsyncTask for the given preferences on the app thread pool, so
     * this returns before the task ends. The vehicle fare comes from the field ridePreferences and
     * is converted by AppUtil for saving. It also clears filteredMatchedUsers first, which empties
     * matchedUsers when they share a list. Any failure is only logged.
     */
    public void RidePrefrencesCallAsyncTask(RidePreferences ridePreferences) {
        try {
            if (filteredMatchedUsers != null) {
                filteredMatchedUsers.clear();
            }
            vehicle = new Vehicle();
            vehicle.setFare(AppUtil.getFareBasedOnAppWhenSaving(Float.parseFloat(String.valueOf(this.ridePreferences.getMinFare())), QuickRideApplication.getApplicationName(getContext())));
            RidePreferencesUpdateAsyncTask optionRetrieveAsyncTask = new RidePreferencesUpdateAsyncTask(activity, ridePreferences, false, vehicle, false, false, false);
            optionRetrieveAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        } catch (Throwable e) {
            ErrorLogger.logError("RidePrefrencesCallAsyncTask ", e, LOG_TAG);
        }
    }

    /**
     * Sorts matchedUsers in place with SortByPointsComparator; isDescending is passed straight to
     * it.
     */
    public final void sortByPoints(boolean isDescending) {
        List<MatchedUser> sortByPoints = new ArrayList<>();
        filteredMatchedUsers = matchedUsers;
        SortByPointsComparator sortByPointsComparator = new SortByPointsComparator(isDescending);
        Collections.sort(filteredMatchedUsers, sortByPointsComparator);
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Shows the active filters row only when there are more than five matches, then refreshes the filter count.
     */
    public final void updateFilterVisibility() {
        if (allMatchedUsers.size() > 5) {
            activeFiltersLayout.setVisibility(View.VISIBLE);
        } else {
            activeFiltersLayout.setVisibility(View.GONE);
        }
        filterCounter();
    }

    /**
     * This method is used to update the filter and sort data
     */
    public final void storeFilterAndSortData() {
        // Snapshot of the current vehicle, verification, gender, route, sort and active-user
        // fields, keyed by the ride id. It is saved in UserDataCache, where
        // getUserFilterAndSortData finds it by that id.
        FilterAndSortData filterAndSort = new FilterAndSortData(vehicleTypeAll,
                vehicleTypeBikeOnly,
                vehicleTypeCarOnly,
                allVerifiedAndNonVerifiedUser,
                verifiedUserOnly,
                nonVerifiedUserOnly,
                allGender,
                maleOnly,
                femaleOnly,
                allRoutePercentage,
                above60PercentOnly,
                above80PercentOnly,
                routePercentageHighToLow,
                passengerRoutePercentageHighToLow,
                pointsLowToHigh,
                pickupTimeLowToHigh,
                pickupTimeHighToLow,
                routePercentage,
                responseTimeHighToLow,
                ride.getId(),
                activeUsersLastOneBusinessDay);
        UserDataCache.getCacheInstance().storeUserFilterAndSortData(filterAndSort);
    }

    /**
     * Copies every stored choice into the fields the filter and sort methods read. routePercentage
     * and routeMatchFilterPercent both come from the stored route percentage, so a stored 70 both
     * enables the percentage filter and sets its bound.
     */
    public void applyFilterAndSortToMatchingList(FilterAndSortData fsd) {
        vehicleTypeAll = fsd.getVehicleTypeAll();
        vehicleTypeBikeOnly = fsd.getVehicleTypeBikeOnly();
        vehicleTypeCarOnly = fsd.getVehicleTypeCarOnly();
        allVerifiedAndNonVerifiedUser = fsd.getAllVerifiedAndNonVerifiedUser();
        verifiedUserOnly = fsd.getVerifiedUserOnly();
        nonVerifiedUserOnly = fsd.getNonVerifiedUserOnly();
        allGender = fsd.getAllGender();
        maleOnly = fsd.getMaleOnly();
        femaleOnly = fsd.getFemaleOnly();
        allRoutePercentage = fsd.getAllRoutePercentage();
        above60PercentOnly = fsd.getAboveSixtyPercentRouteMatchOnly();
        above80PercentOnly = fsd.getAboveEightyPercentRouteMatchOnly();
        routePercentageHighToLow = fsd.getRoutePercentageHighToLow();
        passengerRoutePercentageHighToLow = fsd.getPassengerRoutePercentageHighToLow();
        pointsLowToHigh = fsd.getPointsLowToHigh();
        pickupTimeLowToHigh = fsd.getPickupTimeLowToHigh();
        pickupTimeHighToLow = fsd.getPickupTimeHighToLow();
        routePercentage = fsd.getRoutePercentage();
        activeUsersLastOneBusinessDay = fsd.getActiveUsersLastOneBusinessDay();
        rideStartingPoint = fsd.getRideStartingPoint();
        rideEndPoint = fsd.getRideEndPoint();
        minRatingFilter = fsd.getIsRatings();
        timeRangeMinutes = fsd.getIsTimeRange();
        routeMatchFilterPercent = fsd.getRoutePercentage();
        favouritesUserOnly = fsd.getFavouritesUserOnly();
        sortRecommended = fsd.getSortRecommended();
        responseTimeHighToLow = fsd.getResponseTimeHighToLow();
    }

    /**
     * Switches the bottom area between the multi invite bar and the filter bar. With any user
     * selected, the invite bar shows and the filter bar hides. With none, the filter bar is set up
     * when there are matches or stored filters, and the active filters row is refreshed. The taxi
     * card is checked again first, since it depends on the selection count.
     */
    public void checkAndVisibleMultiInviteLayout(boolean initaliseLoadMoreLayout) {
        LinearLayout filterFloatingLayout = rootView.findViewById(R.id.filter_and_sort_floating_layout);
        RelativeLayout multiInviteLayout = rootView.findViewById(R.id.multi_invite_layout);
        Button multiInviteButton = rootView.findViewById(R.id.multi_invite_button);
        updateTaxiCard(detailedEstimatedFare);
        if (getSelectedUsers() > 0) {
            filterFloatingLayout.setVisibility(View.GONE);
            multiInviteLayout.setVisibility(View.VISIBLE);
        } else {
            multiInviteLayout.setVisibility(View.GONE);
            FilterAndSortData filterAndSortData = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
            if (allMatchedUsers.size() > 0 || filterAndSortData != null) {
                initializeFilterAndSortLayout();
            } else {
                filterFloatingLayout.setVisibility(View.GONE);
            }
            updateFilterVisibility();
        }
        multiInviteLayout.setOnClickListener(new ClickHandler2(this, 5));
        multiInviteButton.setOnClickListener(new InviteFragmentClickListener(this, 0));
        if (initaliseLoadMoreLayout) {
            initialiseLoadMoreLayout(false);
        }
    }

    /**
     * Counts the active filters and shows the count on the filter badge.
     */
    public void filterCounter() {
        // Counts one for each active group: vehicle, verified-only, a single gender, active users,
        // minimum rating, via start, via end and favourites. Example: bike only, verified only and
        // a 4 star minimum give 3. Route percentage, time range and sort are not counted. A
        // non-zero count also forces the active filters row to show.
        int filterCount = 0;
        if (vehicleTypeBikeOnly || vehicleTypeCarOnly) {
            filterCount += 1;
        }
        if (verifiedUserOnly) {
            filterCount += 1;
        }
        if (maleOnly || femaleOnly) {
            filterCount += 1;
        }
        if (activeUsersLastOneBusinessDay) {
            filterCount += 1;
        }
        if (0 < minRatingFilter) {
            filterCount += 1;
        }
        if (rideStartingPoint) {
            filterCount += 1;
        }
        if (rideEndPoint) {
            filterCount += 1;
        }
        if (favouritesUserOnly) {
            filterCount += 1;
        }
        if (filterCount == 0) {
            filterCountTextView.setText("");
            filterCountTextView.setBackgroundResource(R.drawable.ic_filter_svg);
        } else {
            filterCountTextView.setBackgroundResource(R.drawable.invite_button_pressed);
            filterCountTextView.setText(String.valueOf(filterCount));
        }
        if (filterCount > 0) activeFiltersLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps matches whose drop point is under 0.5 km in a straight line from this ride's end,
     * using Location.distanceTo in metres divided by 1000. Example: 450 m gives 0.45 km and is
     * kept; 600 m is dropped. With isSelected false nothing is added and the list becomes empty;
     * validateSelectedFilterOption calls it only with true.
     */
    public void filterMatchedEndRidePoint(boolean isSelected) {
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser matchedUser : matchedUsers) {

            if (isSelected) {
                double myEndLatitude = ride.getEndLatitude();
                double myEndLongitude = ride.getEndLongitude();
                double dropLat = matchedUser.getDropLocationLatitude();
                double dropLong = matchedUser.getDropLocationLongitude();
                Location myEndPoint = new Location("My End Location");
                myEndPoint.setLatitude(myEndLatitude);
                myEndPoint.setLongitude(myEndLongitude);
                Location riderDropPoint = new Location("Rider Drop Location");
                riderDropPoint.setLatitude(dropLat);
                riderDropPoint.setLongitude(dropLong);
                double progressDistance = myEndPoint.distanceTo(riderDropPoint);
                double progressKms = progressDistance / 1000;
                if (progressKms < 0.5) {
                    filteredMatchedUsers.add(matchedUser);
                }
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * On a fling or a touch scroll, slides the floating filter and sort bar down by its own
     * height, fades it out, and sets it gone at the end. When scrolling stops, the bar comes back
     * if no user is selected and there are more than 8 matches, or whenever stored filter data
     * exists for the ride, since && binds before ||.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // hide the layout when scrolling
        LinearLayout hiddenLayout = rootView.findViewById(R.id.filter_and_sort_floating_layout);
        FilterAndSortData filterAndSortData = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                hiddenLayout.animate().translationY(hiddenLayout.getHeight()).alpha(0.0f)
                        .setDuration(300).setListener(new HideLayoutOnAnimationEnd(hiddenLayout));
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                hiddenLayout.animate().translationY(hiddenLayout.getHeight()).alpha(0.0f)
                        .setDuration(300).setListener(new HideLayoutOnAnimationEndAlt(hiddenLayout));
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if (getSelectedUsers() == 0 && allMatchedUsers.size() > 8 || filterAndSortData != null) {
                    hiddenLayout.animate().translationY(0).alpha(1.0f)
                            .setDuration(400).setListener(new ResetLayoutOnAnimationEnd(hiddenLayout));
                }
                break;
            default:
        }
    }

    /**
     * Hides the loading placeholder and stops its shimmer. Rows built while it showed are empty.
     */
    public void removeSegmentedProgressBar() {
        placeholderShimmerLayout.setVisibility(View.GONE);
        placeholderShimmerLayout.stopShimmer();
    }

    /**
     * Shows the placeholder. prepareMatchedUserAdapterData then sends an empty list until the
     * placeholder is removed.
     */
    public void initializeSegmentedProgressBar() {
        placeholderShimmerLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the relay detail screen at the clicked relay. It finds the clicked match among the
     * relay rows by comparing both legs' user ids, with 0 as the default. The displayed relays are
     * either the first one or all of them, so that index also points into relayRideMatches, the
     * full list sent along.
     */
    public void onRelayItemClick(MatchedUserAndTaxiInfo matchedUserAndTaxiInfo, List<MatchedUserAndTaxiInfo> infoList) {
        RelayRideMatch relayRideMatch = (RelayRideMatch) matchedUserAndTaxiInfo.getInviteInfo();
        if (relayRideMatch == null) {
            return;
        }
        List<RelayRideMatch> rideMatches = new ArrayList<>();
        for (MatchedUserAndTaxiInfo and_taxiInfo : infoList) {
            // Only rows of type 4 carry a RelayRideMatch.
            if (4 == and_taxiInfo.getViewType()) {
                rideMatches.add((RelayRideMatch) and_taxiInfo.getInviteInfo());
            }
        }
        int selectedPosition = 0;
        for (int i = 0; i < rideMatches.size(); i++) {
            if (rideMatches.get(i).getFirstLegMatch().getUserid() == relayRideMatch.getFirstLegMatch().getUserid() && rideMatches.get(i).getSecondLegMatch().getUserid() == relayRideMatch.getSecondLegMatch().getUserid())
                selectedPosition = i;
        }
        Bundle matchedRideInfo = new Bundle();
        matchedRideInfo.putSerializable("MATCHED_REAY_RIDE", relayRideMatch);
        matchedRideInfo.putInt("SELECTED_MATCHED_RELAY_RIDE_POSITION", selectedPosition);
        matchedRideInfo.putSerializable("CURRENT_USER_RIDE", ride);
        matchedRideInfo.putSerializable("LIST_OF_MATCHED_RELAY_RIDE_USERS", (Serializable) relayRideMatches);
        inviteUsersAndGroupsFragment.navigate(R.id.action_global_matchedUserRelayRideDetailViewFragment, matchedRideInfo, 0);
    }

    /**
     * Opens the ride view with the chosen relay match and this ride.
     */
    @Override
    public void onRelayRideJoinClick(RelayRideMatch relayRideMatch) {
        Bundle rideInfo = new Bundle();
        rideInfo.putSerializable("RideObj", ride);
        rideInfo.putSerializable("MATCHED_REAY_RIDE", relayRideMatch);
        navigate(R.id.action_global_rideViewFragment, rideInfo);
    }

    /**
     * Refreshes the verification tip, removes stored filter data for rides found in the completed
     * rides store, and registers for network and invite status changes. The clean-up runs only
     * while the user has an active rider or passenger ride, and each non-empty completed map
     * causes one write-back. Any failure is logged, and the remaining steps are skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (activity != null && !activity.isFinishing()) {
                updateVerificationTip();
            }
            Map<Long, FilterAndSortData> sortAndFilterDataPreferences = new HashMap<>();
            MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
            sortAndFilterDataPreferences = SharedPreferencesHelper.getSortAndFilterDataPreferences(getContext());
            if (ridesCacheInstance.getActiveRiderRides() != null && ridesCacheInstance.getActiveRiderRides().size() > 0
                    || ridesCacheInstance.getActivePassengerRides() != null && ridesCacheInstance.getActivePassengerRides().size() > 0) {
                Map<Long, RiderRide> completedRiderRides = new ConcurrentHashMap<>();
                Map<Long, PassengerRide> completedPassengerRides = new ConcurrentHashMap<>();
                MyCompletedRidesCachePersistenceHelper completedRidesHelper = MyCompletedRidesCachePersistenceHelper.getInstance(getContext());
                completedRiderRides = completedRidesHelper.getAllRiderRides();
                completedPassengerRides = completedRidesHelper.getAllPassengerRides();
                // drop stored filters of rides that are already completed
                if (completedRiderRides != null && completedRiderRides.size() > 0) {
                    // Removing by the entry key keeps filter data only for rides that are not
                    // completed.
                    for (Map.Entry<Long, RiderRide> entry : completedRiderRides.entrySet()) {
                        long rideId = entry.getKey();
                        if (sortAndFilterDataPreferences != null && sortAndFilterDataPreferences.containsKey(entry.getKey())) {
                            sortAndFilterDataPreferences.remove(rideId);
                        }
                    }
                    SharedPreferencesHelper.putSortAndFilterData_preferences(sortAndFilterDataPreferences, getContext());
                }
                if (completedPassengerRides != null && !completedPassengerRides.isEmpty()) {
                    for (Map.Entry<Long, PassengerRide> entry : completedPassengerRides.entrySet()) {
                        long rideId = entry.getKey();
                        if (sortAndFilterDataPreferences != null && sortAndFilterDataPreferences.containsKey(entry.getKey())) {
                            sortAndFilterDataPreferences.remove(rideId);
                        }
                    }
                    SharedPreferencesHelper.putSortAndFilterData_preferences(sortAndFilterDataPreferences, getContext());
                }
            }
            Log.d(LOG_TAG, "Adding network state change listener to listen for network changes");
            NetworkStateReceiver.getInstance(getContext()).addNetworkStateChangeListener(this);
            // The invite cache may not exist yet. In that case no listener is added and the rows
            // are not refreshed here.
            RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
            if (rideInviteCache != null) {
                rideInviteCache.addRideInviteStatusListener(this);
                notifyAdapter();
            }
        } catch (Throwable e) {
            ErrorLogger.logError("onResume", e, LOG_TAG);
        }
    }

    /**
     * Clears stored ride-match notifications grouped under this ride's id.
     */
    public void removeRideMatchNotification() {
        NotificationStore.getInstance(activity).removeOldNotificationOfSameGroupNameAndGroupValue("NOT_GRP_RIDE_MATCH_FOUND_TO_PASSENGER", String.valueOf(ride.getId()));
    }

    /**
     * Rebuilds all rows from the current lists. The order is: matches that have a ride (ride id
     * not 0); then, if relay matches exist, the view-more rows and the relay block; then matches
     * without a ride. With no relay matches, the view-more rows come last. Taxi rows are inserted
     * among the matches, and a no-results block is used when nothing matched. The extra matches
     * follow, and rows 9, 15 and 14 close the list unless the placeholder is up.
     */
    public void prepareMatchedUserAdapterData() {
        matchedUserAndTaxiInfo.clear();

        // While the placeholder shows, the adapter gets an empty list and nothing else is built.
        if (placeholderShimmerLayout.getVisibility() == View.VISIBLE) {
            matchedUserAndTaxiRecyclerAdapter.updateAdapterData(new ArrayList<>(matchedUserAndTaxiInfo));
            return;
        }
        if (CollectionUtils.isNotEmpty(matchedUsers)) {
            List<MatchedUser> displayableMatches = new ArrayList<>();
            // Passenger rides may show a shortened list. If nothing was cut, or view more was
            // chosen, the flag is set so the full list stays from now on. Example: 2 matches
            // return 2, equal to the size, so the flag turns true.
            if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                displayableMatches = getDisplayableMatches(matchedUsers);
                if (viewMoreSelectedSingleMatches || (displayableMatches.size() == matchedUsers.size())) {
                    viewMoreSelectedSingleMatches = true;
                    displayableMatches.clear();
                    displayableMatches.addAll(matchedUsers);
                }
            } else {
                // Ride givers see every match.
                displayableMatches = matchedUsers;
            }
            // Matches are split by whether they carry a ride id other than 0; those with a ride
            // come first.
            ArrayList<MatchedUser> matchedUsersHavingRide = new ArrayList<>();
            ArrayList<MatchedUser> matchedUsersWithoutRide = new ArrayList<>();

            for (MatchedUser matchedUser : displayableMatches) {
                if (matchedUser.getRideid() == 0) {
                    matchedUsersWithoutRide.add(matchedUser);
                } else {
                    matchedUsersHavingRide.add(matchedUser);
                }
            }

            // Users already taking part in the ride are left out; see
            // addMatchedUsersExcludingParticipants.
            addMatchedUsersExcludingParticipants(matchedUsersHavingRide);
            if (CollectionUtils.isNotEmpty(relayRideMatches)) {
                addViewMoreItems(displayableMatches);
                prepareRelayMatches();
            }
            addMatchedUsersExcludingParticipants(matchedUsersWithoutRide);

            if (CollectionUtils.isEmpty(relayRideMatches)) {
                addViewMoreItems(displayableMatches);
            }
        } else if (CollectionUtils.isNotEmpty(relayRideMatches)) {
            prepareRelayMatches();
        }
        // When nothing matched at all, rows 8 and 15 come first. Then follows a taxi pool group
        // (16) with a separator, or an outstation fare row (5) for a serviceable area. Any other
        // serviceable fare goes to the taxi card instead of a row.
        if (CollectionUtils.isEmpty(allMatchedUsers) && CollectionUtils.isEmpty(relayRideMatches)) {
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 8));
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 15));
            if (matchedTaxiRideGroup != null) {
                matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(matchedTaxiRideGroup, 16));
                matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 15));
            } else if (detailedEstimatedFare != null && detailedEstimatedFare.isServiceableArea()) {
                if (StringUtils.equals(detailedEstimatedFare.getTripType(), "Outstation")) {
                    matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(detailedEstimatedFare, 5));

                } else {
                    updateTaxiCard(detailedEstimatedFare);
                }
            }

        } else {
            // Taxi rows go in after the second row of type 2 or 4; rows of type 1 are not counted.
            // Example: rows typed 2, 2, 2 give location 1, and the taxi rows start at index 2. If
            // the first such row is at index 0 and no second one follows, location stays 0 and the
            // taxi rows are appended at the end. They are also appended when location + 1 is not
            // inside the list.
            if (matchedTaxiRideGroup != null || (detailedEstimatedFare != null && detailedEstimatedFare.isServiceableArea())) {
                // taxi items go after the second matched user, or after the first if there is only one
                int location = 0;
                int matchCount = 0;
                for (int idx = 0; idx < matchedUserAndTaxiInfo.size(); idx++) {
                    int viewType = matchedUserAndTaxiInfo.get(idx).getViewType();
                    if (2 != viewType && 4 != viewType) {
                        continue;
                    }
                    location = idx;
                    if (matchCount == 1) {
                        break;
                    }
                    matchCount++;
                }
                if (location > 0 && location + 1 < matchedUserAndTaxiInfo.size()) {
                    ArrayList<MatchedUserAndTaxiInfo> listInfo = buildTaxiItems(matchedTaxiRideGroup, detailedEstimatedFare);
                    matchedUserAndTaxiInfo.addAll(location + 1, listInfo);
                } else {
                    ArrayList<MatchedUserAndTaxiInfo> listInfo = buildTaxiItems(matchedTaxiRideGroup, detailedEstimatedFare);
                    matchedUserAndTaxiInfo.addAll(listInfo);
                }
            }
        }

        // Extra matches become one row of type 13 that carries their own typed rows: type 1 for
        // ride givers, type 2 otherwise.
        if (CollectionUtils.isNotEmpty(extraMatchedUsers)) {
            List<MatchedUserAndTaxiInfo> extraInfo = new ArrayList<>();
            for (MatchedUser matchedUser : extraMatchedUsers) {
                extraInfo.add(new MatchedUserAndTaxiInfo(matchedUser, "Rider".equalsIgnoreCase(ride.getRideType()) ? 1 : 2));
            }
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(extraInfo, 13));
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 15));
        }
        // The type 9 row carries whether any match is shown.
        matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(CollectionUtils.isNotEmpty(matchedUsers), 9));
        matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 15));
        matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 14));


        matchedUserAndTaxiRecyclerAdapter.updateAdapterData(new ArrayList<>(matchedUserAndTaxiInfo));
    }

    /**
     * Returns the taxi rows for a list that has matches: a taxi pool group wrapped in two type 15
     * rows, or a single outstation fare row. Any other fare is shown through the taxi card, and an
     * empty list is returned. The caller only calls this with a group or a serviceable fare, so
     * the fare is not null when the group is.
     */
    public final ArrayList<MatchedUserAndTaxiInfo> buildTaxiItems(MatchedTaxiRideGroup matchedTaxiRideGroup, DetailedEstimatedFare detailedEstimatedFare) {
        ArrayList<MatchedUserAndTaxiInfo> listInfo = new ArrayList<>();
        if (matchedTaxiRideGroup != null) {
            listInfo.add(new MatchedUserAndTaxiInfo(null, 15));
            listInfo.add(new MatchedUserAndTaxiInfo(matchedTaxiRideGroup, 16));
            listInfo.add(new MatchedUserAndTaxiInfo(null, 15));

        } else if (StringUtils.equals(detailedEstimatedFare.getTripType(), "Outstation")) {
            listInfo.add(new MatchedUserAndTaxiInfo(detailedEstimatedFare, 5));
        } else {
            updateTaxiCard(detailedEstimatedFare);
        }
        return listInfo;
    }

    /**
     * Adds the relay block: a header row (3), the relay rows (4), and a view-more row (7) while
     * collapsed. Collapsed shows only the first relay; a single relay, or view more, shows all.
     * Example: 3 relays collapsed give rows 3, 4, 7. Callers check that relayRideMatches is not
     * empty, since get(0) needs at least one.
     */
    public final void prepareRelayMatches() {
        displayableRelayRideMatches = new ArrayList<>();
        if (viewMoreSelectedRelayMatches || relayRideMatches.size() == 1) {
            displayableRelayRideMatches.addAll(relayRideMatches);
        } else {
            displayableRelayRideMatches.add(relayRideMatches.get(0));
        }
        matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 3));
        for (RelayRideMatch relayRideMatch : displayableRelayRideMatches) {
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(relayRideMatch, 4));
        }
        if (!viewMoreSelectedRelayMatches && relayRideMatches.size() != 1) {
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 7));
        }
    }

    /**
     * Adds a row for each match that is not already a participant of this ride. Participants come
     * from the cached ride details: the passengers for a ride giver, the rider for a passenger. A
     * passenger ride looks up details by PassengerRide.getRideId() rather than its own id. With no
     * cached details, no one is excluded.
     */
    public final void addMatchedUsersExcludingParticipants(ArrayList<MatchedUser> matchedUsers) {
        if (CollectionUtils.isEmpty(matchedUsers)) {
            return;
        }
        List<RideParticipant> rideParticipants = new ArrayList<>();
        if (MyActiveRidesCache.getRidesCacheInstance() != null) {
            long rideId = ride.getId();
            if (StringUtils.equals("Passenger", ride.getRideType())) {
                rideId = ((PassengerRide) ride).getRideId();
            }
            RideDetailInfo rideDetailInfo = MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(rideId);
            if (rideDetailInfo != null) {
                if (StringUtils.equals("Rider", ride.getRideType())) {
                    rideParticipants = RideViewUtils.getPassengersParticipantInfo(rideDetailInfo.getRideParticipants());
                } else {
                    RideParticipant rider = RideViewUtils.getRiderParticipantInfo(rideDetailInfo.getRideParticipants());
                    if (rider != null) {
                        rideParticipants.add(rider);
                    }
                }
            }
        }

        Map<Long, RideParticipant> rideParticipantMap = new HashMap<>();
        // Keyed by user id, so a repeated participant id keeps one entry and the check below is a
        // map lookup.
        MapUtils.populateMap(rideParticipantMap, rideParticipants, RideParticipant::getUserId);

        for (MatchedUser matchingRider : matchedUsers) {
            if (rideParticipantMap.containsKey(matchingRider.getUserid())) {
                continue;
            }
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(matchingRider, "Rider".equalsIgnoreCase(ride.getRideType()) ? 1 : 2));
        }
    }

    /**
     * Dispatches by row type. Match rows (1, 2) open the user detail, relay rows (4) open the
     * relay detail, 6 expands the single matches, and 7 expands the relay matches and also closes
     * the search view. Other row types do nothing here.
     */
    @Override
    public void onItemClick(View parentView, MatchedUserAndTaxiInfo matchedUserAndTaxiInfo, List<MatchedUserAndTaxiInfo> infoList, int position) {
        Log.d(LOG_TAG, "onMatchedUserSelection()");
        if ((1 == matchedUserAndTaxiInfo.getViewType()) || (2 == matchedUserAndTaxiInfo.getViewType())) {
            navigateToMatchedUserDetail(parentView, matchedUserAndTaxiInfo, infoList, false);
        } else if (4 == matchedUserAndTaxiInfo.getViewType()) {
            onRelayItemClick(matchedUserAndTaxiInfo, infoList);
        } else if (6 == matchedUserAndTaxiInfo.getViewType()) {
            viewMoreSelectedSingleMatches = true;
            prepareMatchedUserAdapterData();
        } else if (7 == matchedUserAndTaxiInfo.getViewType()) {
            viewMoreSelectedRelayMatches = true;
            prepareMatchedUserAdapterData();
            inviteUsersAndGroupsFragment.handleSearchViewCloseListener();
        }
    }

    /**
     * Opens the detail screen for one match, with paging through all shown match rows. The list of
     * shown matches goes to MatchedUsersCache, and the chosen user's index is found by user id, 0
     * if absent. For a row of type 2 the preferred role flag is added. The first call for a user
     * only marks it as shown; later calls also reset the action bar and refresh the invite bar.
     * The keyboard is hidden when a parent view is given.
     */
    public final void navigateToMatchedUserDetail(View parentView, MatchedUserAndTaxiInfo matchedUserAndTaxiInfo, List<MatchedUserAndTaxiInfo> infoList, boolean isBestMatchClicked) {
        MatchedUser selectedUser = (MatchedUser) matchedUserAndTaxiInfo.getInviteInfo();
        ArrayList<MatchedUser> matchedUsers = new ArrayList<>();
        for (MatchedUserAndTaxiInfo and_taxiInfo : infoList) {
            if ((1 == and_taxiInfo.getViewType()) || (2 == and_taxiInfo.getViewType())) {
                matchedUsers.add((MatchedUser) and_taxiInfo.getInviteInfo());
            }
        }
        MatchedUsersCache cache = MatchedUsersCache.getInstance();
        if (cache != null) {
            cache.addActiveFilteredMatchedUser(matchedUsers);
        }
        int selectedUserPost = 0;
        for (int selectedUserIndex = 0; selectedUserIndex < matchedUsers.size(); selectedUserIndex++) {
            if (matchedUsers.get(selectedUserIndex).getUserid() == selectedUser.getUserid()) {
                selectedUserPost = selectedUserIndex;
            }
        }
        Bundle matchedUserInfo = new Bundle();
        matchedUserInfo.putBoolean("IS_REJECT_BUTTON_NOT_REQUIRED", true);
        matchedUserInfo.putSerializable("MATCHED USER", selectedUser);
        matchedUserInfo.putInt("SELECTED_MATCHED_USER_POSITION", selectedUserPost);
        matchedUserInfo.putBoolean("IS_FROM_MATCHED_USER", true);
        matchedUserInfo.putSerializable("CURRENT_USER_RIDE", ride);

        if (2 == matchedUserAndTaxiInfo.getViewType()) {
            matchedUserInfo.putBoolean(DISPLAY_FROM_PREFERRED_ROLE_OPTION, this.preferredRider);
        }
        matchedUserInfo.putBoolean("IS_BEST_MATCH", isBestMatchClicked);
        inviteUsersAndGroupsFragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, matchedUserInfo, DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE);
        if (!selectedUser.getShownAlready()) {
            selectedUser.setShownAlready(true);
        } else {
            inviteUsersAndGroupsFragment.handleActionBarTransparentViewClick();
            checkAndVisibleMultiInviteLayout(true);
        }

        if (parentView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parentView.getWindowToken(), 0);
        }

    }

    /**
     * Opens the first match row as a best match. It does nothing without rows or a ride, or when
     * more than 15 minutes have passed since the ride start: with a start at 09:00 and the time
     * now 09:16, it returns. It also stops when BestMatchedRiderUtils finds nothing in the shown
     * users. The user opened is the first shown match row; the utility's result only decides
     * whether to go on.
     */
    public void navigateToBestMatchedRideFragment() {
        if (CollectionUtils.isEmpty(matchedUserAndTaxiInfo) || ride == null) {
            return;
        }
        if (ride.getStartTime() != null && System.currentTimeMillis() > DateUtils.addMinutes(ride.getStartTime(), 15).getTime()) {
            return;
        }
        ArrayList<MatchedUserAndTaxiInfo> matchedUserInfoList = new ArrayList<>();
        ArrayList<MatchedUser> matchedUserList = new ArrayList<>();
        for (MatchedUserAndTaxiInfo info : matchedUserAndTaxiInfo) {
            if (info.getViewType() != 1 && info.getViewType() != 2) {
                continue;
            }
            matchedUserInfoList.add(info);
            matchedUserList.add((MatchedUser) info.getInviteInfo());
        }
        if (!CollectionUtils.isEmpty(matchedUserInfoList) && !CollectionUtils.isEmpty(matchedUserList)) {
            if (CollectionUtils.isEmpty(BestMatchedRiderUtils.getListOfMatchedUsers(matchedUserList))) {
                return;
            }
            if ((MatchedUser) matchedUserInfoList.get(0).getInviteInfo() != null) {
                navigateToMatchedUserDetail(null, matchedUserInfoList.get(0), matchedUserInfoList, true);
            }
        }
    }

    /**
     * The work runs through runOnUiThread with a TaskDispatcher holding this fragment, and only
     * while the activity is not finishing.
     */
    @Override
    public void onNetworkAvailable() {
        Log.d(LOG_TAG, "Network is available");
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new TaskDispatcher(this, 19));
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "Network is available dismissing dialog failed", e);
        }
    }

    /**
     * Same pattern, with a DispatchRunnable, for lost connectivity.
     */
    @Override
    public void onNetworkUnavailable() {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new DispatchRunnable(this, 12));
        }
    }

    /**
     * First matches the filter sheet option views by identity, one group per tap, then handles the
     * quick filter chips by view id. Each chip flips its value in filterAndSortData, restyles
     * itself and calls applyFilters, which stores and applies the change. The sheet options only
     * set fields and styling here.
     */
    @Override
    public void onClick(View view) {
        if (view == allVehicleTextView || view == allVehicleImageView || view == allVehicleLayout) {
            selectAllVehicleOption();
        }
        if (view == bikeTextView || view == bikeImageView || view == bikeLayout) {
            selectBikeVehicleOption();
        }
        if (view == carTextView || view == carImageView || view == carLayout) {
            selectCarVehicleOption();
        }
        if (view == allGenderTextView || view == allGenderImageView || view == allGenderLayout) {
            selectAllGenderOption();
        }
        if (view == maleTextView || view == maleImageView || view == maleLayout) {
            selectMaleOption();
        }
        if (view == femaleTextView || view == femaleImageView || view == femaleLayout) {
            selectFemaleOption();
        }
        switch (view.getId()) {
            case R.id.ll_active_btn:
                animateMatchedList();
                // Toggles the active-users chip between pressed and normal styling.
                if (filterAndSortData.getActiveUsersLastOneBusinessDay()) {
                    ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, activeButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.filters_text_color_black, activeTextView);
                    activeImageView.setVisibility(View.GONE);
                    filterAndSortData.setActiveUsersLastOneBusinessDay(false);
                } else {
                    ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, activeButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.white, activeTextView);
                    activeImageView.setVisibility(View.VISIBLE);
                    filterAndSortData.setActiveUsersLastOneBusinessDay(true);
                }
                applyFilters();
                break;
            case R.id.ll_favourites:
                if (filterAndSortData.getFavouritesUserOnly()) {
                    ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, favouritesButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.filters_text_color_black, favouritesTextView);
                    favouritesImageView.setVisibility(View.GONE);
                    filterAndSortData.setFavouritesUserOnly(false);
                } else {
                    ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, favouritesButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.white, favouritesTextView);
                    favouritesImageView.setVisibility(View.VISIBLE);
                    filterAndSortData.setFavouritesUserOnly(true);
                }
                applyFilters();
                break;
            // The gender chip shows only a narrowed gender, so a tap resets to all genders. It
            // also turns off sharing rides with same-gender users only and passes the new security
            // preferences to updateDataAndCallAsyncTasksaveVerifiedUser before reapplying filters.
            // The chip then hides.
            case R.id.ll_gender:
                animateMatchedList();
                filterAndSortData.setAllGender(true);
                filterAndSortData.setMaleOnly(false);
                filterAndSortData.setFemaleOnly(false);
                securityPreferences.setShareRidesWithSameGenderUsersOnly(false);
                updateDataAndCallAsyncTasksaveVerifiedUser(securityPreferences);
                applyFilters();
                genderButtonLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_matchedRoute_percentage_btn:
                routeMatchPercentageDialog();
                break;
            // Tapping the rating chip clears the minimum rating and hides the chip.
            case R.id.ll_ratingBar:
                animateMatchedList();
                filterAndSortData.setIsRatings(0.0f);
                applyFilters();
                ratingButtonLayout.setVisibility(View.GONE);
                break;
            // Time range choices come from a popup menu handled by TimeRangeMenuListener.
            case R.id.ll_timeRange_btn: {
                PopupMenu timeRangeMenu = new PopupMenu(activity, timeRangeButtonLayout);
                timeRangeMenu.getMenuInflater().inflate(R.menu.time_range_filter_drop_down, timeRangeMenu.getMenu());
                timeRangeMenu.setOnMenuItemClickListener(new TimeRangeMenuListener(this));
                timeRangeMenu.show();
                break;
            }
            // Cycles the vehicle chip: car only goes to all, bike only goes to all, and all goes
            // to car only. So from all, two taps give car only and then all again. The label reads
            // Car while idle and after leaving bike only.
            case R.id.ll_vehicle:
                animateMatchedList();
                if (filterAndSortData.getVehicleTypeBikeOnly()) {
                    ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, vehicleButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.filters_text_color_black, vehicleTextView);
                    vehicleImageView.setVisibility(View.GONE);
                    filterAndSortData.setVehicleTypeAll(true);
                    filterAndSortData.setVehicleTypeCarOnly(false);
                    filterAndSortData.setVehicleTypeBikeOnly(false);
                    vehicleTextView.setText("Car");
                } else if (filterAndSortData.getVehicleTypeCarOnly()) {
                    ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, vehicleButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.filters_text_color_black, vehicleTextView);
                    vehicleImageView.setVisibility(View.GONE);
                    filterAndSortData.setVehicleTypeAll(true);
                    filterAndSortData.setVehicleTypeCarOnly(false);
                    filterAndSortData.setVehicleTypeBikeOnly(false);
                } else {
                    ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, vehicleButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.white, vehicleTextView);
                    vehicleImageView.setVisibility(View.VISIBLE);
                    filterAndSortData.setVehicleTypeAll(false);
                    filterAndSortData.setVehicleTypeCarOnly(true);
                    filterAndSortData.setVehicleTypeBikeOnly(false);
                }
                applyFilters();
                break;
            // Toggles verified-only. The non-verified-only choice is cleared in both directions.
            case R.id.ll_verified_btn:
                animateMatchedList();
                if (filterAndSortData.getVerifiedUserOnly()) {
                    ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, verifiedButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.filters_text_color_black, verifiedTextView);
                    verifiedImageView.setVisibility(View.GONE);
                    filterAndSortData.setVerifiedUserOnly(false);
                    filterAndSortData.setAllVerifiedAndNonVerifiedUser(true);
                } else {
                    ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, verifiedButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.white, verifiedTextView);
                    verifiedImageView.setVisibility(View.VISIBLE);
                    filterAndSortData.setVerifiedUserOnly(true);
                    filterAndSortData.setAllVerifiedAndNonVerifiedUser(false);
                }
                filterAndSortData.setNonVerifiedUserOnly(false);
                applyFilters();
                break;
            // Choosing via start point clears via end point, so at most one of them is turned on
            // from here.
            case R.id.ll_viaStart_point_btn:
                animateMatchedList();
                if (filterAndSortData.getRideStartingPoint()) {
                    ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, viaStartPointButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.filters_text_color_black, viaStartPointTextView);
                    viaStartPointImageView.setVisibility(View.GONE);
                    filterAndSortData.setRideStartingPoint(false);
                } else {
                    ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, viaStartPointButtonLayout);
                    ViewUtils.setTextColor(activity, R.color.white, viaStartPointTextView);
                    viaStartPointImageView.setVisibility(View.VISIBLE);
                    filterAndSortData.setRideStartingPoint(true);
                    filterAndSortData.setRideEndPoint(false);
                }
                applyFilters();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps matches whose last response is under 24 hours old: 23 hours is kept, 25 is dropped.
     * With false it copies every match, so both branches leave matchedUsers as a new list.
     */
    public final void filterByLastResponseTime(boolean lastOneDay) {
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser matchedUser : matchedUsers) {
            if (lastOneDay) {
                long lastResponseTime = matchedUser.getLastResponseTime();
                long duration = System.currentTimeMillis() - lastResponseTime; // In milliseconds
                long hoursDuration = TimeUnit.HOURS.toMillis(24);
                if (duration < hoursDuration) {
                    filteredMatchedUsers.add(matchedUser);
                }
            } else {
                filteredMatchedUsers.add(matchedUser);
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Keeps matches whose time falls within a window of timeRangeMinutes. For a ride giver the
     * passenger's reach time to pickup is used; otherwise the match's pickup time. Each value is
     * rendered with String.valueOf and parsed with the java.util.Date toString pattern in English;
     * a value that fails to parse is logged and left out. TimeUnit cuts minute differences toward
     * zero, so -29 minutes 59 seconds counts as -29.
     */
    public void filterMatchedTimeRange(long timeRangeMinutes) {
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser matchedUser : matchedUsers) {
            if (ride.getRideType().equalsIgnoreCase("Rider")) {
                DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                Date currentDate = new Date();
                Date matchedUserPickupDate = null;
                // Once the ride's start has passed, times are measured from now, and only 0 to
                // timeRangeMinutes ahead are kept. With 30, a pickup 20 minutes ahead stays and
                // one 5 minutes ago is dropped.
                if (currentDate.after(ride.getStartTime())) {
                    try {
                        matchedUserPickupDate = dateFormat.parse(String.valueOf(matchedUser.getPassengerReachTimeToPickup()));
                        long diff = matchedUserPickupDate.getTime() - currentDate.getTime();
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                        if (timeRangeMinutes == 15) {
                            if (minutes <= 15 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 30) {
                            if (minutes <= 30 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 45) {
                            if (minutes <= 45 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 60) {
                            if (minutes <= 60 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 90) {
                            if (minutes <= 90 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 120) {
                            if (minutes <= 120 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else {
                            if (minutes <= timeRangeMinutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        }
                    } catch (Throwable e) {
                        ErrorLogger.logError("filterMatchedTimeRangeRiderPositive", e, LOG_TAG);
                    }
                } else {
                    // Before the ride starts, times are measured from the ride start.
                    Date rideStartTime = ride.getStartTime();
                    long diff = 0;
                    try {
                        matchedUserPickupDate = dateFormat.parse(String.valueOf(matchedUser.getPassengerReachTimeToPickup()));
                        diff = matchedUserPickupDate.getTime() - rideStartTime.getTime();
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                        // For 15, 30, 45 and 60 the window spans both sides: from 0 up to the
                        // range, or above minus the range and below 0. Example with 30: +30 and
                        // -29 are kept; -30 and +31 are dropped.
                        if (timeRangeMinutes == 15) {
                            int range = Integer.parseInt(String.valueOf(-15));
                            if (timeRangeMinutes >= minutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            } else if (minutes > range && minutes < 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 30) {
                            int range = Integer.parseInt(String.valueOf(-30));
                            if (timeRangeMinutes >= minutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            } else if (minutes > range && minutes < 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 45) {
                            int range = Integer.parseInt(String.valueOf(-45));
                            if (timeRangeMinutes >= minutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            } else if (minutes > range && minutes < 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 60) {
                            int range = Integer.parseInt(String.valueOf(-60));
                            if (timeRangeMinutes >= minutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            } else if (minutes > range && minutes < 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 90) {
                            // 90 and 120 keep only times from the start up to the range, none
                            // before it.
                            if (minutes <= 90 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 120) {
                            if (minutes <= 120 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes > 60) {
                            if (minutes <= timeRangeMinutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (minutes <= timeRangeMinutes) {
                            // Other values up to 60, such as 20, keep anything at most that many
                            // minutes after the start, including any time before it.
                            filteredMatchedUsers.add(matchedUser);
                        }
                    } catch (Throwable e) {
                        ErrorLogger.logError("filterMatchedTimeRangeRiderBoth ", e, LOG_TAG);
                    }
                }
            } else {
                // Same rules as above, using the match's pickup time.
                DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                Date currentDate = new Date();
                Date matchedUserDropDate = null;
                if (currentDate.after(ride.getStartTime())) {
                    try {
                        matchedUserDropDate = dateFormat.parse(String.valueOf(matchedUser.getPickupTime()));
                        long diff = matchedUserDropDate.getTime() - currentDate.getTime();
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                        if (timeRangeMinutes == 15) {
                            if (minutes <= 15 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 30) {
                            if (minutes <= 30 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 45) {
                            if (minutes <= 45 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 60) {
                            if (minutes <= 60 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 90) {
                            if (minutes <= 90 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 120) {
                            if (minutes <= 120 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else {
                            if (minutes <= timeRangeMinutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        }
                    } catch (Throwable e) {
                        ErrorLogger.logError("filterMatchedTimeRangePassangerPositive ", e, LOG_TAG);
                    }
                } else {
                    Date rideStartTime = ride.getStartTime();
                    long diff = 0;
                    try {
                        matchedUserDropDate = dateFormat.parse(String.valueOf(matchedUser.getPickupTime()));
                        diff = matchedUserDropDate.getTime() - rideStartTime.getTime();
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                        if (timeRangeMinutes == 15) {
                            int range = Integer.parseInt(String.valueOf(-15));
                            if (timeRangeMinutes >= minutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            } else if (minutes > range && minutes < 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 30) {
                            int range = Integer.parseInt(String.valueOf(-30));
                            if (timeRangeMinutes >= minutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            } else if (minutes > range && minutes < 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 45) {
                            int range = Integer.parseInt(String.valueOf(-45));
                            if (timeRangeMinutes >= minutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            } else if (minutes > range && minutes < 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 60) {
                            int range = Integer.parseInt(String.valueOf(-60));
                            if (timeRangeMinutes >= minutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            } else if (minutes > range && minutes < 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 90) {
                            if (minutes <= 90 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes == 120) {
                            if (minutes <= 120 && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else if (timeRangeMinutes > 60) {
                            if (minutes <= timeRangeMinutes && minutes >= 0) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        } else {
                            if (minutes <= timeRangeMinutes) {
                                filteredMatchedUsers.add(matchedUser);
                            }
                        }
                    } catch (Throwable e) {
                        ErrorLogger.logError("filterMatchedTimeRangePassangerBoth ", e, LOG_TAG);
                    }
                }
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Keeps verified matches for true and unverified ones for false, judged by
     * getVerificationStatus.
     */
    public void filterMatchedUserForVerifiedOrNonVerified(boolean isVerified) {
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser matchedUser : matchedUsers) {
            if (isVerified) {
                if (matchedUser.getVerificationStatus()) {
                    filteredMatchedUsers.add(matchedUser);
                }
            } else {
                if (!matchedUser.getVerificationStatus()) {
                    filteredMatchedUsers.add(matchedUser);
                }
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Keeps matches whose pickup point is under 0.5 km in a straight line from this ride's start.
     * The rule, and the empty result for false, are the same as in filterMatchedEndRidePoint.
     */
    public void filterMatchedStartRidePoint(boolean isSelected) {
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser matchedUser : matchedUsers) {

            if (isSelected) {
                double myStartLatitude = ride.getStartLatitude();
                double myStartLongitude = ride.getStartLongitude();
                double pickupLat = matchedUser.getPickupLocationLatitude();
                double pickupLong = matchedUser.getPickupLocationLongitude();
                Location myStartPoint = new Location("My Start Location");
                myStartPoint.setLatitude(myStartLatitude);
                myStartPoint.setLongitude(myStartLongitude);
                Location riderPickupPoint = new Location("Rider Pickup Location");
                riderPickupPoint.setLatitude(pickupLat);
                riderPickupPoint.setLongitude(pickupLong);
                double progressDistance = myStartPoint.distanceTo(riderPickupPoint);
                double progressKms = progressDistance / 1000;
                if (progressKms < 0.5) {
                    filteredMatchedUsers.add(matchedUser);
                }
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Keeps only the matched users whose rating is at least the selected minimum rating.
     */

    public void ratingApply() {
        // The bound is inclusive: with a 4.0 minimum, a 4.0 rating stays.
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser matchedPasssenger : matchedUsers) {
            if (matchedPasssenger.getRating() >= minRatingFilter) {
                filteredMatchedUsers.add(matchedPasssenger);
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Moves favourite partners to the front of allMatchedUsers and keeps the relative order within
     * each group. It walks a copy because the same list is cleared and refilled afterwards.
     */
    public void putFavouritePartnersOnTop() {
        ArrayList<MatchedUser> favouriteUsers = new ArrayList<>();
        ArrayList<MatchedUser> otherUsers = new ArrayList<>();
        for (MatchedUser matchedUser : new ArrayList<>(allMatchedUsers)) {
            if (UserDataCache.getCacheInstance().isFavouritePartner(matchedUser.getUserid())) {
                favouriteUsers.add(matchedUser);
            } else {
                otherUsers.add(matchedUser);
            }
        }
        allMatchedUsers.clear();
        allMatchedUsers.addAll(favouriteUsers);
        allMatchedUsers.addAll(otherUsers);
    }

    /**
     * Sets the floating bar gone once the fling slide ends.
     */
    private class HideLayoutOnAnimationEnd extends AnimatorListenerAdapter {

        private final LinearLayout hiddenLayout;

        public HideLayoutOnAnimationEnd(LinearLayout hiddenLayout) {
            this.hiddenLayout = hiddenLayout;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            hiddenLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the floating bar gone once the touch-scroll slide ends.
     */
    private class HideLayoutOnAnimationEndAlt extends AnimatorListenerAdapter {

        private final LinearLayout hiddenLayout;

        public HideLayoutOnAnimationEndAlt(LinearLayout hiddenLayout) {
            this.hiddenLayout = hiddenLayout;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            hiddenLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the floating bar visible again after it slides back.
     */
    private class ResetLayoutOnAnimationEnd extends AnimatorListenerAdapter {

        private final LinearLayout layout;

        public ResetLayoutOnAnimationEnd(LinearLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the sent-request banner visible after its slide-in.
     */
    private class ShowLayoutOnAnimationEnd extends AnimatorListenerAdapter {

        private final RelativeLayout layout;

        public ShowLayoutOnAnimationEnd(RelativeLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            layout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides the sent-request banner; it is posted 5000 ms after the banner shows.
     */
    private class FadeOutLayoutRunnable implements Runnable {

        private final RelativeLayout layout;

        public FadeOutLayoutRunnable(RelativeLayout layout) {
            this.layout = layout;
        }

        @Override
        public void run() {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs every filter in a fixed order on matchedUsers. The vehicle step comes first because it
     * resets the list from allMatchedUsers, and each later step narrows the previous result. Every
     * step rebuilds the rows, so only the final list matters, and the "all" choices keep the list
     * as it is. The time range step runs only for rides shorter than longDistanceThreshold. It
     * uses the chosen window or, when none is set and preferences exist, the preference threshold.
     * Rating and route percentage come last, followed by the filter count.
     */
    public void validateSelectedFilterOption() {
        if (vehicleTypeAll) {
            filterMatchedUserForAllVehicleType();
        } else if (vehicleTypeBikeOnly) {
            filterMatchedUserForVehicleTypeBikeOrCar("Bike");
        } else if (vehicleTypeCarOnly) {
            filterMatchedUserForVehicleTypeBikeOrCar("Car");
        }
        if (allVerifiedAndNonVerifiedUser) {
            filterMatchedUserForAllUser();
        } else if (verifiedUserOnly) {
            filterMatchedUserForVerifiedOrNonVerified(true);
        } else if (nonVerifiedUserOnly) {
            filterMatchedUserForVerifiedOrNonVerified(false);
        }
        if (allGender) {
            filterMatchedUserForAllUser();
        } else if (maleOnly) {
            filterMatchedUserBasedOnTheGender(true);
        } else if (femaleOnly) {
            filterMatchedUserBasedOnTheGender(false);
        }
        // filterByLastResponseTime runs in both cases, so from here on matchedUsers is a new list
        // and the later in-place sorts do not reorder allMatchedUsers.
        if (activeUsersLastOneBusinessDay) {
            filterByLastResponseTime(true);
        } else {
            filterByLastResponseTime(false);
        }
        // Favourites filter, done inline: keeps the users that UserDataCache marks as favourite
        // partners.
        if (favouritesUserOnly) {
            filteredMatchedUsers = new ArrayList<>();
            for (MatchedUser matchedUser : matchedUsers) {
                if (UserDataCache.getCacheInstance().isFavouritePartner(matchedUser.getUserid()))
                    filteredMatchedUsers.add(matchedUser);
            }
            matchedUsers = filteredMatchedUsers;
            prepareMatchedUserAdapterData();
        }
        if (rideStartingPoint) {
            filterMatchedStartRidePoint(true);
        }
        if (rideEndPoint) {
            filterMatchedEndRidePoint(true);
        }
        if (ride.getDistance() < longDistanceThreshold) {
            if (timeRangeMinutes > 0) {
                filterMatchedTimeRange(timeRangeMinutes);
            } else {
                if (ridePreferences != null) {
                    filterMatchedTimeRange(ridePreferences.getRideMatchTimeThreshold());
                }
            }
        }
        if (0 < minRatingFilter) {
            ratingApply();
        }
        if (0 < routeMatchFilterPercent) {
            filterMatchedUserBasedOnThePercentage();
        }
        filterCounter();
    }

    /**
     * matchedUsers refers to allMatchedUsers itself, not a copy; later steps build new lists
     * before narrowing it.
     */
    public void filterMatchedUserForAllVehicleType() {
        matchedUsers = allMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    public void filterMatchedUserForAllUser() {
    }

    /**
     * The gender codes "M" and "F" are compared ignoring case; a match without a gender is dropped
     * in both cases.
     */
    public void filterMatchedUserBasedOnTheGender(boolean isMale) {
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser user : matchedUsers) {
            if (isMale) {
                if ("M".equalsIgnoreCase(user.getGender())) {
                    filteredMatchedUsers.add(user);
                }
            } else {
                if ("F".equalsIgnoreCase(user.getGender())) {
                    filteredMatchedUsers.add(user);
                }
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Keeps only matches strictly above the bound: with 60, a 60 match is dropped and 61 is kept.
     */
    public void filterMatchedUserBasedOnThePercentage() {
        filteredMatchedUsers = new ArrayList<>();
        for (MatchedUser matchedUser : matchedUsers) {
            if (matchedUser.getMatchPercentage() > routePercentage) {
                filteredMatchedUsers.add(matchedUser);
            }
        }
        matchedUsers = filteredMatchedUsers;
        prepareMatchedUserAdapterData();
    }

    /**
     * Loads the ride's stored filters, the preferences, the security preferences, the current user
     * and the long distance threshold. It then sets which chips appear: time range only for
     * shorter rides, via start point except for ride givers. Missing stored data becomes a new
     * object for this ride that is not yet saved. Both branches restore the chips, hook their
     * clicks and update the row's visibility. Failures are logged.
     */
    public void validateAlreadyAppliedFiltersList() {
        try {
            filterAndSortData = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
            ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
            securityPreferences = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences();
            currentUser = SharedPreferencesHelper.getCurrentUser(getContext());
            longDistanceThreshold = Configuration.getClientConfigurationFromCache().getLongDistanceForUser();
            if (ride.getDistance() < longDistanceThreshold) {
                timeRangeButtonLayout.setVisibility(View.VISIBLE);
            } else {
                timeRangeButtonLayout.setVisibility(View.GONE);
            }
            if (ride.getRideType().equalsIgnoreCase("Rider")) {
                viaStartPointButtonLayout.setVisibility(View.GONE);
            } else {
                viaStartPointButtonLayout.setVisibility(View.VISIBLE);
            }
            if (filterAndSortData == null) {
                filterAndSortData = new FilterAndSortData();
                filterAndSortData.setRideId(ride.getId());
                restoreFilterState(filterAndSortData);
                setBottomOptionClickListeners();
                updateFilterVisibility();
            } else {
                restoreFilterState(filterAndSortData);
                setBottomOptionClickListeners();
                updateFilterVisibility();
            }
        } catch (Throwable e) {
            ErrorLogger.logError("validateAlreadyAppliedFiltersListImplementation ", e, LOG_TAG);
        }
    }

    /**
     * Shows the stored filter and sort selections on the quick filter chips.
     */
    public final void restoreFilterState(FilterAndSortData data) {
        // A set refresh flag is cleared first, so the refresh happens once. Filters are applied,
        // cached matches are dropped and fetched again, and the filters are applied again.
        if (data.getRemoveOlderDataAndFetchRefreshList()) {
            data.setRemoveOlderDataAndFetchRefreshList(false);
            applyFilters();
            try {
                if (filteredMatchedUsers != null) {
                    filteredMatchedUsers.clear();
                }
                removeMatchedUsersFromCache();
                notifyAdapter();
                fetchMatchedUsers();
                notifyAdapter();
                applyFilters();
            } catch (Throwable e) {
                ErrorLogger.logError("ReCallAsynCallRefresh ", e, LOG_TAG);
            }
        }
        // If the user shares rides with unverified users, the chip follows the stored choice;
        // otherwise verified-only is forced on.
        if (securityPreferences.getShareRidesWithUnVeririfiedUsers()) {
            if (data.getVerifiedUserOnly()) {
                ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, verifiedButtonLayout);
                ViewUtils.setTextColor(activity, R.color.white, verifiedTextView);
                verifiedImageView.setVisibility(View.VISIBLE);
                data.setVerifiedUserOnly(true);
                data.setAllVerifiedAndNonVerifiedUser(false);
                data.setNonVerifiedUserOnly(false);
            } else {
                ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, verifiedButtonLayout);
                verifiedTextView.setTextColor(activity.getResources().getColor(R.color.filters_text_color_black));
                data.setVerifiedUserOnly(false);
                verifiedImageView.setVisibility(View.GONE);
                data.setAllVerifiedAndNonVerifiedUser(true);
                data.setNonVerifiedUserOnly(false);
            }
        } else {
            ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, verifiedButtonLayout);
            ViewUtils.setTextColor(activity, R.color.white, verifiedTextView);
            verifiedImageView.setVisibility(View.VISIBLE);
            data.setVerifiedUserOnly(true);
            data.setAllVerifiedAndNonVerifiedUser(false);
            data.setNonVerifiedUserOnly(false);
        }
        // Time range label for shorter rides. A stored 60, 90 or 120 uses its own string, and any
        // other stored value reads as plus or minus N Min. With nothing stored, the preference
        // threshold is rounded up to 15, 30, 45, 60, 90 or 120, so 40 shows the 45 label. A
        // threshold above 120 leaves the label as it was.
        if (ride.getDistance() < longDistanceThreshold) {
            if (data.getIsTimeRange() > 0) {
                String timeRange = String.valueOf(data.getIsTimeRange());
                if (timeRange.equalsIgnoreCase("60")) {
                    timeRangeTextView.setText(R.string.time_range_plus_1hr);
                } else if (timeRange.equalsIgnoreCase("90")) {
                    timeRangeTextView.setText(R.string.time_range_plus_1_5hr);
                } else if (timeRange.equalsIgnoreCase("120")) {
                    timeRangeTextView.setText(R.string.time_range_plus_2hr);
                } else {
                    timeRangeTextView.setText("\u00b1" + timeRange + " Min");
                }
            } else {
                long timeThreshold = ridePreferences.getRideMatchTimeThreshold();
                if (timeThreshold <= 15) {
                    timeRangeTextView.setText(R.string.time_range_plus_minus15);
                } else if (timeThreshold <= 30) {
                    timeRangeTextView.setText(R.string.time_range_plus_minus30);
                } else if (timeThreshold <= 45) {
                    timeRangeTextView.setText(R.string.time_range_plus_minus45);
                } else if (timeThreshold <= 60) {
                    timeRangeTextView.setText(R.string.time_range_plus_1hr);
                } else if (timeThreshold <= 90) {
                    timeRangeTextView.setText(R.string.time_range_plus_1_5hr);
                } else if (timeThreshold <= 120) {
                    timeRangeTextView.setText(R.string.time_range_plus_2hr);
                }
            }
        }
        if (data.getActiveUsersLastOneBusinessDay()) {
            ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, activeButtonLayout);
            ViewUtils.setTextColor(activity, R.color.white, activeTextView);
            activeImageView.setVisibility(View.VISIBLE);
            data.setActiveUsersLastOneBusinessDay(true);
        } else {
            ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, activeButtonLayout);
            ViewUtils.setTextColor(activity, R.color.filters_text_color_black, activeTextView);
            activeImageView.setVisibility(View.GONE);
            data.setActiveUsersLastOneBusinessDay(false);
        }
        // The gender chip appears only when rides are shared with the same gender only. It first
        // shows the user's own gender; a stored male or female choice then replaces it, and a
        // stored "all" hides it.
        if (securityPreferences.getShareRidesWithSameGenderUsersOnly()) {
            if (currentUser.getGender().equalsIgnoreCase("M")) {
                showMaleGenderChip();
            } else if (currentUser.getGender().equalsIgnoreCase("F")) {
                showFemaleGenderChip();
            }
            if (data.getMaleOnly()) {
                showMaleGenderChip();
            } else if (data.getFemaleOnly()) {
                showFemaleGenderChip();
            } else if (data.getAllGender()) {
                genderButtonLayout.setVisibility(View.GONE);
            }
        } else {
            genderButtonLayout.setVisibility(View.GONE);
        }
        // Route percentage label: the stored value when above 0, else the preference for this
        // ride's role. routeMatchPercentageDialog parses this label as a whole number.
        if (data.getRoutePercentage() > 0) {
            String percentage = String.valueOf(data.getRoutePercentage());
            routeMatchPercentageTextView.setText(percentage);
            data.setRoutePercentage(data.getRoutePercentage());
        } else if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            String percentage = String.valueOf(ridePreferences.getRideMatchPercentageAsPassenger());
            routeMatchPercentageTextView.setText(percentage);
        } else if ("Rider".equalsIgnoreCase(ride.getRideType())) {
            String percentage = String.valueOf(ridePreferences.getRideMatchPercentageAsRider());
            routeMatchPercentageTextView.setText(percentage);
        }
        // The vehicle chip is styled from the stored choice, then hidden for ride givers whatever
        // that choice is.
        if (data.getVehicleTypeAll()) {
            vehicleButtonLayout.setVisibility(View.VISIBLE);
            vehicleImageView.setVisibility(View.GONE);
            ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, vehicleButtonLayout);
            ViewUtils.setTextColor(activity, R.color.filters_text_color_black, vehicleTextView);
            vehicleTextView.setText("Car");
        } else if (data.getVehicleTypeBikeOnly()) {
            ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, vehicleButtonLayout);
            ViewUtils.setTextColor(activity, R.color.white, vehicleTextView);
            vehicleTextView.setText("Bike");
            vehicleButtonLayout.setVisibility(View.VISIBLE);
            vehicleImageView.setVisibility(View.VISIBLE);
        } else if (data.getVehicleTypeCarOnly()) {
            ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, vehicleButtonLayout);
            ViewUtils.setTextColor(activity, R.color.white, vehicleTextView);
            vehicleTextView.setText("Car");
            vehicleButtonLayout.setVisibility(View.VISIBLE);
            vehicleImageView.setVisibility(View.VISIBLE);
        }
        if (ride.getRideType().equalsIgnoreCase("Rider")) {
            vehicleButtonLayout.setVisibility(View.GONE);
        } else {
            vehicleButtonLayout.setVisibility(View.VISIBLE);
        }
        if (data.getRideStartingPoint()) {
            ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, viaStartPointButtonLayout);
            ViewUtils.setTextColor(activity, R.color.white, viaStartPointTextView);
            viaStartPointImageView.setVisibility(View.VISIBLE);
            if (data.getRideEndPoint()) {
                data.setRideEndPoint(true);
            } else {
                data.setRideEndPoint(false);
            }
        } else {
            ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, viaStartPointButtonLayout);
            ViewUtils.setTextColor(activity, R.color.filters_text_color_black, viaStartPointTextView);
            viaStartPointImageView.setVisibility(View.GONE);
            if (data.getRideEndPoint()) {
                data.setRideEndPoint(true);
            } else {
                data.setRideEndPoint(false);
            }
        }
        // String.valueOf on the float rating gives labels such as "4.0 Star".
        if (data.getIsRatings() > 0.0f) {
            ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, ratingButtonLayout);
            ratingTextView.setTextColor(activity.getResources().getColor(R.color.white));
            String rating = String.valueOf(data.getIsRatings());
            ratingTextView.setText(rating + " Star");
            ratingButtonLayout.setVisibility(View.VISIBLE);
        } else {
            ratingButtonLayout.setVisibility(View.GONE);
        }
        if (data.getRideEndPoint()) {
            if (data.getRideStartingPoint()) {
                data.setRideStartingPoint(true);
            } else {
                data.setRideStartingPoint(false);
            }
        } else if (data.getRideStartingPoint()) {
            data.setRideStartingPoint(true);
        } else {
            data.setRideStartingPoint(false);
        }
        if (data.getFavouritesUserOnly()) {
            ImageLoader.setBackground(activity, R.drawable.invite_button_pressed, favouritesButtonLayout);
            ViewUtils.setTextColor(activity, R.color.white, favouritesTextView);
            favouritesImageView.setVisibility(View.VISIBLE);
            data.setFavouritesUserOnly(true);
        } else {
            ImageLoader.setBackground(activity, R.drawable.sort_filter_button_normal, favouritesButtonLayout);
            ViewUtils.setTextColor(activity, R.color.filters_text_color_black, favouritesTextView);
            favouritesImageView.setVisibility(View.GONE);
            data.setFavouritesUserOnly(false);
        }
    }

    /**
     * Applies the sheet: refreshes the adapter, saves the current fields as this ride's filter
     * data, closes the sheet and updates the sort label.
     */
    public final void applyFilterSheet(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        setFilteredAdapter();
        storeFilterAndSortData();
        dialog.dismiss();
        updateSortLabel();
    }

    /**
     * The floating bar starts gone, and the scroll idle handler brings it back. Sort clicks go to
     * FilterSortClickListener and filter clicks to BackClickListener3.
     */
    public void initializeFilterAndSortLayout() {
        LinearLayout filterFloatingLayout = rootView.findViewById(R.id.filter_and_sort_floating_layout);
        filterFloatingLayout.setVisibility(View.GONE);
        LinearLayout sortFloatingButtonlayout = rootView.findViewById(R.id.sort_floating_layout);
        sortTextView = rootView.findViewById(R.id.sort_text_view);
        updateSortLabel();
        LinearLayout filterButton = rootView.findViewById(R.id.filter_button_view);
        sortFloatingButtonlayout.setOnClickListener(new FilterSortClickListener(this, 0));
        filterButton.setOnClickListener(new BackClickListener3(this, 5));
    }

    /**
     * Drops cached matches for this ride, keyed the same way as the fetch. A passenger ride is
     * keyed by seats and preferred vehicle; a ride giver by available seats, fare per km and
     * vehicle type. The ride type string decides which subclass cast is used. Errors are logged.
     */
    public final void removeMatchedUsersFromCache() {
        try {
            if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                MatchedUsersCache.getInstance().removeMatchedRidersForRide(ride, ride.getRoutePathPolyline(), ((PassengerRide) ride).getNoOfSeats(), ridePreferences.getPreferredVehicle());
            } else if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                MatchedUsersCache.getInstance().removeMatchedPassengersForRide(ride, ride.getRoutePathPolyline(), ((RiderRide) ride).getAvailableSeats(), ((RiderRide) ride).getFarePerKm(), ((RiderRide) ride).getVehicleType());
            }
        } catch (Throwable e) {
            ErrorLogger.logError("removeOlderMatchingList ", e, LOG_TAG);
        }
    }

    /**
     * Saves filterAndSortData first so the choice persists, then copies it into the fields,
     * because the filter and sort steps read the fields rather than the object. Sorting after
     * filtering keeps the chosen order on the narrowed list.
     */
    public final void applyFilters() {
        UserDataCache.getCacheInstance().storeUserFilterAndSortData(filterAndSortData);
        applyFilterAndSortToMatchingList(filterAndSortData);
        validateSelectedFilterOption();
        validateSortAfterFilter();
        setFilteredAdapter();
        filterCounter();
    }

    /**
     * Clears the shown list, drops cached matches and runs RidePreferencesUpdateAsyncTask with the
     * new preferences. It then starts a fresh match fetch, whose results come back to this
     * fragment as receiver, and reapplies the filters to what is shown now. The fetch does not
     * wait for the preference task. Errors are logged.
     */
    public final void refreshMatchesWithRidePreferences(RidePreferences ridePreferences) {
        try {
            if (filteredMatchedUsers != null) {
                filteredMatchedUsers.clear();
            }
            removeMatchedUsersFromCache();
            notifyAdapter();
            RidePrefrencesCallAsyncTask(ridePreferences);
            notifyAdapter();
            fetchMatchedUsers();
            notifyAdapter();
            applyFilters();
        } catch (Throwable e) {
            ErrorLogger.logError("callRouteMatchPercentageAsynCallRefresh ", e, LOG_TAG);
        }
    }

    /**
     * Only a wider window triggers a refetch. With a threshold of 30, picking 60 saves 60 to the
     * preferences and the cache and fetches again; picking 15 does nothing here.
     */
    public final void refreshMatchesWithTimeRange(int timeRange) {
        if (timeRange > ridePreferences.getRideMatchTimeThreshold()) {
            try {
                ridePreferences.setRideMatchTimeThreshold(timeRange);
                UserDataCache.getCacheInstance().storeLoggedInUserRidePreferences(ridePreferences);
                applyFilters();
                if (filteredMatchedUsers != null) {
                    filteredMatchedUsers.clear();
                }
                removeMatchedUsersFromCache();
                notifyAdapter();
                RidePrefrencesCallAsyncTask(ridePreferences);
                notifyAdapter();
                fetchMatchedUsers();
                notifyAdapter();
                applyFilters();
            } catch (Throwable e) {
                ErrorLogger.logError("callTimeRangeAsynCallRefresh ", e, LOG_TAG);
            }
        }
    }

    /**
     * Applies the first sort flag that is set. The passenger route flag sorts with
     * PickupDistanceComparator. Recommended keeps the order the filters produced, since
     * filteredMatchedUsers holds the last filter's output.
     */
    public void validateSortAfterFilter() {
        if (routePercentageHighToLow) {
            List<MatchedUser> sortByRoute = new ArrayList<>();
            filteredMatchedUsers = matchedUsers;
            Collections.sort(filteredMatchedUsers, new RouteMatchPercentageComparator());
            matchedUsers = filteredMatchedUsers;
            prepareMatchedUserAdapterData();
        } else if (pointsLowToHigh) {
            // As the sort's label reads: a ride giver sees points high to low, a ride taker low
            // to high.
            if (ride.getRideType().equalsIgnoreCase("Rider")) {
                sortByPoints(true);
            } else {
                sortByPoints(false);
            }
        } else if (pickupTimeLowToHigh) {
            sortByPickupTime(true);
        } else if (pickupTimeHighToLow) {
            sortByPickupTime(false);
        } else if (passengerRoutePercentageHighToLow) {
            try {
                List<MatchedUser> sortByPickupDistance = new ArrayList<>();
                filteredMatchedUsers = matchedUsers;
                PickupDistanceComparator distanceComparator = new PickupDistanceComparator(this);
                Collections.sort(filteredMatchedUsers, distanceComparator);
                matchedUsers = filteredMatchedUsers;
                prepareMatchedUserAdapterData();
            } catch (Throwable e) {
                ErrorLogger.logError("pickupPointDistanceLowtoHigh ", e, LOG_TAG);
            }
        } else if (responseTimeHighToLow) {
            List<MatchedUser> sortByResponseTime = new ArrayList<>();
            filteredMatchedUsers = matchedUsers;
            Collections.sort(filteredMatchedUsers, new ResponseTimeComparator(2));
            matchedUsers = filteredMatchedUsers;
            prepareMatchedUserAdapterData();
        } else if (sortRecommended) {
            this.matchedUsers = this.filteredMatchedUsers;
            prepareMatchedUserAdapterData();
        }
    }

    /**
     * Dialog for picking the minimum route match, seeded from the route chip's label. The seek bar
     * is kept within the client configuration's minimum and maximum for the ride's role. Releasing
     * it warns when the value is above the search limit and copies the value into the text field.
     * Typing moves the seek bar back and warns above the maximum. The dialog is 95% of the screen
     * width and is shown only while the activity is alive.
     */
    public void routeMatchPercentageDialog() {
        Dialog matchDialog = new Dialog(getContext());
        matchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        matchDialog.setCancelable(true);
        matchDialog.setContentView(R.layout.offer_ride_per_dialog);
        matchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SeekBar routeMatchPercentageSeekBar = (SeekBar) matchDialog.findViewById(R.id.routeMatchSeekBarAsRider);
        TextView titleTextView = matchDialog.findViewById(R.id.titleTextView);
        EditText routeMatchPercentageEditText = (EditText) matchDialog.findViewById(R.id.routeMatchEditText);
        if ("Rider".equalsIgnoreCase(ride.getRideType())) {
            routeMatchPercentageSeekBar.setProgress(Integer.parseInt(routeMatchPercentageTextView.getText().toString()));
            titleTextView.setText(getResources().getString(R.string.minimum_route_match_percentage));
            routeMatchPercentageEditText.setText(String.valueOf(routeMatchPercentageSeekBar.getProgress()));
        } else {
            if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                routeMatchPercentageSeekBar.setProgress(Integer.parseInt(routeMatchPercentageTextView.getText().toString()));
                titleTextView.setText(getResources().getString(R.string.minimum_route_match_percentage));
                routeMatchPercentageEditText.setText(String.valueOf(routeMatchPercentageSeekBar.getProgress()));
            }
        }
        try {
            routeMatchPercentageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Values outside the range are pushed back. With a rider minimum of 20, dragging
                // to 10 sets 20, and the change fires again with 20.
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                    ClientConfiguration clientConfiguration = configurationCache.getClientConfiguration();
                    if ("Rider".equalsIgnoreCase(ride.getRideType())) {

                        if (progress < clientConfiguration.getRideMatchMinPercentageRider()) {
                            seekBar.setProgress(clientConfiguration.getRideMatchMinPercentageRider());
                        }
                        if (progress > clientConfiguration.getRideMatchMaxPercentageRider()) {
                            seekBar.setProgress(clientConfiguration.getRideMatchMaxPercentageRider());
                        }
                        titleTextView.setText(getResources().getString(R.string.minimum_route_match_percentage));
                    } else {
                        if (progress < clientConfiguration.getRideMatchMinPercentagePassenger()) {
                            seekBar.setProgress(clientConfiguration.getRideMatchMinPercentagePassenger());
                        }
                        if (progress > clientConfiguration.getRideMatchMaxPercenatgePassenger()) {
                            seekBar.setProgress(clientConfiguration.getRideMatchMaxPercenatgePassenger());
                        }
                        titleTextView.setText(getResources().getString(R.string.minimum_route_match_percentage));

                    }

                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                    ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                    ClientConfiguration clientConfiguration = configurationCache.getClientConfiguration();

                    if ("Rider".equalsIgnoreCase(ride.getRideType())) {

                        handleOfferRidePerScenario(clientConfiguration, seekBar);
                        routeMatchPercentageEditText.setText(String.valueOf(seekBar.getProgress()));
                    } else {
                        handleFindRidePerScenario(clientConfiguration, seekBar);
                        routeMatchPercentageEditText.setText(String.valueOf(seekBar.getProgress()));
                    }

                }
            });
            routeMatchPercentageEditText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Typed text moves the seek bar, whose own clamp then applies. Empty or
                // non-numeric text throws, and the exception is ignored.
                public void afterTextChanged(Editable s) {
                    try {
                        routeMatchPercentageSeekBar.setProgress(Integer.parseInt(s.toString()));
                        ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
                        int maxPercentage = "Rider".equalsIgnoreCase(ride.getRideType()) ? clientConfiguration.getRideMatchMaxPercentageRider() : clientConfiguration.getRideMatchMaxPercenatgePassenger();
                        if (Integer.parseInt(s.toString()) > maxPercentage) {
                            if (!activity.isFinishing()) {
                                Toast.makeText(getContext(), activity.getResources().getString(R.string.max_ride_match_toast) + " " + maxPercentage + "%", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {

                    }

                }
            });
            // Cancelling hands the seek bar to a MatchPercentageCancelListener holding this
            // fragment.
            matchDialog.setOnCancelListener(new MatchPercentageCancelListener(this, routeMatchPercentageSeekBar));
            matchDialog.setCancelable(true);
            matchDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
            if (!activity.isFinishing()) {
                matchDialog.show();
            }
        } catch (Throwable e) {
            ErrorLogger.logError(" offerOrFindRidePerDialogSetOnCancelListenerFinish", e, LOG_TAG);
        }
    }

    /**
     * The warning threshold is the configured maximum for finding matches, or 70 when that is 0.
     * Example: with 0 configured and progress at 75, the toast names 70%.
     */
    public void handleFindRidePerScenario(ClientConfiguration clientConfiguration, SeekBar seekBar) {
        try {
            int maxProgress = clientConfiguration.getRideMatchMaxPercentForFindingMatches();
            maxProgress = maxProgress == 0 ? 70 : maxProgress;

            if (seekBar.getProgress() >= maxProgress) {
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.above) + " " + maxProgress + "% " + activity.getResources().getString(R.string.ride_match_percent_to_get_matches) + maxProgress + "%", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError("handleFindRidePerScenario ", e, LOG_TAG);
        }
    }

    /**
     * Same check as handleFindRidePerScenario, used for ride givers.
     */
    public void handleOfferRidePerScenario(ClientConfiguration clientConfiguration, SeekBar seekBar) {
        try {
            int maxProgress = clientConfiguration.getRideMatchMaxPercentForFindingMatches();
            maxProgress = maxProgress == 0 ? 70 : maxProgress;

            if (seekBar.getProgress() >= maxProgress) {
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.above) + " " + maxProgress + "% " + activity.getResources().getString(R.string.ride_match_percent_to_get_matches) + maxProgress + "%", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError("handleOfferRidePerScenario ", e, LOG_TAG);
        }
    }

    /**
     * Shows the list with matches: grey background, the rows, and the filter bar when there are
     * matches or stored filters. If filtering left nothing, the empty state for filters is used.
     * The search action shows only while matches are displayed.
     */
    public void matchesAvailable() {
        rootView.findViewById(R.id.whole_Layout).setBackgroundColor(activity.getResources().getColor(R.color._F6F6F6));
        prepareMatchedUserAdapterData();
        FilterAndSortData filterAndSortData = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
        if (allMatchedUsers.size() > 0 || filterAndSortData != null) {
            initializeFilterAndSortLayout();
        } else {
            LinearLayout filterFloatingLayout = rootView.findViewById(R.id.filter_and_sort_floating_layout);
            filterFloatingLayout.setVisibility(View.GONE);
        }
        updateFilterVisibility();
        if (matchedUsers.size() <= 0) {
            noMatchedUsersAvailableForFilterAndSort();
        }
        inviteUsersAndGroupsFragment.handleSearchViewActionBar(matchedUsers.size() > 0);
        initializeMatchedUserSearchLayout();
    }

    /**
     * Empty state after filtering. Unlike noMatchedUsersAvailable, it leaves the placeholder and
     * the search action alone.
     */
    public void noMatchedUsersAvailableForFilterAndSort() {
        LinearLayout filterFloatingLayout = rootView.findViewById(R.id.filter_and_sort_floating_layout);
        filterFloatingLayout.setVisibility(View.GONE);
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            setRelayMatchesAdapter();
            setTaxiPoolAdapter();
        }
        rootView.findViewById(R.id.whole_Layout).setBackgroundColor(activity.getResources().getColor(R.color.white));
        prepareMatchedUserAdapterData();
    }

    /**
     * Hooks the parent's search view: closing goes to SearchCloseListener, opening goes to
     * FilterSortClickListener, and then the subclass builds the search layout.
     */
    public void initializeMatchedUserSearchLayout() {
        inviteUsersAndGroupsFragment.searchView.setOnCloseListener(new SearchCloseListener(this));
        inviteUsersAndGroupsFragment.searchView.setOnSearchClickListener(new FilterSortClickListener(this, 1));
        initialiseSearchLayout();
    }

    /**
     * Slides in the sent-request banner with the given text and hides the description for ride
     * givers. The banner is hidden 5000 ms later through a Handler on the current thread's looper.
     */
    public void visibleRequestLayoutInMatchingOption(String rideViewDetails) {
        RelativeLayout requestSentLayout = rootView.findViewById(R.id.invite_sent_layout);
        requestSentLayout.animate().translationY(0).alpha(1.0f)
                .setDuration(100).setListener(new ShowLayoutOnAnimationEnd(requestSentLayout));
        TextView tv = rootView.findViewById(R.id.invite_or_request_sent_tv);
        tv.setText(rideViewDetails);
        if (StringUtils.equals(ride.getRideType(), "Rider")) {
            View tvDescription = rootView.findViewById(R.id.desc);
            tvDescription.setVisibility(View.GONE);
        }

        Handler handler = new Handler();
        long time = 5000;
        handler.postDelayed(new FadeOutLayoutRunnable(requestSentLayout), time);
    }

    /**
     * Redraws all rows without rebuilding them.
     */
    @Override
    public void onDataSetChanged() {
        matchedUserAndTaxiRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Invite status changes can change how rows look, so the rows are rebuilt and the adapter
     * refreshed.
     */
    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> rideInviteStatuses) {
        prepareMatchedUserAdapterData();
        matchedUserAndTaxiRecyclerAdapter.refreshAdapterData();
    }

    @Override
    public void newInvitationReceived(RideInvite rideInvite) {
        matchedUserAndTaxiRecyclerAdapter.refreshAdapterData();
    }

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {
    }

    @Override
    public void participantRideRescheduled(RideStatus rideStatus) {
    }

    /**
     * Participants decide which matches are excluded, so a participant change rebuilds the rows.
     */
    @Override
    public void participantStatusUpdated(RideStatus rideStatus) {
        prepareMatchedUserAdapterData();
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
    }

    /**
     * Removes a swiped row through the adapter's matched passengers adapter at the given position.
     */
    @Override
    public void removePosition(int position) {
        removeDeletedMatchedUsers(matchedUserAndTaxiRecyclerAdapter.matchedPassengersAdapter, position);
    }

    /**
     * Type 6 is added while the single matches are collapsed and some of them are hidden; type 10
     * is added when load more is on.
     */
    public final void addViewMoreItems(List<MatchedUser> displayableMatches) {
        if (!viewMoreSelectedSingleMatches && displayableMatches.size() != matchedUsers.size()) {
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 6));
        }
        if (displayLoadMoreOption) {
            matchedUserAndTaxiInfo.add(new MatchedUserAndTaxiInfo(null, 10));
        }
    }

    /**
     * Clears the shown list and builds a SecurityPreferencesUpdateRetrofit with the given
     * preferences and a CursorParser. Errors are logged.
     */
    public void updateDataAndCallAsyncTasksaveVerifiedUser(SecurityPreferences mSecuritypreference) {
        try {
            if (filteredMatchedUsers != null) {
                filteredMatchedUsers.clear();
            }
            SecurityPreferencesUpdateRetrofit updateRetrofit = new SecurityPreferencesUpdateRetrofit(activity, mSecuritypreference, new CursorParser(8));

        } catch (Throwable e) {
            ErrorLogger.logError("updateDataAndCallAsyncTasksaveVerifiedUser ", e, LOG_TAG);
        }
    }

    /**
     * Starts a match fetch for the ride's role, with this fragment as the receiver. A passenger
     * ride fetches riders, using seats and the preferred vehicle; a ride giver fetches passengers,
     * using seats, fare per km and vehicle type.
     */
    public final void fetchMatchedUsers() {
        String preferredVehicle = ridePreferences.getPreferredVehicle();
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            MatchedUsersCache.getInstance().getAllMatchedRiders(ride, null, ride.getRoutePathPolyline(), ((PassengerRide) ride).getNoOfSeats(), activity, 0, true, this, preferredVehicle, true, 1, false);
        } else if ("Rider".equalsIgnoreCase(ride.getRideType())) {
            MatchedUsersCache.getInstance().getAllMatchedPassengers(ride, null, ride.getRoutePathPolyline(), ((RiderRide) ride).getNoOfSeats(), ((RiderRide) ride).getFarePerKm(), activity, 0, true, this, ((RiderRide) ride).getVehicleType(), true, 1);
        }
    }

    /**
     * Supplies the profile image of the matched user at a list position for image preloading.
     */
    public final class MatchedUserImageUriProvider implements ListPreloader.PreloadModelProvider<String> {
        /**
         * Preload models for a row: the user image URI for a match row. It returns nothing for
         * other rows, for rows without an image, and for positions past the end.
         */
        @Override
        public final List<String> getPreloadItems(int position) {
            if (position >= CollectionUtils.size(matchedUserAndTaxiInfo)) {
                return Collections.emptyList();
            }
            MatchedUserAndTaxiInfo info = matchedUserAndTaxiInfo.get(position);
            if (info.getInviteInfo() instanceof MatchedUser) {
                MatchedUser matchedUser = (MatchedUser) info.getInviteInfo();
                if (TextUtils.isEmpty(matchedUser.getImageURI())) {
                    return Collections.emptyList();
                }
                return Collections.singletonList(matchedUser.getImageURI());
            }
            return Collections.emptyList();
        }

        /** The same request as the list's own user image load, so the preloaded bitmap is reused. */
        @Override
        public com.bumptech.glide.RequestBuilder<?> getPreloadRequestBuilder(String imageUri) {
            return Glide.with(InviteMatchedUsersFragment.this).asBitmap().load(imageUri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        }
    }

}
