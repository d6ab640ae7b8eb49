/*
 * Lists the payments made for a ride, one row each, with the amount in points, the wallet used and
 * the refund status. The amount is formatted to at most two decimals. The wallet name comes from a
 * fixed label for in-app payments, from a resource looked up by wallet type, or from the raw type.
 * The status depends on whether a matching entry is found in the refunded list, and otherwise on
 * whether the wallet supports reserve and release.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.AdapterRefundDetailsBinding;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import java.text.DecimalFormat;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RefundDetailsAdaptor extends RecyclerView.Adapter<RefundDetailsAdaptor.RefundDetailsHolder> {

    public final AppCompatActivity activity;
    public final List<RidePaymentDetails> details;
    /**
     * Entries already refunded; a row whose detail has a match here is labelled as refunded to the
     * wallet.
     */
    public final List<RidePaymentDetails> refundedDetails;
    /**
     * "0.##" prints at most two decimals and drops trailing zeros: 12.0 gives "12", 12.5 gives
     * "12.5", 3.456 gives "3.46".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.##");

    public RefundDetailsAdaptor(AppCompatActivity activity, List<RidePaymentDetails> details, List<RidePaymentDetails> refundedDetails) {
        this.activity = activity;
        this.details = details;
        this.refundedDetails = refundedDetails;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return CollectionUtils.size(details);
    }

    @Override
    public void onBindViewHolder(RefundDetailsHolder holder, int position) {
        RidePaymentDetails detail = details.get(position);
        // E.g. an amount of 12.5 is shown as " (12.5 Points)".
        holder.binding.refundAmount.setText(" ("+amountFormat.format(detail.getAmount())+" Points)");
        // The in-app wallet type, matched ignoring case, uses a fixed label and skips the wallet
        // lookup.
        if(detail.getWalletType().equalsIgnoreCase("INAPP")){
            holder.binding.tvPaymentMode.setText(activity.getResources().getString(R.string.payment_mode_upi, "Quick Ride"));
        }else{
            // The tuple's second element is used as the string resource id of the wallet name;
            // without a tuple, the raw wallet type is shown, title-cased.
            Pair<?, Integer> walletInfoTuple = LinkedWalletUtils.getWalletInfoTuple(detail.getWalletType());
            String walletName = walletInfoTuple == null ? detail.getWalletType() : activity.getResources().getString(walletInfoTuple.second);
            holder.binding.tvPaymentMode.setText(activity.getResources().getString(R.string.payment_mode_upi, StringUtil.toTitleCase(walletName)));
        }

        // Status order: a refunded match comes first, then "released" for reserve/release wallets,
        // otherwise "refund initiated".
        MatchingRefundPredicate matcher = new MatchingRefundPredicate(detail, 0);
        // CollectionUtils.find returns the first element the predicate accepts, or null when none
        // does or the list is null.
        if(CollectionUtils.find(refundedDetails,matcher) != null){
            holder.binding.refundInitiated.setText(holder.binding.refundInitiated.getResources().getString(R.string.refunded_to_quick_ride_wallet));
        }else{
            if(LinkedWalletUtils.isWalletSupportReserveRelease(detail.getWalletType())){
                holder.binding.refundInitiated.setText(holder.binding.refundInitiated.getResources().getString(R.string.released));
            }else{
                holder.binding.refundInitiated.setText(holder.binding.refundInitiated.getResources().getString(R.string.refund_initiated1));
            }

        }
    }

    @Override
    public RefundDetailsHolder onCreateViewHolder(ViewGroup parent, int COL) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        AdapterRefundDetailsBinding binding = AdapterRefundDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RefundDetailsHolder refundDetailsHolder = new RefundDetailsHolder(binding.getRoot());
        refundDetailsHolder.binding=binding;
        return refundDetailsHolder;
    }

    /**
     * Inner holder whose binding is set in onCreateViewHolder right after construction, so it
     * stays null until then.
     */
    public class RefundDetailsHolder extends RecyclerView.ViewHolder{
        public AdapterRefundDetailsBinding binding;

        public RefundDetailsHolder(View itemView) {
            super(itemView);

        }
    }
}
