/*
 * Shows wallet transactions in a RecyclerView, newest first, and opens a detail screen when a row
 * is tapped. The constructor and updateItems both sort the given list in place, so the caller's
 * list is reordered too. The position given to onBindViewHolder indexes that sorted list. Each row
 * shows the date and time, the balance, the amount coloured by status and type, a description, the
 * transaction id and an icon chosen from the sub-channel. The divider is hidden on the last row.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.QrWalletTransactionViewBinding;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class QrWalletTransactionsAdapter extends RecyclerView.Adapter<QrWalletTransactionsAdapter.QrWalletTransactionsViewHolder> {

    /**
     * Taken from the fragment once and used for colours and the layout inflater.
     */
    public final AppCompatActivity activity;
    /**
     * The same list object the caller passed, reordered in place rather than copied.
     */
    public List<PPIWalletTransaction> transactions;
    public final QuickRideFragment fragment;

    public QrWalletTransactionsAdapter(QuickRideFragment fragment, List<PPIWalletTransaction> transactions) {
        activity = fragment.activity;
        this.fragment = fragment;
        this.transactions = transactions;
        // Sorting ascending by time and then reversing gives newest first. For example, times 100,
        // 300, 200 become 100, 200, 300 and then 300, 200, 100. The sort is stable, so entries
        // with equal times end up in the reverse of their input order. The emptiness check skips
        // sorting for a null or empty list.
        if (CollectionUtils.isNotEmpty(transactions)) {
            Collections.sort(this.transactions, Comparator.comparing(PPIWalletTransaction::getTxnTimeInMillis));
            Collections.reverse(transactions);
        }
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for null, so a null list shows no rows.
        return CollectionUtils.size(transactions);
    }

    /**
     * Called by the fragment with the view model's current list. It sorts the list the same way as
     * the constructor, then notifyDataSetChanged redraws every row.
     */
    public void updateItems(List<PPIWalletTransaction> transactions) {
        this.transactions = transactions;
        if (CollectionUtils.isNotEmpty(transactions)) {
            Collections.sort(this.transactions, Comparator.comparing(PPIWalletTransaction::getTxnTimeInMillis));
            Collections.reverse(this.transactions);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QrWalletTransactionsViewHolder holder, int position) {
        PPIWalletTransaction qrWalletTransaction = transactions.get(position);
        Date txnDate = new Date(qrWalletTransaction.getTxnTimeInMillis());
        holder.binding.date.setText(DateUtils.getDateWithOutSpecialChars(txnDate) + " " + DateUtils.getTimeStringFromDateWithMeridianInSameLine(txnDate));
        holder.binding.balance.setText(StringUtil.getPointsWithTwoDecimal(qrWalletTransaction.getBalance()));
        // Status sets the colour first: Failed is red with the failure icon shown, anything else
        // is green with the icon gone. Both branches set visibility because holders are recycled
        // and may still show the previous row's state.
        if (PPIWalletTransaction.Status.Failed.name().equalsIgnoreCase(qrWalletTransaction.getStatus())) {
            holder.binding.transValue.setTextColor(ContextCompat.getColor(activity, R.color.red));
            holder.binding.transFailedImg.setVisibility(View.VISIBLE);
        } else {
            holder.binding.transValue.setTextColor(ContextCompat.getColor(activity, R.color.green));
            holder.binding.transFailedImg.setVisibility(View.GONE);
        }
        // A Reserve transaction is red whatever its status. It shows a minus sign between the
        // rupee symbol and the amount and puts "Reserve - " before the description. Other types
        // keep the status colour and show the amount without a sign.
        if (PPIWalletTransaction.TxnType.Reserve.name().equalsIgnoreCase(qrWalletTransaction.getTxnType())) {
            holder.binding.transValue.setTextColor(ContextCompat.getColor(activity, R.color.red));
            holder.binding.transValue.setText(holder.binding.getRoot().getResources().getString(R.string.rupees_symbol) + "-" + StringUtil.getPointsWithTwoDecimal(qrWalletTransaction.getAmount()));
            holder.binding.description.setText("Reserve"+" - "+qrWalletTransaction.getDescription());
        } else {
            holder.binding.transValue.setText(holder.binding.getRoot().getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(qrWalletTransaction.getAmount()));
            holder.binding.description.setText(qrWalletTransaction.getDescription());
        }

        holder.binding.idNo.setText(qrWalletTransaction.getId());
        String channel=qrWalletTransaction.getSubChannel();
        // The icon is chosen by comparing the sub-channel case-insensitively in this order:
        // Carpool, Taxi or TaxiPool, P2P, Job, ECM, POS, SWT. A null or unmatched channel gets the
        // wallet load icon.
        holder.binding.profileImage.setImageResource(StringUtils.equalsIgnoreCase(channel, PPIWalletTransaction.SubChannel.Carpool.name()) ? R.drawable.ic_carpool_wallet_transaction
                : StringUtils.equalsAnyIgnoreCase(channel,PPIWalletTransaction.SubChannel.Taxi.name(),PPIWalletTransaction.SubChannel.TaxiPool.name()) ? R.drawable.ic_taxi_wallet_transaction
                : StringUtils.equalsIgnoreCase(channel, PPIWalletTransaction.SubChannel.P2P.name()) ? R.drawable.ic_bazarry_wallet_transaction
                : StringUtils.equalsIgnoreCase(channel, PPIWalletTransaction.SubChannel.Job.name()) ? R.drawable.ic_jobs_wallet_transaction
                : StringUtils.equalsIgnoreCase(channel, PPIWalletTransaction.SubChannel.ECM.name()) ? R.drawable.ic_ecom_wallet_transaction
                : StringUtils.equalsIgnoreCase(channel, PPIWalletTransaction.SubChannel.POS.name()) ? R.drawable.ic_pos_wallet_transaction
                : StringUtils.equalsIgnoreCase(channel, PPIWalletTransaction.SubChannel.SWT.name()) ? R.drawable.ic_atm_wallet_transaction
                : R.drawable.ic_wallet_load);
        // Hide the divider only under the last row; the else branch restores it on a recycled
        // holder.
        if (position == CollectionUtils.size(transactions) - 1){
            holder.binding.view.setVisibility(View.GONE);
        } else {
            holder.binding.view.setVisibility(View.VISIBLE);
        }
        // The listener captures this row's transaction and passes it to the details fragment in a
        // Bundle, serialized under PPIWalletTransaction's canonical class name as key.
        holder.binding.transLyt.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(PPIWalletTransaction.class.getCanonicalName(), qrWalletTransaction);
            fragment.changeFragment(new QrWalletTransactionDetailsFragment(), QrWalletTransactionDetailsFragment.TAG, bundle, true);
        });
    }

    @NonNull
    @NotNull
    @Override
    public QrWalletTransactionsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        QrWalletTransactionViewBinding binding = QrWalletTransactionViewBinding.inflate(activity.getLayoutInflater());
        return new QrWalletTransactionsViewHolder(binding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row views directly.
     */
    public static class QrWalletTransactionsViewHolder extends RecyclerView.ViewHolder {
        public final QrWalletTransactionViewBinding binding;

        public QrWalletTransactionsViewHolder(QrWalletTransactionViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
