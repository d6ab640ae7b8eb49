/*
 * Shows the taxi passengers matched to the current user's taxi ride and lets the user invite them,
 * chat with them or open their details. The list is kept up to date as invite broadcasts arrive.
 * onCreateView binds the layout to a view model built from the fragment arguments and registers
 * the invite receiver. onViewCreated sets up a custom action bar, shows a shimmer placeholder and
 * asks the shared match cache for the matches, which it hands to a receiver object built with this
 * fragment. The receiver registered in onCreateView is unregistered in onDestroyView, so the two
 * calls must stay paired. Search text is passed to the recycler view's filter on every change and
 * on submit.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.databinding.MatchedTaxiPassengerLayoutBinding;
import com.syvitia.quickride.databinding.MatchedUsersActionbarBinding;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import unnamed.InviteEventObserver;
import unnamed.MatchedTaxiPassengerReceiver;
import unnamed.ViewUtils;

public class MatchedTaxiPassengerFragment extends QuickRideFragment implements MatchedTaxiPassengerRecyclerViewCallBackListener{
    public MatchedTaxiPassengerLayoutBinding layoutBinding;
    public MatchedUsersActionbarBinding actionBarBinding;
    /**
     * Set in onCreateView and used later for the action bar, the chat dialog and the receiver
     * registration.
     */
    public AppCompatActivity activity;
    /**
     * Its filter receives the action bar search text.
     */
    public MatchedTaxiPassengerRecyclerView recyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        layoutBinding = MatchedTaxiPassengerLayoutBinding.inflate(inflater);
        layoutBinding.setFragment(this);
        // The provider is scoped to this fragment, so the view model is shared across calls for
        // the fragment's lifetime instead of being rebuilt each time.
        MatchedTaxiPassengerViewModel matchedTaxiPassengerViewModel = new ViewModelProvider(this).get(MatchedTaxiPassengerViewModel.class);
        matchedTaxiPassengerViewModel.setInputParams(getArguments());
        layoutBinding.setViewmodel(matchedTaxiPassengerViewModel);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TAXI_RIDE_INVITE_ACTION");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The receiver is
        // registered on the activity context, so it must be unregistered on that same context.
        ContextCompat.registerReceiver(activity, inviteReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return layoutBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Balances the registration made in onCreateView. Without it, each new view would add
        // another live receiver that still uses the old binding.
        activity.unregisterReceiver(inviteReceiver);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeActionBar();
        initializeShimmerEffect();
        // Results arrive through the receiver object, which is expected to replace the shimmer
        // placeholder with the list.
        MatchedTaxiPassengerCache.getInstance().getAllMatchedTaxiPassengers(layoutBinding.getViewmodel().getTaxiRidePassenger(), new MatchedTaxiPassengerReceiver(this));
    }

    @Override
    public void onTaxiPassengerClick(View view, MatchingTaxiPassenger matchingTaxiPassenger) {
        // A click on the invite button sends an invite, a click on the chat area opens chat, and
        // any other click opens the detail screen.
        if(view.getId() == R.id.invite_button){
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            // It is attached before the request so that the result event is seen.
            layoutBinding.getViewmodel().getRestAPIEventLiveData().observe(getViewLifecycleOwner(), new InviteEventObserver(this));
            layoutBinding.getViewmodel().sendInviteToMatchingPassenger(matchingTaxiPassenger);
        } else if (view.getId() == R.id.chat_image_layout) {
            ClientCommunicationUtils.openChatDialog(activity, matchingTaxiPassenger.getUserid(),
                    CallOptionUtil.callOptionCanBeEnabled(matchingTaxiPassenger.getCallSupport(), matchingTaxiPassenger.getUserid()),
                    null, "Taxi", null, true);
        } else {
            // indexOf matches by equals and gives -1 if the passenger is not in the list.
            int position = layoutBinding.getViewmodel().getMatchingTaxiPassengerList().indexOf(matchingTaxiPassenger);
            // Stores the current list under the user's ride id before leaving, so the detail
            // screen works from the same list.
            MatchedTaxiPassengerCache.getInstance().addActiveMatchingTaxiPassengers(
                    layoutBinding.getViewmodel().getTaxiRidePassenger().getId(), layoutBinding.getViewmodel().getMatchingTaxiPassengerList());
            Bundle bundle = new Bundle();
            bundle.putSerializable("MATCHED_TAXI_PASSENGER_RIDE",matchingTaxiPassenger);
            bundle.putInt("SELECTED_MATCHED_TAXI_PASSENGER_RIDE_POSITION",position);
            bundle.putSerializable("CURRENT_USER_TAXI_PASSENGER_RIDE",
                    layoutBinding.getViewmodel().getTaxiRidePassenger());
            bundle.putBoolean("IS_FROM_MATCHED_TAXI_PASSENGER_RIDES",true);
            navigate(R.id.action_global_matchedTaxiPassengerDetailViewFragment,bundle, 0);
        }
    }

    /**
     * Hides the default title and home controls and installs the custom search action bar as the
     * custom view. Both steps are skipped when the activity has no support action bar.
     */
    public void initializeActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        actionBarBinding = MatchedUsersActionbarBinding.inflate(LayoutInflater.from(activity));

        actionBarBinding.findpassengersScheduleLayout.setVisibility(View.GONE);
        actionBarBinding.findpassengersScheduleText.setVisibility(View.GONE);
        actionBarBinding.searchViewLinearLayout.setVisibility(View.GONE);
        actionBarBinding.settingsRideView.setVisibility(View.GONE);

        TextView matchedUserTitle = actionBarBinding.findpassengersActionbarTitle;
        ViewUtils.setTextFromResource(activity, R.string.invite_carpoolers_to_taxipool, matchedUserTitle);

        actionBarBinding.findpassengersActionbarBackPress.setOnClickListener(view -> navigateUp());

        // Returning false keeps SearchView's default close behaviour as well as the extra reset.
        actionBarBinding.searchView.setOnCloseListener(() -> {
            handleSearchViewCloseListener();
            return false;
        });

        // Hides the back button while the search is expanded. handleSearchViewCloseListener shows
        // it again.
        actionBarBinding.searchView.setOnSearchClickListener(view ->
                actionBarBinding.findpassengersActionbarBackPress.setVisibility(View.GONE));

        actionBarBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                recyclerView.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                recyclerView.getFilter().filter(newText);
                return false;
            }
        });

        if (actionBar != null) {
            actionBar.setCustomView(actionBarBinding.getRoot());
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.show();
        }
    }
    /**
     * Collapses the search view and clears the query, which runs the filter again with empty text
     * so the full list returns.
     */
    public void handleSearchViewCloseListener() {
        actionBarBinding.searchView.onActionViewCollapsed();
        actionBarBinding.searchView.setQuery("", true);
        actionBarBinding.findpassengersActionbarBackPress.setVisibility(View.VISIBLE);
    }

    /**
     * Reacts only to invites sent from the current user's ride. For example, if the current ride
     * id is 42, an invite with inviting ride id 42 is handled and one with 43 is ignored. Invites
     * with an invited ride id of 0 are also ignored.
     */
    public final BroadcastReceiver inviteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("TAXI_RIDE_INVITE_ACTION".equalsIgnoreCase(intent.getAction())){
                TaxiRideInvite taxiRideInvite = (TaxiRideInvite)intent.getSerializableExtra("FLD_TAXI_RIDE_INVITE");
                if(taxiRideInvite != null && taxiRideInvite.getInvitedRideId() != 0 && taxiRideInvite.getInvitingRideId() == layoutBinding.getViewmodel().getTaxiRidePassenger().getId()) {
                    // The cached status is updated even when the passenger stays in the list.
                    MatchedTaxiPassengerCache.getInstance().updateMatchedTaxiPassengerStatus(
                            layoutBinding.getViewmodel().getTaxiRidePassenger().getId(),taxiRideInvite);
                    // The invite status decides whether the passenger drops out of the matches.
                    // Only then is the list fetched again from the cache.
                    boolean isRemoveUser = TaxiInviteCache.removeMatchedTaxiPassengerBasedOnTheStatus(taxiRideInvite.getStatus());
                    if(isRemoveUser) {
                        MatchedTaxiPassengerCache.getInstance().getAllMatchedTaxiPassengers(
                                layoutBinding.getViewmodel().getTaxiRidePassenger(), new MatchedTaxiPassengerReceiver(MatchedTaxiPassengerFragment.this));
                    }
                }
            }
        }
    };

    public void initializeShimmerEffect() {
        layoutBinding.matchingShimmerEffectLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the animation as well as hiding the layout, so the shimmer does not keep running while
     * hidden.
     */
    public void removeShimmerEffect(){
        layoutBinding.matchingShimmerEffectLayout.setVisibility(View.GONE);
        layoutBinding.matchingShimmerEffectLayout.stopShimmer();
    }

}
