package com.syvitia.quickride.androidapp.qrwallet;

import com.syvitia.quickride.databinding.SpinnerListCheckboxBinding;

/**
 * Row holder of QRWalletCheckBoxSpinnerAdapter, kept as the row view's tag.
 */
public class SpinnerViewHolder {
    public SpinnerListCheckboxBinding binding;
}
