/*
 * Lists subscription packages from the server and lets the user price a package for a custom
 * distance. reload starts a package request whose result lands in this view's own LiveData; an
 * observer bound to the fragment's view lifecycle fills a horizontal RecyclerView and keeps the
 * first package. Tapping the check text sends the entered kilometres as a custom request; success
 * swaps the entry card for a result card whose taps open the confirm screen, and a
 * minimum-distance error shows inline. The @BindView fields are filled by ButterKnife in
 * onFinishInflate, so they are null before inflation finishes.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackageRequest;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.NumberUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;


public class SubscriptionRequiredView extends RelativeLayout {
    @BindView(R.id.subscription_recycler_view1)
    RecyclerView recyclerView;
    @BindView(R.id.subscription_or_text_view)
    TextView textViewOr;
    @BindView(R.id.custom_subscription_card_view)
    CardView cardView;
    @BindView(R.id.subscription_package_text_view)
    TextView checkPackageTextView;
    @BindView(R.id.subscription_custom_text_view)
    TextInputEditText customKmsEditText;
    /**
     * Each view owns its LiveData: getSubscriptionCards writes it and reload observes it. LiveData
     * hands its current value to a new observer, so a list that is already loaded is drawn as soon
     * as reload registers.
     */
    public final MutableLiveData<List<UserSubscriptionPackage>> userSubscriptionPackagesMutableLiveData = new MutableLiveData<>();
    @BindView(R.id.separator_view1)
    View separatorView;
    @BindView(R.id.subscription_card_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.subscription_custom_kms_lyt)
    LinearLayout subscriptionCustomKms;
    @BindView(R.id.confirm_subscription)
    Button confirmSubscriptionButton;
    @BindView(R.id.error_in_distance)
    TextView errorInDistance;
    /**
     * Set to the first package of each non-empty list the observer receives.
     */
    public UserSubscriptionPackage subscriptionUserPackage;

    public SubscriptionRequiredView(Context context) {
        super(context);
    }

    public SubscriptionRequiredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscriptionRequiredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SubscriptionRequiredView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // ButterKnife.bind locates the matching _ViewBinding class and fills the fields; it runs
        // after super.onFinishInflate so the child views exist to be looked up.
        ButterKnife.bind(this);

    }

    public void reload(QuickRideFragment quickRideFragment, boolean isSelectedTabIsMyProfile, String tab) {
        // The request goes out before the observer is registered below; this is fine because the
        // LiveData keeps the value until someone observes it.
        getSubscriptionCards(SubscriptionUtils.prepareUserSubscriptionPackageRequest(null));
        // Only the cached purchased-plan value being non-null is checked here; its content is not
        // used.
        if (UserDataCache.getCacheInstance().getSubscriptionPurchasedPlanMutableLiveData().getValue() != null) {
            TextView subscriptionTitleTextView = findViewById(R.id.subscription_required_text_view);
            subscriptionTitleTextView.setText("Choose your plan to subscribe");

        }
        Observer<List<UserSubscriptionPackage>> userSubscriptionPackagesConsumer = userSubscriptionPackages -> {
            // Empty or null lists hide the RecyclerView. In both branches the confirm button gets
            // a new listener, which replaces any earlier one.
            if (CollectionUtils.isNotEmpty(userSubscriptionPackages)) {
                this.setSubscriptionUserPackage(userSubscriptionPackages.get(0));
                SubscriptionPackageListener subscriptionPackageListener = new SubscriptionPackageListener(this);
                SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(userSubscriptionPackages, subscriptionPackageListener);
                QuickRideApplication.getInstance().getCurrentActivity();
                // The 0 passed here is LinearLayoutManager.HORIZONTAL, so the packages scroll
                // sideways; the false keeps them in normal order rather than reversed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
                this.recyclerView.setLayoutManager(linearLayoutManager);
                this.recyclerView.setAdapter(subscriptionAdapter);
                this.recyclerView.setVisibility(VISIBLE);
            } else {
                this.recyclerView.setVisibility(GONE);
            }
            confirmSubscriptionButton.setOnClickListener(new ConfirmCarpoolSubscriptionClickListener(this));
        };

        MutableLiveData<List<UserSubscriptionPackage>> userSubscriptionPackagesMutableLiveData = this.getUserSubscriptionPackagesMutableLiveData();

        // Tying the observer to the fragment's view lifecycle stops updates once that view is
        // destroyed. Each call to reload adds one more observer.
        userSubscriptionPackagesMutableLiveData.observe(quickRideFragment.getViewLifecycleOwner(), userSubscriptionPackagesConsumer);

        if (isSelectedTabIsMyProfile) {
            setActionBar(false);
        }
        checkPackageTextView.setOnClickListener(new CustomKmsClickListener(this));
    }

    private void setActionBar(boolean withHideWhenScrolling) {
        AppCompatActivity actionbarActivity = QuickRideApplication.getInstance().getCurrentActivity();
        androidx.appcompat.app.ActionBar actionBar = actionbarActivity.getSupportActionBar();
        String text = actionbarActivity.getResources().getString(R.string.subscription);
        // The back arrow in the custom action bar calls the activity's onBackPressed through
        // BackPressClickListener.
        ActionBarUtils.setCustomActionBarWithOnClickListener(actionBar, actionbarActivity, text, new BackPressClickListener(actionbarActivity), null);
        actionbarActivity.getSupportActionBar().show();
    }

    public MutableLiveData<List<UserSubscriptionPackage>> getUserSubscriptionPackagesMutableLiveData() {
        return userSubscriptionPackagesMutableLiveData;
    }

    /**
     * A new SubscriptionRetrofit is created for every call, so no client state carries over
     * between calls.
     */
    public void getSubscriptionCards(UserSubscriptionPackageRequest userSubscriptionPackageRequest) {
        SubscriptionRetrofit subscriptionRetrofit = new SubscriptionRetrofit();
        RetrofitResponseListener<List<UserSubscriptionPackage>> retrofitResponseListener = new RetrofitResponseListener<List<UserSubscriptionPackage>>() {
            @Override
            public void success(List<UserSubscriptionPackage> userSubscriptionPackages) {
                // A null body leaves the previous list in place. setValue must run on the main
                // thread, so this relies on success being delivered there.
                if (userSubscriptionPackages != null) {
                    userSubscriptionPackagesMutableLiveData.setValue(userSubscriptionPackages);
                }
            }

            @Override
            public void failed(Throwable throwable) {
                // The application context is used so the toast does not depend on this view still
                // being attached.
                Toast.makeText(QuickRideApplication.getInstance().getApplicationContext(), "Unable to load packages, please try again", Toast.LENGTH_LONG).show();
            }
        };
        subscriptionRetrofit.getSubscriptionPackage(userSubscriptionPackageRequest, retrofitResponseListener);
    }

    public void getCustomSubscription(UserSubscriptionPackageRequest userSubscriptionPackageRequest, RetrofitResponseListener<UserSubscriptionPackage> userSubscriptionPackageRetrofitResponseListener) {
        SubscriptionRetrofit subscriptionRetrofit = new SubscriptionRetrofit();
        subscriptionRetrofit.getCustomSubscriptionPackage(userSubscriptionPackageRequest, userSubscriptionPackageRetrofitResponseListener);
    }

    /**
     * Turns the custom entry area into a result card. Example: a package with distance 120 fills
     * the kms, rupees and validity_days strings, each with a two-decimal value from NumberUtils.
     */
    private void setCustomCard(UserSubscriptionPackage userSubscriptionPackage) {
        this.cardView.setVisibility(GONE);
        this.textViewOr.setVisibility(GONE);
        this.relativeLayout.setVisibility(VISIBLE);
        this.separatorView.setVisibility(VISIBLE);
        TextView subscriptionTitle=relativeLayout.findViewById(R.id.subscription_card_tittle);
        subscriptionTitle.setVisibility(GONE);
        TextView distanceTextView = relativeLayout.findViewById(R.id.subscription_custom_kms_text_view1);
        distanceTextView.setText(relativeLayout.getResources().getString(R.string.kms, NumberUtils.getTwoDecimalValueAsString(userSubscriptionPackage.getDistance())));
        TextView textViewPrice = relativeLayout.findViewById(R.id.subscription_custom_rupee_text_view);
        textViewPrice.setText(textViewPrice.getResources().getString(R.string.rupees, NumberUtils.getTwoDecimalValueAsString(userSubscriptionPackage.getAmount())));
        TextView subscriptionValidity = relativeLayout.findViewById(R.id.subscription_validity);
        subscriptionValidity.setText(subscriptionValidity.getResources().getString(R.string.validity_days, NumberUtils.getTwoDecimalValueAsString(userSubscriptionPackage.getDuration())));
        ImageView imageView = relativeLayout.findViewById(R.id.back_pressed_icon);
        imageView.setVisibility(VISIBLE);
        // The back icon undoes the swap: it shows the entry card and the or text again, hides the
        // separator, and clears the typed kilometres so the next check starts empty.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setVisibility(GONE);
                cardView.setVisibility(VISIBLE);
                textViewOr.setVisibility(VISIBLE);
                separatorView.setVisibility(GONE);
                customKmsEditText.setText("");
            }
        });

        // setOnClickListener replaces the previous listener, so after repeated checks both tap
        // targets open the confirm screen with the latest package.
        subscriptionCustomKms.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                navigateToConfirmCarpoolSubscriptionScreen(userSubscriptionPackage);
            }
        });
        relativeLayout.findViewById(R.id.subscription_zero_fee_text_view).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                navigateToConfirmCarpoolSubscriptionScreen(userSubscriptionPackage);
            }
        });
    }
    public void navigateToConfirmCarpoolSubscriptionScreen(UserSubscriptionPackage userSubscriptionPackage) {
        Bundle bundle = new Bundle();
        // The fragment behind the navigation action reads the package under this key.
        // putSerializable needs a Serializable, so UserSubscriptionPackage implements it.
        bundle.putSerializable("userSubscriptionPackages", userSubscriptionPackage);
        // The current activity is cast to QuickRideHomeActivity, so the navigation works only
        // while that activity is in front; another activity makes the cast throw.
        QuickRideHomeActivity homeActivity = (QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity();
        homeActivity.navigate(R.id.action_global_confirmYourCarpoolSubscriptionFragment, bundle);
    }

    /**
     * Static entry point that the nested CustomSubscriptionListener uses to reach setCustomCard on
     * the view it holds.
     */
    private static void applyCustomCard(SubscriptionRequiredView subscriptionRequiredView, UserSubscriptionPackage userSubscriptionPackage) {
        subscriptionRequiredView.setCustomCard(userSubscriptionPackage);
    }

    public UserSubscriptionPackage getSubscriptionUserPackage() {
        return subscriptionUserPackage;
    }

    public void setSubscriptionUserPackage(UserSubscriptionPackage subscriptionUserPackage) {
        this.subscriptionUserPackage = subscriptionUserPackage;
    }


    /**
     * Holds the activity whose back press it triggers; its only caller is setActionBar.
     */
    private final static class BackPressClickListener implements View.OnClickListener {
        private final AppCompatActivity activity;

        public BackPressClickListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }

    /**
     * Handles the reply to a custom-distance request. It keeps the click listener, to reach the
     * view, and the tapped view, which closes the keyboard.
     */
    private final static class CustomSubscriptionListener implements RetrofitResponseListener<UserSubscriptionPackage> {
        private final CustomKmsClickListener clickListener;
        private final View view;

        private CustomSubscriptionListener(CustomKmsClickListener clickListener, View view) {
            this.clickListener = clickListener;
            this.view = view;
        }

        @Override
        public void success(UserSubscriptionPackage userSubscriptionPackage) {
            // A null package does nothing: the entry card stays and any earlier distance error
            // stays visible.
            if (userSubscriptionPackage != null) {
                applyCustomCard(clickListener.subscriptionRequiredView, userSubscriptionPackage);
                AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                KeyBoardUtil.closeKeyBoard(view, currentActivity);
                clickListener.subscriptionRequiredView.errorInDistance.setVisibility(GONE);
            }
        }

        @Override
        public void failed(Throwable throwable) {
            if (throwable instanceof QuickRideException) {
                QuickRideException exception = (QuickRideException) throwable;
                com.syvitia.quickride.result.Error error = exception.getError();
                // Only this error code with a "Distance" entry shows an inline message. Other
                // failures show a toast.
                if (error != null && error.getExtraInfo() != null && error.getErrorCode() == 8026 && exception.getError().getExtraInfo().containsKey("Distance")) {
                    clickListener.subscriptionRequiredView.errorInDistance.setVisibility(VISIBLE);
                    // Example: a reported minimum of 12.3 is rounded up by Math.ceil to 13.0
                    // before formatting, so the message never names a value below the server's
                    // minimum.
                    Double minimumDistance = (Double) exception.getError().getExtraInfo().get("Distance");
                    // If the map holds a null Distance, the error view is shown with its previous
                    // text and the keyboard stays open.
                    if (minimumDistance != null) {
                        clickListener.subscriptionRequiredView.errorInDistance.setText("The minimum kms for subscription is" + StringUtil.getPointsWithTwoDecimal(Math.ceil(minimumDistance)) + "kms." + "Please enter a value more than" + StringUtil.getPointsWithTwoDecimal(Math.ceil(minimumDistance)) + "kms.");
                        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                        KeyBoardUtil.closeKeyBoard(view, currentActivity);
                    }
                    // Returning here keeps the generic toast below from appearing as well as the
                    // inline error.
                    return;
                }
            }
            Toast.makeText(QuickRideApplication.getInstance().getApplicationContext(), "Unable to get the package, please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the typed kilometres when the check text is tapped and starts the custom-package
     * request for them.
     */
    private final static class CustomKmsClickListener implements OnClickListener {
        private final SubscriptionRequiredView subscriptionRequiredView;

        private CustomKmsClickListener(SubscriptionRequiredView subscriptionRequiredView) {
            this.subscriptionRequiredView = subscriptionRequiredView;
        }

        @Override
        public void onClick(View view) {
            // String.valueOf turns the Editable into plain text for the blank checks below.
            String enteredKms = String.valueOf(this.subscriptionRequiredView.customKmsEditText.getText());
            // The two checks cover opposite cases, so each tap leads to either a toast or a
            // request, never both. Whitespace-only input counts as blank.
            if (StringUtils.isBlank(enteredKms)) {
                Toast.makeText(QuickRideApplication.getInstance().getApplicationContext(),"Please enter the required KM",Toast.LENGTH_LONG).show();
            }
            if (StringUtils.isNotBlank(enteredKms)) {
                UserSubscriptionPackageRequest userSubscriptionPackageRequest = SubscriptionUtils.prepareUserSubscriptionPackageRequest(enteredKms);
                // The tapped view is passed along so a later reply can close the keyboard on it.
                RetrofitResponseListener<UserSubscriptionPackage> customSubscriptionListener = new CustomSubscriptionListener(this, view);
                subscriptionRequiredView.getCustomSubscription(userSubscriptionPackageRequest, customSubscriptionListener);
            }
        }
    }
}
