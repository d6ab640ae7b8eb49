/*
 * Shows one PPIWalletTransaction, read from the fragment arguments, on a detail screen.
 * onCreateView inflates the layout, sets the action bar title and, when a transaction is present,
 * passes the inflated view to showTransaction. showTransaction looks up each text view by id in
 * that view and writes the amount, status, description, time, id, optional reference number and
 * balance. The layout must be inflated before showTransaction runs, because that is the view it
 * searches.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

/**
 * One wallet transaction in full, opened from a row of the transaction list. The transaction
 * arrives in the arguments under PPIWalletTransaction's canonical class name; without it the
 * screen stays empty.
 */
public class QrWalletTransactionDetailsFragment extends QuickRideFragment {
    /**
     * The fully qualified class name, usable as the fragment's tag.
     */
    public static final String TAG = QrWalletTransactionDetailsFragment.class.getName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // activity is taken from getActivity here. If the fragment is not attached it is null, so
        // the action bar setup is skipped, but the layout is still inflated and returned.
        activity = (AppCompatActivity) getActivity();
        View view = inflater.inflate(R.layout.qr_wallet_transaction_details, container, false);
        if (activity != null) {
            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, activity.getString(R.string.qr_wallet_transaction_details));
        }
        // Missing arguments and a missing entry under the key both give null, and the inflated
        // layout is then returned unfilled.
        PPIWalletTransaction transaction = getArguments() == null ? null
                : (PPIWalletTransaction) getArguments().getSerializable(PPIWalletTransaction.class.getCanonicalName());
        if (transaction != null) {
            showTransaction(view, transaction);
        }
        return view;
    }

    public final void showTransaction(View view, PPIWalletTransaction transaction) {
        // The amount text is the rupee symbol resource followed by the amount in the format
        // produced by StringUtil.getPointsWithTwoDecimal.
        String amount = getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(transaction.getAmount());
        ((TextView) view.findViewById(R.id.tv_txn_details_amount)).setText(amount);
        ((TextView) view.findViewById(R.id.tv_txn_details_status)).setText(transaction.getStatus());
        ((TextView) view.findViewById(R.id.tv_txn_details_description)).setText(transaction.getDescription());
        // The date text and the time text both come from one Date built from the epoch millis, and
        // they are joined with a single space.
        Date txnDate = new Date(transaction.getTxnTimeInMillis());
        ((TextView) view.findViewById(R.id.tv_txn_details_time)).setText(DateUtils.getDateWithOutSpecialChars(txnDate) + " "
                + DateUtils.getTimeStringFromDateWithMeridianInSameLine(txnDate));
        ((TextView) view.findViewById(R.id.tv_txn_details_id)).setText(getString(R.string.qr_wallet_txn_id, transaction.getId()));
        TextView refNoView = view.findViewById(R.id.tv_txn_details_ref_no);
        // With no reference number the row is hidden (GONE) rather than left showing an empty
        // label.
        if (transaction.getRefNo() != null) {
            refNoView.setText(getString(R.string.qr_wallet_txn_ref_no, transaction.getRefNo()));
        } else {
            refNoView.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_txn_details_balance)).setText(getString(R.string.qr_wallet_txn_balance,
                StringUtil.getPointsWithTwoDecimal(transaction.getBalance())));
    }
}
