/*
 * Opens the withdraw-money screen. It binds a fragment-scoped QRWalletWithdrawMoneyViewModel and
 * loads the user's saved bank accounts behind a progress dialog. When at least one account exists,
 * it navigates straight to the saved-bank-details screen with that list. It also loads the cached
 * wallet details and copies the wallet id into the view model for later withdrawal requests.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.QrWalletWithdrawMoneyViewBinding;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QRWalletWithdrawMoneyFragment extends QuickRideFragment {

    public QrWalletWithdrawMoneyViewBinding binding;
    /**
     * Bank-account count that must be exceeded before the screen navigates away.
     */
    public static final int initialValue = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        binding = QrWalletWithdrawMoneyViewBinding.inflate(inflater);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with other fragments.
        QRWalletWithdrawMoneyViewModel qrWalletWithdrawMoneyViewModel = new ViewModelProvider(this).get(QRWalletWithdrawMoneyViewModel.class);
        binding.setViewmodel(qrWalletWithdrawMoneyViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, activity.getString(R.string.withdraw_money));
        ProgressDialog progressDialog = new ProgressDialog(activity);
        // Shown before the request and dismissed in onResponse on both success and failure.
        progressDialog.show();
        binding.getViewmodel().getAddedBankDetails(new RetrofitResponseListener<List<PPIWalletUserExternalBankAccountInfo>>() {
            @Override
            public void success(List<PPIWalletUserExternalBankAccountInfo> data) {
                onResponse(RestCallEvent.create(data, true));
            }

            @Override
            public void failed(Throwable error) {
                RestCallEvent<List<PPIWalletUserExternalBankAccountInfo>> event = RestCallEvent.create(null, false);
                event.setException(error);
                onResponse(event);
            }

            public void onResponse(RestCallEvent<List<PPIWalletUserExternalBankAccountInfo>> response) {
            progressDialog.dismiss();
            // Failures and null bodies fall back to an empty list, so the user stays on this
            // screen instead of navigating.
            List<PPIWalletUserExternalBankAccountInfo> externalBankAccountInfo = new ArrayList<>();
            if (response.getResponse() != null && response.isSuccessful()) {
                externalBankAccountInfo = response.getResponse();
            }
            if(externalBankAccountInfo.size() > initialValue) {
                Bundle bundle = new Bundle();
                // The list goes into the bundle under "bankDetails" as a Serializable, so the
                // returned list must implement Serializable for this cast to pass.
                bundle.putSerializable("bankDetails", (Serializable) externalBankAccountInfo);
                NavController navController = Navigation.findNavController(activity,R.id.nav_host_fragment);
                navController.navigate(R.id.destination_qr_wallet_withdraw_money_with_saved_bank_details,bundle);

            }
            }
        });

        // The cache load starts before observing. LiveData gives its latest value to a new
        // observer, so a result that arrives first is not lost.
        binding.getViewmodel().getQuickRideWalletDetailsFromCache();
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // though the fragment itself may live on.
        binding.getViewmodel().getEventMutableLiveData().observe(getViewLifecycleOwner(), walletDetail -> {
            if (walletDetail.getResponse() != null) {
                binding.getViewmodel().setLinkedWalletIdWalletId(walletDetail.getResponse().getWalletId());
            }
        });
    }
}
