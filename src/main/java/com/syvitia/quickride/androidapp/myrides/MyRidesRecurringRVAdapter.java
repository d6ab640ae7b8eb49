/*
 * Fills a RecyclerView with recurring-ride rows. Every row uses the same inflated layout, bound in
 * one of three shapes: a full ride row, a home/office shortcut row, or an add-recurring-ride row.
 * onBindViewHolder picks the shape from viewMode and the row position, then calls one bind method.
 * That method shows its own container and hides the other two, so a recycled view never keeps
 * another shape. Ride rows read the user's home and office from UserDataCache to show short
 * labels. Their switch and click are passed to DisplayRegularRidesPopUpMenu and the item click
 * listener, while shortcut and add rows navigate the fragment to ride creation with a
 * recurring-ride flag.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import unnamed.CommonUtils2;
import androidx.core.content.ContextCompat;
import unnamed.LayoutInflateHelper;
import unnamed.ImageLoader;

public class MyRidesRecurringRVAdapter extends RecyclerView.Adapter<MyRidesRecurringRVAdapter.ViewHolder> {
    /**
     * The list is kept as given, not copied, and its size alone sets the row count in every mode,
     * including rows that show no ride.
     */
    public List<Ride> rides;
    /**
     * Chooses the row layout. Mode 0 binds rows with only the default background. Mode 1 shows the
     * rides with the last position as the add row. Mode 2 shows one ride, then an office-to-home
     * shortcut and the add row. Mode 3 shows home-to-office and office-to-home shortcuts, then the
     * add row.
     */
    public int viewMode = 0;
    public final AppCompatActivity activity;
    public final QuickRideFragment fragment;
    public final MyRideUpComingRVAdapter.ItemClickListener itemClickListener;

    public MyRidesRecurringRVAdapter(List<Ride> myUpComingRegularRides, QuickRideFragment fragment,
                                     MyRideUpComingRVAdapter.ItemClickListener itemClickListener) {
        new ArrayList<>();
        this.rides = myUpComingRegularRides;
        // The activity is captured once here, so the fragment must be attached to an
        // AppCompatActivity when the adapter is built; every bind uses it for drawables and
        // strings.
        this.activity = (AppCompatActivity) fragment.getActivity();
        this.fragment = fragment;
        this.itemClickListener = itemClickListener;
    }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View rootView = LayoutInflateHelper.inflate( parent,R.layout.new_myride_recuring_single_row, parent,false);
        return new ViewHolder(rootView);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fetched in every mode, so the position must lie inside the list even for shortcut and
        // add rows, which ignore the ride.
        Ride ride = rides.get(position);
        // Reset on each bind because shortcut and add rows switch to the second background;
        // without this, a recycled view reused for a ride row would keep that background.
        holder.rl_main.setBackground(ContextCompat.getDrawable(activity, R.drawable.myrides_rounded_corner_layout));
        switch (viewMode) {
            case 0:
                break;
            case 1:
                // In mode 1 the last list entry is not shown as a ride; for example, three rides
                // give two ride rows followed by an add row.
                if (position == rides.size() - 1) {
                    bindAddRecurringRideRow(holder);
                } else {
                    bindRideRow(holder, ride, position);
                }
                break;
            case 2:
                // Mode 2 binds content only at positions 0 to 2.
                if (position == 0) {
                    bindRideRow(holder, ride, position);
                }
                if (position == 1) {
                    bindHomeOfficeRow(holder, activity.getString(R.string.office), activity.getString(R.string.home), 2);
                }

                if (position == 2) {
                    bindAddRecurringRideRow(holder);
                }
                break;
            case 3:
                if (position == 0) {
                    // Direction 1 here and 2 below decide which favourite becomes the start and
                    // which the end when the row is clicked.
                    bindHomeOfficeRow(holder, activity.getString(R.string.home), activity.getString(R.string.office), 1);
                }
                if (position == 1) {
                    bindHomeOfficeRow(holder, activity.getString(R.string.office), activity.getString(R.string.home), 2);
                }
                if (position == 2) {
                    bindAddRecurringRideRow(holder);
                }
                break;
        }
    }

    /**
     * The add row shows only its own container, and a click opens ride creation with just the
     * recurring flag set.
     */
    public final void bindAddRecurringRideRow(ViewHolder holder) {
        holder.rl_main.setBackground(ContextCompat.getDrawable(activity, R.drawable.myrides_rounded_corner_layout2));
        holder.create_recuring_ride_single_row.setVisibility(View.VISIBLE);
        holder.create_recuring_ride_single_row_dummy.setVisibility(View.GONE);
        holder.rl_inside_main.setVisibility(View.GONE);
        holder.rl_main.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean(RideCreationFirstStepBaseFragment.SET_RECURRING_RIDE, true);
            fragment.navigate(R.id.action_global_findRideAndOfferRideFragment, bundle, 0);
        });
    }

    /**
     * Shortcut row from label startLabel to label endLabel. direction is 2 for office-to-home; any other value
     * means home-to-office.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void bindHomeOfficeRow(ViewHolder holder, String startLabel, String endLabel, int direction) {
        holder.rl_main.setBackground(ContextCompat.getDrawable(activity, R.drawable.myrides_rounded_corner_layout2));
        holder.create_recuring_ride_single_row.setVisibility(View.GONE);
        holder.create_recuring_ride_single_row_dummy.setVisibility(View.VISIBLE);
        // The icons swap only when the labels equal "Office" and "Home", ignoring case.
        // Otherwise the default home and office icons are set.
        if (startLabel.equalsIgnoreCase("Office")) {
            ImageLoader.setDrawable(activity, R.drawable.ic_office_location, holder.tvHomeImg);
        } else {
            ImageLoader.setDrawable(activity, R.drawable.ic_home_location, holder.tvHomeImg);
        }
        if (endLabel.equalsIgnoreCase("Home")) {
            ImageLoader.setDrawable(activity, R.drawable.ic_home_location, holder.tvOfficeImg);
        } else {
            ImageLoader.setDrawable(activity, R.drawable.ic_office_location, holder.tvOfficeImg);
        }
        holder.rl_inside_main.setVisibility(View.GONE);
        holder.tv_home_dummy.setText(startLabel);
        holder.tv_office_dummy.setText(endLabel);
        holder.rl_main.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean(RideCreationFirstStepBaseFragment.SET_RECURRING_RIDE, true);
            bundle.putInt(RideCreationFirstStepBaseFragment.SET_START_LOCATION_HOME, direction);
            // Favourites are looked up on click, not at bind time. Either may be null when no
            // favourite of that name exists, and it is put in the bundle as is.
            Location home = getFavouriteLocation(this, "Home");
            Location office = getFavouriteLocation(this, "Office");
            // Example: mode 3, position 1 passes direction 2, so the start is the Office favourite
            // and the end the Home favourite.
            if (direction == 2) {
                bundle.putSerializable("startLocation", office);
                bundle.putSerializable("endLocation", home);
            } else {
                bundle.putSerializable("startLocation", home);
                bundle.putSerializable("endLocation", office);
            }
            fragment.navigate(R.id.action_global_findRideAndOfferRideFragment, bundle, 0);
        });
    }

    /**
     * Shows the ride container, then sets in order the route labels, the pause switch, the row
     * click, the time and the weekday list.
     */
    public final void bindRideRow(ViewHolder holder, Ride ride, int position) {
        holder.create_recuring_ride_single_row.setVisibility(View.GONE);
        holder.create_recuring_ride_single_row_dummy.setVisibility(View.GONE);
        holder.rl_inside_main.setVisibility(View.VISIBLE);
        Context context = activity;
        // Short Home/Office labels need a cache holding both locations; otherwise the row shows
        // the ride's full start and end addresses.
        if (UserDataCache.getCacheInstance(context) != null && UserDataCache.getCacheInstance(context).getHomeLocation() != null && UserDataCache.getCacheInstance(context).getOfficeLocation() != null) {
            // Addresses are compared by consolidated name, ignoring case, so a differently
            // formatted address that consolidates to the home name still counts as home.
            if (Location.getConsolidatedNameFromFormattedAddress(ride.getStartAddress()).equalsIgnoreCase(Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(context).getHomeLocation().getAddress()))) {
                if (Location.getConsolidatedNameFromFormattedAddress(ride.getEndAddress()).equalsIgnoreCase(Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(context).getOfficeLocation().getAddress()))) {
                    holder.rl_office_home_address.setVisibility(View.GONE);
                    holder.rl_office_home.setVisibility(View.VISIBLE);
                    holder.tv_home.setText(context.getString(R.string.home));
                    holder.tv_office.setText(context.getString(R.string.office));
                } else {
                    bindOfficeHomeAddress(holder, ride);
                }
            } else if (Location.getConsolidatedNameFromFormattedAddress(ride.getStartAddress()).equalsIgnoreCase(Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(context).getOfficeLocation().getAddress()))) {
                if (Location.getConsolidatedNameFromFormattedAddress(ride.getEndAddress()).equalsIgnoreCase(Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(context).getHomeLocation().getAddress()))) {
                    holder.rl_office_home_address.setVisibility(View.GONE);
                    holder.rl_office_home.setVisibility(View.VISIBLE);
                    // Uses the same label view as home-to-office, with the texts swapped so the
                    // start slot reads Office and the end slot Home.
                    holder.tv_office.setText(context.getString(R.string.home));
                    holder.tv_home.setText(context.getString(R.string.office));
                } else {
                    bindOfficeHomeAddress(holder, ride);
                }
            } else {
                bindOfficeHomeAddress(holder, ride);
            }
        } else {
            bindOfficeHomeAddress(holder, ride);
        }

        // Cleared first so the setChecked calls below do not fire the listener left from the
        // view's previous binding, which refers to another ride.
        holder.enable_recurring_ride_pause.setOnCheckedChangeListener(null);

        // Suspended turns the switch off, and Requested or Scheduled turn it on; any other status
        // leaves the switch as it was.
        if ("Suspended".equalsIgnoreCase(ride.getStatus())) {
            holder.enable_recurring_ride_pause.setChecked(false);
        } else if ("Requested".equalsIgnoreCase(ride.getStatus()) || "Scheduled".equalsIgnoreCase(ride.getStatus())) {
            holder.enable_recurring_ride_pause.setChecked(true);
        }

        // Switching on passes the resume string and switching off passes the suspend string, each
        // along with this row's ride.
        holder.enable_recurring_ride_pause.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                DisplayRegularRidesPopUpMenu.doDeleteAndSuspendRide(fragment,
                        activity.getResources().getString(R.string.resume_string), ride);
            } else {
                DisplayRegularRidesPopUpMenu.doDeleteAndSuspendRide(fragment,
                        activity.getResources().getString(R.string.suspend_string), ride);
            }
        });

        // position is taken at bind time and is passed to the listener as is.
        holder.rl_main.setOnClickListener(v -> itemClickListener.onClickCarpoolRide(ride, position, "upcomingRegularRides"));

        // The start time is used by default, or the actual start time for a Completed ride when it
        // is set. A Passenger ride then takes its pickup time, or its start time if that is null,
        // whatever its status.
        Date rideTime = ride.getStartTime();
        if ("Completed".equalsIgnoreCase(ride.getStatus())) {
            rideTime = ride.getActualStartTime() != null ? ride.getActualStartTime() : ride.getStartTime();
        }
        if (!"Rider".equalsIgnoreCase(ride.getRideType())) {
            if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                // The cast requires any ride typed Passenger to be a PassengerRide instance, or a
                // ClassCastException is thrown.
                PassengerRide passengerRide = (PassengerRide) ride;
                rideTime = passengerRide.getPickupTime();
                if (rideTime == null) {
                    rideTime = passengerRide.getStartTime();
                }
            }
        }
        String time = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(rideTime);
        // The formatted string needs at least five space-separated tokens; tokens 3 and 4, joined
        // by a space, become the time text.
        String[] timearr = time.split(" ");
        ImageLoader.appendAndSetText(new StringBuilder().append(timearr[3]).append(" "), timearr[4], holder.tv_time);
        // Every ride reaching this line must be a RegularRide, or the cast throws.
        RegularRide regularRide = (RegularRide) ride;
        String days = "";
        // A non-null day field marks that weekday. Monday starts the string with no leading space,
        // and each later day appends a space plus a two-letter code and a comma. Example: Monday
        // and Wednesday give "Mo, We,", shown as "Mo, We".
        if (regularRide.getMonday() != null)
            days = "Mo,";
        if (regularRide.getTuesday() != null)
            days = days.concat(" Tu,");
        if (regularRide.getWednesday() != null)
            days = CommonUtils2.concat(days, " We,");
        if (regularRide.getThursday() != null)
            days = CommonUtils2.concat(days, " Th,");
        if (regularRide.getFriday() != null)
            days = CommonUtils2.concat(days, " Fr,");
        if (regularRide.getSaturday() != null)
            days = CommonUtils2.concat(days, " Sa,");
        if (regularRide.getSunday() != null)
            days = CommonUtils2.concat(days, " Su,");
        // When no day is set the string stays empty and "NA" is shown.
        if (days.isEmpty()) {
            holder.tv_days.setText("NA");
        } else {
            // drop the trailing comma
            holder.tv_days.setText(StringUtils.chop(days));
        }
    }

    /**
     * Fallback route view: hides the short label view and shows the full start and end addresses.
     */
    public static void bindOfficeHomeAddress(ViewHolder holder, Ride ride) {
        holder.rl_office_home_address.setVisibility(View.VISIBLE);
        holder.rl_office_home.setVisibility(View.GONE);
        holder.tv_home_address.setText(ride.getStartAddress());
        holder.tv_office_address.setText(ride.getEndAddress());
    }

    /**
     * Looks up a favourite by name in the default cache and copies its coordinates and address
     * into a new Location. Returns null when there is no cache or no favourite of that name.
     */
    public static Location getFavouriteLocation(MyRidesRecurringRVAdapter adapter, String type) {
        if (UserDataCache.getCacheInstance() != null) {
            UserFavouriteLocation homeLocation = UserDataCache.getCacheInstance().getFavouriteLocationWithName(type);
            if (homeLocation != null)
                return new Location(homeLocation.getLatitude(), homeLocation.getLongitude(), homeLocation.getAddress());
        }
        return null;
    }

    @Override public int getItemCount() {
        return rides.size();
    }

    /**
     * The list and mode change together, since the mode decides how each position of the new list
     * is read; the full refresh rebinds every visible row.
     */
    public void updateList(List<Ride> rides, int mode) {
        this.rides = rides;
        this.viewMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so binds do not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
       public TextView tv_time, tv_home, tv_on, tv_days, tv_office;
       public ImageView iv_dot,tvHomeImg,tvOfficeImg;
       public RelativeLayout rl_main;
        public TextView tv_home_address, tv_office_address;
        public RelativeLayout rl_inside_main;
        public RelativeLayout create_recuring_ride_single_row,create_recuring_ride_single_row_dummy;
        public TextView tv_home_dummy, tv_office_dummy;
        public RelativeLayout rl_office_home,rl_office_home_address;

        public CompoundButton enable_recurring_ride_pause;

        /**
         * Each lookup expects the single-row layout; a view id missing from it leaves that field
         * null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_home = itemView.findViewById(R.id.tv_home);
            tv_on = itemView.findViewById(R.id.tv_on);
            tv_days = itemView.findViewById(R.id.tv_days);
            tv_office = itemView.findViewById(R.id.tv_office);
            iv_dot = itemView.findViewById(R.id.iv_dot);
            rl_main = itemView.findViewById(R.id.rl_main);
            create_recuring_ride_single_row = itemView.findViewById(R.id.create_recuring_ride_single_row);
            rl_inside_main = itemView.findViewById(R.id.rl_inside_main);
            tvHomeImg = itemView.findViewById(R.id.home_img);
            tvOfficeImg = itemView.findViewById(R.id.office_img);
            tv_home_address = itemView.findViewById(R.id.tv_home_address);
            tv_office_address = itemView.findViewById(R.id.tv_office_address);
            tv_home_dummy = itemView.findViewById(R.id.tv_home_dummy);
            tv_office_dummy = itemView.findViewById(R.id.tv_office_dummy);
            rl_office_home = itemView.findViewById(R.id.rl_office_home);
            rl_office_home_address = itemView.findViewById(R.id.rl_office_home_address);
            create_recuring_ride_single_row_dummy = itemView.findViewById(R.id.create_recuring_ride_single_row_dummy);
            enable_recurring_ride_pause = itemView.findViewById(R.id.enable_recurring_ride_pause);
        }
    }
}
