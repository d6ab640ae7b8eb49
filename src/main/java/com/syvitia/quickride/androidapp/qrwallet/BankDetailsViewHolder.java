package com.syvitia.quickride.androidapp.qrwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.QrWalletBankDetailsAdapterViewBinding;

/**
 * One bank account row of QRWalletAddedBankDetailsAdapter; t is the row's binding.
 */
public class BankDetailsViewHolder extends RecyclerView.ViewHolder {
    public final QrWalletBankDetailsAdapterViewBinding t;

    public BankDetailsViewHolder(QrWalletBankDetailsAdapterViewBinding binding) {
        super(binding.getRoot());
        this.t = binding;
    }
}
