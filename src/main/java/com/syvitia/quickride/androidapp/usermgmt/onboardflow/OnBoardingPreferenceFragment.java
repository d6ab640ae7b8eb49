/*
 * Runs the onboarding step where the user picks a ride role and continues to ride creation.
 * initializeViews binds the role layouts, the continue button and an offer layout. Its continue
 * handler can start linking a wallet before storeRoleAndNavigate persists isRideGiver and
 * navigates. isRideGiver defaults to false; it is read when the role is stored and by
 * saveProfileAndTrackRole, which saves the profile in the background and reports the chosen role
 * to analytics. A back-press callback is enabled from onCreateView or onResume until onPause.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.SignUpFlowInfo;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.linkedwallet.GetTokenAndLinkSimplRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.PassengerRoleClickListener;
import unnamed.ImageLoader;

public class OnBoardingPreferenceFragment extends QuickRideFragment {

    public static final String LOG_TAG = OnBoardingPreferenceFragment.class.getName();
    public UserProfile profile;
    public Vehicle defaultVehicle;
    public RelativeLayout rideTakerLayout;
    public RelativeLayout rideGiverLayout;
    public Button continueButton;
    public ImageView rideTakerSelectedImage;
    public ImageView carImage;
    public PreferenceBackPressCallback backPressCallback;
    public boolean isRideGiver = false;
    public View rootView;
    public RelativeLayout simplOfferLayout;
    public boolean isSimplApproved = false;

    /**
     * Grows a view from 1 px to its measured height over 300 ms. The overshoot interpolator
     * briefly passes the target, so a view measured at 240 px rises a little beyond 240 before
     * settling back.
     */
    public static void expand(View v) {
        final View targetView = v;
        targetView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int calculatedViewHeight = targetView.getMeasuredHeight();
        // The view is made visible at a height of 1 px, so it looks collapsed when the animation
        // starts.
        targetView.getLayoutParams().height = 1;
        targetView.setVisibility(View.VISIBLE);
        ValueAnimator anim = ValueAnimator.ofInt(1, calculatedViewHeight);
        anim.addUpdateListener(valueAnimator -> {
            // Each frame writes the animated height into the layout params and requests a layout
            // so the change is drawn.
            targetView.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
            targetView.requestLayout();
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}
            @Override
            public void onAnimationEnd(Animator animator) {
                // Let the view wrap its content once fully expanded
                targetView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            @Override
            public void onAnimationCancel(Animator animator) {}
            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        anim.setDuration(300);
        anim.setInterpolator(new OvershootInterpolator());
        // Start the animation
        anim.start();
    }

    public final void initializeViews() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // Without a user cache the activity finishes and no view is bound; onCreateView still
        // registers the back-press callback afterwards.
        if (userDataCache == null) {
            activity.finish();
            return;
        }
        profile = userDataCache.getLoggedInUserProfile();
        defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);

        rideTakerLayout = (RelativeLayout) rootView.findViewById(R.id.rl_ride_taker);
        rideGiverLayout = (RelativeLayout) rootView.findViewById(R.id.rl_ride_giver);
        continueButton = (Button) rootView.findViewById(R.id.continue_button);
        carImage = (ImageView) rootView.findViewById(R.id.car_img);
        carImage.setVisibility(View.VISIBLE);
        // Continue starts hidden while the car image is shown.
        continueButton.setVisibility(View.GONE);
        rideTakerSelectedImage = (ImageView) rootView.findViewById(R.id.ride_taker_selected);

        Typeface typeface = ResourcesCompat.getFont(activity.getApplicationContext(),R.font.segoe_ui_bold);
        continueButton.setTypeface(typeface);
        CheckBox simplCheckBox = rootView.findViewById(R.id.simpl_checkbox);

        // simplOfferLayout is assigned further down, but this handler reads it only on a click,
        // after initializeViews has finished.
        continueButton.setOnClickListener(view1 -> {
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            } else {
                UserDataCache cache = UserDataCache.getCacheInstance();
                // Linking starts only when the offer is visible, the cache exists, the default
                // role is Passenger, no wallet of that type is linked yet and the box is ticked.
                // In every online case the role is then stored and the screen navigates.
                if (simplOfferLayout.getVisibility() == View.VISIBLE  && cache != null && "Passenger".equalsIgnoreCase(profile.getDefaultRole())
                        && cache.getLinkedWalletOfUserOfType("SIMPL")==null && simplCheckBox.isChecked()) {
                    new GetTokenAndLinkSimplRetrofit(profile.getId(),null);
                }
                storeRoleAndNavigate();
            }
        });


        TextView headerTextView = (TextView) rootView.findViewById(R.id.tv_title_text);
        typeface = ResourcesCompat.getFont(activity,R.font.segoe_ui_bold);
        headerTextView.setTypeface(typeface);


        rideGiverLayout.setOnClickListener(new AddVehicleClickListener(this));
        rideTakerLayout.setOnClickListener(new PassengerRoleClickListener(this));

        // The offer starts hidden. The approval result below only records isSimplApproved and
        // changes no visibility.
        simplOfferLayout = rootView.findViewById(R.id.simpl_offer);
        simplOfferLayout.setVisibility(View.GONE);
        // The approval check reports back through doPrimaryAction; the secondary action is
        // ignored.
        LinkedWalletUtils.isUserApprovedOnSimpl(activity, new RechargeFragment.ModalDialogActionListener() {
            @Override
            public void doPrimaryAction(final boolean isApprovedOnSimpl) {
                isSimplApproved = isApprovedOnSimpl;
            }

            @Override
            public void doSecondaryAction() {
            }
        });

        ImageView iconCancel = rootView.findViewById(R.id.ic_cancel_img);
        SignUpFlowInfo signUpFlowInfo = SharedPreferencesHelper.getSignUpFlowInfo(activity);
        // Same rule as on the profile-picture screen: the close icon shows only for stored sign-up
        // info whose preference is not the carpool short code.
        if (signUpFlowInfo == null || StringUtils.equalsIgnoreCase(signUpFlowInfo.getUserSelectedPreference(), QuickRideApplication.CARPOOL.getShortCode())) {
            iconCancel.setVisibility(View.GONE);
        } else {
            iconCancel.setVisibility(View.VISIBLE);
            iconCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigate(RideManagementUtils.getUserSelectedServiceNavigationId(activity,signUpFlowInfo));
                }
            });
        }

    }

    public final void storeRoleAndNavigate() {
        // Persists isRideGiver, which is false unless a role listener changed it, then moves to
        // ride creation.
        SharedPreferencesHelper.storeSignUpFlowRole(activity,isRideGiver);
        navigate(R.id.action_global_onBoardingRideCreationFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.activity_onboard_ride_preference, container, false);
        removeActionBar();
        initializeViews();
        // Enabled here and in onResume and disabled in onPause, so back presses are intercepted
        // only while this screen is active.
        setOnBackPressCallBack(true);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    public final void saveProfileAndTrackRole() {
        // Saves the profile on the shared thread pool with the error dialog turned off. A failed
        // save is silent and sends no analytics event.
        ProfileSavingAsyncTask profileSavingAsyncTask = new ProfileSavingAsyncTask(activity, null, Boolean.FALSE, Boolean.TRUE, profile, null,
                false, false, false, false, new ProfileSavingAsyncTask.ProfileUpdatedReceiver() {
            @Override
            public void profileUpdated() {
                HashMap<String, Object> propertyMap = new HashMap<String, Object>();
                ImageLoader.putEntries(propertyMap, "userId", "eventUniqueField",
                        "userId");
                // The analytics role mirrors isRideGiver: true reports RideGiver, false reports
                // RideTaker.
                if (isRideGiver) {
                    propertyMap.put("preferredRole", "RideGiver");
                } else {
                    propertyMap.put("preferredRole", "RideTaker");
                }
                AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper(activity);
                analyticsWrapper.triggerEvent("UserRoleSelected", propertyMap);
            }
            @Override
            public void profileUpdationFailed() {
            }
        });
        profileSavingAsyncTask.setReqShowErrorDialog(false);
        profileSavingAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * Same pattern as the profile-picture screen: each instance gets one callback, registered on
     * first use and afterwards only toggled.
     */
    public void setOnBackPressCallBack(boolean doEnable){
        if(backPressCallback != null){
            backPressCallback.setEnabled(doEnable);
        }else {
            backPressCallback = new PreferenceBackPressCallback(doEnable);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }
}
