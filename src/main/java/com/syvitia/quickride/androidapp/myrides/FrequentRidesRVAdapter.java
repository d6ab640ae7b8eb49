/*
 * Fills a horizontal list of frequent-ride cards from a mixed list of Ride and TaxiRidePassenger
 * items. Each card shows from and to, the next occurrence time, a ride-type icon and an action
 * button. A Ride is bound from a clone. It shows Home/Office labels when its addresses match the
 * user's saved locations, and its start time is moved to today by formatStartTime. Click
 * dispatchers are attached for the button, the edit link, the card and the time. A
 * TaxiRidePassenger gets raw addresses, the time, a taxi-type icon and a "Book Taxi" button, with
 * the edit link hidden. The dispatchers receive the adapter and the item. The adapter holds the
 * listener with the create and edit callbacks.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;

import unnamed.MultiClickListener;
import unnamed.ViewUtils;
import unnamed.SwitchClickListener;
import unnamed.ClickDispatcher3;
import unnamed.MultiActionClickListener2;
import unnamed.ImageLoader;
import unnamed.RideTimeClickListener;

/**
 * The recycler view adapter class to have list of frequently happened rides
 **/
public class FrequentRidesRVAdapter extends RecyclerView.Adapter<FrequentRidesRVAdapter.ViewHolder> {

    /**
     * Holds Ride or TaxiRidePassenger entries. An entry of any other type is counted by
     * getItemCount but leaves its card unbound.
     */
    public final List<Object> items;
    public final AppCompatActivity activity;
    public final FrequentRideAdapterListener listener;
    public final String className = FrequentRidesRVAdapter.class.getName();

    public interface FrequentRideAdapterListener {
        void onCreateRideSelected(Object  ride);

        void onEditRideSelected(Object  ride);
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public FrequentRidesRVAdapter(List<Object> items, QuickRideFragment quickRideFragment, FrequentRideAdapterListener listener) {
        this.items = items;
        this.listener = listener;
        // The fragment's activity is cast once here. It is then used in every bind for resources,
        // fonts and the user cache.
        this.activity = (AppCompatActivity) quickRideFragment.getActivity();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the custom layout

        View rideView = ViewUtils.inflate(parent, R.layout.frequent_rides_adapter, parent, false);
        // With two or more items, each card is made 85% of the screen width. For example, a 1080
        // px screen gives (int)(1080 × 0.85) = 918 px. A single card keeps the width set by its
        // layout.
        if(items.size()>1) {
            int widthOfTheScreen = DisplayUtils.getWidthOfTheScreen(activity);
            ViewGroup.LayoutParams layoutParams = rideView.getLayoutParams();
            layoutParams.width = (int) (widthOfTheScreen * 0.85);
            rideView.setLayoutParams(layoutParams);
        }
        // call the constructor using the context and layout as defined below
        return new ViewHolder(rideView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // get the data model based on position
        if(items.get(position) instanceof Ride) {
            Ride ride;
            try {
                // Binding a clone means the start time set below changes only the bound copy, not
                // the entry in items. If cloning is not supported, the entry itself is used and
                // gets the new time.
                ride = ((Ride) items.get(position)).clone();
            } catch (CloneNotSupportedException e) {
                Log.e(className, "CloneNotSupportedException ", e);
                ride = (Ride) items.get(position);
            }

            // Home/Office labels need the cache and both saved locations. If any of them is
            // missing, the raw addresses are shown.
            if (UserDataCache.getCacheInstance(activity) == null ||
                    UserDataCache.getCacheInstance(activity).getHomeLocation() == null ||
                    UserDataCache.getCacheInstance(activity).getOfficeLocation() == null) {
                setLocations(holder, ride.getStartAddress(), ride.getEndAddress());
            } else if (Location.getConsolidatedNameFromFormattedAddress(ride.getStartAddress()).equalsIgnoreCase(
                    Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getHomeLocation().getAddress()))) {
                // Addresses are compared by consolidated name, ignoring case. Only a home start
                // paired with an office end is labelled Home to Office. Any other end shows the
                // raw addresses.
                if (Location.getConsolidatedNameFromFormattedAddress(ride.getEndAddress()).equalsIgnoreCase(
                        Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getOfficeLocation().getAddress()))) {
                    holder.fromLocationView.setText(activity.getString(R.string.home));
                    holder.toLocationView.setText(activity.getString(R.string.office));
                } else {
                    setLocations(holder, ride.getStartAddress(), ride.getEndAddress());
                }
            } else if (Location.getConsolidatedNameFromFormattedAddress(ride.getStartAddress()).equalsIgnoreCase(
                    Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getOfficeLocation().getAddress()))) {
                // The reverse pair, an office start with a home end, is labelled Office to Home.
                if (Location.getConsolidatedNameFromFormattedAddress(ride.getEndAddress()).equalsIgnoreCase(
                        Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getHomeLocation().getAddress()))) {
                    holder.toLocationView.setText(activity.getString(R.string.home));
                    holder.fromLocationView.setText(activity.getString(R.string.office));
                } else {
                    setLocations(holder, ride.getStartAddress(), ride.getEndAddress());
                }
            } else {
                setLocations(holder, ride.getStartAddress(), ride.getEndAddress());
            }

            // formatStartTime writes the time text and returns the adjusted Date. Storing it on
            // the clone gives the click listeners the time that is displayed.
            ride.setStartTime(formatStartTime(holder, ride.getStartTime()));

            bindRideTypeView(holder, ride, null);
            ClickDispatcher3 bookRideButtonClickDispatcher = new ClickDispatcher3(this, ride, 8);
            holder.createRideButton.setOnClickListener(bookRideButtonClickDispatcher);

            MultiActionClickListener2 editOrDeleteClickDispatcher = new MultiActionClickListener2(this, ride, 8);
            holder.editRideView.setOnClickListener(editOrDeleteClickDispatcher);
            holder.editRideView.setVisibility(View.VISIBLE);

            MultiClickListener mukTaxiInfoClickListener = new MultiClickListener(this, ride, 9);
            holder.itemView.setOnClickListener(mukTaxiInfoClickListener);

            // Unlike the other dispatchers, the time tap also gets the holder and position, so it
            // can rebind this card.
            RideTimeClickListener bookRideClickListener = new RideTimeClickListener(this, ride, holder, position);
            holder.dateTimeView.setOnClickListener(bookRideClickListener);
        }else if(items.get(position) instanceof TaxiRidePassenger){
            // Not cloned, so setStartTimeMs below changes the entry in items itself.
            TaxiRidePassenger ride = (TaxiRidePassenger) items.get(position);
            setLocations(holder,  ride.getStartAddress(), ride.getEndAddress());
            Date startTimeMs = formatStartTime(holder,new Date(ride.getStartTimeMs()));
            ride.setStartTimeMs(startTimeMs.getTime());
            bindRideTypeView(holder,null,ride);
            Drawable bgColorTaxi = activity.getResources().getDrawable(R.drawable.transparent_background);
            // Holders are recycled between item types, so the taxi branch resets the background,
            // text, listener and edit visibility each time.
            holder.carImageLayout.setBackground(bgColorTaxi);
            Button rideTypeBtnTaxi = (Button)holder.createRideButton;
            // This fixed text replaces the book_taxi string that bindRideTypeView set just before.
            rideTypeBtnTaxi.setText("Book Taxi");
            MultiClickListener bookTaxiDispatcher = new MultiClickListener(this, ride, 8);
            rideTypeBtnTaxi.setOnClickListener(bookTaxiDispatcher);
            holder.editRideView.setVisibility(View.GONE);
            SwitchClickListener mukTaxiInfoClickListener = new SwitchClickListener(this, ride, 4);
            holder.itemView.setOnClickListener(mukTaxiInfoClickListener);
        }
    }

    /**
     * Keeps today's date and only moves the time of day, using local time. If the ride hour is
     * later than now, the hour, minute and second all come from the ride: now 10:30 and ride 18:05
     * gives 18:05 today. In the same hour, the minute is taken only if the ride minute is not
     * earlier than now's; otherwise now's minute stays and the seconds come from the ride. An
     * earlier hour leaves the current time: ride 09:15 at 10:30 shows 10:30.
     */
    public static Date formatStartTime(ViewHolder holder, Date rideStartTime) {
        Date now = new Date();
        if(rideStartTime.getHours() >= now.getHours()){
            if(rideStartTime.getHours() > now.getHours() || rideStartTime.getMinutes() >= now.getMinutes()){
                now.setMinutes(rideStartTime.getMinutes());
            }
            now.setHours(rideStartTime.getHours());
            now.setSeconds(rideStartTime.getSeconds());
        }

        String dateTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(now);
        // The formatted text is split on spaces. Token 0 is dropped, tokens 1 to 3 are joined as
        // "t1 t2, t3 ", and token 4 is added through ImageLoader. The text needs at least five
        // tokens, or the index throws.
        String [] dateTimePlaceHolders =  dateTime.split(" ");
        ImageLoader.appendAndSetText(new StringBuilder().append(dateTimePlaceHolders[1]).append(" ").append(dateTimePlaceHolders[2]).append(", ").append(dateTimePlaceHolders[3]).append(" "), dateTimePlaceHolders[4], holder.dateTimeView);
        holder.dateTimeView.setAllCaps(true);
        return now;
    }

    /**
     * A non-null ride takes precedence. ridePassenger is read only when ride is null, and it must
     * then be non-null. Because holders are recycled, each branch sets the text, seat visibility,
     * tint and icon itself.
     */
    public final void bindRideTypeView(ViewHolder holder, Ride ride, TaxiRidePassenger ridePassenger){
        TextView rideTypeBtn = holder.createRideButton;
        rideTypeBtn.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        TextView create = holder.createRideButton;
        TextView seats = holder.seatsView;
        ImageView icon = holder.rideTypeIcon;
        if(ride!=null){
            if("Passenger".equalsIgnoreCase(ride.getRideType())) {
                create.setText(activity.getResources().getString(R.string.find_ride_cap));
                seats.setVisibility(View.VISIBLE);
                // A ride whose type is "Passenger" is expected to be a PassengerRide. Any other
                // object makes this cast throw.
                PassengerRide passengerRide = (PassengerRide) ride;
                int seatCount = passengerRide.getNoOfSeats();
                icon.setColorFilter(activity.getResources().getColor(R.color.white));
                // The count is pluralised only above one: 1 gives "1 Seat", 3 gives "3 Seats", 0
                // gives "0 Seat".
                String noOfSeats = seatCount + " Seat";
                if (seatCount > 1)
                    noOfSeats += "s";
                seats.setText(noOfSeats);
                icon.setImageResource(R.drawable.ic_group_24_px);
            }else{
                create.setText(activity.getResources().getString(R.string.off_ride_cap));
                seats.setVisibility(View.GONE);
                icon.setColorFilter(activity.getResources().getColor(R.color.white));
                icon.setImageResource(R.drawable.ic_etiquette_car);
            }
        }else{
            // The icon is chosen from the share, taxi and trip type. The white tint that ride
            // cards set is removed, so it does not carry over to a recycled holder.
            int profilePic = TaxiTripUtils.getImageForTaxiType(ridePassenger.getShareType(),ridePassenger.getTaxiType(),ridePassenger.getTripType());
            create.setText(activity.getResources().getString(R.string.book_taxi));
            seats.setVisibility(View.GONE);
            icon.setColorFilter(null);
            icon.setImageResource(profilePic);
        }
    }

    /**
     * Shows the addresses as given. It is used whenever no Home/Office label applies, and for
     * every taxi item.
     */
    public static void setLocations(ViewHolder viewHolder, String startAddress, String endAddress) {
        viewHolder.fromLocationView.setText(startAddress);
        viewHolder.toLocationView.setText(endAddress);
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView fromLocationView;
        public final TextView toLocationView;
        public final TextView dateTimeView;
        public final TextView seatsView;
        public final Button createRideButton;
        public final LinearLayout carImageLayout;
        public final TextView editRideView;
        public final ImageView rideTypeIcon;

        /**
         * Looks up each of the card's views once. Binding then reuses these references instead of
         * searching the view tree.
         */
        public ViewHolder(View view) {
            super(view);
            fromLocationView = view.findViewById(R.id.tv_from_location);
            toLocationView = view.findViewById(R.id.tv_to_location);
            dateTimeView = view.findViewById(R.id.tv_date_time);
            seatsView = view.findViewById(R.id.no_of_seats);
            createRideButton = view.findViewById(R.id.bt_create_ride);
            carImageLayout = view.findViewById(R.id.iv_car_image);
            CardView rideCard = view.findViewById(R.id.frequent_rides_card);
            editRideView = view.findViewById(R.id.tv_edit_ride);
            rideTypeIcon = view.findViewById(R.id.ride_type_icon);
        }
    }
}
