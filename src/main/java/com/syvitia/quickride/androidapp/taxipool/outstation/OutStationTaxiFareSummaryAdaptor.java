/*
 * Recycler adapter for an outstation taxi fare summary, where each PassengerFareBreakupInfo picks
 * its own row kind through getViewType. The codes map as follows: 1 fare line, 2 driver-added
 * extra cash payment, 3 divider, 4 tappable title that opens the add-extra-payment dialog, 5 info
 * row that opens the payments-by-driver dialog, 6 paid-fare row. Extra-payment rows create a
 * DisputeClickListener, which with DisputeResponseListener writes the new status back into the
 * shown item and refreshes this adapter. Any other code throws both when creating and when binding
 * a row.
 */
package com.syvitia.quickride.androidapp.taxipool.outstation;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.AddTaxiExtraCashPaymentsDialog;
import com.syvitia.quickride.androidapp.taxi.live.TaxiFarePaidInfoAdaptor;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.RowTaxiFarePaidInfoBinding;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;

import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

public class OutStationTaxiFareSummaryAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * updateData replaces this list as a whole. Item count, view types and the last-row check in
     * handleFareBreakup all read it directly.
     */
    public List<PassengerFareBreakupInfo> fareBreakupItems;
    public final long rideId;
    public final long passengerId;
    public final AppCompatActivity activity;

    public OutStationTaxiFareSummaryAdaptor(final AppCompatActivity activity, long passengerId, long rideId,
                               final List<PassengerFareBreakupInfo> fareBreakupItems) {
        this.activity = activity;
        this.rideId = rideId;
        this.passengerId = passengerId;
        this.fareBreakupItems = fareBreakupItems;
    }

    public static final class ExtraPaymentHolder extends RecyclerView.ViewHolder {
        public final TextView paymentName;
        public final TextView amountView;
        public final TextView locationView;
        public final TextView disputeView;

        public ExtraPaymentHolder(View view) {
            super(view);
            paymentName = view.findViewById(R.id.payment_name);
            amountView = view.findViewById(R.id.amount);
            locationView = view.findViewById(R.id.location);
            disputeView = view.findViewById(R.id.dispute);
        }
    }

    public static final class FareBreakupHolder extends RecyclerView.ViewHolder {
        public final TextView fareItemView;
        public final TextView fareView;
        public final TextView descriptionView;
        public FareBreakupHolder(View view) {
            super(view);
            fareItemView = view.findViewById(R.id.fare_item);
            fareView = view.findViewById(R.id.fare);
            descriptionView = view.findViewById(R.id.description);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.row_outstation_fair_summary, parent, false);
                return new FareBreakupHolder(view);

            case 3:
                view = inflater.inflate(R.layout.view_line, parent, false);
                return new FareBreakupHolder(view);

            case 2:
                view = inflater.inflate(R.layout.taxi_extra_payments_added_by_driver_adapter, parent, false);
                return new ExtraPaymentHolder(view);

            case 4:
                view = inflater.inflate(R.layout.title_view, parent, false);
                return new SingleItemHolder(view);

            case 5:
                view = inflater.inflate(R.layout.view_info, parent, false);
                return new SingleItemHolder(view);

            case 6:
                // This binding is inflated without the parent, so at inflation it is not attached
                // and takes no layout params from the RecyclerView.
                RowTaxiFarePaidInfoBinding farePaidBinding = RowTaxiFarePaidInfoBinding.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                return new TaxiFarePaidInfoAdaptor.TaxiFarePaidInfoAdaptorHolder(farePaidBinding);

            default:
                throw new RuntimeException("Invalid View Type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PassengerFareBreakupInfo fareInfo = fareBreakupItems.get(position);
        switch (getItemViewType(position)) {
            case 1:
                final FareBreakupHolder fareBreakupHolder = (FareBreakupHolder) holder;
                handleFareBreakup(fareBreakupHolder, fareInfo, position);
                break;

            case 3:
                break;

            case 2:
                final ExtraPaymentHolder extraPaymentHolder = (ExtraPaymentHolder) holder;
                handleAdditionalPayments(extraPaymentHolder, fareInfo);
                break;

            case 4:
                final SingleItemHolder singleItemHolder = (SingleItemHolder) holder;
                // String.valueOf turns the item's object into the title text, so a null object
                // shows as "null".
                singleItemHolder.title.setText(String.valueOf(fareInfo.getObject()));
                singleItemHolder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        AddTaxiExtraCashPaymentsDialog addTaxiExtraCashPaymentsDialog = new AddTaxiExtraCashPaymentsDialog(activity
                                , passengerId, rideId);
                        addTaxiExtraCashPaymentsDialog.show(activity.getSupportFragmentManager(), "AddTaxiExtraCashPaymentsDialog");
                    }
                });
                break;

            case 5:
                final SingleItemHolder paidByDriver = (SingleItemHolder) holder;
                paidByDriver.title.setText(String.valueOf(fareInfo.getDescription()));
                paidByDriver.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // isTitle decides which of the two list parameters receives the item's
                        // object; the other is passed as null.
                        if (fareInfo.isTitle()) {
                            TaxiPoolModalDialog.paymentsByDriverDialog(activity, (List) fareInfo.getObject(), null);
                        } else {
                            TaxiPoolModalDialog.paymentsByDriverDialog(activity, null, (List) fareInfo.getObject());
                        }
                    }
                });
                break;

            case 6:
                final TaxiFarePaidInfoAdaptor.TaxiFarePaidInfoAdaptorHolder taxiFarePaidInfoAdaptorHolder = (TaxiFarePaidInfoAdaptor.TaxiFarePaidInfoAdaptorHolder) holder;
                // Type 6 items must carry RidePaymentDetails; any other object throws
                // ClassCastException here.
                taxiFarePaidInfoAdaptorHolder.setData((RidePaymentDetails) fareInfo.getObject(), false, null);
                break;

            default:
                throw new RuntimeException("Invalid View Type");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return fareBreakupItems.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return fareBreakupItems.size();
    }


    /**
     * Swaps the list reference and redraws every row, so callers can pass a freshly built list
     * each time.
     */
    public void updateData(List<PassengerFareBreakupInfo> fareBreakupItems) {
        this.fareBreakupItems = fareBreakupItems;
        notifyDataSetChanged();
    }

    /**
     * Every property is set in both branches because holders are recycled and would otherwise keep
     * the previous row's size, font or description. Only the row at the last adapter position gets
     * 16sp text; with 6 items, that is position 5, and only if it is a fare line.
     */
    public void handleFareBreakup(final FareBreakupHolder fareBreakupHolder, final PassengerFareBreakupInfo fareInfo, int position) {
        fareBreakupHolder.fareItemView.setText(fareInfo.getDescription());
        String amount = fareInfo.getAmount();
        fareBreakupHolder.fareView.setText(amount);
        if (StringUtils.isNotBlank(fareInfo.getInfo())) {
            fareBreakupHolder.descriptionView.setText(fareInfo.getInfo());
        } else {
            fareBreakupHolder.descriptionView.setText("");
        }
        if ((getItemCount() - 1) == position) {
            fareBreakupHolder.fareView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            fareBreakupHolder.fareItemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            fareBreakupHolder.fareView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            fareBreakupHolder.fareItemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if (fareInfo.isTitle()) {
            fareBreakupHolder.fareItemView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_medium));
            fareBreakupHolder.fareView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_medium));
        } else {
            fareBreakupHolder.fareItemView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
            fareBreakupHolder.fareView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));

        }
    }

    /**
     * Type 2 items carry TaxiTripExtraFareDetails. The amount is the rupee symbol followed by the
     * raw amount, and the name joins the fare type and the item description with " - ".
     */
    public void handleAdditionalPayments(ExtraPaymentHolder holder, PassengerFareBreakupInfo fareInfo) {
        TaxiTripExtraFareDetails extraFareDetails = (TaxiTripExtraFareDetails) fareInfo.getObject();
        holder.amountView.setText(activity.getResources().getString(R.string.rupees_symbol) + extraFareDetails.getAmount());
        String paymentDescription = extraFareDetails.getFareType() + " - " + fareInfo.getDescription();
        holder.paymentName.setText(paymentDescription);
        holder.locationView.setText(extraFareDetails.getLocation());
        // The status drives the dispute control. OPEN shows a blue, clickable "Dispute" link.
        // REJECTED or OPERATOR_REJECTED shows a red "Disputed" label with no handler. Anything
        // else hides it. Listeners are cleared explicitly because a recycled holder would
        // otherwise keep an earlier row's DisputeClickListener.
        if ("OPEN".equalsIgnoreCase(extraFareDetails.getStatus())) {
            holder.disputeView.setVisibility(View.VISIBLE);
            // The listener keeps this adapter and this details object. A successful dispute sets
            // the status on that same object, so the next bind takes the REJECTED branch.
            holder.disputeView.setOnClickListener(new DisputeClickListener(this, extraFareDetails));
            holder.disputeView.setTextColor(activity.getResources().getColor(R.color.blue_link));
            holder.disputeView.setText("Dispute");
        } else if ("REJECTED".equalsIgnoreCase(extraFareDetails.getStatus()) || "OPERATOR_REJECTED".equalsIgnoreCase(extraFareDetails.getStatus())) {
            holder.disputeView.setVisibility(View.VISIBLE);
            holder.disputeView.setOnClickListener(null);
            holder.disputeView.setText("Disputed");
            holder.disputeView.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            holder.disputeView.setVisibility(View.GONE);
            holder.disputeView.setOnClickListener(null);
        }

    }


    /**
     * Holder shared by title and info rows; both of their layouts must contain tv_title.
     */
    public static class SingleItemHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public SingleItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
