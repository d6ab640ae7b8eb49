/*
 * Renders one subscription package: its status, package distance, distance used, duration, price
 * and start-to-expiry dates, plus a scrolling list of how the distance was consumed. onCreateView
 * binds a fragment-scoped SubscriptionViewModel, hands it the fragment arguments and installs a
 * custom action bar whose back area and history icon carry their own click listeners.
 * onViewCreated then renders details the view model already holds. If it holds none, it shows a
 * progress bar, waits for the view model's LiveData and renders whatever
 * getUserSubscriptionDetailsInSort returns. displaySubscriptionDetails fills the views and wires
 * the consumption list to a pagination scroll listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.SubscriptionFragmentBinding;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionConsumptionDetails;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import unnamed.SubscriptionBackClickListener;
import unnamed.SubscriptionHistoryClickListener;

public class SubscriptionFragment extends QuickRideFragment {
    public SubscriptionFragmentBinding binding;
    /**
     * Public flag that is reset to false whenever the details LiveData delivers a value in
     * onViewCreated.
     */
    public boolean isLoading = false;

    /**
     * Needs the binding and its view model from onCreateView. Each call creates a new list adapter
     * and registers a new pagination scroll listener on the recycler view.
     */
    public final void displaySubscriptionDetails(@NonNull UserSubscriptionDetails userSubscriptionDetails) {
        binding.subscriptionTakenByUserLyt.setVisibility(View.VISIBLE);

        // A status of "Current", in any letter case, is shown as the localized active label. Any
        // other status text, such as "Consumed", is shown exactly as received.
        if(StringUtils.equalsIgnoreCase(userSubscriptionDetails.getStatus(), "Current")){
            binding.subscriptionActiveTextView.setText(binding.getRoot().getResources().getString(R.string.active));
        }else {
            binding.subscriptionActiveTextView.setText(userSubscriptionDetails.getStatus());
        }

        // Each figure goes through NumberUtils and into a formatted string resource. Package
        // distance and consumed distance share the kms resource.
        binding.subscriptionDistanceKmsTextView.setText(binding.getRoot().getResources().getString(R.string.kms, NumberUtils.getTwoDecimalValueAsString(userSubscriptionDetails.getPkgDistance())));
        binding.subscriptionDistanceUsedTextView2.setText(binding.getRoot().getResources().getString(R.string.kms, NumberUtils.getTwoDecimalValueAsString(userSubscriptionDetails.getConsumedDistance())));
        binding.subscriptionKmsTextView.setText(binding.getRoot().getResources().getString(R.string.subscription_amount, NumberUtils.getTwoDecimalValueAsString(userSubscriptionDetails.getPkgDistance())));
        binding.subscriptionKmsTextView2.setText(binding.getRoot().getResources().getString(R.string.subscription_kms, NumberUtils.getTwoDecimalValueAsString(userSubscriptionDetails.getPkgDuration())));

        binding.subscriptionPackageTextView1.setText(binding.getRoot().getResources().getString(R.string.rupees, NumberUtils.getTwoDecimalValueAsString(userSubscriptionDetails.getAmount())));

        if (StringUtils.equalsIgnoreCase(userSubscriptionDetails.getStatus(), "Consumed")) {
            // Start and expiry times are epoch milliseconds wrapped in Date and printed with the
            // pattern "dd MMM", a two-digit day and abbreviated month, through the DateUtils
            // conversion.
            binding.expireTextView.setText(binding.getRoot().getResources().getString(R.string.start_on_expired_on_text, DateUtils.getRequiredFormatStringFromDateTimeAndConvertToIST(new Date(userSubscriptionDetails.getStartDateMs()), "dd MMM"), DateUtils.getRequiredFormatStringFromDateTimeAndConvertToIST(new Date(userSubscriptionDetails.getExpiryDateMs()), "dd MMM")));
        } else {
            binding.expireTextView.setText(binding.getRoot().getResources().getString(R.string.start_on_expired_on_text, DateUtils.getRequiredFormatStringFromDateTimeAndConvertToIST(new Date(userSubscriptionDetails.getStartDateMs()), "dd MMM"), DateUtils.getRequiredFormatStringFromDateTimeAndConvertToIST(new Date(userSubscriptionDetails.getExpiryDateMs()), "dd MMM")));
        }

        List<UserSubscriptionConsumptionDetails> userSubscriptionConsumptionDetails = userSubscriptionDetails.getUserSubscriptionConsumptionDetails();
        SubscriptionDistanceUsedAdapter subscriptionDistanceUsedAdapter = new SubscriptionDistanceUsedAdapter(userSubscriptionConsumptionDetails);
        QuickRideApplication.getInstance().getCurrentActivity();
        // Vertical, non-reversed layout. The same manager instance is passed to the pagination
        // listener below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.subscriptionRecyclerView.setLayoutManager(layoutManager);
        binding.subscriptionRecyclerView.setAdapter(subscriptionDistanceUsedAdapter);
        // loads further pages of consumption details while scrolling
        SubscriptionPaginationListener subscriptionPaginationListener = new SubscriptionPaginationListener(this, layoutManager, SubscriptionViewModel.LIMIT, binding.getViewmodel().getUserSubscriptionDetailsList());
        // The listener is built with this fragment, the layout manager,
        // SubscriptionViewModel.LIMIT and the view model's details list.
        binding.subscriptionRecyclerView.addOnScrollListener(subscriptionPaginationListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubscriptionFragmentBinding.inflate(inflater);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes. The arguments are still passed to insertData on every view
        // creation.
        binding.setViewmodel(new ViewModelProvider(this).get(SubscriptionViewModel.class));
        binding.getViewmodel().insertData(getArguments());
        binding.setFragment(this);
        ActionBar actionBar = activity.getSupportActionBar();
        // The custom bar view is inflated with no parent. Without an action bar it is never
        // attached, and its listeners are never reached.
        View customView = LayoutInflater.from(activity).inflate(R.layout.actionbar_subscription_history, null);
        LinearLayout ll_action_bar = customView.findViewById(R.id.ll_action_bar);
        ll_action_bar.setOnClickListener(new SubscriptionBackClickListener(this));
        ImageView iv_past_transactions = customView.findViewById(R.id.iv_past_transactions);
        iv_past_transactions.setOnClickListener(new SubscriptionHistoryClickListener(this));

        if (actionBar != null) {
            actionBar.setCustomView(customView);
            actionBar.setDisplayShowCustomEnabled(true);
            // After setCustomView the view sits inside the Toolbar backing the action bar, and
            // zeroing the insets lets the custom layout span the full width. The cast assumes a
            // Toolbar-based action bar.
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Details the view model already holds render at once, with no progress bar and no
        // LiveData observer.
        UserSubscriptionDetails userSubscriptionDetails = binding.getViewmodel().getUserSubscriptionDetails();
        if (userSubscriptionDetails != null) {
            displaySubscriptionDetails(userSubscriptionDetails);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Observing with the view lifecycle owner detaches the observer when the view is
            // destroyed, so the binding is not touched after the view is gone.
            binding.getViewmodel().getSubscriptionPurchasedPlanMutableLiveData().observe(getViewLifecycleOwner(), userSubscriptionDetails1 -> {
                binding.progressBar.setVisibility(View.GONE);
                isLoading = false;
                // When the view model yields null for a response, the progress bar is hidden and
                // nothing is rendered.
                UserSubscriptionDetails userSubscriptionDetailsInSort = binding.getViewmodel().getUserSubscriptionDetailsInSort(userSubscriptionDetails1);
                if (userSubscriptionDetailsInSort != null) {
                    displaySubscriptionDetails(userSubscriptionDetailsInSort);
                }
            });
        }
    }

    /**
     * Data-binding click handler. It navigates to the global subscriptionRequired destination and
     * requests its action bar through the actionBarIsRequired flag.
     */
    public void showSubscriptionView(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("actionBarIsRequired", true);
        navigate(R.id.action_global_subscriptionRequiredFragment, bundle);
    }

    /**
     * Back is sent through the application's current activity rather than this fragment's host.
     */
    public void backPressed(View view) {
        QuickRideApplication.getInstance().getCurrentActivity().onBackPressed();
    }
}
