/*
 * Shows the payment entry screen reached after a QR scan, with the amount field focused and the
 * keyboard open. The on-screen back arrow and the proceed button are both handled by
 * ScanPaymentClickListener, told apart by the number passed in. The system back press goes through
 * a callback that calls navigateUp only while backEnabled is true. While building the view it also
 * calls the user data cache for the QR wallet details.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.databinding.QrScanPaymentDetailsBinding;

public class QRScanPaymentFragment extends QuickRideFragment {
    public final String TAG = QRScanPaymentFragment.class.getName();
    public QrScanPaymentDetailsBinding binding;

    public final static int DEFAULT_MODE = 0;
    /**
     * Read on each back press, so changing it takes effect at once without registering the
     * callback again.
     */
    public boolean backEnabled = true;
    public OnBackPressedCallback backPressCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(TAG, "onCreateView called");
        binding = QrScanPaymentDetailsBinding.inflate(inflater);
        activity = (AppCompatActivity) getActivity();
        // The action bar is hidden only when the fragment is attached to an activity.
        if (activity != null) {
            activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
            activity.getSupportActionBar().hide();
        }
        binding.back.setOnClickListener(new ScanPaymentClickListener(QRScanPaymentFragment.this, 0));
        setOnBackPressCallBack(true);
        // Focus moves to the amount field before the keyboard opens, so typing lands there.
        binding.amtTv.requestFocus();
        KeyBoardUtil.showKeyBoard(activity);

        // Both arguments are null, so no listener in this fragment receives the wallet details.
        UserDataCache.getCacheInstance(activity).getQrWalletDetails(null, (RetrofitResponseListener<PPIWalletDetails>) null);
        binding.proceedButton.setOnClickListener(new ScanPaymentClickListener(QRScanPaymentFragment.this, 1));
        return binding.getRoot();
    }

    /**
     * Registers the back callback once, against the fragment's lifecycle. Later calls only toggle
     * whether it is enabled.
     */
    public final void setOnBackPressCallBack(boolean activate){
        if(backPressCallback != null){
            backPressCallback.setEnabled(activate);
            return;
        }
        backPressCallback = new OnBackPressedCallback(activate) {
            @Override
            public void handleOnBackPressed() {
                // While a payment is in progress back is ignored.
                if (backEnabled) {
                    navigateUp();
                }
            }
        };
        // Because it is tied to the fragment's lifecycle, the dispatcher uses it only while the
        // fragment is started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,backPressCallback);
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
