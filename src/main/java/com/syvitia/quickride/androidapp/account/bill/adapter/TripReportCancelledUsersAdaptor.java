/*
 * Renders one row per ride cancellation report in a RecyclerView. Each row's fee text comes from
 * the report's waiver fields or, failing those, from the invoice list. onBindViewHolder picks the
 * other party of each cancellation, hides the divider on the last row and writes the fee text at
 * once. It then asks UserDataCache for that party's basic info through a
 * CancelledUserInfoCallback, which receives the adapter, the holder and the report. Every branch
 * of showCancellationInfo sets both text and colour, so a recycled row never keeps the previous
 * report's fee line.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.databinding.AdapterTripReportCancelledUsersBinding;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.finance.Invoice;

import java.text.DecimalFormat;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TripReportCancelledUsersAdaptor extends RecyclerView.Adapter<TripReportCancelledUsersAdaptor.TripReportHolder> {

    /**
     * Used to resolve colours and string resources in showCancellationInfo.
     */
    public final AppCompatActivity activity;
    /**
     * Rows in display order; a null list shows no rows.
     */
    public final List<RideCancellationReport> reports;
    /**
     * Searched only when the report has no waiver or applicable free-cancel outcome; null or empty
     * gives blank fee text.
     */
    public final List<Invoice> invoices;
    /**
     * Compared as a decimal string against each invoice's reference, so 1234 matches an invoice
     * reference of "1234".
     */
    public final long rideRefId;
    /**
     * Drops trailing zeros and keeps at most two decimals, so 50.0 shows as "50" and 12.5 as
     * "12.5".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.##");
    /**
     * Only "Rider" (ignoring case) matches invoices by source reference; any other value, null
     * included, matches by invoice reference.
     */
    public final String userRole;
    /**
     * Decides whose side of each cancellation is shown and whether the current user paid or
     * received the fee.
     */
    public final long currentUserId;

    public TripReportCancelledUsersAdaptor(AppCompatActivity activity, long currentUserId, String userRole, List<RideCancellationReport> reports, List<Invoice> invoices, long rideRefId) {
        this.activity = activity;
        this.invoices = invoices;
        this.reports = reports;
        this.rideRefId = rideRefId;
        this.userRole = userRole;
        this.currentUserId = currentUserId;
    }

    @NonNull
    @Override
    public TripReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AdapterTripReportCancelledUsersBinding binding = AdapterTripReportCancelledUsersBinding.inflate(inflater, parent, false);
        // The holder's constructor leaves binding null, so it is set right after the holder is
        // built.
        TripReportHolder holder = new TripReportHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TripReportCancelledUsersAdaptor.TripReportHolder holder, int position) {
        RideCancellationReport rideCancellationReport = reports.get(position);
        long userId;
        // Shows the other party: when the current user cancelled, the row is about the user they
        // cancelled; otherwise it is about whoever cancelled.
        if (rideCancellationReport.getCancelledUserId() == currentUserId){
            userId = rideCancellationReport.getCancelledFromUserId();
        }else {
            userId = rideCancellationReport.getCancelledUserId();
        }
        // Only the final row drops its divider; the else branch restores it on a recycled holder
        // that was last before.
        if (reports.size()-1 == position) {
            holder.binding.viewLine.setVisibility(View.GONE);
        }else {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        }
        // reason is null here, so a rider or passenger waiver ends with "!" instead of naming a
        // reason.
        showCancellationInfo(holder, rideCancellationReport, null);
        UserDataCache.getCacheInstance().getUserBasicInfo(userId,
                new CancelledUserInfoCallback(this, holder, rideCancellationReport));
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list.
        return CollectionUtils.size(reports);
    }

    public class TripReportHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by onCreateViewHolder after construction; null until then.
         */
        public AdapterTripReportCancelledUsersBinding binding;
        public TripReportHolder(View view) {
            super(view);
        }
    }

    /**
     * The first matching case wins, in this order: system waiver, rider or passenger waiver,
     * applicable free cancellation, then invoice lookup.
     */
    public final void showCancellationInfo(TripReportHolder holder, RideCancellationReport report, String reason) {
        // Putting the constant first keeps a null waiver value from throwing; it simply falls
        // through to the next case.
        if ("system".equalsIgnoreCase(report.getWaveOff())) {
            holder.binding.tvCancellationFeeInfo.setText("Cancellation fee waived off!");
            holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.green));
        } else if ("Rider".equalsIgnoreCase(report.getWaveOff()) || "Passenger".equalsIgnoreCase(report.getWaveOff())) {
            holder.binding.tvCancellationFeeInfo.setText("Cancellation fee waived off" + ((reason == null) ? "!" : " with " + reason));
            holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.green));
        } else if (report.getCompensationCanBeApplied() && "freeCancel".equalsIgnoreCase(report.getWaveOff())) {
            // The user whose free cancellation was used sees the loss in red; the other party sees
            // a grey note naming the role.
            if (report.getCompensationPaidUserId() == currentUserId) {
                holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.red));
                holder.binding.tvCancellationFeeInfo.setText("Lost 1 free Cancellation");
            } else {
                // The label depends on the cancelled ride type, and the mapping flips on whether
                // the canceller equals UserDataCache.getLoggedInUserUserId(). When they are equal, "Rider" gives "Ride Taker";
                // when they differ, "Passenger" gives "Ride Taker".
                String userType = (report.getCancelledUserId() == UserDataCache.getLoggedInUserUserId() ? ("Rider".equalsIgnoreCase(report.getCancelledRideType()) ? "Ride Taker" : "Ride Giver") : ("Passenger".equalsIgnoreCase(report.getCancelledRideType()) ? "Ride Taker" : "Ride Giver"));
                holder.binding.tvCancellationFeeInfo.setText(userType + " Lost 1 free Cancellation");
                holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.greyscale_grey));
            }
        } else {
            // Invoices are checked in order and the first matching invoice decides the final text
            // and colour. Non-matching invoices before it leave the text empty, and the loop stops
            // at the match.
            if (CollectionUtils.isNotEmpty(invoices)) {
                for (Invoice invoice : invoices) {
                    // The role does not change inside the loop, so every invoice is matched on the
                    // same field.
                    if ("Rider".equalsIgnoreCase(userRole)) {
                        // A Rider matches on the invoice's source reference, e.g. rideRefId 1234
                        // against sourceRefId "1234".
                        if (invoice.getSourceRefId().equalsIgnoreCase(String.valueOf(rideRefId))) {
                            // The payer sees the gross amount in red; anyone else sees the net
                            // amount actually paid in grey.
                            if (invoice.getFromUserId() == currentUserId) {
                                holder.binding.tvCancellationFeeInfo.setText(activity.getString(R.string.cancellation_amount, String.valueOf(amountFormat.format(invoice.getAmount()))));
                                holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.red));
                            } else {
                                holder.binding.tvCancellationFeeInfo.setText(activity.getString(R.string.cancellation_amount, String.valueOf(amountFormat.format(invoice.getNetAmountPaid()))));
                                holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.greyscale_grey));
                            }
                            // Stopping here keeps a later non-matching invoice from blanking the
                            // text again.
                            break;
                        }else {
                            holder.binding.tvCancellationFeeInfo.setText("");
                            holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.red));
                        }
                    } else {
                        // Non-rider roles match on the invoice's own reference instead of its
                        // source reference.
                        if (invoice.getRefId().equalsIgnoreCase(String.valueOf(rideRefId))) {
                            if (invoice.getFromUserId() == currentUserId) {
                                holder.binding.tvCancellationFeeInfo.setText(activity.getString(R.string.cancellation_amount, String.valueOf(amountFormat.format(invoice.getAmount()))));
                                holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.red));
                            } else {
                                holder.binding.tvCancellationFeeInfo.setText(activity.getString(R.string.cancellation_amount, String.valueOf(amountFormat.format(invoice.getNetAmountPaid()))));
                                holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.greyscale_grey));
                            }
                            break;
                        } else {
                            holder.binding.tvCancellationFeeInfo.setText("");
                            holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.red));
                        }
                    }
                }
            } else {
                // No invoices at all gives blank text, so a recycled row does not keep the
                // previous fee line.
                holder.binding.tvCancellationFeeInfo.setText("");
                holder.binding.tvCancellationFeeInfo.setTextColor(ContextCompat.getColor(activity, R.color.red));
            }
        }

        }
}
