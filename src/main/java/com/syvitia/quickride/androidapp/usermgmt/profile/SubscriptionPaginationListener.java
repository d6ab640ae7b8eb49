/*
 * Supplies PaginationListner's paging hooks from the subscription fragment's state. The last-page
 * flag lives in the view model, and the loading flag is a field on the fragment. loadMoreItems
 * sets the loading flag and shows the spinner, then either requests another page or, when too few
 * items are loaded, marks the list finished. The observer registered for a request clears the flag
 * and hides the spinner once its response can be processed.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.myrides.PaginationListner;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;

import androidx.lifecycle.Observer;

public final class SubscriptionPaginationListener extends PaginationListner {
    @Override
    public boolean isLastPage() {
        return this.fragment.binding.getViewmodel().getIsLastPage();
    }

    @Override
    public boolean isLoading() {
        return this.fragment.isLoading;
    }

    @Override
    public void loadMoreItems() {
        this.fragment.isLoading = true;
        this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
        // The view model's value is compared against one page size. If LIMIT were 10 and 7 items
        // were loaded, the server has no further page, so no request is made and the list is
        // marked last.
        if (this.fragment.binding.getViewmodel().getUserSubscriptionDetailsList() >= SubscriptionViewModel.LIMIT) {
            // The observer is tied to the view lifecycle owner, so LiveData stops delivering to it
            // when the fragment's view is destroyed.
            this.fragment.binding.getViewmodel().getRestAPIEventLiveData().observe(this.fragment.getViewLifecycleOwner(), new Observer<RestCallEvent<UserSubscriptionDetails>>() {
                @Override
                public void onChanged(RestCallEvent<UserSubscriptionDetails> event) {
                    // Only events that pass canProcessTheResponse clear the loading flag and hide
                    // the spinner; a carried exception is then reported against the current
                    // activity.
                    if (event.canProcessTheResponse()) {
                        fragment.isLoading = false;
                        fragment.binding.progressBar.setVisibility(View.GONE);
                        if (event.getException() != null) {
                            ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), event.getException(), false, null);
                        }
                    }
                }
            });
            this.fragment.binding.getViewmodel().gettingUserSubscriptionDetailsFromTheServer();
        } else {
            this.fragment.binding.getViewmodel().setIsLastPage(true);
            this.fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The layout manager, threshold and starting page go to the base class; only the fragment is
     * kept here.
     */
    public SubscriptionPaginationListener(SubscriptionFragment subscriptionFragment, LinearLayoutManager layoutManager, int visibleThreshhold, int currentPage) {
        super(layoutManager, visibleThreshhold, currentPage);
        this.fragment = subscriptionFragment;
    }

    public final SubscriptionFragment fragment;
}
