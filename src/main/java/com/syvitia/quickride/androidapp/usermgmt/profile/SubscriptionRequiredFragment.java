/*
 * Shows the subscription screen by placing a SubscriptionRequiredView inside a data-bound layout
 * and choosing which of two included copies of it to show. onCreateView builds the binding,
 * attaches a view model scoped to this fragment, passes it the fragment arguments, and stores the
 * fragment in the binding. onViewCreated then reads the view model's flag and either shows the
 * first copy at once or waits for a subscription status before showing the second.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.databinding.SubscriptionRequiredFragmentBinding;

public class SubscriptionRequiredFragment extends QuickRideFragment {
    public SubscriptionRequiredFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubscriptionRequiredFragmentBinding.inflate(inflater);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes and is not shared with the activity.
        binding.setViewmodel(new ViewModelProvider(this).get(UserSubscriptionRequiredViewModel.class));
        binding.getViewmodel().insertData(getArguments());
        // onViewCreated reads this back through binding.getFragment() and hands it to reload,
        // which observes with the fragment's view lifecycle owner.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCustomActionBar(binding.getRoot().getResources().getString(R.string.subscription));
        // Both included layouts are cast to SubscriptionRequiredView, so the root of each include
        // must be that view class or the cast throws.
        final SubscriptionRequiredView subscriptionRequiredView = (SubscriptionRequiredView) binding.subscriptionRequiredInclude;
        final SubscriptionRequiredView includedView = (SubscriptionRequiredView) binding.subscriptionRequiredInclud;
        // With the flag set, the first copy is shown and loaded at once with true, which also
        // makes the view set the action bar; the other layout and the not-required text are
        // hidden.
        if (binding.getViewmodel().getActionBarIsRequired()) {
            subscriptionRequiredView.setVisibility(View.VISIBLE);
            binding.subscriptionRequiredFragLyt.setVisibility(View.VISIBLE);
            binding.subscriptionRequiredFrgLyt.setVisibility(View.GONE);
            binding.subscriptionIsNotRequiredTextView.setVisibility(View.GONE);
            subscriptionRequiredView.reload(binding.getFragment(), true, binding.getViewmodel().getWhichTabUserIsStaining());
        } else {
            // Otherwise nothing is shown until the status LiveData emits a non-null value; each
            // such emission calls reload again with false, which sends a fresh package request and
            // registers another observer.
            binding.getViewmodel().getUserSubscriptionStatusMutableLiveData().observe(getViewLifecycleOwner(), subscriptionStatus -> {
                if (subscriptionStatus != null) {
                    includedView.setVisibility(View.VISIBLE);
                    binding.subscriptionRequiredFrgLyt.setVisibility(View.VISIBLE);
                    binding.subscriptionRequiredFragLyt.setVisibility(View.VISIBLE);
                    includedView.reload(binding.getFragment(), false, binding.getViewmodel().getWhichTabUserIsStaining());
                }
            });
        }
    }
}
