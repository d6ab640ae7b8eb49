/*
 * Feeds a RecyclerView list of taxi trips, where each TaxiRideInfo item carries both a view type
 * and a payload that onCreateViewHolder and onBindViewHolder read together. Types 1 and 2 are
 * section header rows whose payload is text, type 5 is an empty-state row whose payload is a
 * numeric count string, and types 3 and 4 are trip cards whose payload is a TaxiRidePassenger.
 * Trip cards are first filled from the passenger's own fields; for trips that are neither
 * cancelled nor completed, the status, vehicle and OTP views are filled later through a details
 * lookup on TaxiTripCache, whose listener gets this adapter and the holder. The public helpers
 * below write into a NextRidesHolder binding so that such listeners can reuse them. updateList
 * replaces the whole list and redraws every row.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.NewMyTaxiRideUpcomingSingleRowBinding;
import com.syvitia.quickride.databinding.NoUpcomingTaxiTripsViewBinding;
import com.syvitia.quickride.databinding.UpComingRidesViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ClickActionHandler;
import unnamed.CommonUtils2;
import unnamed.DataBinderMapperHolder;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

public class MyTaxiRidesRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final because updateList swaps it. Every position lookup in this adapter indexes into
     * it, so it must be non-null and each element's view type must be 1 to 5, or creation and
     * binding throw.
     */
    public List<TaxiRideInfo> taxiRideInfos;
    /**
     * Only refreshOnReschedule uses this, by forwarding to its onRefresh.
     */
    public final MyRideUpComingRVAdapter.ItemClickListener itemClickListener;
    public final AppCompatActivity activity;
    public final QuickRideFragment fragment;

     /**
      * One instance is shared by the more button of every trip card; onBindViewHolder sets that
      * button's id to the row position so the clicked view identifies the row.
      */
     public final ClickActionHandler moreClickListener = new ClickActionHandler(this,21);

    /**
     * Stores references only; the list is not copied, so the caller's later edits to it appear
     * after a notify call.
     */
    public MyTaxiRidesRVAdapter(AppCompatActivity activity, QuickRideFragment fragment, List<TaxiRideInfo> taxiRideInfos, MyRideUpComingRVAdapter.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.taxiRideInfos = taxiRideInfos;
        this.itemClickListener = itemClickListener;
        this.fragment = fragment;
    }

    /**
     * notifyDataSetChanged rebinds every visible row with no diffing, and the new list becomes the
     * source for getItemCount and binding.
     */
    public void updateList(List<TaxiRideInfo> taxiRideInfos) {
        this.taxiRideInfos = taxiRideInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is stored on each item, not derived from position, so the caller decides where
        // headers, cards and the empty-state row appear in the list.
        return taxiRideInfos.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 1 and 2 share the header layout and types 3 and 4 share the trip card layout;
        // within a pair only the card margins and elevation set at the end of binding differ.
        if (viewType == 1 || viewType == 2) {
            UpComingRidesViewBinding myRidesSingleRowBinding = (UpComingRidesViewBinding) DataBinderMapperHolder.inflate(inflater, R.layout.up_coming_rides_view, parent, false, null);
            return new MyTaxiRideViewHolder.UpcomingRidesHolder(myRidesSingleRowBinding);
        } else if(viewType == 3 || viewType == 4) {
            NewMyTaxiRideUpcomingSingleRowBinding myRidesSingleRowBinding = (NewMyTaxiRideUpcomingSingleRowBinding) DataBinderMapperHolder.inflate(inflater, R.layout.new_my_taxi_ride_upcoming_single_row, parent, false, null);
            return new MyTaxiRideViewHolder.NextRidesHolder(myRidesSingleRowBinding);
        }else if(viewType == 5){
            NoUpcomingTaxiTripsViewBinding myRidesSingleRowBinding = (NoUpcomingTaxiTripsViewBinding) DataBinderMapperHolder.inflate(inflater, R.layout.no_upcoming_taxi_trips_view, parent, false, null);
            return new MyTaxiRideViewHolder.NoUpcomingRidesHolder(myRidesSingleRowBinding);
        } else {
            // Any other value, including 0, fails at once here, matching the same throw in
            // onBindViewHolder.
            throw new RuntimeException("Invalid viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TaxiRideInfo rideInfo = taxiRideInfos.get(position);
        // Read again from the item, so the casts below match the holder built in
        // onCreateViewHolder as long as the list has not changed between creation and binding.
        int viewType = getItemViewType(position);
        if (viewType == 1 || viewType == 2) {
            final MyTaxiRideViewHolder.UpcomingRidesHolder myRidesHolder = (MyTaxiRideViewHolder.UpcomingRidesHolder) holder;
            Object rideInfoObj = rideInfo.getRideInfo();
            String uiInfo = rideInfoObj.toString();
            // Headers default to the _F6F6F6 background; the case-insensitive match means "Past
            // Rides" in any letter case gets white instead.
            int backgroundColor = R.color._F6F6F6;
            // A payload whose text is "Empty" hides the header text; the background is set only in
            // the other branch.
            if (uiInfo.equalsIgnoreCase("Empty")) {
                myRidesHolder.binding.upComingRidesTv.setVisibility(View.GONE);
            } else {
                myRidesHolder.binding.upComingRidesTv.setVisibility(View.VISIBLE);
                myRidesHolder.binding.upComingRidesTv.setText(String.valueOf(rideInfoObj));
                if (uiInfo.equalsIgnoreCase("past rides"))
                    backgroundColor = R.color.white;
                myRidesHolder.binding.rlMain.setBackgroundColor(activity.getResources().getColor(backgroundColor));
            }
        } else if(viewType == 5){
            final MyTaxiRideViewHolder.NoUpcomingRidesHolder noUpcomingRidesHolder = (MyTaxiRideViewHolder.NoUpcomingRidesHolder) holder;
            // For this view type the ride info carries the upcoming trip count
            String uiInfo = rideInfo.getRideInfo().toString();

            // parseLong throws NumberFormatException if the payload is not a plain integer string.
            // For example "3" shows the co-riders view and "0" hides it.
            long upcomingCount = Long.parseLong(uiInfo);

            if(upcomingCount>0){
                noUpcomingRidesHolder.binding.taxiPoolCoRidersAboveView.setVisibility(View.VISIBLE);
            }else{
                noUpcomingRidesHolder.binding.taxiPoolCoRidersAboveView.setVisibility(View.GONE);
            }

            // A new listener is built on every bind, holding this adapter.
            noUpcomingRidesHolder.binding.btCreateRide.setOnClickListener(new TaxiHomeNavigationClickListener(this));
        } else if(viewType == 3 || viewType == 4){
            final MyTaxiRideViewHolder.NextRidesHolder myRidesHolder = (MyTaxiRideViewHolder.NextRidesHolder) holder;
            // For types 3 and 4 the payload must be a TaxiRidePassenger, otherwise this cast
            // throws ClassCastException.
            TaxiRidePassenger ridePassenger = (TaxiRidePassenger) rideInfo.getRideInfo();

            String startAddress = ridePassenger.getStartAddress();
            // The consolidated names are used only for matching against saved home and office; the
            // full addresses are what the card displays.
            String startAddressConsolidated = Location.getConsolidatedNameFromFormattedAddress(startAddress);

            String endAddress = ridePassenger.getEndAddress();
            String endAddressConsolidated = Location.getConsolidatedNameFromFormattedAddress(endAddress);

            // Rental trips may have no destination: a null, blank or "NA" end address
            // (equalsAnyIgnoreCase matches null against null) is replaced by the latest rental
            // stop point in the cache, or by the "Enter Destination" placeholder if there is none.
            if ("Rental".equalsIgnoreCase(ridePassenger.getTripType()) && StringUtils.equalsAnyIgnoreCase(endAddress,null,"NA","")) {
                RentalTaxiRideStopPoint latestRentalTaxiStopPointFromCache= TaxiTripCache.getInstance().getLatestRentalTaxiStopPointFromCache(ridePassenger.getId());
                if(latestRentalTaxiStopPointFromCache!=null){
                    endAddress = latestRentalTaxiStopPointFromCache.getStopPointAddress();
                }else{
                    endAddress = "Enter Destination";
                }

                // Recomputed so that the home and office match below uses the substituted
                // destination.
                endAddressConsolidated = Location.getConsolidatedNameFromFormattedAddress(endAddress);
            }

            // Home and office labels need the cache instance and both saved locations; if any is
            // missing the card shows the plain addresses.
            if (UserDataCache.getCacheInstance(activity) != null && UserDataCache.getCacheInstance(activity).getHomeLocation() != null && UserDataCache.getCacheInstance(activity).getOfficeLocation() != null) {
                String homeAddressConsolidated = Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getHomeLocation().getAddress());
                String officeAddressConsolidated = Location.getConsolidatedNameFromFormattedAddress(UserDataCache.getCacheInstance(activity).getOfficeLocation().getAddress());
                // For example, a start that consolidates to the saved home and an end that
                // consolidates to the saved office show the label block with Home then Office
                // instead of the two addresses.
                if (startAddressConsolidated != null && startAddressConsolidated.equalsIgnoreCase(homeAddressConsolidated)) {
                    if (endAddressConsolidated != null && endAddressConsolidated.equalsIgnoreCase(officeAddressConsolidated)) {
                        myRidesHolder.binding.rlOfficeHomeAddress.setVisibility(View.GONE);
                        myRidesHolder.binding.rlOfficeHome.setVisibility(View.VISIBLE);
                        myRidesHolder.binding.tvHome.setText(activity.getString(R.string.home));
                        myRidesHolder.binding.tvOffice.setText(activity.getString(R.string.office));
                    } else {
                        showHomeOfficeAddress(myRidesHolder, startAddress, endAddress);
                    }
                } else if (startAddressConsolidated != null && startAddressConsolidated.equalsIgnoreCase(officeAddressConsolidated)) {
                    // For an office-to-home trip the same two text views are reused with their
                    // texts swapped, so the start side reads Office.
                    if (endAddressConsolidated != null && endAddressConsolidated.equalsIgnoreCase(homeAddressConsolidated)) {
                        myRidesHolder.binding.rlOfficeHomeAddress.setVisibility(View.GONE);
                        myRidesHolder.binding.rlOfficeHome.setVisibility(View.VISIBLE);
                        myRidesHolder.binding.tvOffice.setText(activity.getString(R.string.home));
                        myRidesHolder.binding.tvHome.setText(activity.getString(R.string.office));
                    } else {
                        showHomeOfficeAddress(myRidesHolder, startAddress, endAddress);
                    }
                } else {
                    showHomeOfficeAddress(myRidesHolder, startAddress, endAddress);
                }
            } else {
                showHomeOfficeAddress(myRidesHolder, startAddress, endAddress);
            }
            // Reset on each bind because holders are recycled; updateRideStatus may show ivCheck
            // again later.
            myRidesHolder.binding.ivCheck.setVisibility(View.GONE);
            myRidesHolder.binding.taxiPoolRideParticipants.setVisibility(View.GONE);
            // The listener captures the passenger and position as they are at bind time.
            myRidesHolder.binding.rlMain.setOnClickListener(new TaxiRideClickListener(this,ridePassenger,position));
            myRidesHolder.binding.ivShareRide.setOnClickListener(new NoOpClickListener());
            myRidesHolder.binding.ivMore.setOnClickListener(moreClickListener);
            // Replaces the view's own id with the adapter position, which is how the shared
            // moreClickListener learns which row was tapped.
            myRidesHolder.binding.ivMore.setId(position);
            // Outstation trips override the address display chosen above with one label: the
            // round_trip_to or one_way_trip_to string, then the passenger's raw end address. Any
            // journey type other than "roundTrip" in some letter case, null included, gives the
            // one-way text.
            if ("Outstation".equalsIgnoreCase(ridePassenger.getTripType())){
                myRidesHolder.binding.rlOfficeHomeAddress.setVisibility(View.GONE);
                myRidesHolder.binding.rlOfficeHome.setVisibility(View.VISIBLE);
                myRidesHolder.binding.tvOffice.setVisibility(View.GONE);
                myRidesHolder.binding.ivArrow.setVisibility(View.GONE);

                String roundTripText =  ("roundTrip".equalsIgnoreCase(ridePassenger.getJourneyType())? activity.getResources().getString(R.string.round_trip_to) + " " + ridePassenger.getEndAddress():activity.getResources().getString(R.string.one_way_trip_to) + " " + ridePassenger.getEndAddress());
                myRidesHolder.binding.tvHome.setText(roundTripText);
            }

            // A started trip shows the llStarted view in place of the tvDay2 date text.
            if ("Started".equalsIgnoreCase(ridePassenger.getStatus())) {
                myRidesHolder.binding.tvDay2.setVisibility(View.GONE);
                myRidesHolder.binding.llStarted.setVisibility(View.VISIBLE);
            } else {
                myRidesHolder.binding.tvDay2.setVisibility(View.VISIBLE);
                myRidesHolder.binding.llStarted.setVisibility(View.GONE);
            }
            // The delayed view is hidden on every trip card bind.
            myRidesHolder.binding.llDelayed.setVisibility(View.GONE);

            // The pickup time wins when it is non-zero, otherwise the start time is used. If both
            // are 0 the whole date block is skipped and the day and time views keep whatever text
            // they had.
            long startTimeMs = ridePassenger.getPickupTimeMs()==0?ridePassenger.getStartTimeMs():ridePassenger.getPickupTimeMs();
            if (0 != startTimeMs) {
                Date startDate = new Date(startTimeMs);
                // Truncating to the start of the day makes the today and tomorrow checks compare
                // calendar days in the device's default time zone, ignoring the time of day.
                Date tomorrow = org.apache.commons.lang.time.DateUtils.truncate(DateUtils.addDays(new Date(), 1), Calendar.DATE);
                Date today = org.apache.commons.lang.time.DateUtils.truncate(new Date(), Calendar.DATE);
                // The formatted string must split on single spaces into at least five tokens, or
                // the indexing below throws. For tokens A B C D E the day text becomes "A B, C"
                // and the time "D E".
                String[] startDateAndTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(startDate).split(" ");
                if (org.apache.commons.lang.time.DateUtils.truncate(startDate, Calendar.DATE).equals(today)) {
                    myRidesHolder.binding.tvDay.setText(activity.getString(R.string.today));
                    myRidesHolder.binding.tvDay2.setText(activity.getString(R.string.today));
                    myRidesHolder.binding.tvTime.setText(startDateAndTime[3] + " " + startDateAndTime[4]);
                } else if (org.apache.commons.lang.time.DateUtils.truncate(startDate, Calendar.DATE).equals(tomorrow)) {
                    myRidesHolder.binding.tvDay.setText(activity.getString(R.string.tomorrow));
                    myRidesHolder.binding.tvDay2.setText(activity.getString(R.string.tomorrow));
                    myRidesHolder.binding.tvTime.setText(startDateAndTime[3] + " " + startDateAndTime[4]);
                } else {
                    myRidesHolder.binding.tvDay.setText(startDateAndTime[0] + " " + startDateAndTime[1] + ", " + startDateAndTime[2]);
                    myRidesHolder.binding.tvDay2.setText(startDateAndTime[0] + " " + startDateAndTime[1] + ", " + startDateAndTime[2]);
                    myRidesHolder.binding.tvTime.setText(startDateAndTime[3] + " " + startDateAndTime[4]);
                }
                // This runs after the status check above, so whenever a start time exists tvDay
                // ends up hidden and tvDay2 visible unless the trip has started.
                myRidesHolder.binding.tvDay.setVisibility(View.GONE);
                myRidesHolder.binding.tvDay2.setVisibility("Started".equalsIgnoreCase(ridePassenger.getStatus()) ? View.GONE : View.VISIBLE);
            }


            // Finished trips skip the details fetch: a wrapper built here holds only the passenger
            // and no group, so updateRideStatus takes its group-less path and shows the
            // passenger's own status text.
            if ("Cancelled".equalsIgnoreCase(ridePassenger.getStatus()) || "Completed".equalsIgnoreCase(ridePassenger.getStatus())) {
                TaxiRidePassengerDetails taxiRidePassengerDetails = new TaxiRidePassengerDetails();
                taxiRidePassengerDetails.setTaxiRidePassenger(ridePassenger);
                updateRideStatus(myRidesHolder, taxiRidePassengerDetails, false);
                // These run after updateRideStatus and override it: the status turns green, then
                // red with the more button shown for a cancelled trip, and ivCheck, which
                // updateRideStatus showed, is hidden again.
                ViewUtils.setTextColorFromResource(activity, R.color.green, myRidesHolder.binding.tvRideStatus);
                myRidesHolder.binding.overlappingImageView.setVisibility(View.GONE);
                myRidesHolder.binding.spinKitLoadingMatches.setVisibility(View.GONE);
                myRidesHolder.binding.rvFindMatches.setVisibility(View.VISIBLE);
                myRidesHolder.binding.tvFindMatches.setVisibility(View.GONE);
                myRidesHolder.binding.ivMore.setVisibility(View.GONE);
                if ("Cancelled".equalsIgnoreCase(ridePassenger.getStatus())) {
                    ViewUtils.setTextColorFromResource(activity, R.color.red, myRidesHolder.binding.tvRideStatus);
                    myRidesHolder.binding.ivMore.setVisibility(View.VISIBLE);
                }
                myRidesHolder.binding.ivCheck.setVisibility(View.GONE);
                myRidesHolder.binding.taxiPoolRideParticipants.setVisibility(View.GONE);
                // The icon is chosen from the share type, taxi type and trip type together.
                int imgToSet = TaxiTripUtils.getImageForTaxiType(ridePassenger.getShareType(), ridePassenger.getTaxiType(), ridePassenger.getTripType());
                myRidesHolder.binding.ivFindMatches.setImageResource(imgToSet);
                myRidesHolder.binding.ivFindMatches.setVisibility(View.VISIBLE);
            } else {
                myRidesHolder.binding.ivFindMatches.setVisibility(View.GONE);
                myRidesHolder.binding.tvFindMatches.setVisibility(View.GONE);
                // For active trips the status, vehicle and OTP views are filled when the cache
                // calls this listener, not during this bind.
                TaxiTripCache.getInstance().getTaxiRidePassengerDetails(ridePassenger.getId(),new TaxiPassengerDetailsListener(this,myRidesHolder));
            }

            myRidesHolder.binding.overlappingImageView.setVisibility(View.GONE);

            // A type 3 card floats with side margins of 20 dp, raw pixel top and bottom margins of
            // 20 and 25, and elevation 5 on a grey background. Type 4 sits flat with only a 5
            // pixel bottom margin, a divider below and a white background.
            if(CollectionUtils.isNotEmpty(taxiRideInfos)){
                 if(3 == taxiRideInfos.get(position).getViewType()){
                     ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) myRidesHolder.binding.cardView.getLayoutParams();
                     layoutParams.setMargins(DisplayUtils.dpToPx(20), 20, DisplayUtils.dpToPx(20), 25);
                     myRidesHolder.binding.cardView.setCardElevation(5);
                     myRidesHolder.binding.cardView.setLayoutParams(layoutParams);
                     myRidesHolder.binding.viewBelowTrip.setVisibility(View.GONE);
                     myRidesHolder.binding.rlMain.setBackgroundColor(activity.getResources().getColor(R.color._F6F6F6));
                 }else {
                     ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) myRidesHolder.binding.cardView.getLayoutParams();
                     layoutParams.setMargins(0, 0, 0, 5);
                     myRidesHolder.binding.cardView.setCardElevation(0);
                     myRidesHolder.binding.cardView.setLayoutParams(layoutParams);
                     myRidesHolder.binding.viewBelowTrip.setVisibility(View.VISIBLE);
                     myRidesHolder.binding.rlMain.setBackgroundColor(activity.getResources().getColor(R.color.white));
                 }
            }
        } else {
            throw new RuntimeException("Invalid viewType");
        }
    }

    @Override
    public int getItemCount() {
        return taxiRideInfos.size();
    }

    /**
     * Static so that listeners can call it without an adapter. It shows the two-address block and
     * hides the home and office label block.
     */
    public static void showHomeOfficeAddress(MyTaxiRideViewHolder.NextRidesHolder myRidesHolder, String startAddress, String endAddress) {
        myRidesHolder.binding.rlOfficeHomeAddress.setVisibility(View.VISIBLE);
        myRidesHolder.binding.rlOfficeHome.setVisibility(View.GONE);
        myRidesHolder.binding.tvHomeAddress.setText(startAddress);
        myRidesHolder.binding.tvOfficeAddress.setText(endAddress);
    }

    /**
     * Only null hides the vehicle row; an empty string still shows it with blank text.
     */
    public static void showVehicleDetails(MyTaxiRideViewHolder.NextRidesHolder myRidesHolder, String vehicleNumber) {
        if(vehicleNumber!=null) {
            myRidesHolder.binding.taxiPoolVehicleDetailsRl.setVisibility(View.VISIBLE);
            myRidesHolder.binding.taxiVehicleDetailsTv.setText(vehicleNumber);
        }else{
            myRidesHolder.binding.taxiPoolVehicleDetailsRl.setVisibility(View.GONE);
        }
    }

    /**
     * If the details carry error code 2017, only the payment-pending text in orange is shown and
     * the more button is left as it was. Otherwise the more button and check are shown first and
     * the group's state picks the text, with the first matching branch winning. For example, a
     * group in "Allotted" or "ReAllotted" shows its vehicle number and "Driver Allocated".
     */
    public final void updateRideStatus(final MyTaxiRideViewHolder.NextRidesHolder myRidesHolder, final TaxiRidePassengerDetails ridePassengerDetails, boolean isPoolConfirmed) {
        // When an exception is present, its error is read without a null check.
        if (ridePassengerDetails.getException() != null && ridePassengerDetails.getException().getError().getErrorCode() == 2017){
            myRidesHolder.binding.ivCheck.setVisibility(View.GONE);
            ViewUtils.setTextFromResource(activity, R.string.payment_pending_taxipool, myRidesHolder.binding.tvRideStatus);
            ViewUtils.setTextColorFromResource(activity, R.color.orange_pressed, myRidesHolder.binding.tvRideStatus);
        }else{
            myRidesHolder.binding.ivMore.setVisibility(View.VISIBLE);
            myRidesHolder.binding.ivCheck.setVisibility(View.VISIBLE);
            TaxiRideGroup taxiRideGroup = ridePassengerDetails.getTaxiRideGroup();
            if (taxiRideGroup == null) {
                myRidesHolder.binding.tvRideStatus.setText(ridePassengerDetails.getTaxiRidePassenger().getStatus());
            } else {
                myRidesHolder.binding.tvRideStatus.setTextColor(activity.getResources().getColor(R.color.green));
                // The text is built from the group's vehicle type, with "Rental " in front for
                // rental groups, so a started rental group reads as that vehicle type plus "
                // started" after the Rental prefix.
                String status = TaxiTripUtils.getVehicleType(taxiRideGroup.getTaxiType());
                if ("Rental".equalsIgnoreCase(taxiRideGroup.getTripType())) {
                    status = MiscHelpers.concatStrings("Rental ", status);
                }
                if ("Allotted".equalsIgnoreCase(taxiRideGroup.getStatus()) || "ReAllotted".equalsIgnoreCase(taxiRideGroup.getStatus())) {
                    showVehicleDetails(myRidesHolder, taxiRideGroup.getVehicleNumber());
                    myRidesHolder.binding.tvRideStatus.setText("Driver Allocated");
                } else if ("Started".equalsIgnoreCase(taxiRideGroup.getStatus())) {
                   showVehicleDetails(myRidesHolder, taxiRideGroup.getVehicleNumber());
                    myRidesHolder.binding.tvRideStatus.setText(status + " started");
                } else if ("Delayed".equalsIgnoreCase(taxiRideGroup.getStatus())) {
                    showVehicleDetails(myRidesHolder, taxiRideGroup.getVehicleNumber());
                    myRidesHolder.binding.tvRideStatus.setText(status + " Delayed");
                } else if ("InProgress".equalsIgnoreCase(taxiRideGroup.getBookingStatus()) || "Success".equalsIgnoreCase(taxiRideGroup.getStatus())) {
                    showVehicleDetails(myRidesHolder, taxiRideGroup.getVehicleNumber());
                    myRidesHolder.binding.tvRideStatus.setText(status + " allotment in progress");
                } else if ("Confirmed".equalsIgnoreCase(taxiRideGroup.getStatus()) || taxiRideGroup.getAvailableSeats() == 0){
                    showVehicleDetails(myRidesHolder, null);
                    ImageLoader.appendAndSetText(MiscHelpers.newStringBuilder(status), (isPoolConfirmed) ? " confirmed" : " pool confirmed", myRidesHolder.binding.tvRideStatus);
                } else if ("Frozen".equalsIgnoreCase(taxiRideGroup.getStatus()) || taxiRideGroup.getAvailableSeats() == 0) {
                    myRidesHolder.binding.tvRideStatus.setText(status + " scheduled");
                    showVehicleDetails(myRidesHolder, null);
                }  else if ("Completed".equalsIgnoreCase(taxiRideGroup.getStatus())) {
                    myRidesHolder.binding.ivMore.setVisibility(View.GONE);
                    myRidesHolder.binding.ivCheck.setVisibility(View.GONE);
                    myRidesHolder.binding.tvRideStatus.setText(taxiRideGroup.getStatus());
                    showVehicleDetails(myRidesHolder, null);
                } else if ("Cancelled".equalsIgnoreCase(taxiRideGroup.getStatus())) {
                    myRidesHolder.binding.ivMore.setVisibility(View.VISIBLE);
                    myRidesHolder.binding.ivCheck.setVisibility(View.GONE);
                    ViewUtils.setTextColorFromResource(activity, R.color.red, myRidesHolder.binding.tvRideStatus);
                    myRidesHolder.binding.tvRideStatus.setText(taxiRideGroup.getStatus());
                    showVehicleDetails(myRidesHolder, null);
                } else {
                    myRidesHolder.binding.ivMore.setVisibility(View.VISIBLE);
                    myRidesHolder.binding.ivCheck.setVisibility(View.VISIBLE);
                    myRidesHolder.binding.tvRideStatus.setText(taxiRideGroup.getStatus());
                    showVehicleDetails(myRidesHolder, null);
                }
            }
        }
    }

    /**
     * Inflates one small avatar view for a participant: a black circle for the current user, white
     * for others. The image view's id is replaced with the user id, and each call appends a child
     * that nothing here removes.
     */
    public final void addParticipantImage(final MyTaxiRideViewHolder.NextRidesHolder viewHolder, boolean isCurrentUser, int userId) {
        View child = View.inflate(activity, R.layout.taxipool_overlapping_image_view, null);
        ImageView imageView = child.findViewById(R.id.iv_co_rider);
        if (isCurrentUser) {
            imageView.setImageResource(R.drawable.user_circle_black);
        } else {
            imageView.setImageResource(R.drawable.user_circle_white);
        }
        imageView.setId(userId);
        viewHolder.binding.taxiPoolRideParticipants.addView(child);
    }

    /**
     * Returns false when there is no group or the group is still Open, Frozen or Confirmed; only
     * otherwise does the shared taxi-share rule decide.
     */
    public static boolean isExclusiveAllotted(TaxiRidePassengerDetails ridePassengerDetails){
        TaxiRideGroup taxiRideGroup =ridePassengerDetails.getTaxiRideGroup();
        if (taxiRideGroup == null) return false;
        if ("Open".equalsIgnoreCase(taxiRideGroup.getStatus()) || "Frozen".equalsIgnoreCase(taxiRideGroup.getStatus())
                || "Confirmed".equalsIgnoreCase(taxiRideGroup.getStatus())){
            return false;
        }
        return TaxiRideShareUtils.isTaxiAllottedAsExclusiveIfPoolNotConfirmed(ridePassengerDetails);
    }

    /**
     * The adapter changes no data here; new rows only arrive through updateList.
     */
    public void refreshOnReschedule() {
        itemClickListener.onRefresh();
    }

    /**
     * The OTP row appears only when all three hold: the taxi is allotted, the pickup OTP is not
     * blank, and the passenger is not Started. In that case it reads "OTP" followed by the code;
     * failing any of them hides the row.
     */
    public void checkAndDisplayOtpView(TaxiRidePassengerDetails taxiRidePassengerDetails, MyTaxiRideViewHolder.NextRidesHolder ridesHolder) {
        TaxiRidePassenger taxiRidePassenger = taxiRidePassengerDetails.getTaxiRidePassenger();
        if (TaxiBookingUtils.isTaxiAllotted(taxiRidePassengerDetails) && StringUtils.isNotBlank(taxiRidePassenger.getPickupOtp()) && !"Started".equalsIgnoreCase(taxiRidePassenger.getStatus())) {
            ridesHolder.binding.otpView.setVisibility(View.VISIBLE);
            ridesHolder.binding.taxiOtpText.setText("OTP " + taxiRidePassenger.getPickupOtp());
        } else {
            ridesHolder.binding.otpView.setVisibility(View.GONE);
        }
    }

}
