/*
 * Shows the close-wallet screen, with a progress dialog while cached wallet details load, and
 * provides a static builder for the closing request. buildClosePPIWalletRequest first stores the
 * chosen bank account and the amount shown in qrPoints on the view model. Only then does it ask
 * the view model for the redemption request, because that request is built from those two values.
 * The amount text must parse as a number: for the text 250.5, both the redemption request and the
 * close request carry 250.5.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.QrWalletClosingViewBinding;
import com.syvitia.quickride.ppiwallet.payout.ClosePPIWalletRequest;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;

public class QRWalletClosingFragment extends QuickRideFragment {

    public QrWalletClosingViewBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = QrWalletClosingViewBinding.inflate(inflater);
        QRWalletClosingViewModel viewModel = new ViewModelProvider(this).get(QRWalletClosingViewModel.class);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity, activity.getString(R.string.close_wallet));
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        // The dialog is dismissed whether the lookup succeeds or fails. The details themselves are
        // not used here.
        binding.getViewmodel().getQuickRideWalletDetailsFromCache(new RetrofitResponseListener<PPIWalletDetails>() {
            @Override
            public void success(PPIWalletDetails quickRideWalletDetails) {
                progressDialog.dismiss();
            }

            @Override
            public void failed(Throwable error) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     *
     * @param fragment QRWalletClosingFragment class object
     * @param bankAccountInfo PPIWalletUserExternalBankAccountInfo class object
     * @return ClosePPIWalletRequest
     */
    public static ClosePPIWalletRequest buildClosePPIWalletRequest(QRWalletClosingFragment fragment, PPIWalletUserExternalBankAccountInfo bankAccountInfo){

        // Must run before getPPIWalletRedemptionRequest below, which reads both the bank info and
        // the amount from the view model.
        fragment.binding.getViewmodel().setPPIWalletUserExternalBankAccountInfo(bankAccountInfo);
        fragment.binding.getViewmodel().setAmount(String.valueOf(fragment.binding.qrPoints.getText()));
        ClosePPIWalletRequest closePPIWalletRequest = new ClosePPIWalletRequest();
        closePPIWalletRequest.setPpiWalletRedemptionRequest(fragment.binding.getViewmodel().getPPIWalletRedemptionRequest());
        // Parsed from the same stored text, so this amount matches the one inside the redemption
        // request.
        closePPIWalletRequest.setAmount(Double.parseDouble(fragment.binding.getViewmodel().getAmount()));
        return closePPIWalletRequest;
    }
}
