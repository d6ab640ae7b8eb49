/*
 * Drives the members section of a live taxi ride screen from the bound viewmodel. reload chooses
 * between a pending layout and a confirmed layout. The pending layout lists the current user,
 * sometimes with other passengers and active invites, and may show invite and exclusive-taxi
 * controls. The confirmed layout lists members without invites. buildMembers turns passengers and
 * invites into TaxiPoolMemberData rows for TaxiPoolMemberRVAdapter, and taps on rows come back
 * through onItemClick, which opens either an invite's matched-passenger detail or a user profile.
 * All state is read through the binding's viewmodel and fragment, so both must be set before
 * reload or any click handler runs.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.TaxiLiveRideJoinStatusMembersViewBinding;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import unnamed.NullSafeCollections;
import unnamed.FareEstimateHandler;
import unnamed.MatchedPassengerListener;
import unnamed.MemberClickListener;
import unnamed.TaxiJoinStatusActionListener;
import unnamed.ValueConsumer;

public class TaxiLiveRideJoinStatusMembersView implements TaxiPoolMemberAdapterListener {

    /**
     * Holds the layout together with its viewmodel and fragment; the class keeps no other state,
     * so every reload recomputes the views from the viewmodel.
     */
    public final TaxiLiveRideJoinStatusMembersViewBinding binding;


    public TaxiLiveRideJoinStatusMembersView(TaxiLiveRideJoinStatusMembersViewBinding taxiLiveRideJoinStatusMembersViewBinding) {
        this.binding = taxiLiveRideJoinStatusMembersViewBinding;
        // Registers this object as the layout's view variable so binding expressions in the layout
        // can call its click handlers.
        binding.setView(this);
    }



    /**
     * Opens the matched-passenger list for the current user's taxi ride passenger, passed as a
     * serializable extra.
     */
    public void inviteViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAXI_RIDE_PASSENGER", binding.getViewmodel().getTaxiRidePassenger());
        binding.getFragment().navigate(com.syvitia.quickride.R.id.action_global_matchedTaxiPassengerFragment, bundle, 0);
    }

    /**
     * Rebuilds the section's views on each call, so a view hidden by one branch must be shown
     * again by another; a share type of "Exclusive", in any case, suppresses the member list while
     * pending.
     */
    public void reload() {
        boolean isTaxiPending = binding.getViewmodel().isTaxiPending();
        boolean isExclusive = "Exclusive".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getShareType());

        if (isTaxiPending) {
            binding.taxiPoolNextStep.setVisibility(View.VISIBLE);
            // Exclusive rides have no co-passengers to list, so only the allotment message
            // remains.
            if(isExclusive){
                binding.taxiPoolJoinedDescTv.setText(binding.taxiPoolJoinedDescTv.getResources().getString(R.string.taxi_will_be_allotted_soon));
                binding.recyclerViewTaxiJoinedMember.setVisibility(View.GONE);
                binding.joinedMembersTv.setVisibility(View.GONE);
            }else{
                binding.taxiPoolJoinedMemberDescRl.setVisibility(View.VISIBLE);
                binding.joinedMembersTv.setVisibility(View.GONE);
                TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
                // With no group yet, the description, invite and switch views keep whatever state
                // they already had.
                if (taxiRideGroup != null) {
                    // A group of fewer than two passengers needs another rider: the text reads "1
                    // " plus the required-person message, and the list holds only the current
                    // user, built from the user cache, plus any active invites and a blank slot
                    // added by buildMembers.
                    if (taxiRideGroup.getNoOfPassengers() < 2) {
                        binding.taxiPoolJoinedDescTv.setText("1 " + binding.taxiPoolJoinedDescTv.getResources().getString(R.string.taxipool_more_person_required_to_confirm));
                        ArrayList<TaxiRidePassengerBasicInfo> taxiRideOtherPassengers = new ArrayList<>(2);
                        TaxiRidePassengerBasicInfo basicInfo = new TaxiRidePassengerBasicInfo();
                        basicInfo.setUserName(UserDataCache.getCacheInstance().getCurrentUser().getName());
                        basicInfo.setUserId(UserDataCache.getLoggedInUserUserId());
                        basicInfo.setImageURI(UserDataCache.getCacheInstance().getCurrentUserImageURI());
                        basicInfo.setGender(UserDataCache.getCacheInstance().getCurrentUserGender());
                        taxiRideOtherPassengers.add(basicInfo);
                        ArrayList<TaxiPoolMemberData> taxiPoolMemberDataList = buildMembers(taxiRideOtherPassengers, true);

                        TaxiPoolMemberRVAdapter adapter = new TaxiPoolMemberRVAdapter(taxiPoolMemberDataList, this);
                        binding.recyclerViewTaxiJoinedMember.setLayoutManager(new LinearLayoutManager(binding.recyclerViewTaxiJoinedMember.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        binding.recyclerViewTaxiJoinedMember.setAdapter(adapter);
                        binding.recyclerViewTaxiJoinedMember.setVisibility(View.VISIBLE);

                    } else {
                        // Two or more passengers: the current user is listed first, followed by
                        // the viewmodel's other passengers when that list is non-empty.
                        binding.taxiPoolJoinedDescTv.setText(binding.taxiPoolJoinedDescTv.getResources().getString(R.string.taxi_will_be_allotted_soon));
                        ArrayList<TaxiRidePassengerBasicInfo> taxiRideOtherPassengers = new ArrayList<>(2);
                        TaxiRidePassengerBasicInfo basicInfo = new TaxiRidePassengerBasicInfo();
                        basicInfo.setUserName(UserDataCache.getCacheInstance().getCurrentUser().getName());
                        basicInfo.setUserId(UserDataCache.getLoggedInUserUserId());
                        basicInfo.setImageURI(UserDataCache.getCacheInstance().getCurrentUserImageURI());
                        basicInfo.setGender(UserDataCache.getCacheInstance().getCurrentUserGender());
                        taxiRideOtherPassengers.add(basicInfo);
                        if (!NullSafeCollections.isEmpty(binding.getViewmodel().getTaxiRideOtherPassengers())) {
                            taxiRideOtherPassengers.addAll(binding.getViewmodel().getTaxiRideOtherPassengers());
                        }
                        ArrayList<TaxiPoolMemberData> taxiPoolMemberDataList = buildMembers(taxiRideOtherPassengers, true);

                        TaxiPoolMemberRVAdapter adapter = new TaxiPoolMemberRVAdapter(taxiPoolMemberDataList, this::onItemClick);
                        binding.recyclerViewTaxiJoinedMember.setLayoutManager(new LinearLayoutManager(binding.recyclerViewTaxiJoinedMember.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        binding.recyclerViewTaxiJoinedMember.setAdapter(adapter);
                        binding.recyclerViewTaxiJoinedMember.setVisibility(View.VISIBLE);
                    }
                    // Invite and exclusive-switch controls appear only while seats remain;
                    // enterprise rides, with a non-zero enterprise id, hide them and the next-step
                    // button too.
                    if(taxiRideGroup.getAvailableSeats() > 0){
                        if(binding.getViewmodel().getEnterpriseIdFromTaxiRidePassengerDetails() != 0){
                            binding.taxiPoolInviteView.setVisibility(View.GONE);
                            binding.exclusiveTaxiSwitchLl.setVisibility(View.GONE);
                            binding.taxiPoolNextStep.setVisibility(View.GONE);
                        }else {
                            binding.taxiPoolInviteView.setVisibility(View.VISIBLE);
                            // Shows the loader in place of the count text, then asks the
                            // matched-passenger cache for all matches; the result goes to a
                            // MatchedPassengerListener built on this view.
                            binding.matchedTaxiPassengerUserCountLoader.setVisibility(View.VISIBLE);
                            binding.matchedTaxiPassengerUserCountLoader.playAnimation();
                            binding.matchedTaxiPassengerUserCountLoader.setRepeatCount(-1);
                            binding.matchedTaxiPassengerCountTv.setVisibility(View.GONE);
                            MatchedTaxiPassengerCache.getInstance().getAllMatchedTaxiPassengers(binding.getViewmodel().getTaxiRidePassenger(),new MatchedPassengerListener(this));
                            binding.exclusiveTaxiSwitchLl.setVisibility(View.VISIBLE);
                            // Reflects the passenger's stored choice to allocate a taxi if the
                            // pool is not confirmed.
                            binding.exclusiveTaxiSwitch.setChecked(binding.getViewmodel().getTaxiRidePassenger().isAllocateTaxiIfPoolNotConfirmed());
                        }
                    }else{
                        binding.taxiPoolInviteView.setVisibility(View.GONE);
                        binding.exclusiveTaxiSwitchLl.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // No longer pending, so the pending-only description, invite and switch rows are
            // hidden.
            binding.taxiPoolJoinedMemberDescRl.setVisibility(View.GONE);
            binding.taxiPoolInviteView.setVisibility(View.GONE);
            binding.exclusiveTaxiSwitchLl.setVisibility(View.GONE);
            // Members are listed only for shared rides for which isTaxiAllocatedIfPoolNotConfirmed
            // is false.
            if(!isExclusive && !binding.getViewmodel().isTaxiAllocatedIfPoolNotConfirmed()){
                binding.recyclerViewTaxiJoinedMember.setVisibility(View.VISIBLE);
                // Enterprise rides relabel the heading as "Other Members"; others keep the
                // layout's label.
                if(binding.getViewmodel().getEnterpriseIdFromTaxiRidePassengerDetails() != 0) {
                    binding.joinedMembersTv.setVisibility(View.VISIBLE);
                    binding.joinedMembersTv.setText("Other Members");
                }else {
                    binding.joinedMembersTv.setVisibility(View.VISIBLE);
                }
                binding.taxiPoolJoinedMemberBelowView.setVisibility(View.VISIBLE);

                ArrayList<TaxiRidePassengerBasicInfo> taxiRideOtherPassengers = new ArrayList<>(3);
                TaxiRidePassengerBasicInfo basicInfo = new TaxiRidePassengerBasicInfo();
                basicInfo.setUserName(UserDataCache.getCacheInstance().getCurrentUser().getName());
                basicInfo.setUserId(UserDataCache.getLoggedInUserUserId());
                basicInfo.setImageURI(UserDataCache.getCacheInstance().getCurrentUserImageURI());
                basicInfo.setGender(UserDataCache.getCacheInstance().getCurrentUserGender());
                taxiRideOtherPassengers.add(basicInfo);
                if (!NullSafeCollections.isEmpty(binding.getViewmodel().getTaxiRideOtherPassengers())) {
                    taxiRideOtherPassengers.addAll(binding.getViewmodel().getTaxiRideOtherPassengers());
                }

                // Passing false skips active invites, so only the current user and other
                // passengers appear, plus a blank slot for non-enterprise lists of one or two.
                ArrayList<TaxiPoolMemberData> taxiPoolMemberDataList = buildMembers(taxiRideOtherPassengers, false);
                TaxiPoolMemberRVAdapter adapter = new TaxiPoolMemberRVAdapter(taxiPoolMemberDataList, new MemberClickListener(this, 1));
                binding.recyclerViewTaxiJoinedMember.setLayoutManager(new LinearLayoutManager(binding.recyclerViewTaxiJoinedMember.getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.recyclerViewTaxiJoinedMember.setAdapter(adapter);
            } else {
                binding.recyclerViewTaxiJoinedMember.setVisibility(View.GONE);
                binding.joinedMembersTv.setVisibility(View.GONE);
                binding.taxiPoolJoinedMemberBelowView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Maps passengers to rows with no invitation id or status, then, when asked, appends one row
     * per active invite from TaxiInviteCache. Example: the current user plus one invite gives two
     * rows, so a non-enterprise ride gets a third blank row; three or more rows get none.
     */
    public final ArrayList<TaxiPoolMemberData> buildMembers(ArrayList<TaxiRidePassengerBasicInfo> taxiRideOtherPassengers,
                                                       boolean isInvitesRequiredToFetch) {
        ArrayList<TaxiPoolMemberData> taxiPoolMemberDataList = new ArrayList<>();
        for (TaxiRidePassengerBasicInfo taxiRidePassenger : taxiRideOtherPassengers) {
            TaxiPoolMemberData taxiPoolMemberData = new TaxiPoolMemberData(
                    taxiRidePassenger.getUserId(), taxiRidePassenger.getUserName(),
                    taxiRidePassenger.getGender(),taxiRidePassenger.getImageURI(),null,
                    null,1);
            taxiPoolMemberDataList.add(taxiPoolMemberData);
        }
        if(isInvitesRequiredToFetch) {
            // Invites are looked up by the current user's ride passenger id, not by the passengers
            // passed in.
            List<TaxiRideInvite> taxiRideInviteList = TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext()).getActiveTaxiInvitationsForRide(binding.getViewmodel().getTaxiRidePassenger().getId());
            if (!NullSafeCollections.isEmpty(taxiRideInviteList)) {
                for (TaxiRideInvite invite : taxiRideInviteList) {
                    TaxiPoolMemberData taxiPoolMemberData = new TaxiPoolMemberData(
                            invite.getInvitedUserId(), invite.getInvitedUserName(),
                            invite.getInvitedUserGender(), invite.getInvitedUserImageURI(),
                            invite.getId(), invite.getStatus(), invite.getNoOfSeats());
                    taxiPoolMemberDataList.add(taxiPoolMemberData);
                }
            }
        }
        // Non-enterprise groups of one or two get an extra blank member entry
        if ((taxiPoolMemberDataList.size() == 1 || taxiPoolMemberDataList.size() == 2)
                && binding.getViewmodel().getEnterpriseIdFromTaxiRidePassengerDetails() == 0) {
            TaxiPoolMemberData taxiPoolMemberData = new TaxiPoolMemberData();
            taxiPoolMemberDataList.add(taxiPoolMemberData);
        }
        return taxiPoolMemberDataList;
    }

    /**
     * Rows with a non-blank invitation id open that invite's matched-passenger detail; other rows
     * open the user's profile.
     */
    @Override
    public void onItemClick(TaxiPoolMemberData data) {
        if (StringUtils.isNotBlank(data.getInvitationId())) {
            ProgressDialog loadingDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
            loadingDialog.show();
            ValueConsumer<RestCallEvent<MatchingTaxiPassenger>> valueConsumer = restCallEvent -> {
                // Events for which canProcessTheResponse is false are ignored and leave the
                // progress dialog shown.
                if (restCallEvent.canProcessTheResponse()) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (restCallEvent.getException() != null) {
                        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), restCallEvent.getException(), false, null);
                    } else {
                        // A missing passenger or a user id of 0 counts as a closed ride and shows
                        // the ride-closed info dialog instead of navigating.
                        if (restCallEvent.getData() == null || restCallEvent.getData().getUserid() == 0) {
                            QuickRideModalDialog.displayInfoDialog(QuickRideApplication.getInstance().getCurrentActivity(), QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.ride_closed), false, new TaxiJoinStatusActionListener(this), 0);
                        } else {
                            MatchingTaxiPassenger matchingTaxiPassenger = restCallEvent.getData();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("MATCHED_TAXI_PASSENGER_RIDE", matchingTaxiPassenger);
                            // Position 0 accompanies the single matched passenger placed in the
                            // bundle.
                            bundle.putInt("SELECTED_MATCHED_TAXI_PASSENGER_RIDE_POSITION", 0);
                            bundle.putSerializable("CURRENT_USER_TAXI_PASSENGER_RIDE", binding.getViewmodel().getTaxiRidePassenger());
                            binding.getFragment().navigate(com.syvitia.quickride.R.id.action_global_matchedTaxiPassengerDetailViewFragment, bundle, 0);
                        }
                    }
                }
            };
            // The observer is tied to the fragment's view lifecycle, so it stops receiving once
            // that view is destroyed; the request for the invite's matched passenger follows.
            binding.getViewmodel().getRestAPIMatchingTaxiPassengerLiveData().observe(binding.getFragment().getViewLifecycleOwner(), valueConsumer);
            binding.getViewmodel().getMatchedTaxiPassenger(data.getInvitationId());
        } else {
            long userId = data.getUserId();
            // Rows with user id 0 and the logged-in user's own row do nothing.
            if (userId != 0 && UserDataCache.getLoggedInUserUserId() != userId) {
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", String.valueOf(userId));
                bundle.putBoolean("isJoinActionRequired", false);
                binding.getFragment().navigate(com.syvitia.quickride.R.id.action_global_profileDisplayFragment, bundle, 0);
            }
        }
    }

    /**
     * Reads the switch state after the user's toggle, re-applies it, then defers the work 200 ms
     * on a Handler bound to the calling thread's looper. Turning it off updates sharing with
     * false; turning it on shows a progress dialog, attaches a FareEstimateHandler holding that
     * dialog to the fare live data, and requests the exclusive-taxi fare estimate.
     */
    public void handleExclusiveSwitch(View view ) {
        if (!binding.exclusiveTaxiSwitch.isChecked()) {
            binding.exclusiveTaxiSwitch.setChecked(false);
            new Handler().postDelayed(() -> {
                binding.getViewmodel().updateSharingToExclusive(false,null);
            }, 200);
        } else {
            binding.exclusiveTaxiSwitch.setChecked(true);
            new Handler().postDelayed(() -> {
                ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
                progressDialog.show();
                binding.getViewmodel().getRestAPIAvailableTaxiAndFareLiveData().observe(binding.getFragment().getViewLifecycleOwner(), new FareEstimateHandler(this,progressDialog));
                binding.getViewmodel().getEstimatedFareForExclusiveTaxi();
            }, 200);
        }
    }

    /**
     * Opens the next-step bottom sheet with the shared viewmodel.
     */
    public void nextStepClicked(View view) {
        TaxiPoolModalDialog.openNextStepTaxiBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), binding.getViewmodel());
    }
}
