/*
 * Merges ordinary rides and taxi passenger bookings into one list of MyRide entries, each stamped
 * with a display date, and sorts it latest first. Each row is bound to show addresses or a
 * home/office label pair, a day and time, a taxi marker and a status. With showViewAll, an extra
 * trailing row routes clicks through ClickRouter. Row taps, long presses and the more button reach
 * the MyRidesCompletedAdapterListener or the popup menu, and each finds its item by the row
 * position stored as the view id. rideArchived removes an item by position and redraws the whole
 * list.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ClickRouter;
import unnamed.FreezeStatusRefresher;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;

/**
 * This Adapter class organizes ride entities data into rows of recycle view
 */

public class MyRidesCompletedRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String TAG = MyRidesCompletedRVAdapter.class.getName();

    public final AppCompatActivity activity;

    /**
     * Merged, sorted rows. An index into this list is the adapter position of a ride row, and the
     * view-all row sits at index items.size().
     */
    public final ArrayList<MyRide> items = new ArrayList<>();

    /**
     * While this map holds any entry, the more-button menu is suppressed; this class itself never
     * adds entries.
     */
    public final HashMap selectedItems = new HashMap();

    public final QuickRideFragment fragment;
    public final boolean showViewAll;

    public final MyRidesCompletedAdapterListener adapterListener;
    public MyRidesCacheListener listener;

    public MyRidesCompletedRVAdapter(final List<Ride> rides, List<TaxiRidePassenger> taxiRidePassengers, QuickRideFragment fragment, boolean showViewAll, MyRidesCompletedAdapterListener adapterListener) {
        items.clear();

        // populateItems uses neither fragment nor activity, so it can run before those fields are
        // assigned.
        populateItems(rides, taxiRidePassengers);
        this.fragment = fragment;
        this.activity = (AppCompatActivity) fragment.getActivity();
        this.adapterListener = adapterListener;
        this.showViewAll = showViewAll;
    }

    public final void populateItems(final List<Ride> rides, List<TaxiRidePassenger> taxiRidePassengers) {
        // The date depends on the ride. Completed rides use the actual start time if set, else the
        // planned start. Other passenger rides use the pickup time if set, else the start time.
        // All others keep getStartTime. For example, a completed ride planned for 9:00 that
        // actually started at 9:12 sorts and shows as 9:12.
        for (Ride ride : rides) {
            Date date = ride.getStartTime();
            if ("Completed".equalsIgnoreCase(ride.getStatus())) {
                date = ride.getActualStartTime() != null ? ride.getActualStartTime() : ride.getStartTime();
            } else if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                // This cast relies on every ride whose type is Passenger being a PassengerRide
                // instance.
                PassengerRide passengerRide = (PassengerRide) ride;
                date = passengerRide.getPickupTime() != null ? passengerRide.getPickupTime() : passengerRide.getStartTime();
            }
            items.add(new MyRide(date, ride));
        }
        for (TaxiRidePassenger taxiRidePassenger : taxiRidePassengers) {
            // Taxi bookings carry epoch milliseconds, which are wrapped in a Date so they can be
            // compared with ride dates.
            items.add(new MyRide(new Date(taxiRidePassenger.getStartTimeMs()),taxiRidePassenger));
        }
        // Sorting the merged list interleaves taxi and ride rows by the dates chosen above.
        Collections.sort(items,new RideStartTimeComparator.LatestFirst());
    }

    public void updateList(List<Ride> rides, List<TaxiRidePassenger> taxiRidePassengers) {
        items.clear();
        populateItems(rides, taxiRidePassengers);
        // A full refresh is needed because the whole list was rebuilt and positions may all have
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With showViewAll, one extra row follows the rides. For example, 5 rides give a count of
        // 6, and position 5 is the view-all row.
        return showViewAll ? items.size() + 1 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type equals position for ride rows; the view-all row has its own type -1.
        // Because every position has its own type, holders are never shared between positions.
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.view_all_completed_ride_history, parent, false);
            return new ViewAllHolder(view);
        } else {
            View view = inflater.inflate(R.layout.new_myride_completed_single_row, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, final int position) {

        // Only ride rows are bound with data; the view-all holder just receives a click handler.
        if (vh instanceof ViewHolder) {

            final ViewHolder viewHolder = (ViewHolder) vh;
            MyRide myRide = items.get(position);
            String startAddress;
            String endAddress;
            Object ride = myRide.getRide();
            // A row holds either a TaxiRidePassenger or a Ride, and every later branch checks this
            // flag before casting.
            boolean isTaxiRidePassenger = ride instanceof TaxiRidePassenger;
            if (isTaxiRidePassenger){
                startAddress = ((TaxiRidePassenger) ride).getStartAddress();
                endAddress = ((TaxiRidePassenger) ride).getEndAddress();
            }else {
                startAddress = ((Ride)ride).getStartAddress();
                endAddress = ((Ride)ride).getEndAddress();
            }
            // Home/office labels are tried only when the user cache exists and both home and
            // office locations are saved; otherwise the raw addresses are shown.
            if (UserDataCache.getCacheInstance(activity) != null && UserDataCache.getCacheInstance(activity).getHomeLocation() != null && UserDataCache.getCacheInstance(activity).getOfficeLocation() != null) {

                // Addresses are compared by consolidated name, ignoring case, not by the full
                // formatted string. A start matching home and an end matching office shows the
                // home-to-office label pair.
                if (Location.getConsolidatedNameFromFormattedAddress(startAddress).equalsIgnoreCase(Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getHomeLocation().getAddress()))) {
                    if (Location.getConsolidatedNameFromFormattedAddress(endAddress).equalsIgnoreCase(Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getOfficeLocation().getAddress()))) {
                        viewHolder.addressLayout.setVisibility(View.GONE);
                        viewHolder.homeOfficeLayout.setVisibility(View.VISIBLE);
                        String home = activity.getString(R.string.home);
                        viewHolder.homeText.setText(home);
                        viewHolder.officeText.setText(activity.getString(R.string.office));
                    } else {
                        bindAddresses(viewHolder, startAddress, endAddress);
                    }
                } else if (Location.getConsolidatedNameFromFormattedAddress(startAddress).equalsIgnoreCase(Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getOfficeLocation().getAddress()))) {
                    if (Location.getConsolidatedNameFromFormattedAddress(endAddress).equalsIgnoreCase(Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getHomeLocation().getAddress()))) {
                        viewHolder.addressLayout.setVisibility(View.GONE);
                        viewHolder.homeOfficeLayout.setVisibility(View.VISIBLE);
                        // Here homeText gets the office string and officeText gets the home
                        // string, which reverses the pair shown for the forward trip.
                        String office = activity.getString(R.string.home);
                        viewHolder.officeText.setText(office);
                        viewHolder.homeText.setText(activity.getString(R.string.office));
                    } else {
                        bindAddresses(viewHolder, startAddress, endAddress);
                    }
                } else {
                    bindAddresses(viewHolder, startAddress, endAddress);
                }
            } else {
                bindAddresses(viewHolder, startAddress, endAddress);
            }
            // The ride-identity badge shows for every taxi booking, with a rental icon when the
            // trip type is Rental and a taxi-pool icon otherwise. It also shows for passenger
            // rides with a non-zero taxi ride id, and is hidden for everything else.
            if (isTaxiRidePassenger){
                if ("Rental".equalsIgnoreCase(((TaxiRidePassenger)ride).getTripType())) {
                    ImageLoader.setDrawable(activity, R.drawable.ic_rental_img, (viewHolder).taxiPoolIcon);

                } else {
                    ImageLoader.setDrawable(activity, R.drawable.taxi_pool_tittle, (viewHolder).taxiPoolIcon);

                }
                viewHolder.rideIdentityLayout.setVisibility(View.VISIBLE);
            }else if ("Passenger".equalsIgnoreCase(((Ride)ride).getRideType())){
                // This cast again assumes Passenger-type rides are PassengerRide instances.
                long taxiRideId = ((PassengerRide) ride).getTaxiRideId();
                if (taxiRideId!=0){
                    viewHolder.rideIdentityLayout.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.rideIdentityLayout.setVisibility(View.GONE);
                }
            }else {
                viewHolder.rideIdentityLayout.setVisibility(View.GONE);
            }
            // The click handlers read the position back from the view id, so both ids are reset to
            // the current position on every bind.
            viewHolder.moreButton.setOnClickListener(menuClickListener);
            viewHolder.moreButton.setId(position);
            viewHolder.mainLayout.setId(position);
            viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up by the position saved as the view id during the last
                    // bind.
                    int index = v.getId();
                    Object clickedRide = items.get(index).getRide();
                    if (clickedRide instanceof TaxiRidePassenger){
                        adapterListener.onClickTaxiRidePassengerListener((TaxiRidePassenger) clickedRide,v);
                    }else {
                        adapterListener.onClickRideListener((Ride)clickedRide,v);
                    }

                }
            });
            viewHolder.mainLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position captured at bind time is passed on; RidesAdapterListener
                    // forwards it to the archive confirmation.
                    adapterListener.onLongClickListener(position, v);
                    // Returning true consumes the long press.
                    return true;
                }
            });
            Date previousDate;
            if (position != 0) {
                previousDate = items.get(position - 1).getStartTime();
            } else {
                previousDate = items.get(position).getStartTime();
            }

            Date date = myRide.getStartTime();

            // Both reference days are truncated to midnight, so comparing truncated dates tests
            // calendar-day equality. For example, a ride at 23:50 yesterday truncates to yesterday
            // 00:00 and matches.
            Date yesterday = org.apache.commons.lang.time.DateUtils.truncate(DateUtils.subtractDays(new Date(), 1), Calendar.DATE);

            Date today = org.apache.commons.lang.time.DateUtils.truncate(new Date(), Calendar.DATE);

            // The formatted string is split on spaces and read by index: parts 0 to 2 build the
            // date label and parts 3 and 4 build the time. A format with fewer words would throw
            // ArrayIndexOutOfBoundsException here.
            String[] customDate = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(date).split(" ");
            String[] previousCustomDate = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(previousDate).split(" ");
            boolean isToday = org.apache.commons.lang.time.DateUtils.truncate(date, Calendar.DATE).equals(today);
            // Yesterday is checked before today. Rows from any other day show the date instead of
            // a day word.
            if (org.apache.commons.lang.time.DateUtils.truncate(date, Calendar.DATE).equals(yesterday)) {

                viewHolder.dayText.setText(activity.getString(R.string.yesterday));

                String time = customDate[3] + " " + customDate[4];
                viewHolder.timeText.setText(time);

            } else if (isToday) {
                viewHolder.dayText.setText(activity.getString(R.string.today));
                String time = customDate[3] + " " + customDate[4];
                viewHolder.timeText.setText(time);
            } else {
                String dateText = customDate[0] + " " + customDate[1] + ", " + customDate[2];
                viewHolder.dayText.setText(dateText);

                String time = customDate[3] + " " + customDate[4];
                viewHolder.timeText.setText(time);
            }
            viewHolder.timeText.setAllCaps(true);
            viewHolder.dayText.setAllCaps(true);
            // Both branches do the same thing: the divider stays hidden at height 1 and the day
            // text stays visible for every row.
            if (position == 0) {
                viewHolder.dividerView.setVisibility(View.GONE);
                viewHolder.dividerView.getLayoutParams().height = 1;
                viewHolder.dayText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dividerView.setVisibility(View.GONE);
                viewHolder.dividerView.getLayoutParams().height = 1;
                viewHolder.dayText.setVisibility(View.VISIBLE);
            }
            String status;
            if (isTaxiRidePassenger){
                status = ((TaxiRidePassenger)ride).getStatus();
            }else {
                status = ((Ride)ride).getStatus();
            }
            // Only Completed and Cancelled set the status label. Any other status leaves
            // statusText untouched by this bind.
            if ("Completed".equalsIgnoreCase(status) || "Completed".equalsIgnoreCase(status)) {
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.statusText.setText(activity.getString(R.string.completed_caps));
                viewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            }
            if ("Cancelled".equalsIgnoreCase(status) || "Cancelled".equalsIgnoreCase(status)) {
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.statusText.setText(activity.getString(R.string.cancelled));
                viewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.red_colour));
            }


        } else {
            // The view-all row binds no data; it only gets a ClickRouter built with this adapter
            // and an action code.
            vh.itemView.setOnClickListener(new ClickRouter(this, 21));
        }
    }

    /**
     * Shows the raw start and end addresses and hides the home/office pair. It is static because
     * it touches only the holder.
     */
    public static void bindAddresses(ViewHolder viewHolder, String startAddress, String endAddress) {
        viewHolder.addressLayout.setVisibility(View.VISIBLE);
        viewHolder.homeOfficeLayout.setVisibility(View.GONE);
        viewHolder.homeAddressText.setText(startAddress);
        viewHolder.officeAddressText.setText(endAddress);
    }


    @Override
    public int getItemViewType(int position) {
        // Returns -1 only for the slot at index items.size(), and each ride row gets its own
        // position as its type. For example, with 3 rides, positions 0 to 2 return 0 to 2 and
        // position 3 returns -1.
        return position == items.size() ? -1 : position;
    }

    /**
     * Removes the row and notifies the listener. Any throwable, such as an out-of-range position,
     * is logged and, if the activity is still running, reported with a toast.
     */
    public final void rideArchived(int position) {
        try {
            items.remove(position);
            adapterListener.onArchive();
            // A full refresh is used because later rows shift down by one and their stored view
            // ids must be rebound.
            notifyDataSetChanged();
        } catch (Throwable t) {
            Log.e(TAG, "Archiving ride failed - view adaptor removal");
            if (activity != null && !activity.isFinishing())
                MiscHelpers.showToast(activity, R.string.archiving_ride_failed, this.activity, 0);
        }
    }

    public final View.OnClickListener menuClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The popup menu is blocked while any items are selected.
            if (selectedItems != null && selectedItems.size() > 0)
                return;
            int index = view.getId();
            MyRide myRide = items.get(index);
            Object ride = myRide.getRide();
            if (ride instanceof TaxiRidePassenger){
                // Taxi bookings get no popup menu from the more button.
                return;
            }
            Ride rideClone = null;
            try {
                // The popup receives the result of Ride.clone. If cloning is not supported, the
                // exception is only logged and no menu appears.
                rideClone = (Ride) ((Ride) ride).clone();

                DisplayingRidesPopUpMenu.displayPopUpMenuMyRidesCompletedRVAdapter(view, rideClone, fragment, MyRidesCompletedRVAdapter.this, new FreezeStatusRefresher(MyRidesCompletedRVAdapter.this), null);
            } catch (CloneNotSupportedException e) {
                Log.e(TAG, e.toString());
            }

        }
    };


    /**
     * Looks up each row's views by id once per holder, so binding only sets their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView homeText;
        public final TextView officeText;
        public final TextView timeText;
        public final ImageView moreButton;

        public final TextView homeAddressText;
        public final TextView officeAddressText;

        public final TextView statusText;
        public final RelativeLayout mainLayout;
        public final View dividerView;
        public final RelativeLayout addressLayout;
        public final RelativeLayout homeOfficeLayout;
        public final TextView dayText;
        public final RelativeLayout rideIdentityLayout;
        public final ImageView taxiPoolIcon;


        public ViewHolder(View view) {
            super(view);
            homeText = (TextView) view.findViewById(R.id.tv_home);
            officeText = (TextView) view.findViewById(R.id.tv_office);

            timeText = (TextView) view.findViewById(R.id.tv_time);
            moreButton = (ImageView) view.findViewById(R.id.iv_more);

            homeAddressText = (TextView) view.findViewById(R.id.tv_home_address);
            homeOfficeLayout = (RelativeLayout) view.findViewById(R.id.rl_office_home);
            addressLayout = (RelativeLayout) view.findViewById(R.id.rl_office_home_address);
            officeAddressText = (TextView) view.findViewById(R.id.tv_office_address);

            statusText = (TextView) view.findViewById(R.id.tv_ride_status);

            mainLayout = (RelativeLayout) view.findViewById(R.id.rl_main);
            dividerView = view.findViewById(R.id.view_divider);
            dayText = (TextView) view.findViewById(R.id.tv_day);
            rideIdentityLayout = view.findViewById(R.id.rv_ride_identity);
            taxiPoolIcon = view.findViewById(R.id.iv_taxi_pool);
        }

    }

    /**
     * Holder for the trailing view-all row; it looks up no child views.
     */
    public static final class ViewAllHolder extends RecyclerView.ViewHolder {
        public ViewAllHolder(View view) {
            super(view);
        }
    }

    /**
     * Callbacks the adapter fires: onArchive after an item is removed, separate click callbacks
     * for rides and taxi bookings, and long press with the bound position.
     */
    public interface MyRidesCompletedAdapterListener {

        void onArchive();

        void onClickRideListener(Ride ride, View view);

        void onClickTaxiRidePassengerListener(TaxiRidePassenger taxiRidePassenger, View view);

        void onLongClickListener(int position, View view);

    }
}
