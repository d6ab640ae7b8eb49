/*
 * Lists the user's linked bank accounts as single-choice radio rows. selectedPos marks the chosen
 * row, which binding turns into a checked radio while also recording that row's account as
 * selectedBankAccount. Taps on the radio or on the row go to ChangePaymentListener and
 * ActivateClickListener, which receive the adapter and the holder. setSelected moves the choice
 * and rebinds every row.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.ActivateClickListener;
import com.syvitia.quickride.androidapp.ChangePaymentListener;
import com.syvitia.quickride.databinding.QrWalletBankDetailsAdapterViewBinding;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class QRWalletAddedBankDetailsAdapter extends RecyclerView.Adapter<BankDetailsViewHolder> {


    public final AppCompatActivity activity;
    public final List<PPIWalletUserExternalBankAccountInfo> bankAccounts;
    /**
     * Defaults to the first row, so the first account is preselected when the list appears.
     */
    public int selectedPos = 0;
    /**
     * Set only when the selected row is bound, so it stays null until then, for example with an
     * empty list.
     */
    public PPIWalletUserExternalBankAccountInfo selectedBankAccount ;
    /**
     * Holds the binding of the most recently created row only; each row's own binding is reached
     * through its holder.
     */
    public QrWalletBankDetailsAdapterViewBinding itemBinding;
    public QRWalletAddedBankDetailsAdapter(AppCompatActivity activity, List<PPIWalletUserExternalBankAccountInfo> bankAccounts) {
     this.activity = activity;
     this.bankAccounts = bankAccounts;
    }

    @Override
    public BankDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemBinding = QrWalletBankDetailsAdapterViewBinding.inflate(activity.getLayoutInflater());
        return new BankDetailsViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size gives 0 for a null list, so a null list shows no rows instead of
        // throwing.
        return CollectionUtils.size(bankAccounts);
    }

    public PPIWalletUserExternalBankAccountInfo getSelectedBankAccountInfo() {
        return selectedBankAccount;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelected(int pos) {
        this.selectedPos = pos;
        // Every row is rebound so the old row's radio clears and the new one is checked.
        notifyDataSetChanged();
    }

    public void setSelectedBankAccountInfo(PPIWalletUserExternalBankAccountInfo selectedBankAccount) {
        this.selectedBankAccount = selectedBankAccount;
    }

    @Override
    public void onBindViewHolder(final BankDetailsViewHolder holder, final int position) {

        PPIWalletUserExternalBankAccountInfo bankAccountInfo = bankAccounts.get(position);
        holder.t.tvBankName.setText(bankAccountInfo.getBankName());

        // The position tags let the click listeners tell which row was tapped.
        holder.t.rlBase.setTag(position);
        holder.t.rbBank.setTag(position);

        // Reset first because recycled holders keep the checked state of the row they showed
        // before.
        holder.t.rbBank.setChecked(false);
        holder.t.rbBank.setActivated(false);

        if (position == selectedPos) {
            holder.t.rbBank.setChecked(true);
            holder.t.rbBank.setActivated(true);
            setSelectedBankAccountInfo(bankAccounts.get(position));
        }

        // The divider is hidden under the last row only; with three accounts, only row 2 hides it.
        if (position == bankAccounts.size() - 1) {
            holder.t.viewLine.setVisibility(View.GONE);
        } else {
            holder.t.viewLine.setVisibility(View.VISIBLE);
        }

        holder.t.rbBank.setOnClickListener(new ChangePaymentListener(QRWalletAddedBankDetailsAdapter.this, holder, 20));
        holder.t.rlBase.setOnClickListener(new ActivateClickListener(QRWalletAddedBankDetailsAdapter.this, holder, 5));

    }
}
