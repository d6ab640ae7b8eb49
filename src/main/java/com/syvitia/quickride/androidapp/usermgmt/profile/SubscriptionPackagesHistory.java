/*
 * Shows the user's subscription package history in two lists fed by SubscriptionHistoryViewModel.
 * Advance packages go in a horizontal list, and all other packages go in a vertical list whose
 * adapter gets a SubscriptionDetailsFetchListener. A fetch starts only when the view model holds
 * no response, so a recreated view reuses data already loaded. Both lists start hidden and are
 * filled by one LiveData observer. The no-advance text, buy button, separator and current-packages
 * header also depend on whether UserDataCache marks the subscription as cancelled.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.databinding.SubscriptionHistoryFragmentBinding;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SubscriptionPackagesHistory extends QuickRideFragment {
    public SubscriptionHistoryFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubscriptionHistoryFragmentBinding.inflate(inflater);
        binding.setViewmodel(new ViewModelProvider(this).get(SubscriptionHistoryViewModel.class));
        // The view model outlives view recreation, so a held response means the first page is
        // already loaded.
        if (binding.getViewmodel().getUserSubscriptionPackageRequest().getValue() == null) {
            binding.getViewmodel().getExpiredPackagesCards();
        }
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCustomActionBar(binding.getRoot().getResources().getString(R.string.subscription_history_action));
        // The lists and the expired-packages header stay hidden until the observer has data.
        binding.subscriptionRecyclerView.setVisibility(View.GONE);
        binding.subscriptionExpiresRecyclerView.setVisibility(View.GONE);
        binding.ExpiresPackagesTextView.setVisibility(View.GONE);

        // A cancelled subscription hides the buy prompt, the separator and the current-packages
        // header. Otherwise they show until advance packages arrive.
        if (UserDataCache.getCacheInstance().isSubscriptionIsCancelled()) {
            binding.subscriptionNoAdvanceTextView.setVisibility(View.GONE);
            binding.buyNowButtonView.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
            binding.currentPackagesTextView.setVisibility(View.GONE);
        } else {
            binding.subscriptionNoAdvanceTextView.setVisibility(View.VISIBLE);
            binding.buyNowButtonView.setVisibility(View.VISIBLE);
            binding.separatorView.setVisibility(View.VISIBLE);
            binding.currentPackagesTextView.setVisibility(View.VISIBLE);
        }
        binding.progressBar.setVisibility(View.GONE);
        // LiveData delivers a value it already holds as soon as the observer becomes active, so a
        // reused view model fills the lists without a new request.
        binding.getViewmodel().getUserSubscriptionPackageRequest().observe(getViewLifecycleOwner(), userSubscriptionDetailsResponse -> {
            binding.progressBar.setVisibility(View.GONE);
            if (userSubscriptionDetailsResponse != null) {
                // Filtering reads the view model's held value rather than the lambda argument, and
                // both are the same response here.
                List<UserSubscriptionDetails> listOfAdvancedCards = binding.getViewmodel().getListOfAdvancedCards("Advance");
                if (CollectionUtils.isNotEmpty(listOfAdvancedCards)) {
                    // Advance cards get no fetch listener; only the other-packages list below
                    // passes one.
                    SubscriptionExpiredCardsAdapter subscriptionExpiredCardsAdapter = new SubscriptionExpiredCardsAdapter(listOfAdvancedCards, null);
                    QuickRideApplication.getInstance().getCurrentActivity();
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.subscriptionRecyclerView.setLayoutManager(layoutManager1);
                    binding.subscriptionRecyclerView.setAdapter(subscriptionExpiredCardsAdapter);
                    binding.subscriptionRecyclerView.setVisibility(View.VISIBLE);
                    // Showing advance cards replaces the no-advance text and the buy button.
                    binding.currentPackagesLyt.setVisibility(View.VISIBLE);
                    binding.subscriptionNoAdvanceTextView.setVisibility(View.GONE);
                    binding.buyNowButtonView.setVisibility(View.GONE);
                } else {
                    // This branch shows the no-advance text and buy button unless the
                    // subscription is cancelled.
                    binding.subscriptionRecyclerView.setVisibility(View.GONE);
                    int noAdvanceVisibility = UserDataCache.getCacheInstance().isSubscriptionIsCancelled() ? View.GONE : View.VISIBLE;
                    binding.subscriptionNoAdvanceTextView.setVisibility(noAdvanceVisibility);
                    binding.buyNowButtonView.setVisibility(noAdvanceVisibility);
                }
                // A null status selects every package whose status is not "Advance".
                List<UserSubscriptionDetails> userSubsPackage = binding.getViewmodel().getListOfAdvancedCards(null);
                if (CollectionUtils.isNotEmpty(userSubsPackage)) {
                    // The listener receives this fragment, and its adapter is the only one in this
                    // screen given a listener.
                    SubscriptionDetailsFetchListener subscriptionDetailsFetchListener = new SubscriptionDetailsFetchListener(this);
                    SubscriptionExpiredCardsAdapter subscriptionExpiredCardsAdapter = new SubscriptionExpiredCardsAdapter(userSubsPackage, subscriptionDetailsFetchListener);
                    QuickRideApplication.getInstance().getCurrentActivity();
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    binding.subscriptionExpiresRecyclerView.setLayoutManager(layoutManager1);
                    binding.subscriptionExpiresRecyclerView.setAdapter(subscriptionExpiredCardsAdapter);
                    binding.subscriptionExpiresRecyclerView.setVisibility(View.VISIBLE);
                    binding.ExpiresPackagesTextView.setVisibility(View.VISIBLE);
                } else {
                    // With no other packages, the expired section and its header stay hidden.
                    binding.subscriptionExpiresRecyclerView.setVisibility(View.GONE);
                    binding.ExpiresPackagesTextView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Data-binding click handler. The tab argument carries this class's fully qualified name, and
     * the action bar flag is set as in SubscriptionFragment.
     */
    public void setPackagesView(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("tab", SubscriptionPackagesHistory.class.getName());
        bundle.putBoolean("actionBarIsRequired", true);
        navigate(R.id.action_global_subscriptionRequiredFragment, bundle);
    }
}
