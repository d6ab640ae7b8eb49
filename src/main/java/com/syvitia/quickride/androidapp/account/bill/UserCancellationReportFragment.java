/*
 * Shows the cancellation report for one ride: its route, its start time, the number of ride takers
 * and, once loaded, a list of cancellations with their invoices. The ViewModel is fed the fragment
 * arguments before the ride is read from it. A network call then returns invoices and cancellation
 * reports, which the ViewModel merges into sections. Placeholders stay on screen until that
 * callback runs, and then either the list or a "no data" message is shown. A refer-and-earn banner
 * is added only when a stored preference check for the ride passes.
 */
package com.syvitia.quickride.androidapp.account.bill;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetInvoiceAndRideCancellationReporRetrofit;
import com.syvitia.quickride.androidapp.account.bill.viewmodel.UserCancellationReportViewModel;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.databinding.ActivityCancellationFeeInfoBinding;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ClickActionHandler;
import unnamed.SwitchClickListener2;

public class UserCancellationReportFragment extends QuickRideFragment {
    public static final String LOG_TAG = UserCancellationReportFragment.class.getName();
    /**
     * Formats with at most two decimals and drops trailing zeros, e.g. 12.50 becomes "12.5" and
     * 12.0 becomes "12".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.##");
    public ActivityCancellationFeeInfoBinding binding;
    public AppCompatActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for UserCancellationReportFragment");
        binding = ActivityCancellationFeeInfoBinding.inflate(inflater);
        // The ViewModel is scoped to this fragment, so it lasts across configuration changes while
        // the fragment stays.
        binding.setViewModel((UserCancellationReportViewModel) new ViewModelProvider(this).get(UserCancellationReportViewModel.class));
        activity = (AppCompatActivity) getActivity();
        setHasOptionsMenu(true);
        // This must run before getRide below, which reads the ride from these arguments.
        binding.getViewModel().setBundleData(getArguments());

        binding.placeholders.setVisibility(View.VISIBLE);
        binding.cancellationReportLayout.setVisibility(View.GONE);

        removeActionBar();
        binding.ivBack.setOnClickListener(v -> getActivity().onBackPressed());
        binding.noMatchesIncluded.setOnClickListener(v -> {
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_referAndEarnFragment);
        });

        Ride cancelledRide = binding.getViewModel().getRide();
        binding.tvFromAddress.setText(cancelledRide.getStartAddress());
        binding.tvToAddress.setText(cancelledRide.getEndAddress());
        // The && checks the type first, so the cast to RiderRide is reached only for rides typed
        // "Rider" (any letter case). It assumes such rides are RiderRide instances. With 2
        // passengers the label reads "2 Ride Taker's"; otherwise it is hidden.
        if ("Rider".equalsIgnoreCase(cancelledRide.getRideType()) && ((RiderRide) cancelledRide).getNoOfPassengers() > 0) {
            binding.noRiders.setText(((RiderRide) cancelledRide).getNoOfPassengers() + " Ride Taker's");
        } else {
            binding.noRiders.setVisibility(View.GONE);
        }
        // The formatted start time is split on spaces and needs at least five tokens, or the
        // indexing below throws.
        String[] startTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(cancelledRide.getStartTime()).split(" ");
        binding.tvCancelled.setText("Ride Cancelled");
        // Tokens 3 and 4 come first, then a bar, then tokens 1 and 2, then the four-digit year of
        // the same start time. Token 0 is dropped.
        binding.tvCancelTime.setText(startTime[3] + " " + startTime[4] + " | " + startTime[1] + " " + startTime[2] + " " + DateUtils.getDateOrTimeStringForADateFormat(cancelledRide.getStartTime(), "yyyy"));

        // The app has no in-app support chat: help opens the cancellation help topics, and a wrong
        // fee is reported to support by email.
        binding.needHelp.setOnClickListener(new ClickActionHandler(this, 12));
        binding.cancellationFeeIncorrect.setOnClickListener(new SwitchClickListener2(this, 14));
        // The callback hides the placeholders before choosing between the list and the empty
        // message, so the loading state always ends when a response arrives.
        new GetInvoiceAndRideCancellationReporRetrofit(activity, cancelledRide.getId(), cancelledRide.getRideType(), (invoices, cancellationReports) -> {
            binding.placeholders.setVisibility(View.GONE);
            // An empty section list counts as no data, even when the call returned reports or
            // invoices the ViewModel did not turn into sections.
            List<BillAndRideCancellationReport> sections = binding.getViewModel().getBillAndRideCancellationReportData(cancellationReports, invoices);
            if (sections.isEmpty()) {
                binding.cancellationReportLayout.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
            } else {
                binding.cancellationReportLayout.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setVisibility(View.GONE);
                // The support chat entry (startChatLayout) stays hidden: without an in-app support
                // chat there are no unread support messages to point to.
                if(SharedPreferencesHelper.isFetchPreferredPartnerSuggestionForRide(activity,cancelledRide)){
                    showReferAndEarnInfo();
                }

                showCancellationReportAdapter(activity,sections);
            }
        });
        return binding.getRoot();
    }

    /**
     * Lists each cancellation of the ride with its invoice under the ride amount.
     */
    public final void showCancellationReportAdapter(AppCompatActivity activity, List<BillAndRideCancellationReport> sections) {
        binding.llRideAmount.setVisibility(View.VISIBLE);
        binding.rideAmountDetailsRider.setVisibility(View.VISIBLE);
        binding.participants.setHasFixedSize(true);
        binding.participants.setLayoutManager(new LinearLayoutManager(activity));
        binding.participants.setAdapter(new RiderParticipantsAdaptor(activity, sections, false, null, null, this, binding.getViewModel().getRide().getRideType(), binding.getViewModel().getRide().getId()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public final void showReferAndEarnInfo() {
        binding.noMatchesIncluded.setVisibility(View.VISIBLE);
        binding.viewDivider4.setVisibility(View.VISIBLE);
        // A one-element array holds the callback result, because a local captured by the anonymous
        // class must be effectively final. An empty text from the promotion details is replaced by
        // the default invited-user bonus string.
        String[] bonusAndEarningsForDifferentTypesOfReferral = new String[1];
        ReferAndEarnUtil.preparePromotionDetails(activity, new PromotionDetailsCallback() {
            @Override
            public void onAvailable(PromotionDetails promotionDetails) {
                bonusAndEarningsForDifferentTypesOfReferral[0] = TextUtils.isEmpty(promotionDetails.getBonusAndEarningsForDifferentTypesOfReferral()) ? activity.getString(R.string.txt_invited_user_get_bonus_default) : promotionDetails.getBonusAndEarningsForDifferentTypesOfReferral();
            }
        });
        int referredUserVerificationBonus = SharedPreferencesHelper.getReferredUserVerificationBonus(activity);
        int referredUserFirstRideBonus = SharedPreferencesHelper.getReferredUserFirstRideBonus(activity);
        int percentCommissionForReferredUser = Configuration.getClientConfigurationFromCache().getPercentCommissionForReferredUser();
        // The two referral bonuses are summed. With a verification bonus of 50, a first-ride bonus
        // of 100 and 5% commission, the text reads "Earn 150 points plus 5% commission on every
        // ride".
        binding.tvReferInfo.setText("Earn " + (referredUserVerificationBonus + referredUserFirstRideBonus) + " points plus " + percentCommissionForReferredUser + "% commission on every ride");
        binding.referRlay.setOnClickListener(v -> ((QuickRideHomeActivity) activity).navigate(R.id.action_global_referAndEarnFragment));
    }
}
