/*
 * Binds saved ride match alert registrations into rows showing the start and end addresses, ride
 * type, start time and an on/off switch. The list comes from the constructor or from addData,
 * which swaps the whole list and redraws. onBindViewHolder resets each recycled row, then attaches
 * a switch listener. That listener recolours the "notify matches" text and reports the
 * registration and its new checked state to the caller's RideMatchAlertItemListener.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.RideMatchAlertRegistrationViewBinding;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.util.DateUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RideMatchAlertDetailsAdapter extends RecyclerView.Adapter<RideMatchAlertDetailsAdapter.RideMatchAlertDetailsViewHolder> {

    @NonNull
    public final RideMatchAlertItemListener itemListener;

    /**
     * This reference is replaced wholesale by addData. Rows always read from whichever list is
     * current.
     */
    public List<RideMatchAlertRegistration> registrations;

    public RideMatchAlertDetailsAdapter(List<RideMatchAlertRegistration> registrations, @NonNull RideMatchAlertItemListener itemListener) {
        this.registrations = registrations;
        this.itemListener = itemListener;
    }

    public void addData(List<RideMatchAlertRegistration> registrations) {
        this.registrations = registrations;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RideMatchAlertDetailsViewHolder holder, int position) {
        // Resources are taken from whatever activity the application reports as current, not from
        // the parent view.
        final AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        final RideMatchAlertRegistration rideMatchAlertRegistration = registrations.get(position);
        holder.binding.tvFromLocation.setText(rideMatchAlertRegistration.getStartAddr());
        holder.binding.tvToLocation.setText(rideMatchAlertRegistration.getEndAddr());
        // The old listener is detached first because recycled rows keep the listener of their
        // previous registration. Otherwise the setChecked calls below would report a change for
        // the wrong item.
        holder.binding.alertNotificationSwitch.setOnCheckedChangeListener(null);
        // The status check ignores case. Any status other than "Active", including null, shows the
        // switch off with grey text.
        if ("Active".equalsIgnoreCase(rideMatchAlertRegistration.getStatus())) {
            holder.binding.alertNotificationSwitch.setChecked(true);
            holder.binding.notifyMatchesTxt.setTextColor(activity.getResources().getColor(R.color._00B557));
        } else {
            holder.binding.alertNotificationSwitch.setChecked(false);
            holder.binding.notifyMatchesTxt.setTextColor(activity.getResources().getColor(R.color._949494));
        }

        // A ride type of "Rider" shows the offer-pool label. Anything else, null included, shows
        // the find-pool label.
        if ("Rider".equalsIgnoreCase(rideMatchAlertRegistration.getRideType())) {
            holder.binding.rideTypeTxt.setText(activity.getResources().getString(R.string.offer_pool_small));
        } else {
            holder.binding.rideTypeTxt.setText(activity.getResources().getString(R.string.find_pool_small));
        }
        holder.binding.rideStartTimeTxt.setText(DateUtils.getCustomShortDateAndTimeString(rideMatchAlertRegistration.getRideStartTime()));
        holder.binding.alertNotificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (holder.binding.alertNotificationSwitch.isChecked()) {
                holder.binding.notifyMatchesTxt.setTextColor(activity.getResources().getColor(R.color._00B557));
            } else {
                holder.binding.notifyMatchesTxt.setTextColor(activity.getResources().getColor(R.color._949494));
            }
            // The position is the one captured when the row was bound, so the listener reads
            // whatever registration sits at that index in the current list.
            itemListener.onClick(registrations.get(position), holder.binding.alertNotificationSwitch.isChecked());
        });
    }

    @NonNull
    @Override
    public RideMatchAlertDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RideMatchAlertRegistrationViewBinding binding = RideMatchAlertRegistrationViewBinding.inflate(inflater, parent, false);
        return new RideMatchAlertDetailsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return CollectionUtils.size(registrations);
    }

    public static class RideMatchAlertDetailsViewHolder extends RecyclerView.ViewHolder {

        public final RideMatchAlertRegistrationViewBinding binding;

        public RideMatchAlertDetailsViewHolder(RideMatchAlertRegistrationViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface RideMatchAlertItemListener {
        void onClick(RideMatchAlertRegistration rideMatchAlertRegistration, boolean isChecked);
    }
}
