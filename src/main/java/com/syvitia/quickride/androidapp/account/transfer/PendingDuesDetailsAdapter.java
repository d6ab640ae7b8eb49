/*
 * Draws the row list produced by PendingDuesInfo.preparePendingDuesInfo, choosing layout and
 * holder from each item's view type. Title rows show the group label. Ride-like rows parse the
 * due's data object as JSON into a Ride or TaxiRidePassenger for date, route and amount. Recovery
 * and call-charge rows show the due's date and remarks, and subscription rows show remarks and
 * open an info dialog when tapped. onCreateViewHolder and onBindViewHolder must map each type to
 * the same holder, because binding casts the holder without checking; a type neither knows makes
 * both throw.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactViewHolders;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.PendingDuesDetails;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Pending Dues Details Adapter
 */
public class PendingDuesDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on every bind and count query; the adapter keeps the caller's list itself,
     * so any later change to that list must be followed by a RecyclerView notify call.
     */
    public final List<PendingDuesInfo> items;
    /**
     * Supplies string resources such as the rupee symbol and hosts the subscription info dialog.
     */
    public final AppCompatActivity activity;

    public PendingDuesDetailsAdapter(List<PendingDuesInfo> items,AppCompatActivity activity){
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // Title items carry null details, so pendingDuesDetails is only dereferenced in the
        // non-title branches.
        PendingDuesInfo item = items.get(position);
        PendingDuesDetails pendingDuesDetails =  item.getPendingDuesDetails();
        final int viewType = getItemViewType(position);
        if (PendingDuesInfo.TYPE_CARPOOL_RIDE == viewType || PendingDuesInfo.TYPE_CARPOOL_COMPENSATION == viewType) {
            RideViewHolder holder = (RideViewHolder)genericHolder;
            // Carpool ride and carpool cancellation dues both expect their data object to hold a
            // Ride in JSON form.
            Ride ride = (Ride)GsonUtils.getObjectFromJSONTextUsingJackson(Ride.class, pendingDuesDetails.getDataObject(), Locale.getDefault());
            bindDateViews(holder.weekDay, holder.day, holder.month, ride.getStartTime());
            // Splits the formatted start time on single spaces and joins tokens 3 and 4 with a
            // space; tokens 0 to 2 already went to the date boxes above. The formatted text must
            // have at least five tokens, otherwise indexing throws ArrayIndexOutOfBoundsException.
            String date = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(ride.getStartTime()).split(" ")[3] + " " + DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(ride.getStartTime()).split(" ")[4];
            holder.date.setText(date);
            holder.toAddress.setText(ride.getEndAddress());
            holder.fromAddress.setText(ride.getStartAddress());
            // Carpool amounts are shown as points with a " Pts" suffix, whereas taxi, recovery and
            // subscription rows prefix the rupee symbol.
            String amount = StringUtil.getDisplayableBalanceForPassenger(pendingDuesDetails.getDueAmount())+" Pts";
            holder.amount.setText(amount);
            // Both ride-like branches hide the rider name, so a recycled holder never shows one.
            holder.riderName.setVisibility(View.GONE);
        }else if (PendingDuesInfo.TYPE_TAXIPOOL_COMPENSATION == viewType || PendingDuesInfo.TYPE_TAXI_POOL_RIDE == viewType) {
            RideViewHolder holder = (RideViewHolder)genericHolder;
            // Taxi trip and taxi cancellation dues expect a TaxiRidePassenger in JSON; its start
            // time in milliseconds is wrapped in a Date for formatting.
            TaxiRidePassenger taxiRidePassenger = (TaxiRidePassenger)GsonUtils.getObjectFromJSONTextUsingJackson(TaxiRidePassenger.class, pendingDuesDetails.getDataObject(), Locale.getDefault());
            bindDateViews(holder.weekDay, holder.day, holder.month, new Date(taxiRidePassenger.getStartTimeMs()));
            // Uses the same time tokens as the carpool branch, then adds the seat count with a
            // plural suffix: 1 gives ", 1 Seat", 2 gives ", 2 Seats" and 0 gives ", 0 Seats".
            String date = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(taxiRidePassenger.getStartTimeMs())).split(" ")[3] + " " + DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(taxiRidePassenger.getStartTimeMs())).split(" ")[4] +", " + taxiRidePassenger.getNoOfSeats()+ " Seat"+ (taxiRidePassenger.getNoOfSeats()==1 ? "":"s");
            holder.date.setText(date);
            holder.toAddress.setText(taxiRidePassenger.getEndAddress());
            holder.fromAddress.setText(taxiRidePassenger.getStartAddress());
            String amount = activity.getResources().getString(R.string.rupees_symbol)+StringUtil.getDisplayableBalanceForPassenger(pendingDuesDetails.getDueAmount());
            holder.amount.setText(amount);
            holder.riderName.setVisibility(View.GONE);

        }else if(PendingDuesInfo.TYPE_RECOVERY == viewType || PendingDuesInfo.TYPE_CALL_CHARGES == viewType) {
            RecoveryViewHolder holder = (RecoveryViewHolder)genericHolder;
            // Recovery and call-charge rows take their date from the due itself, not from a parsed
            // data object, and show no route.
            bindDateViews(holder.weekDay, holder.day, holder.month, pendingDuesDetails.getDate());
            String remarks = pendingDuesDetails.getRemarks();
            holder.remarks.setText(remarks);

            String amount = activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getDisplayableBalanceForPassenger(pendingDuesDetails.getDueAmount());
            holder.amount.setText(amount);
        } else if(PendingDuesInfo.TYPE_SUBSCRIPTION == viewType) {
            SubscriptionViewHolder holder =(SubscriptionViewHolder) genericHolder;
            // Blank remarks are cleared explicitly so a recycled holder does not keep the previous
            // row's text.
            if(StringUtils.isNotBlank(pendingDuesDetails.getRemarks())) {
                holder.remarks.setText(pendingDuesDetails.getRemarks());
            } else {
                holder.remarks.setText("");
            }
            String amount = activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getDisplayableBalanceForPassenger(pendingDuesDetails.getDueAmount());
            holder.amount.setText(amount);
            // A new listener replaces the old one on every bind; the dialog shows the subscription
            // title and info text with a single acknowledge button.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuickRideModalDialog.displayInfoDialogWithOneAction(activity,activity.getResources().getString(R.string.subscription_tittle),-1,-1,
                            false,activity.getResources().getString(R.string.subscription_info),
                            activity.getResources().getString(R.string.got_it),null);
                }
            });
        } else if (PendingDuesInfo.TYPE_TITLE == viewType) {
            // Title rows reuse the invite screen's single-item holder.
            InviteContactViewHolders.SingleItemHolder holder = (InviteContactViewHolders.SingleItemHolder) genericHolder;
            holder.title.setAlpha(1f);
            // The text comes from the item's object, which preparePendingDuesInfo fills with one
            // of the TITLE_ strings.
            holder.title.setText((String) item.getObject());
            // Keeps the current typeface and applies italic style, so rebinding the same holder
            // leaves it italic.
            holder.title.setTypeface(holder.title.getTypeface(), Typeface.ITALIC);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.title.getLayoutParams();
            layoutParams.setMarginStart(0);
        }else {
            // Reached only for a view type no branch handles; every one of the eight
            // PendingDuesInfo types is covered above.
            throw new RuntimeException("Invalid view type");
        }
    }


    /**
     * Formats the date once and splits it on single spaces, writing token 0 to the weekday view, 1
     * to the day and 2 to the month. The formatted text must have at least three tokens. Shared by
     * ride, taxi and recovery rows.
     */
    public static void bindDateViews(TextView wk, TextView day, TextView mnth, Date d) {
        String[] dtString = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(d).split(" ");
        wk.setText(dtString[0]);
        day.setText(dtString[1]);
        mnth.setText(dtString[2]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        // The four ride-like types share one layout and RideViewHolder, matching the two ride
        // branches of onBindViewHolder.
        if (PendingDuesInfo.TYPE_CARPOOL_RIDE == viewType || PendingDuesInfo.TYPE_TAXI_POOL_RIDE == viewType || PendingDuesInfo.TYPE_CARPOOL_COMPENSATION == viewType || PendingDuesInfo.TYPE_TAXIPOOL_COMPENSATION == viewType) {
            v = inflater.inflate(R.layout.pending_dues_for_ride_adapter, parent, false);
            return new RideViewHolder(v);
        } else if(PendingDuesInfo.TYPE_RECOVERY == viewType || PendingDuesInfo.TYPE_CALL_CHARGES == viewType) {
            v = inflater.inflate(R.layout.pending_dues_payment_recovery_adapter, parent, false);
            return new RecoveryViewHolder(v);
        } else if(PendingDuesInfo.TYPE_SUBSCRIPTION == viewType) {
            v = inflater.inflate(R.layout.pending_dues_payment_subscription_adapter, parent, false);
            return new SubscriptionViewHolder(v);
        } else if (PendingDuesInfo.TYPE_TITLE == viewType) {
            // Title rows borrow the invite screen's title layout along with its holder.
            v = inflater.inflate(R.layout.invite_title, parent, false);
            return new InviteContactViewHolders.SingleItemHolder(v);
        }
        else {
                throw new RuntimeException("Invalid view type");
            }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is taken straight from the item; when built by preparePendingDuesInfo it is one
        // of the eight PendingDuesInfo TYPE_ constants.
        return items.get(position).getViewType();
    }

    /**
     * Holds the views of a ride-style row, used for carpool and taxi trips and their cancellation
     * fees; the views are looked up once here and reused on each rebind.
     */
    public static final class RideViewHolder extends RecyclerView.ViewHolder {

        public final TextView weekDay;
        public final TextView day;
        public final TextView month;
        public final TextView date;
        public final TextView amount;
        public final TextView fromAddress;
        public final TextView toAddress;
        /**
         * Looked up here but hidden by every bind branch that uses this holder.
         */
        public final TextView riderName;

        /**
         * @param view The {@link View} being hosted in this ViewHolder
         */
        public RideViewHolder(View view) {
            super(view);
            weekDay = view.findViewById(R.id.week_day);
            day = view.findViewById(R.id.day);
            month = view.findViewById(R.id.month);
            date = view.findViewById(R.id.date);
            amount = view.findViewById(R.id.amount);
            fromAddress = view.findViewById(R.id.tv_from_address);
            toAddress = view.findViewById(R.id.tv_to_address);
            riderName = view.findViewById(R.id.tv_rider_name);
        }
    }

    /**
     * Holds a recovery or call-charge row: date boxes, remarks and amount.
     */
    public static final class RecoveryViewHolder extends RecyclerView.ViewHolder {

        public final TextView weekDay;
        public final TextView day;
        public final TextView month;
        public final TextView remarks;
        public final TextView amount;


        /**
         * @param view The {@link View} being hosted in this ViewHolder
         */
        public RecoveryViewHolder(View view) {
            super(view);
            weekDay = view.findViewById(R.id.week_day);
            day = view.findViewById(R.id.day);
            month = view.findViewById(R.id.month);
            remarks = view.findViewById(R.id.remarks);
            amount = view.findViewById(R.id.amount);
        }
    }

    /**
     * Holds a subscription row, which shows no date, only remarks and amount.
     */
    public static final class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        public final TextView remarks;
        public final TextView amount;

        /**
         * @param view The {@link View} being hosted in this ViewHolder
         */
        public SubscriptionViewHolder(View view) {
            super(view);
            remarks = view.findViewById(R.id.remarks);
            amount = view.findViewById(R.id.amount);
        }
    }
}
