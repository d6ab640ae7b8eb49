/*
 * Lists the additional payments recorded on a taxi trip, one row per payment, showing amount, fare
 * type, description and a dispute marker. onBindViewHolder reads each row straight from the list
 * given to the constructor. Fare types pass through
 * getDisplayableStringForTaxiAdditionalInfoFareType, which localizes the final-settlement type.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;

import java.util.List;

public class TaxiAdditionalPaymentsAdaptor extends RecyclerView.Adapter<TaxiAdditionalPaymentsAdaptor.PaymentViewHolder> {

    public final List<TaxiUserAdditionalPaymentDetails> payments;
    public final AppCompatActivity activity;

    public TaxiAdditionalPaymentsAdaptor(List<TaxiUserAdditionalPaymentDetails> payments, AppCompatActivity activity) {
        this.payments = payments;
        this.activity = activity;
    }

    @Override
    public TaxiAdditionalPaymentsAdaptor.PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardview = LayoutInflater.from(parent.getContext()).inflate(R.layout.taxi_extra_payments_added_adapter, null);
        return new PaymentViewHolder(cardview);
    }

    @Override
    public void onBindViewHolder(TaxiAdditionalPaymentsAdaptor.PaymentViewHolder holder, int position) {
        TaxiUserAdditionalPaymentDetails paymentDetails = payments.get(position);
        // The rupee symbol is joined directly to the amount's default string form, with no
        // formatting applied.
        holder.amountView.setText(activity.getResources().getString(R.string.rupees_symbol) + paymentDetails.getAmount());
        String fareType = getDisplayableStringForTaxiAdditionalInfoFareType(paymentDetails.getFareType());
        holder.paymentNameView.setText(fareType);
        holder.locationView.setText(paymentDetails.getDescription());
        // The dispute label shows for REJECTED and OPERATOR_REJECTED in any letter case. Both
        // branches set visibility, so a rebind always reflects the current status.
        if ("REJECTED".equalsIgnoreCase( paymentDetails.getStatus())
                || "OPERATOR_REJECTED".equalsIgnoreCase(paymentDetails.getStatus())) {
            holder.disputeView.setVisibility(View.VISIBLE);
        } else {
            holder.disputeView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never hands one
     * row's holder to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {

        public final TextView paymentNameView;
        public final TextView amountView;
        public final TextView locationView;
        public final TextView disputeView;

        public PaymentViewHolder(View view) {
            super(view);
            paymentNameView = view.findViewById(R.id.payment_name);
            amountView = view.findViewById(R.id.amount);
            locationView = view.findViewById(R.id.location);
            disputeView = view.findViewById(R.id.dispute);
        }
    }

    /**
     * Only TripFinalSettlement, in any case, is replaced by a string resource read through the
     * application's current activity. Any other value, null included, is returned unchanged.
     */
    public static String getDisplayableStringForTaxiAdditionalInfoFareType(String serverString) {
        String displayableString;
        if ("TripFinalSettlement".equalsIgnoreCase(serverString)) {
            displayableString = QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.trip_final_settlement);
        } else {
            displayableString = serverString;
        }
        return displayableString;
    }

}
