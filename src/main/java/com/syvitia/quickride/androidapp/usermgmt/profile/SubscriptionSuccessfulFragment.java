/*
 * Shows the screen that confirms a subscription purchase and sends the user onward when they leave
 * it. onCreateView builds the binding and a fragment-scoped view model filled from the arguments.
 * onViewCreated depends on that binding: it reads the purchased details back and fills in the
 * distance, the amount and an optional expiry text. The Done button and the back press both end in
 * afterPaymentSuccessful, which turns off the back callback and picks a navigation action from the
 * "tab" argument.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.databinding.SubscriptionTransactionSuccessfulFragmentBinding;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

import com.syvitia.quickride.androidapp.usermgmt.preferences.OnBackPressCallback;

public class SubscriptionSuccessfulFragment extends QuickRideFragment {
    public SubscriptionTransactionSuccessfulFragmentBinding binding;
    /**
     * Copied from the view model in onViewCreated and forwarded in the navigation bundle; it stays
     * null when the arguments carried no details.
     */
    public UserSubscriptionDetails subscriptionDetails;
    /**
     * Tab values are matched against the "tab" argument in afterPaymentSuccessful, ignoring case.
     */
    public static final String FIND_RIDE_AND_OFFER_RIDE = "FindRideAndOfferRideOfferPoolAndFindPool";
    public static final String CHAT_CONVERSATION_FRAGMENT = "ChatConversationFragment";
    public static final String CHAT_FRAGMENT = "ChatFragment";
    public static final String QUICK_RIDE_HOME_ACTIVITY = "QuickRideHomeActivity";
    public OnBackPressCallback backPressCallback;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SubscriptionTransactionSuccessfulFragmentBinding.inflate(inflater);
        // ViewModelProvider(this) ties the view model to this fragment, and insertData runs on
        // every view creation, so its fields are refilled from the current arguments each time.
        binding.setViewmodel(new ViewModelProvider(this).get(SubscriptionSuccessfulViewModel.class));
        binding.getViewmodel().insertData(getArguments());
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeActionBar();
        // Installs the back callback already enabled, so this fragment claims back presses while
        // the screen is shown.
        setOnBackPressCallBack(true);

        subscriptionDetails = binding.getViewmodel().getUserSubscriptionPackage();
        if (subscriptionDetails != null) {
            binding.subscriptionPackageDetailsTextView.setText(binding.getRoot().getResources()
                    .getString(R.string.carpool_subscription_details, NumberUtils.getTwoDecimalValueAsString(subscriptionDetails.getPkgDistance())));

            binding.subscriptionPackageRupeesTextView.setText(binding.getRoot().getResources()
                    .getString(R.string.subscription_amount1, NumberUtils.getTwoDecimalValueAsString(subscriptionDetails.getAmount())));
            // An expiry of 0 hides the expiry line. Any other value is read as epoch milliseconds
            // and formatted with the dd-MMM day and short month pattern inside the
            // subscription_expires string.
            if (subscriptionDetails.getExpiryDateMs() == 0) {
                binding.subscriptionExpiresDetails.setVisibility(View.GONE);
            } else {
                binding.subscriptionExpiresDetails.setVisibility(View.VISIBLE);
                binding.subscriptionExpiresDetails.setText(binding.getRoot().getResources()
                        .getString(R.string.subscription_expires, DateUtils.getRequiredFormatStringFromDateTimeAndConvertToIST(new Date(subscriptionDetails.getExpiryDateMs()), "dd-MMM")));
            }

        }


    }

    /**
     * Creates the callback only once; later calls just flip its enabled flag. It is registered
     * with this fragment as lifecycle owner, so the dispatcher drops it when the fragment is
     * destroyed. Its refresh hook delegates to handleBackPress.
     */
    public void setOnBackPressCallBack(boolean enable) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enable);
        } else {
            backPressCallback = new OnBackPressCallback(enable) {
                @Override
                public void refresh() {
                    handleBackPress();
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    public void done(View view) {
        afterPaymentSuccessful();
    }

    public void handleBackPress() {
        afterPaymentSuccessful();
    }

    public void afterPaymentSuccessful() {
        // Disabled first so the callback no longer claims back presses once the user is sent away
        // from this screen.
        setOnBackPressCallBack(false);
        String tabValue = binding.getViewmodel().getTab();
        // A null or blank tab, or an unknown value, lands on the carpool home page without a
        // bundle. FIND_RIDE_AND_OFFER_RIDE and CHAT_CONVERSATION_FRAGMENT share one action to the
        // find-ride and offer-ride screen, and CHAT_FRAGMENT goes to the chat screen; all three
        // pass the details bundle. For example, the tab "chatfragment" matches CHAT_FRAGMENT
        // because the comparison ignores case.
        if (StringUtils.isNotBlank(tabValue)) {
            Bundle bundle = new Bundle();
            // The key matches the one the view models read from their arguments; the value is null
            // if no details arrived.
            bundle.putSerializable("UserSubscriptionDetails", subscriptionDetails);
            if (StringUtils.equalsIgnoreCase(tabValue, FIND_RIDE_AND_OFFER_RIDE)) {
                navigate(R.id.action_global_subscriptionFragment_pop_to_findRideAndOfferRideFragment, bundle);
            } else if (StringUtils.equalsIgnoreCase(tabValue, CHAT_CONVERSATION_FRAGMENT)) {
                navigate(R.id.action_global_subscriptionFragment_pop_to_findRideAndOfferRideFragment, bundle);
            } else if (StringUtils.equalsIgnoreCase(tabValue, CHAT_FRAGMENT)) {
                navigate(R.id.action_global_subscriptionFragment_pop_to_chatFragment, bundle);
            } else if (StringUtils.equalsIgnoreCase(tabValue, QUICK_RIDE_HOME_ACTIVITY)) {
                navigate(R.id.action_global_subscriptionFragment_pop_to_carpoolHomePageFragment);
            } else {
                navigate(R.id.action_global_subscriptionFragment_pop_to_carpoolHomePageFragment);
            }
        } else {
            navigate(R.id.action_global_subscriptionFragment_pop_to_carpoolHomePageFragment);
        }

    }
}
