/*
 * Shows the status of one withdrawal. It reads the "redemptionId" argument, stores it in a
 * fragment-scoped QRWalletWithdrawStatusViewModel and asks that view model for the matching
 * redemption request behind a progress dialog.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.QrWalletWithdrawStatusViewBinding;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletRedemptionRequest;

public class QRWalletWithdrawStatusFragment extends QuickRideFragment {

    public QrWalletWithdrawStatusViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = QrWalletWithdrawStatusViewBinding.inflate(inflater);
        QRWalletWithdrawStatusViewModel qrWalletWithdrawStatusViewModel = new ViewModelProvider(this).get(QRWalletWithdrawStatusViewModel.class);
        binding.setViewmodel(qrWalletWithdrawStatusViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, activity.getString(R.string.Transaction_details));

        // getArguments() returns null when the fragment is opened without arguments, and this line
        // then throws. The navigation that opens this screen must pass "redemptionId".
        String redemptionId = getArguments().getString("redemptionId");
        binding.getViewmodel().setRedemptionId(redemptionId);
        // Read back from the view model, so the request uses the stored value.
        String id = binding.getViewmodel().getRedemptionId();
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        // Both callbacks dismiss the dialog, so it closes whether the lookup succeeds or fails.
        // That includes the no-linked-wallet failure, which the view model reports before
        // returning.
        binding.getViewmodel().getWithdrawRedemptionRequest(id, new RetrofitResponseListener<PPIWalletRedemptionRequest>() {
            @Override
            public void success(PPIWalletRedemptionRequest request) {
                progressDialog.dismiss();
            }

            @Override
            public void failed(Throwable error) {
                progressDialog.dismiss();
            }
        });
    }
}
