/*
 * Binds a list of taxi fare payments into rows, one per RidePaymentDetails. Each row shows a
 * label, a signed amount, the paying wallet and the transaction time. onBindViewHolder passes the
 * list entry, together with the adapter's sign flag and trip type, to the holder's setData, which
 * fills every view of the row binding. The sign flag and trip type are fixed per adapter, so all
 * rows share them.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.RowTaxiFarePaidInfoBinding;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import java.util.Date;
import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.HolderClickListener;
import unnamed.ViewUtils;

// Lists the payments made towards a taxi trip fare
public class TaxiFarePaidInfoAdaptor extends RecyclerView.Adapter<TaxiFarePaidInfoAdaptor.TaxiFarePaidInfoAdaptorHolder> {

    /**
     * Held by reference; getItemCount reads its size on every call.
     */
    public final List<RidePaymentDetails> paymentDetails;
    /**
     * Applies to every row. True shows the amount unsigned, in blue at full alpha; false prefixes
     * it with "-" and shows it in black at 0.7 alpha.
     */
    public final boolean isPositive;
    public final OnItemClickListener<RidePaymentDetails> itemClickListener;
    public final String tripType;


    public TaxiFarePaidInfoAdaptor(List<RidePaymentDetails> paymentDetails, boolean isPositive, String tripType
            , OnItemClickListener<RidePaymentDetails> itemClickListener) {
        this.paymentDetails = paymentDetails;
        this.isPositive = isPositive;
        this.tripType = tripType;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(TaxiFarePaidInfoAdaptorHolder holder, int position) {
        // The click listener receives the adapter and the position as they were at bind time.
        holder.itemView.setOnClickListener(new HolderClickListener(this, position, 3));
        holder.setData(paymentDetails.get(position), isPositive, tripType);
    }

    @Override
    public TaxiFarePaidInfoAdaptorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RowTaxiFarePaidInfoBinding binding = RowTaxiFarePaidInfoBinding.inflate(inflater);
        return new TaxiFarePaidInfoAdaptorHolder(binding);
    }

    @Override
    public int getItemCount() {
        return paymentDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position,
        // and a holder is created for each distinct position shown.
        return position;
    }


    public static class TaxiFarePaidInfoAdaptorHolder extends RecyclerView.ViewHolder {
        public final RowTaxiFarePaidInfoBinding binding;

        public TaxiFarePaidInfoAdaptorHolder(RowTaxiFarePaidInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(RidePaymentDetails ridePaymentDetails, boolean isPositive, String tripType) {
            // The comparison ignores case, so "OUTSTATION" also gets the advance-paid label. Any
            // other value, including null, gets the fare-paid label.
            if("Outstation".equalsIgnoreCase(tripType)){
                binding.paidFare.setText(QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.advance_paid));
            }else {
                binding.paidFare.setText(QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.fare_paid));
            }

            // When isPositive is false, the formatted amount text gets a leading "-".
            binding.paidFareValue.setText((isPositive? "" : "-") + binding.paidFareValue.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(ridePaymentDetails.getAmount())));

            Pair<Integer, Integer> walletInfo = LinkedWalletUtils.getWalletInfoTuple(ridePaymentDetails.getWalletType());
            // When LinkedWalletUtils returns no pair, the Quick Ride wallet pair is used. Only its
            // string resource, the second element, is read below.
            if(walletInfo == null) {
                walletInfo = Pair.create(R.drawable.ic_qr_wallet, R.string.quick_ride_wallet);
            }
            String wallet = "By " + binding.paidFareWallet.getResources().getString(walletInfo.second);
            // UPI payments that carry wallet info get it appended, as "By <wallet name> - <info>".
            // Other types show "By <wallet name>" alone.
            if(StringUtils.equals(ridePaymentDetails.getWalletType(), "UPI") && StringUtils.isNotEmpty(ridePaymentDetails.getWalletInfo()))
                wallet = wallet + " - " + ridePaymentDetails.getWalletInfo();
            binding.paidFareWallet.setText(wallet);

            // The transaction update time is taken as epoch milliseconds.
            binding.paidFareTime.setText(StringUtil.getCustomDateAndTimeString(new Date(ridePaymentDetails.getTxnUpdatedTimeMs())));

            // Both branches set colour and alpha, so a rebound holder keeps nothing from its
            // earlier state.
            if(isPositive){
                ViewUtils.setTextColorResource(binding.paidFareValue, R.color.blue_link);
                binding.paidFareValue.setAlpha(1.0f);
            }
            else{
                ViewUtils.setTextColorResource(binding.paidFareValue, R.color.black);
                binding.paidFareValue.setAlpha(0.7f);
            }
        }
    }
}
