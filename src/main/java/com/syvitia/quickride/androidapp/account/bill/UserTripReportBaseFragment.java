/*
 * Builds the trip report screen for either a completed ride or a ride that has just finished.
 * onCreateView inflates the layout and, depending on isCompletedRide, shows a map with a custom
 * action bar or a bare header, then starts the receipt load and the travelled-path fetch.
 * prepareTripReceipt fills the views through subclass hooks, logs analytics and loads participant
 * profiles. processRideParticipantImages then fetches invoices and cancellation reports and routes
 * them either into the rider participant list or into a separate cancellation history list.
 * Feedback helpers build pending entries from the billing rows, and isPayNowEnabled matches the
 * first bill against open linked-wallet transactions.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.os.Bundle;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.account.bill.adapter.TripReportCancelledUsersAdaptor;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetInvoiceAndRideCancellationReporRetrofit;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.feedback.ExistedFeedbackSGettingRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserManagementPersistentHelper;
import com.syvitia.quickride.androidapp.util.Analytics;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.databinding.ActionbarSubscriptionHistoryBinding;
import com.syvitia.quickride.databinding.ActivityQrUserTripreportBinding;
import com.syvitia.quickride.domain.model.LinkedWalletPendingTransaction;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.finance.Invoice;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

/**
 * Subclasses supply view setup, promotion, feedback/pay-now, popup menu and map hooks, while this
 * class decides the order and the conditions in which they run.
 */
public abstract class UserTripReportBaseFragment extends TripReportFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    /**
     * Reassigned with the first billing row on every getOtherUserId call, so it reflects the most
     * recent call rather than a fixed selection.
     */
    protected RideBillingDetails rideBillingDetail;
    /**
     * Receivers waiting on the travelled-path request; a non-empty set means a request has been
     * sent and has not yet returned.
     */
    public final HashSet<RideTravelledPathRetrofit.RideTravelledPathReceiver> pendingTravelledPathReceivers = new HashSet<>();

    /**
     * Serves both as index 0 into rideBillingDetailsList and as the starting value of
     * pendingRequestCount.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the fetched path once a non-null result arrives; while it is null, getTravelledPath
     * goes through the queue.
     */
    public String travelledPath;
    /**
     * Stored as text: blank means the invoice and cancellation request has not been started, and
     * it is set to "true" just before that request is sent.
     */
    public String cancellationDataRequested;
    public int pendingRequestCount = DEFAULT_VALUE;
    /**
     * Keeps the open UPI transaction lookup in isPayNowEnabled to at most one request per fragment
     * instance.
     */
    public boolean pendingPaymentsRequested = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for TripReportActivity");
        binding = ActivityQrUserTripreportBinding.inflate(inflater);
        // Input arguments are parsed before isCompletedRide is read on the next line.
        parseInputData();
        // Completed rides get the map and a custom action bar; otherwise the activity action bar
        // is removed and the header inside the layout is shown instead.
        if (isCompletedRide) {
            binding.rlActionbar.setVisibility(View.GONE);
            binding.map.setVisibility(View.VISIBLE);
            // Passing this fragment as the listener is why the class implements the map-ready
            // interface.
            CustomMapFragment.newInstance(this, R.id.fl_map_view);
            ActionBar mActionbar = activity.getSupportActionBar();
            ActionbarSubscriptionHistoryBinding mActionbarBinding = ActionbarSubscriptionHistoryBinding.inflate(activity.getLayoutInflater());
            mActionbarBinding.actionBarTitleView.setText(R.string.ride_details);
            mActionbarBinding.ivPastTransactions.setImageDrawable(mActionbarBinding.ivPastTransactions.getResources().getDrawable(R.drawable.ic_menu));
            // Tapping the title area behaves the same as pressing the system back button.
            mActionbarBinding.llActionBar.setOnClickListener(view -> UserTripReportBaseFragment.this.getActivity().onBackPressed());
            mActionbarBinding.ivPastTransactions.setOnClickListener((view) -> showPopMenu(view));
            if (mActionbar != null) {
                mActionbar.setCustomView(mActionbarBinding.getRoot());
                mActionbar.setDisplayShowCustomEnabled(true);
                // The cast assumes the action bar hosts its custom view inside a Toolbar; zeroing
                // its insets lets the custom view span the full width.
                Toolbar parent = (Toolbar) mActionbarBinding.getRoot().getParent();
                parent.setContentInsetsAbsolute(0, 0);
                mActionbar.show();
            }
        } else {
            removeActionBar();
            binding.rlActionbar.setVisibility(View.VISIBLE);
            binding.map.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = binding.scrollView.getLayoutParams();
        // Limits the scroll area to 80% of the screen height, for example 1600 px on a 2000 px
        // tall screen.
        layoutParams.height = (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.80);
        binding.scrollView.setLayoutParams(layoutParams);
        setOnBackPressCallBack(true);
        initializeTripReceipt(false);
        // Starts, or joins, the shared travelled-path fetch; this receiver only stores the value
        // in travelledPath.
        getTravelledPath(RideTravelledPath -> travelledPath = RideTravelledPath);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume of a completed ride that has bills: it refetches the feedback
        // already given for riderRideId. The callback ignores the returned list and only refreshes
        // the feedback/pay-now state.
        if (isCompletedRide && CollectionUtils.isNotEmpty(rideBillingDetailsList)) {
            new ExistedFeedbackSGettingRetrofit(activity,
                    UserDataCache.getLoggedInUserUserId(), riderRideId,
                    userFeedbacks -> initFeedbackScreenOrPayNowForPassenger());
        }
    }

    @Override
    public void prepareTripReceipt() {
        Log.i(LOG_TAG, "preparing trip report for user");
        // The subclass hooks run first so the views they prepare exist before the feedback, image
        // and promotion steps below.
        initializeView();
        initializeAllViews();
        if (!isCompletedRide) {
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(activity);
            // For a just-finished ride, passes the completed ride id (0 when the argument is
            // absent) and the ride type to the persistent helper.
            userManagementPersistentHelper.checkAndUpdatetripReportShownRideIdToTripReportShownDetails(getArguments().getLong("COMPLETED_RIDE_ID", 0L), rideType);
        }
        if (!isCompletedRide) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout; the click listener
            // below is still attached.
            binding.ivBack.setVisibility(View.INVISIBLE);
        }
        binding.ivBack.setOnClickListener((view) -> getActivity().onBackPressed());
        initFeedbackScreenOrPayNowForPassenger();
        // Just-finished rides go through getRideDataFromCache; completed rides go straight to the
        // server profile lookups.
        if (!isCompletedRide)
            getRideDataFromCache();
        else
            getParticipantImagesFromServer();

        if (!isCompletedRide)
            initializePromotionLayout();

        // Analytics are logged only for a just-finished ride with bills. Riders log their net
        // earnings summed over all bills, and passengers log the ride-taker total of the first
        // bill. The else belongs to the inner if.
        if (CollectionUtils.isNotEmpty(rideBillingDetailsList) && !isCompletedRide)
            if ("Rider".equalsIgnoreCase(rideType))
                Analytics.logSpentCreditsEvent(activity, getTotalEarnings());
            else
                Analytics.logPurchase(activity, BigDecimal.valueOf(rideBillingDetailsList.get(DEFAULT_VALUE).getRideTakerTotalAmount()));
        // Called directly here, in addition to its role as a map hook for subclasses.
        onMapReadySupportMapFragment();
    }

    @Override
    public void handleShimmerEffect(boolean handleShimmer) {
        // true hides the report and shows the shimmer placeholders; false does the reverse.
        if (handleShimmer) {
            binding.carpoolTripReportRl.setVisibility(View.GONE);
            binding.placeholders.setVisibility(View.VISIBLE);

        } else {
            binding.carpoolTripReportRl.setVisibility(View.VISIBLE);
            binding.placeholders.setVisibility(View.GONE);

        }

    }

    /**
     * Uses the first bill and returns whichever of its user ids is not the session user. With
     * from=10 and to=20, a session user of "10" gives "20", and any other session user gives "10".
     * Throws if the bill list is empty.
     */
    public final String getOtherUserId() {
        rideBillingDetail = rideBillingDetailsList.get(DEFAULT_VALUE);
        String otherUserId = String.valueOf(rideBillingDetail.getFromUserId());
        if (SessionManager.getInstance().getCurrentSession().getUserId().equalsIgnoreCase(otherUserId))
            otherUserId = String.valueOf(rideBillingDetail.getToUserId());
        return otherUserId;
    }

    /**
     * Sums rideGiverNetAmount over every bill, so bills of 40.0 and 60.5 give 100.5; an empty list
     * gives 0.
     */
    public double getTotalEarnings() {
        double totalEarnings = 0;
        for (RideBillingDetails rideBillingDetail : rideBillingDetailsList)
            totalEarnings += rideBillingDetail.getRideGiverNetAmount();

        return totalEarnings;
    }

    @Override
    public void processRideParticipantImages() {
        // The participant adapter is set before the request, so updateCancellationReports can
        // attach cancellation rows to riderParticipantsAdaptor.
        setParticipantAdapter();
        long completedRideId = getArguments().getLong("COMPLETED_RIDE_ID", 0);
        // Only the first call sends the request, because the flag is set to "true" before the
        // request goes out.
        if (StringUtils.isBlank((cancellationDataRequested))) {
            cancellationDataRequested = String.valueOf(true);
            // Both lists reach updateCancellationReports, which stores them only when the report
            // list is non-empty.
            new GetInvoiceAndRideCancellationReporRetrofit(activity, completedRideId, rideType, (invoiceList, rideCancellationReports) -> {
                updateCancellationReports(completedRideId, invoiceList, rideCancellationReports);
            });
        } else {
            if (!Boolean.parseBoolean(cancellationDataRequested)) {
                updateCancellationReports(completedRideId, invoiceList, rideCancellationReports);
            }
        }
    }

    public final void updateCancellationReports(long completedRideId, List<Invoice> invoiceList, List<RideCancellationReport> rideCancellationReports) {
        // A null or empty report list leaves the stored invoices and reports unchanged, and no
        // history is shown.
        if (CollectionUtils.isEmpty(rideCancellationReports)) return;
        this.rideCancellationReports = rideCancellationReports;
        this.invoiceList = invoiceList;
        // Riders get the cancellation rows merged into the participant adapter, skipped when that
        // adapter is null. Passengers get a separate history list, shown only when at least one
        // report is compensable.
        if ("Rider".equalsIgnoreCase(rideType)) {
            if (riderParticipantsAdaptor != null) {
                List<BillAndRideCancellationReport> billAndRideCancellationReportList = getBillAndRideCancellationReportData(this.rideCancellationReports, null);
                riderParticipantsAdaptor.addCancelReportData(billAndRideCancellationReportList);
            }
        } else {
            if (CollectionUtils.isEmpty(filterCompensableReports(this.rideCancellationReports)))
                return;
            binding.rlCancellationHistory.setVisibility(View.VISIBLE);
            binding.viewDivider2.setVisibility(View.VISIBLE);
            // filterCompensableReports is called again here and returns a new list, separate from
            // the one tested above.
            TripReportCancelledUsersAdaptor tripReportCancelledUsersAdaptor = new TripReportCancelledUsersAdaptor(activity,
                    UserDataCache.getLoggedInUserUserId(), rideType,
                    filterCompensableReports(this.rideCancellationReports), this.invoiceList, completedRideId);
            binding.rvCancellationHistory.setHasFixedSize(true);
            binding.rvCancellationHistory.setAdapter(tripReportCancelledUsersAdaptor);
            // The layout manager is set after the adapter; RecyclerView lays out nothing until
            // both are present.
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            binding.rvCancellationHistory.setLayoutManager(llm);
        }
    }

    /**
     * Keeps reports where compensation can be applied or a non-blank waive-off is set. Null or
     * empty input returns an empty list, never null.
     */
    public static ArrayList<RideCancellationReport> filterCompensableReports(List<RideCancellationReport> rideCancellationReport) {
        ArrayList<RideCancellationReport> compensableReports = new ArrayList<>();

        if (CollectionUtils.isEmpty(rideCancellationReport))
            return compensableReports;

        for (RideCancellationReport report : rideCancellationReport) {
            if (report.getCompensationCanBeApplied() || StringUtils.isNotBlank(report.getWaveOff())) {
                compensableReports.add(report);
            }
        }

        return compensableReports;
    }

    /**
     * Builds rows in two groups: first one row per compensable report with its matching invoice or
     * null, then one row per billing detail with no report or invoice. updateCancellationReports
     * passes null billing details, so it gets report rows only.
     */
    public List<BillAndRideCancellationReport> getBillAndRideCancellationReportData(List<RideCancellationReport> rideCancellationReportList, List<RideBillingDetails> rideBillingDetails) {
        List<BillAndRideCancellationReport> billAndRideCancellationReportList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(rideCancellationReportList)) {
            for (RideCancellationReport report : rideCancellationReportList) {

                // Applies the same test as filterCompensableReports, written as its negation to
                // skip non-compensable reports.
                if (!report.getCompensationCanBeApplied() && !StringUtils.isNotBlank(report.getWaveOff()))
                    continue;

                Invoice invoice = null;

                // Reads the invoiceList field rather than a parameter, so it uses whatever
                // invoices were stored last.
                if (!CollectionUtils.isEmpty(invoiceList)) {
                    for (Invoice inv : invoiceList) {
                        // Pairs the first invoice whose refId, parsed as a long, equals the
                        // report's passenger ride id. A refId that is not numeric throws
                        // NumberFormatException.
                        if (Long.parseLong(inv.getRefId()) == report.getPassengerRideId()) {
                            invoice = inv;
                            break;
                        }
                    }
                }

                BillAndRideCancellationReport billAndRideCancellationReport = new BillAndRideCancellationReport(null, report, invoice);
                billAndRideCancellationReportList.add(billAndRideCancellationReport);
            }
        }

        if (CollectionUtils.isNotEmpty(rideBillingDetails)) {
            for (RideBillingDetails rideBillingDetail : rideBillingDetails) {
                BillAndRideCancellationReport billAndRideCancellationReport = new BillAndRideCancellationReport(rideBillingDetail, null, null);
                billAndRideCancellationReportList.add(billAndRideCancellationReport);
            }
        }

        return billAndRideCancellationReportList;
    }

    public void getFeedbackList() {
        // Rebuilds the map from scratch: pending entries first, then feedback cached for
        // riderRideId. Both are keyed by the recipient, so a cached entry replaces a pending one
        // for the same user.
        userFeedbackList = new LongSparseArray<>();
        ArrayList<UserFeedback> feedbackList = getPendingFeedbackList();
        if (!feedbackList.isEmpty()) {
            for (UserFeedback feedback : feedbackList) {
                userFeedbackList.put(feedback.getFeedbackto(), feedback);
            }
        }
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        List<UserFeedback> userFeedbackData = cache.getUserFeedbackData(riderRideId);
        if (userFeedbackData != null && !userFeedbackData.isEmpty()) {
            for (UserFeedback feedback : userFeedbackData) {
                userFeedbackList.put(feedback.getFeedbackto(), feedback);
            }
        }
    }

    /**
     * Returns true when nothing is pending. An empty pending list resets userFeedbackList;
     * otherwise pending entries are added on top of the existing map, which is created if null.
     */
    public boolean isFeedbackGivenOrNot() {
        List<UserFeedback> feedbackList = getPendingFeedbackList();
        if (feedbackList.isEmpty()) {
            userFeedbackList = new LongSparseArray<>();
        } else {
            if (userFeedbackList == null) {
                userFeedbackList = new LongSparseArray<>();
            }
            for (UserFeedback feedback : feedbackList) {
                userFeedbackList.put(feedback.getFeedbackto(), feedback);
            }
        }
        return feedbackList.isEmpty();
    }

    /**
     * Builds one entry per bill, addressed to the other party: riders rate the bill's from user
     * and passengers rate its to user. Each entry starts with rating 0 and ride id riderRideId.
     * Entries whose recipient already has given feedback are dropped, so bills for users 5 and 7
     * with feedback given to 7 yield one entry, for 5.
     */
    public final ArrayList<UserFeedback> buildFeedbackList(List<UserFeedback> givenFeedbacks) {
        ArrayList<UserFeedback> feedbackList = new ArrayList<>();
        for (RideBillingDetails rideBillingDetail :
                rideBillingDetailsList) {
            UserFeedback feebBack = new UserFeedback();
            if ("Rider".equalsIgnoreCase(rideType)) {
                feebBack.setFeebBackToName(rideBillingDetail.getFromUserName());
                feebBack.setFeedbackto(rideBillingDetail.getFromUserId());
                feebBack.setFeedbackby(rideBillingDetail.getToUserId());
                feebBack.setFeebBackFromName(rideBillingDetail.getToUserName());
            } else {
                feebBack.setFeebBackToName(rideBillingDetail.getToUserName());
                feebBack.setFeedbackto(rideBillingDetail.getToUserId());
                feebBack.setFeedbackby(rideBillingDetail.getFromUserId());
                feebBack.setFeebBackFromName(rideBillingDetail.getFromUserName());
            }
            feebBack.setRideid(riderRideId);
            feebBack.setRating(0);

            // Skip users who already have feedback
            boolean alreadyGiven = false;
            if (givenFeedbacks != null && !givenFeedbacks.isEmpty()) {
                for (UserFeedback givenFeedback : givenFeedbacks) {
                    if (givenFeedback.getFeedbackto() == feebBack.getFeedbackto()) {
                        alreadyGiven = true;
                    }
                }
            }
            if (!alreadyGiven) {
                feedbackList.add(feebBack);
            }
        }
        return feedbackList;
    }

    /**
     * If there is no cache instance, the given list stays empty and every bill produces an entry.
     */
    public final ArrayList<UserFeedback> getPendingFeedbackList() {
        List<UserFeedback> givenFeedbacks = new ArrayList<>();
        UserDataCache cache = UserDataCache.getCacheInstance();
        if (cache != null) {
            givenFeedbacks = cache.getUserFeedbackData(riderRideId);
        }

        if (givenFeedbacks != null && !givenFeedbacks.isEmpty()) {
            // When the bill count equals the given-feedback count, everything is treated as rated
            // without comparing ids. For example, 3 bills and 3 given returns empty, while 3 bills
            // and 1 given goes through buildFeedbackList.
            if (!CollectionUtils.isEmpty(rideBillingDetailsList) && rideBillingDetailsList.size() == givenFeedbacks.size()) {
                return new ArrayList<>();
            } else {
                return buildFeedbackList(givenFeedbacks);
            }
        } else {
            return buildFeedbackList(givenFeedbacks);
        }
    }

    /**
     * Returns false unless the bill list is non-empty, isShareQuickPayNow is false and the ride is
     * completed; it then examines the first bill only.
     */
    public boolean isPayNowEnabled(boolean isShareQuickPayNow) {
        RideBillingDetails rideBillingDetail = null;
        if (rideBillingDetailsList != null && !rideBillingDetailsList.isEmpty() && !isShareQuickPayNow && isCompletedRide) {
            rideBillingDetail = rideBillingDetailsList.get(0);
        } else {
            return false;
        }

        if (rideBillingDetail == null) {
            if (rideBillingDetailsList != null && !rideBillingDetailsList.isEmpty()) {
                rideBillingDetail = rideBillingDetailsList.get(0);
            }
        }
        // A Pending bill enables pay now only if an open linked-wallet transaction carries the
        // same refId, compared case-insensitively as text.
        if (rideBillingDetail != null && "Pending".equalsIgnoreCase(rideBillingDetail.getStatus())) {
            UserDataCache cache = UserDataCache.getCacheInstance();
            List<LinkedWalletPendingTransaction> lwpTransactions = cache.getLinkedWalletOpenTransactions();
            if (lwpTransactions != null && !lwpTransactions.isEmpty()) {
                for (LinkedWalletPendingTransaction transaction : lwpTransactions) {
                    if (transaction.getRefId().equalsIgnoreCase(String.valueOf(rideBillingDetail.getRefId()))) {
                        return true;
                    }
                }
            } else {
                // With no cached open transactions, a lookup is requested once and this call
                // returns false; a later call checks the cache again.
                if (!pendingPaymentsRequested) {
                    pendingPaymentsRequested = true;
                    PendingPaymentsUtils.getOpenUpiTransactions(activity, String.valueOf(rideBillingDetail.getRefId()), fetched -> {
                    });
                }
            }
        }
        return false;
    }

    public void getImagesFromImageCache() {
        List<String> usersList = new ArrayList<>();

        // Riders request the profile of every bill's from user; passengers request only the other
        // user's profile. Each lookup gets its own ParticipantCacheCallback bound to this
        // fragment.
        if ("Rider".equalsIgnoreCase(rideType)) {
            for (RideBillingDetails billingDetail : rideBillingDetailsList) {
                usersList.add(String.valueOf(billingDetail.getFromUserId()));
            }
        } else {
            usersList.add(getOtherUserId());
        }
        for (String userId : usersList) {
            UserDataCache.getCacheInstance(activity)
                    .getUserProfile(userId, new ParticipantCacheCallback(this));
        }
    }

    @Override
    public void getParticipantImagesFromServer() {
        List<String> usersList = new ArrayList<>();

        // Uses the same user selection as getImagesFromImageCache.
        if ("Rider".equalsIgnoreCase(rideType)) {
            for (RideBillingDetails billingDetail : rideBillingDetailsList) {
                usersList.add(String.valueOf(billingDetail.getFromUserId()));
            }
        } else {
            usersList.add(getOtherUserId());
        }
        for (String userId : usersList) {
            UserDataCache.getCacheInstance(activity)
                    .getUserProfile(userId, new ParticipantCacheCallback(this));
        }
        // Refreshes the feedback/pay-now state as soon as the lookups are issued, without waiting
        // for them to return.
        initFeedbackScreenOrPayNowForPassenger();
    }

    @Override
    public void receiveRideData(RideDetailInfo rideData) {
        // A null rideData is ignored. getOtherUserId reads the first bill, so an empty bill list
        // throws here.
        if (rideData != null) {
            String otherUserId = getOtherUserId();
            if (otherUserId == null) {
                return;
            }
            // If the ride data has no participant for the other user, profiles are fetched from
            // the server; otherwise the image-cache path is used.
            if (rideData.getRideParticipant(Long.parseLong(otherUserId)) == null) {
                getParticipantImagesFromServer();
            } else {
                getImagesFromImageCache();
            }
        }
    }

    /**
     * Concurrent callers share one network request: the first caller starts the fetch and later
     * callers are queued until it returns. If the fetch returns null, the queued receivers are
     * dropped so that a later call starts a new request.
     */
    public void getTravelledPath(RideTravelledPathRetrofit.RideTravelledPathReceiver receiver) {
        // A cached path is delivered synchronously, without touching the queue.
        if (travelledPath != null) {
            receiver.receiveRideTravelledPath(travelledPath);
        } else {
            // An empty set means no request is in flight. The first receiver is queued before the
            // request starts, so the callback delivers to it along with any later callers.
            if (pendingTravelledPathReceivers.isEmpty()) {
                pendingTravelledPathReceivers.add(receiver);
                new com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit(riderRideId, (rideTravelledPath) -> {
                    if (rideTravelledPath != null) {
                        travelledPath = rideTravelledPath;
                        for (com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit.RideTravelledPathReceiver pendingListener : pendingTravelledPathReceivers) {
                            pendingListener.receiveRideTravelledPath(travelledPath);
                        }
                        // Clearing after delivery empties the set again, signalling that no
                        // request is in flight.
                        pendingTravelledPathReceivers.clear();
                    } else {
                        pendingTravelledPathReceivers.clear();
                    }
                });
            } else {
                // Because the queue is a HashSet, adding the same receiver twice while waiting
                // notifies it only once.
                pendingTravelledPathReceivers.add(receiver);
            }
        }
    }

    // Abstract methods to be implemented by concrete classes
    public abstract void initializeView();
    /**
     * Runs right after initializeView in prepareTripReceipt.
     */
    public abstract void initializeAllViews();
    /**
     * Called only for rides that have just finished.
     */
    public abstract void initializePromotionLayout();
    /**
     * Called from prepareTripReceipt, the onResume feedback callback and
     * getParticipantImagesFromServer, so it can run several times per screen.
     */
    public abstract void initFeedbackScreenOrPayNowForPassenger();
    /**
     * Receives the menu icon view that was tapped in the custom action bar.
     */
    public abstract void showPopMenu(View v);
    /**
     * Called at the end of prepareTripReceipt, after the promotion and analytics steps.
     */
    public abstract void onMapReadySupportMapFragment();
}
