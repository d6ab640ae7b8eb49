/*
 * Shows one row per bill or ride-cancellation report in a recycler list for a trip report, for
 * either a ride giver or a ride taker as set by userType. Binding picks the row's user and partner
 * ids from the billing details, or from the cancellation report when billing is absent. It then
 * fills name, points, favourite, pending-payment or cancellation text and a star rating from the
 * shared feedbacks map. Row positions are written into view ids so the adapter-wide click
 * listeners can look the report up again. Extra cancellation reports can be appended once, and
 * refreshAdapter swaps the feedback map and rebinds every row.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import unnamed.TripReportFavouriteClickListener;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ChangePaymentListener;
import com.syvitia.quickride.androidapp.ComplimentClickListener;
import com.syvitia.quickride.androidapp.MenuClickListener;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.BillAndRideCancellationReport;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.AdapterTripReportRideParticipantsBinding;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.text.DecimalFormat;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Reports, feedbacks and ride are public fields read directly by the static viewParticipantProfile
 * helper and by the listener objects that receive this adapter.
 */
public class RiderParticipantsAdaptor extends RecyclerView.Adapter<RiderParticipantsAdaptor.TripReportHolder> {

    public final List<BillAndRideCancellationReport> reports;
    public final AppCompatActivity activity;
    public final boolean showPendingPayments;
    /**
     * Drops trailing zeros and keeps at most two decimals, so 12.0 is shown as "12" and 7.5 as
     * "7.5"; used only for cancellation amounts.
     */
    public final DecimalFormat pointsFormat = new DecimalFormat("0.##");
    /**
     * Keyed by the id of the user whose row is shown; replaced as a whole by refreshAdapter rather
     * than edited in place.
     */
    public LongSparseArray<UserFeedback> feedbacks;
    public final SaveFeedbackListener feedbackListener;
    public final QuickRideFragment fragment;
    public final String userType;
    public final long rideId;
    /**
     * Set once the first non-empty cancellation list is appended, so later lists are ignored.
     */
    public boolean cancelReportAdded;
    /**
     * Stays null until viewParticipantProfile stores the ride it is first given.
     */
    public RiderRide ride = null;

    public RiderParticipantsAdaptor(AppCompatActivity activity, List<BillAndRideCancellationReport> reports, boolean showPendingPayments,
                                    LongSparseArray<UserFeedback> feedbacks, SaveFeedbackListener feedbackListener, QuickRideFragment fragment,
                                    String userType, long rideId) {
        this.reports = reports;
        this.activity = activity;
        this.showPendingPayments = showPendingPayments;
        this.feedbacks = feedbacks;
        this.feedbackListener = feedbackListener;
        this.fragment = fragment;
        this.userType = userType;
        this.rideId = rideId;
    }

    /**
     * An empty or null list returns without setting the flag, so a later non-empty list can still
     * be added; only that first non-empty list is appended to reports and the whole list is
     * rebound.
     */
    public void addCancelReportData(List<BillAndRideCancellationReport> billAndCancelReports) {
        if (CollectionUtils.isEmpty(billAndCancelReports) || cancelReportAdded)
            return;

        cancelReportAdded = true;
        reports.addAll(billAndCancelReports);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TripReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterTripReportRideParticipantsBinding binding = AdapterTripReportRideParticipantsBinding.inflate(layoutInflater, parent, false);
        TripReportHolder tripReportHolder = new TripReportHolder(binding.getRoot());
        // The binding is set after construction, so a holder made any other way has a null
        // binding.
        tripReportHolder.binding = binding;
        return tripReportHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull final TripReportHolder holder, int position) {
        // Every branch below sets visibility, text, colour and listeners explicitly because
        // holders are recycled and would otherwise keep an earlier row's state.
        final BillAndRideCancellationReport report = reports.get(position);

        // Rounds the fare to at most two fraction digits, e.g. 42.456 becomes "42.46"; grouping
        // and separators follow the default locale.
        DecimalFormat distanceFormat = new DecimalFormat();
        distanceFormat.setMaximumFractionDigits(2);
        long userId;

        long partnerId;
        final RideBillingDetails billingDetails = report.getRideBillingDetails();

        // With no billing details the row comes from the cancellation report and is shown in red
        // as un-joined, without the menu or the delimiter.
        if (billingDetails == null) {

            RideCancellationReport rideCancellationReport = report.getRideCancellationReport();

            // For a "Rider" cancel type the partner is the cancelling user; for any other type it
            // is the user cancelled from.
            partnerId = rideCancellationReport.getCancelledRideType().equalsIgnoreCase("Rider")
                    ? rideCancellationReport.getCancelledUserId() : rideCancellationReport.getCancelledFromUserId();

            // For a "Passenger" cancel type the shown user is the cancelling user; a type that is
            // neither value makes both ids the cancelled-from user.
            userId = rideCancellationReport.getCancelledRideType().equalsIgnoreCase("Passenger")
                    ? rideCancellationReport.getCancelledUserId() : rideCancellationReport.getCancelledFromUserId();

            // The name for a cancellation row comes back asynchronously through UserInfoReceiver,
            // which is handed the holder.
            UserDataCache.getCacheInstance().getUserBasicInfo(userId, new UserInfoReceiver(holder));

            holder.binding.points.setText(holder.binding.points.getResources().getString(R.string.un_joined));
            holder.binding.points.setTextColor(ContextCompat.getColor(activity, R.color.red));
            holder.binding.multiUserTripReportMenuLayout.setVisibility(View.GONE);
            holder.binding.delemeter.setVisibility(View.GONE);
        } else {
            // By default the row shows the from-user with the to-user as partner; a passenger
            // viewer swaps the two.
            userId = report.getRideBillingDetails().getFromUserId();
            partnerId = report.getRideBillingDetails().getToUserId();

            if ("Passenger".equalsIgnoreCase(userType)) {
                userId = report.getRideBillingDetails().getToUserId();
                partnerId = report.getRideBillingDetails().getFromUserId();
            }

            if ("Passenger".equalsIgnoreCase(userType))
                holder.binding.userName.setText(StringUtil.toTitleCase(report.getRideBillingDetails().getToUserName()));
            else
                holder.binding.userName.setText(StringUtil.toTitleCase(report.getRideBillingDetails().getFromUserName()));

            // The fare is shown with the points string, e.g. 40 formatted as "40".
            holder.binding.points.setText(activity.getResources().getString(R.string.points_text, distanceFormat.format(report.getRideBillingDetails().getRideFare())));

            // Only a rider viewer gets the per-row menu.
            if ("Passenger".equalsIgnoreCase(userType))
                holder.binding.multiUserTripReportMenuLayout.setVisibility(View.GONE);
            else
                holder.binding.multiUserTripReportMenuLayout.setVisibility(View.VISIBLE);

            holder.binding.points.setTextColor(ContextCompat.getColor(activity, R.color._acacac));
            holder.binding.delemeter.setVisibility(View.VISIBLE);
        }

        // The profile image is looked up by the chosen userId for every row, billed or cancelled.
        UserDataCache.getCacheInstance(activity).getUserProfile(String.valueOf(userId), new UserProfileImageReceiver(this, holder));
        // Cleared before the branches so a recycled row never keeps the pending-payment click from
        // an earlier position.
        holder.binding.llPaymentPending.setOnClickListener(null);

        // The pending section needs billing details, a "Pending" status and showPendingPayments
        // all true; a passenger viewer still gets favourite setup but sees no pending text.
        if (report.getRideBillingDetails() != null && "Pending".equalsIgnoreCase(report.getRideBillingDetails().getStatus()) && showPendingPayments) {
            setupFavourite(userId, partnerId,holder);

            if ("Passenger".equalsIgnoreCase(userType)) {
                holder.binding.ivInfo.setVisibility(View.GONE);
                holder.binding.tvPaymentPending.setVisibility(View.GONE);
            } else {
                // Pending amount is fare plus insurance points, e.g. 40 + 2 shows "42".
                holder.binding.tvPaymentPending.setText(activity.getResources().
                        getString(R.string.points_pending, distanceFormat.format(report.getRideBillingDetails().getRideFare()
                                + report.getRideBillingDetails().getInsurancePoints())));
                holder.binding.tvPaymentPending.setTextColor(ContextCompat.getColor(activity, R.color.red));
                holder.binding.tvPaymentPending.setVisibility(View.VISIBLE);
                holder.binding.llPaymentPending.setVisibility(View.VISIBLE);
                holder.binding.ivInfo.setVisibility(View.VISIBLE);
                holder.binding.llPaymentPending.setOnClickListener(new ChangePaymentListener(this, report, 10));
                // Storing the position as the view id lets the shared infoClickListener find which
                // report was tapped.
                holder.binding.ivInfo.setId(position);
                holder.binding.ivInfo.setOnClickListener(infoClickListener);
                holder.binding.tvPaymentPending.setId(position);
                holder.binding.tvPaymentPending.setOnClickListener(infoClickListener);
            }

        } else if (report.getRideCancellationReport() != null) {
            // Cancellation rows never show favourite controls or the info icon, but always show
            // the status text.
            holder.binding.favUserIcon.setVisibility(View.GONE);
            holder.binding.favouriteLayout.setVisibility(View.GONE);
            holder.binding.ivInfo.setVisibility(View.GONE);
            holder.binding.tvPaymentPending.setVisibility(View.VISIBLE);
            RideCancellationReport rideCancellationReport = report.getRideCancellationReport();
            // A waive-off by "system", "Rider" or "Passenger" takes priority over any compensation
            // message.
            if ("system".equalsIgnoreCase(rideCancellationReport.getWaveOff())
                    || "Rider".equalsIgnoreCase(rideCancellationReport.getWaveOff())
                    || "Passenger".equalsIgnoreCase(rideCancellationReport.getWaveOff())) {
                holder.binding.tvPaymentPending.setText("Cancellation fee waived off!");
                holder.binding.tvPaymentPending.setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (rideCancellationReport.getCompensationCanBeApplied() && "freeCancel".equalsIgnoreCase(rideCancellationReport.getWaveOff())) {
                // When the logged-in user is the payer, the message is in red and names no side.
                if (rideCancellationReport.getCompensationPaidUserId() == UserDataCache.getLoggedInUserUserId()) {
                    holder.binding.tvPaymentPending.setTextColor(ContextCompat.getColor(activity, R.color.red));
                    holder.binding.tvPaymentPending.setText("Lost 1 free Cancellation");
                } else {
                    // If the logged-in user cancelled, a "Rider" type names the ride taker;
                    // otherwise a "Passenger" type names the ride taker; any other case names the
                    // ride giver.
                    if (rideCancellationReport.getCancelledUserId() == UserDataCache.getLoggedInUserUserId()) {
                        if ("Rider".equalsIgnoreCase(rideCancellationReport.getCancelledRideType()))
                            holder.binding.tvPaymentPending.setText("Ride Taker" + " Lost 1 free Cancellation");
                        else
                            holder.binding.tvPaymentPending.setText("Ride Giver" + " Lost 1 free Cancellation");
                    } else {
                        if ("Passenger".equalsIgnoreCase(rideCancellationReport.getCancelledRideType()))
                            holder.binding.tvPaymentPending.setText("Ride Taker" + " Lost 1 free Cancellation");
                        else
                            holder.binding.tvPaymentPending.setText("Ride Giver" + " Lost 1 free Cancellation");
                    }
                    holder.binding.tvPaymentPending.setTextColor(ContextCompat.getColor(activity, R.color.greyscale_grey));
                }
            } else {
                // Without an invoice the amount stays empty and the message is built around a
                // blank value.
                String amount = "";
                if (report.getInvoice() != null) {
                    // The payer sees the invoice amount and anyone else sees the net amount paid,
                    // both via pointsFormat.
                    if (report.getRideCancellationReport().getCompensationPaidUserId() == UserDataCache.getLoggedInUserUserId())
                        amount = pointsFormat.format(report.getInvoice().getAmount());
                    else
                        amount = pointsFormat.format(report.getInvoice().getNetAmountPaid());
                }

                // The payer's line is red as a penalty; the receiver's line is grey as
                // compensation.
                if (report.getRideCancellationReport().getCompensationPaidUserId() == UserDataCache.getLoggedInUserUserId()) {
                    holder.binding.tvPaymentPending.setText("Charged " + amount + " points penalty");
                    holder.binding.tvPaymentPending.setTextColor(ContextCompat.getColor(activity, R.color.red));
                } else {
                    holder.binding.tvPaymentPending.setText("Got " + amount + " points as cancellation");
                    holder.binding.tvPaymentPending.setTextColor(ContextCompat.getColor(activity, R.color.greyscale_grey));
                }
                holder.binding.ivInfo.setVisibility(View.GONE);
            }

        } else {
            // Plain billed rows that are not pending still get favourite controls but no pending
            // text or info icon.
            setupFavourite(userId, partnerId,holder);
            holder.binding.ivInfo.setVisibility(View.GONE);
            holder.binding.tvPaymentPending.setVisibility(View.GONE);
        }

        RideBillingDetails rideBillingDetails = report.getRideBillingDetails();

        if (rideBillingDetails == null) {
            holder.binding.ratingbarMultiUserLayout.setVisibility(View.GONE);
            holder.binding.llAddCompliments.setVisibility(View.GONE);
        } else {
            holder.binding.ratingbarMultiUserLayout.setVisibility(View.VISIBLE);
            holder.binding.llAddCompliments.setVisibility(View.VISIBLE);
            long fromUserId = rideBillingDetails.getFromUserId();

            if ("Passenger".equalsIgnoreCase(userType)) {
                fromUserId = rideBillingDetails.getToUserId();
            }


            // Looks up existing feedback for the shown user, which is the to-user for a passenger
            // viewer and the from-user otherwise.
            UserFeedback feedback = feedbacks.get(fromUserId);
            holder.binding.ratingbarMultiUser.setVisibility(View.VISIBLE);
            holder.binding.llAddCompliments.setVisibility(View.GONE);

            // With no stored feedback a blank one is built so a rating can be given; the rider
            // viewer rates the from-user and anyone else rates the to-user.
            if (feedback == null) {
                feedback = new UserFeedback();
                if ("Rider".equalsIgnoreCase(userType)) {
                    feedback.setFeebBackToName(rideBillingDetails.getFromUserName());
                    feedback.setFeedbackto(rideBillingDetails.getFromUserId());
                    feedback.setFeedbackby(rideBillingDetails.getToUserId());
                    feedback.setFeebBackFromName(rideBillingDetails.getToUserName());
                } else {
                    feedback.setFeebBackToName(rideBillingDetails.getToUserName());
                    feedback.setFeedbackto(rideBillingDetails.getToUserId());
                    feedback.setFeedbackby(rideBillingDetails.getFromUserId());
                    feedback.setFeebBackFromName(rideBillingDetails.getFromUserName());
                }
                // The ride id comes from the billing source reference and must parse as a long, or
                // parseLong throws NumberFormatException.
                feedback.setRideid(Long.parseLong(rideBillingDetails.getSourceRefId()));
                feedback.setRating(0);
            }

            // A rating above zero is shown read-only with the change listener removed first, so
            // setting the stars does not fire it.
            if (feedback.getRating() > 0) {
                holder.binding.ratingbarMultiUser.setOnRatingBarChangeListener(null);
                RatingBarUtil.setRatingAndNoOfStars(holder.binding.ratingbarMultiUser, feedback.getRating());
                holder.binding.ratingbarMultiUser.setIsIndicator(true);
                holder.binding.ratingbarMultiUser.setClickable(false);
                holder.binding.llAddCompliments.setVisibility(View.GONE);
            } else {
                // An unrated row stays editable and passes rating changes with the feedback object
                // to RatingChangeListener.
                holder.binding.ratingbarMultiUserLayout.setOnClickListener(null);
                holder.binding.ratingbarMultiUser.setIsIndicator(false);
                holder.binding.ratingbarMultiUser.setEnabled(true);
                holder.binding.ratingbarMultiUser.setClickable(true);
                holder.binding.ratingbarMultiUser.setRating((int) feedback.getRating());
                holder.binding.ratingbarMultiUser.setOnRatingBarChangeListener(new RatingChangeListener(this, holder, feedback));
            }
            holder.binding.llAddCompliments.setOnClickListener(new ComplimentClickListener(4, this, holder, feedback));
        }

        // Position in the view id lets userImageClickListener resolve the report via
        // viewParticipantProfile.
        holder.binding.userImage.setId(position);
        holder.binding.userImage.setOnClickListener(userImageClickListener);

        // The menu uses the same position-as-id lookup for the shared menuClickListener.
        holder.binding.multiUserTripReportMenuLayout.setId(position);
        holder.binding.multiUserTripReportMenuLayout.setOnClickListener(menuClickListener);
    }


    /**
     * Both favourite controls are hidden first, so with no cache instance the row shows neither
     * and no new listeners are attached.
     */
    public final void setupFavourite(long userId, long partnerId,TripReportHolder holder) {
        UserDataCache userCache = UserDataCache.getCacheInstance(activity);
        holder.binding.favUserIcon.setVisibility(View.GONE);
        holder.binding.favouriteLayout.setVisibility(View.GONE);

        if (userCache != null) {

            // An existing favourite shows only the icon; otherwise only the add-favourite layout
            // is shown.
            if (userCache.isFavouritePartner(userId)) {
                holder.binding.favUserIcon.setVisibility(View.VISIBLE);
                holder.binding.favouriteLayout.setVisibility(View.GONE);
            } else {
                holder.binding.favouriteLayout.setVisibility(View.VISIBLE);
                holder.binding.favUserIcon.setVisibility(View.GONE);
            }
            // Both listeners are attached whichever control is visible; the icon listener also
            // receives the partner id.
            holder.binding.favouriteLayout.setOnClickListener(new TripReportFavouriteClickListener(this, userId,holder));
            holder.binding.favUserIcon.setOnClickListener(new FavUserIconClickListener(this, partnerId, userId,holder));
        }
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so an absent report list yields an empty
        // view.
        return CollectionUtils.size(reports);
    }

    /**
     * Replaces the map instead of merging and rebinds every row so new ratings show as read-only.
     */
    public void refreshAdapter(LongSparseArray<UserFeedback> feedbacks) {
        this.feedbacks = feedbacks;
        this.notifyDataSetChanged();
    }

    public static class TripReportHolder extends RecyclerView.ViewHolder {

        /**
         * Filled in by onCreateViewHolder right after the holder is built.
         */
        public AdapterTripReportRideParticipantsBinding binding;

        public TripReportHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The given ride is stored only while the adapter has none, so later calls reuse the first
     * ride stored.
     */
    public static void viewParticipantProfile(RiderParticipantsAdaptor adaptor, View view, RiderRide ride) {
        if (adaptor.ride == null) {
            adaptor.ride = ride;
        }

        // The tapped view's id is the row position written during binding; an id not set that way
        // would index the wrong report.
        BillAndRideCancellationReport billAndRideCancellationReport = adaptor.reports.get(view.getId());
        RideBillingDetails billingDetails = billAndRideCancellationReport.getRideBillingDetails();
        long tempUserId;
        // Picks the same shown user as onBindViewHolder: the cancel-report choice for "Passenger"
        // cancellations, otherwise the billing from-user, or to-user for a passenger viewer.
        if (billingDetails == null) {
            RideCancellationReport rideCancellationReport = billAndRideCancellationReport.getRideCancellationReport();
            tempUserId = rideCancellationReport.getCancelledRideType().equalsIgnoreCase("Passenger")
                    ? rideCancellationReport.getCancelledUserId() : rideCancellationReport.getCancelledFromUserId();
        } else {
            tempUserId = billAndRideCancellationReport.getRideBillingDetails().getFromUserId();
            if ("Passenger".equalsIgnoreCase(adaptor.userType)) {
                tempUserId = billAndRideCancellationReport.getRideBillingDetails().getToUserId();
            }
        }

        RideViewUtils.viewProfile(String.valueOf(tempUserId), adaptor.userType, adaptor.ride, null, adaptor.activity);
    }

    /**
     * One listener of each kind serves all rows and tells them apart by the view id set at bind
     * time.
     */
    public final UserImageClickListener userImageClickListener = new UserImageClickListener(this);
    public final MenuClickListener menuClickListener = new MenuClickListener(this, 9);
    public final InfoClickListener infoClickListener = new InfoClickListener(this);

    /**
     * Callback the caller supplies to receive feedback and compliment actions, each with the
     * UserFeedback for a row.
     */
    public interface SaveFeedbackListener {
        void feedBackOnclick(UserFeedback feedback);

        void addComplimentOnclick(UserFeedback feedback);
    }
}
