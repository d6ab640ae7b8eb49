/*
 * Lists recurring rides, one row each, showing the start time with a Morning or Evening label and
 * the route. A route between the user's saved home and office is shown as Home and Office labels.
 * Every ride given to the constructor is also recorded in a map keyed by ride id, and
 * allEnabledRegularRides returns a copy of that map's values. Each bound row wraps its ride in a
 * one-element array, the form RegularRideUpdateListener writes into, and passes it with the
 * adapter to the row's toggle, time and click listeners.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CheckedChangeDispatcher;
import unnamed.MultiActionClickListener2;
import unnamed.MultiClickListener;

public class RegularRidesResumeAdaptor extends RecyclerView.Adapter<RegularRidesResumeAdaptor.RideViewHolder> {
    public final List<RegularRide> rides;
    /**
     * Filled with every ride at construction; a ride whose id repeats replaces the earlier entry.
     * Values come back in hash order, not in list order.
     */
    public final ConcurrentHashMap<Object,RegularRide> enabledRidesById = new ConcurrentHashMap<>();
    public  final OnClickListner clickListener;
    public final AppCompatActivity activity;

    public RegularRidesResumeAdaptor(AppCompatActivity activity,List<RegularRide> rides, OnClickListner clickListener) {
        this.activity = activity;
        this.rides = rides;
        for(RegularRide ride: rides)
            enabledRidesById.put(ride.getId(),ride);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.regular_ride_enable_adapter, null);

        return new RideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RideViewHolder holder, final int position) {
        final RegularRide[] ride = {rides.get(position)};
        // Formats the start time as, for example, 7:30 AM.
        String time = DateUtils.getDateOrTimeStringForADateFormat(ride[0].getStartTime(), "h:mm a");
        // The label comes from isMorningTime: a 9:15 start gives "Morning Ride" and an 18:00 start
        // gives "Evening Ride".
        String rideTime = (isMorningTime(ride[0].getStartTime())? "Morning":"Evening")+" Ride";
        holder.timeView.setText(time+", "+rideTime);
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        String homeAddress = null;
        String officeAddress = null;
        String rideStartAddress;
        String rideEndAddress;
        // Home and Office labels are considered only when the cache exists and has both a home and
        // an office location; otherwise both views show the ride's raw addresses.
        if(cache != null && UserDataCache.getCacheInstance(activity).getHomeLocation() != null && UserDataCache.getCacheInstance(activity).getOfficeLocation() != null)
        {
            homeAddress = UserDataCache.getCacheInstance(activity).getHomeLocation().getAddress();
            officeAddress = UserDataCache.getCacheInstance(activity).getOfficeLocation().getAddress();
            // Saved addresses and ride addresses are both reduced to consolidated names, so the
            // match is on that short form, ignoring case, and not on the full formatted text.
            homeAddress= Location.getConsolidatedNameFromFormattedAddress(homeAddress);
            officeAddress = Location.getConsolidatedNameFromFormattedAddress(officeAddress);
            rideStartAddress = Location.getConsolidatedNameFromFormattedAddress(ride[0].getStartAddress());
            rideEndAddress = Location.getConsolidatedNameFromFormattedAddress(ride[0].getEndAddress());


            // Only an exact home-to-office or office-to-home pair is replaced by labels; a ride
            // that starts at home but ends elsewhere still shows both addresses. The views get the
            // unreduced addresses, not the consolidated names.
            if (rideStartAddress.equalsIgnoreCase(homeAddress)) {
                if (rideEndAddress.equalsIgnoreCase(officeAddress)) {
                    holder.fromLocationView.setText(activity.getString(R.string.home));
                    holder.toLocationView.setText(activity.getString(R.string.office));
                }else {
                    holder.fromLocationView.setText(ride[0].getStartAddress());
                    holder.toLocationView.setText(ride[0].getEndAddress());
                }
            }
            else if (rideStartAddress.equalsIgnoreCase(officeAddress)) {
                if (rideEndAddress.equalsIgnoreCase(homeAddress)) {
                    // On the reverse trip, the from view shows Office and the to view shows Home.
                    holder.toLocationView.setText(activity.getString(R.string.home));
                    holder.fromLocationView.setText(activity.getString(R.string.office));
                } else {
                    holder.fromLocationView.setText(ride[0].getStartAddress());
                    holder.toLocationView.setText(ride[0].getEndAddress());
                }
            }else {
                holder.fromLocationView.setText(ride[0].getStartAddress());
                holder.toLocationView.setText(ride[0].getEndAddress());
            }
        }else {
            holder.fromLocationView.setText(ride[0].getStartAddress());
            holder.toLocationView.setText(ride[0].getEndAddress());
        }
        // All three listeners are rebuilt on every bind from the adapter, the row's one-element
        // array and a numeric code: 0 for the toggle, 10 for the time text and 11 for the whole
        // row.
        holder.enableToggle.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, ride, 0));
        holder.timeView.setOnClickListener(new MultiActionClickListener2(this, ride, 10));
        holder.itemView.setOnClickListener(new MultiClickListener(this, ride, 11));
    }

    /**
     * Uses the device's default calendar. Hours 0 to 12 count as morning, so 12:45 is morning and
     * 13:00 is not.
     */
    public static boolean isMorningTime(Date rideTime){
        Calendar cal = Calendar.getInstance();
        cal.setTime(rideTime);
        return !(cal.get(Calendar.HOUR_OF_DAY) > 12) || !(cal.get(Calendar.HOUR_OF_DAY) < 23.59);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns a new list on each call, so a caller can change it without touching the map.
     */
    public List<RegularRide> allEnabledRegularRides(){
        return new ArrayList<>(enabledRidesById.values());
    }

    @Override
    public int getItemCount() {
        return rides.size();
    }

    /**
     * A one-method callback taking a RegularRide; the adapter keeps the instance given to its
     * constructor.
     */
    public interface OnClickListner{
        void onClick(RegularRide regularRide);
    }

    /**
     * Looks up the four row views once per holder. The ids must exist in the inflated row layout,
     * and the toggle must be a CompoundButton, or the casts fail.
     */
    public static final class RideViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final CompoundButton enableToggle;
        public final TextView fromLocationView;
        public final TextView toLocationView;

        public RideViewHolder(final View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.regular_ride_time);
            fromLocationView = (TextView) itemView.findViewById(R.id.tv_from_location);
            toLocationView = (TextView) itemView.findViewById(R.id.tv_to_location);
            enableToggle = (CompoundButton) itemView.findViewById(R.id.enable_recurring_ride);
        }
    }
}
