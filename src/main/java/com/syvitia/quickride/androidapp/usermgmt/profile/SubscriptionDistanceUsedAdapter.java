/*
 * Lists a subscription's consumption records, one row per trip, showing the start date and time,
 * the start and end addresses, the distance consumed and the remaining distance. Rows have no
 * selection or click handling; each bind just copies one record into its row.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.SubscriptionDistanceKmsAdapterBinding;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionConsumptionDetails;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SubscriptionDistanceUsedAdapter extends RecyclerView.Adapter<SubscriptionDistanceUsedAdapter.MyViewHolder> {
    public final List<UserSubscriptionConsumptionDetails> details;
    /**
     * The most recently inflated row; onBindViewHolder reads Resources through it, which works
     * because RecyclerView creates a holder before binding one.
     */
    public SubscriptionDistanceKmsAdapterBinding binding;

    public SubscriptionDistanceUsedAdapter(List<UserSubscriptionConsumptionDetails> details) {
        this.details = details;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserSubscriptionConsumptionDetails item = details.get(position);
        // Both lines come from the same start time in milliseconds: the first as day name, day and
        // month after conversion to IST, the second as a 12-hour clock time.
        holder.binding.subscriptionDateAndTimeTextView.setText(DateUtils.getRequiredFormatStringFromDateTimeAndConvertToIST(new Date(item.getStartTimeMs()), "EEEE dd MMM"));
        holder.binding.subscriptionTimeTextView.setText(DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(new Date(item.getStartTimeMs())));
        // Consumed and remaining distances both go through the two-decimal formatter into the same
        // subscription_kmss string.
        holder.binding.subscriptionKmsTextView.setText(binding.getRoot().getResources().getString(R.string.subscription_kmss, NumberUtils.getTwoDecimalValueAsString(item.getConsumedDistance())));
        holder.binding.subscriptionTripAddressTextView.setText(item.getStartAddress());
        holder.binding.subscriptionEndTripAddressTextView.setText(item.getEndAddress());
        holder.binding.kmsTextView.setText(binding.getRoot().getResources().getString(R.string.subscription_kmss, NumberUtils.getTwoDecimalValueAsString(item.getRemainingDistance())));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = SubscriptionDistanceKmsAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return CollectionUtils.size(details);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public final SubscriptionDistanceKmsAdapterBinding binding;
        public MyViewHolder(@NonNull SubscriptionDistanceKmsAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
