/*
 * Fills one invoice card per RideBillingDetails entry in a RecyclerView. onBindViewHolder writes
 * the names, invoice numbers, route, distance, fare and platform fee from the entry.
 * loadUserVerification then asks UserDataCache for the profile and verification data of both
 * parties, and callback objects update the card's views. The list size sets the card layout: with
 * more than one entry each card starts collapsed, and with exactly one it shows the full invoice.
 */
package com.syvitia.quickride.androidapp.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.RideTakersBillingInfoBinding;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.List;

import unnamed.ClickActionHandler;
import unnamed.ProfileVerificationReceiver;
import unnamed.UserProfileCallback;

public class RideTakersBillingInfoAdapter extends RecyclerView.Adapter<RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder> {

    public final AppCompatActivity activity;
    public final List<RideBillingDetails> rideBillingDetails;
    public final OnItemClickListener itemClickListener;

    public RideTakersBillingInfoAdapter(AppCompatActivity activity, List<RideBillingDetails> rideBillingDetails, OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.rideBillingDetails = rideBillingDetails;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RideTakersBillingInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RideTakersBillingInfoBinding binding = RideTakersBillingInfoBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new RideTakersBillingInfoHolder(binding);
    }

    @Override
    public void onBindViewHolder(RideTakersBillingInfoHolder holder, int position) {
        RideTakersBillingInfoBinding binding = holder.binding;
        binding.setViewHolder(holder);
        RideBillingDetails billingDetail = rideBillingDetails.get(position);
        // The from-user is both the card heading and the passenger; the to-user is the party
        // billed.
        binding.userNameTxt.setText(StringUtil.toTitleCase(billingDetail.getFromUserName()));
        binding.passengerNameTextView.setText(StringUtil.toTitleCase(billingDetail.getFromUserName()));
        binding.billedToNameTextView.setText(StringUtil.toTitleCase(billingDetail.getToUserName()));
        binding.tvPassengerInvoiceNo.setText(activity.getResources().getString(R.string.invoice_no,billingDetail.getRideInvoiceNo()));
        // The passenger invoice shows the ride invoice number; the rider invoice shows the ride
        // giver commission invoice number.
        binding.tvRiderInvoiceNo.setText(activity.getResources().getString(R.string.invoice_no,billingDetail.getRideGiverCommissionInvoiceNo()));

        binding.fromLocation.setText(billingDetail.getStartLocation());
        binding.toLocation.setText(billingDetail.getEndLocation());
        // Distance is rounded to whole kilometres, so 12.6 becomes "13 Kms".
        binding.distance.setText(Math.round(billingDetail.getDistance())+" Kms");
        // Only a positive fare is shown, in two-decimal form in both the detail and the heading; a
        // fare of zero or less hides both point views.
        if(billingDetail.getRideFare() > 0){
            binding.pointsShared.setText(activity.getResources().getString(R.string.pool_points_shared, billingDetail.getFromUserName()));
            binding.ridePoints.setText(StringUtil.getPointsWithTwoDecimal(billingDetail.getRideFare()));
            binding.userPointsTxt.setText(StringUtil.getPointsWithTwoDecimal(billingDetail.getRideFare()) + " Points");
            binding.ridePoints.setVisibility(View.VISIBLE);
            binding.userPointsTxt.setVisibility(View.VISIBLE);
        }else{
            binding.ridePoints.setVisibility(View.GONE);
            binding.userPointsTxt.setVisibility(View.GONE);
        }

        // The tax id comes from the cached client configuration, not the billing entry, so it is
        // the same on every card.
        binding.taxIdTv.setText(Configuration.getClientConfigurationFromCache().getGstNo());
        loadUserVerification(binding.passengerIvVerification,binding.passengerOrganizationName,String.valueOf(billingDetail.getFromUserId()));
        loadUserVerification(binding.ivVerification,binding.organizationName,String.valueOf(billingDetail.getToUserId()));
        // The fee shown is the platform fee plus its GST, displayed as a deduction. For example,
        // 10 and 1.8 sum to 11.8 and are shown with a leading minus; a sum of zero hides the fee
        // row.
        double ridePlatformFee = billingDetail.getRideGiverPlatformFee() + billingDetail.getRideGiverPlatformFeeGst();

        if (ridePlatformFee > 0.0) {
            binding.servicePointsInfo.setText("-" + StringUtil.getPointsWithTwoDecimal(ridePlatformFee));
            binding.llQuickRidePlatformFees.setVisibility(View.VISIBLE);
        } else {
            binding.llQuickRidePlatformFees.setVisibility(View.GONE);
        }

        // Compared against the whole list, not this entry, so every card in a list of several
        // starts collapsed.
        if (rideBillingDetails.size() > 1){
            binding.rideGiverCollapsedRl.setVisibility(View.VISIBLE);
            binding.riderGiverExpandedInvoiceRl.setVisibility(View.GONE);
        }else {
            binding.rideGiverCollapsedRl.setVisibility(View.GONE);
            binding.riderGiverExpandedInvoiceRl.setVisibility(View.VISIBLE);
        }

        // A tap on the collapsed header goes to ClickActionHandler with the holder and action code
        // 13.
        binding.rideGiverCollapsedRl.setOnClickListener(new ClickActionHandler(holder, 13));
    }

    @Override
    public int getItemCount() {
        return rideBillingDetails.size();
    }

    /**
     * The organisation name is hidden before the lookups so a recycled card does not show the
     * previous user's text. UserProfileCallback receives that view, and
     * ProfileVerificationReceiver receives the badge image to update.
     */
    private void loadUserVerification(AppCompatImageView ivVerification, TextView userName,String id) {

        userName.setVisibility(View.GONE);

        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        userDataCache.getUserProfile(id, new UserProfileCallback(userName));

        userDataCache.getProfileVerificationData(id,new ProfileVerificationReceiver(this, ivVerification));
    }


    public class RideTakersBillingInfoHolder extends RecyclerView.ViewHolder {

        public final RideTakersBillingInfoBinding binding;

        public RideTakersBillingInfoHolder(RideTakersBillingInfoBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
