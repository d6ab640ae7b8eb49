/*
 * RecyclerView adapter that lists fare payments, one row per RidePaymentDetails. Each row shows
 * the amount, a wallet label with extra details for UPI, and the transaction update time. The
 * adapter keeps the list reference it is given, and each holder formats its own row in setData.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiFarePaidInfoBinding;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

public class TaxiFareInfoAdaptorNew extends RecyclerView.Adapter<TaxiFareInfoAdaptorNew.TaxiFarePaidInfoAdaptorHolder> {
    public final List<RidePaymentDetails> paymentDetails;


    public TaxiFareInfoAdaptorNew(List<RidePaymentDetails> rideInformationDetails) {
        paymentDetails = rideInformationDetails;
    }


    @Override
    public TaxiFarePaidInfoAdaptorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TaxiFarePaidInfoBinding binding = TaxiFarePaidInfoBinding.inflate(layoutInflater);
        return new TaxiFarePaidInfoAdaptorHolder(binding);
    }

    @Override
    public void onBindViewHolder(TaxiFarePaidInfoAdaptorHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so the get stays within
        // the list.
        RidePaymentDetails ridePaymentDetails = paymentDetails.get(position);
        holder.setData(ridePaymentDetails);
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null list shows an empty view.
        return CollectionUtils.size(paymentDetails);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position;
    }


    public static class TaxiFarePaidInfoAdaptorHolder extends RecyclerView.ViewHolder {
        public final TaxiFarePaidInfoBinding binding;

        public TaxiFarePaidInfoAdaptorHolder(TaxiFarePaidInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public String getCustomDateAndTimeStringForTaxiFarePaid(Date date) {
            // Day, short month name and 12-hour time with AM/PM, formatted in the device's default
            // locale.
            SimpleDateFormat customFormat = new SimpleDateFormat("dd MMM, h:mm a", Locale.getDefault());

            return customFormat.format(date);
        }

        public void setData(RidePaymentDetails ridePaymentDetail) {
            binding.paidFareValue.setText(binding.paidFareValue.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(ridePaymentDetail.getAmount())));
            // The pair holds an icon resource first and a name resource second. Unknown wallet
            // types fall back to the app's own wallet icon and name.
            Pair<Integer, Integer> walletInfo = LinkedWalletUtils.getWalletInfoTuple(ridePaymentDetail.getWalletType());
            if (walletInfo == null) {
                Integer quickRideWalletIconFlag = R.drawable.ic_qr_wallet;
                Integer quickRideWalletNameFlag = R.string.quick_ride_wallet;
                walletInfo = Pair.create(quickRideWalletIconFlag, quickRideWalletNameFlag);

            }
            // Builds " - By <wallet name>". A " - <wallet info>" suffix is appended only when the
            // type is UPI, ignoring case, and the info is not blank.
            String walletNameTxt = new StringBuilder(" - By ").append(binding.paidFareWallet.getResources().getString(walletInfo.second))
                    .append(StringUtils.equalsIgnoreCase(ridePaymentDetail.getWalletType(), "UPI") && StringUtils.isNotBlank(ridePaymentDetail.getWalletInfo()) ? " - " + ridePaymentDetail.getWalletInfo() : "").toString();
            binding.paidFareWallet.setText(walletNameTxt);
            // A time of zero or less is treated as unknown, and the time text is not set.
            if (ridePaymentDetail.getTxnUpdatedTimeMs() > 0) {
                String paidTime = " - " + getCustomDateAndTimeStringForTaxiFarePaid(new Date(ridePaymentDetail.getTxnUpdatedTimeMs()));
                binding.paidFareTime.setText(paidTime);
            }
        }

    }
}
