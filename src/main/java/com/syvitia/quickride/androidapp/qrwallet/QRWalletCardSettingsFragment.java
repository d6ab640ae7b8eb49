package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.QrWalletCardSettingsBinding;

/**
 * Card settings screen. It toggles card settings with a switch and updates the card limit, both
 * through the view model.
 */
public class QRWalletCardSettingsFragment extends QuickRideFragment{

    public final String tag = QRWalletCardSettingsFragment.class.getName();
    public AppCompatActivity appCompatActivity;
    public QrWalletCardSettingsBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(tag, "QRWalletCardSettingsFragment created");
        // The activity comes from the application's current activity, not from getActivity(). The
        // back button in the action bar calls onBackPressed on that activity.
        appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
        ActionBarUtils.setCustomActionBarWithOnClickListener(appCompatActivity.getSupportActionBar(), appCompatActivity, appCompatActivity.getString(R.string.card_settings), v -> appCompatActivity.onBackPressed(),null);
        binding = QrWalletCardSettingsBinding.inflate(inflater);
        QRWalletCardSettingsViewModel viewModel = new ViewModelProvider(this).get(QRWalletCardSettingsViewModel.class);
        binding.setViewmodel(viewModel);
        // Asking for this LiveData starts the first cache lookup. The observer itself does nothing
        // with the value.
        binding.getViewmodel().getQrWalletDetailsMutableLiveData().observe(getViewLifecycleOwner(), (qrWalletDetailsLiveData) -> {
            if (qrWalletDetailsLiveData == null)
                return;
        });
        return binding.getRoot();
    }

    /**
     * Method used to update the CardSettings Switch
     * @param fragment fragment object
     * @param walletId is String corresponds to walletId
     * @param userId is String corresponds to userId
     * @param status is boolean
     * @param switchCompat is a view represents a two-state switch widget that can be used to select between two choices.
     * @param checkedChangeListener ia a class for receiving a notification as the checked state of a compound button changes
     */
    public static void updateCardSettingsSwitch(QRWalletCardSettingsFragment fragment,  String walletId,String userId, boolean status, SwitchCompat switchCompat, CompoundButton.OnCheckedChangeListener checkedChangeListener){
        // No progress dialog is shown here. The callback gets the switch, the requested status and
        // the listener so it can act on the result.
        fragment.binding.getViewmodel().updateWalletCardSettings(fragment.appCompatActivity,walletId,userId,status,new CardSettingsUpdateCallback(fragment,switchCompat,status,checkedChangeListener));
    }
    /**
     * Method used to update the Card Limit
     * @param fragment fragment object
     * @param walletId is String corresponds to walletId
     * @param userId is String corresponds to userId
     * @param limit is String  for set Card Limit
     */
    public static void updateCardLimit(QRWalletCardSettingsFragment fragment, String walletId,String userId, String limit){

        // The dialog is created on the fragment's activity and passed to CardLimitUpdateCallback
        // together with the fragment.
        ProgressDialog progressDialog = new ProgressDialog(fragment.appCompatActivity);
        progressDialog.show();
        // The limit is sent as the given string, with no parsing here. The String type of limit
        // selects the limit overload of updateWalletCardSettings.
        fragment.binding.getViewmodel().updateWalletCardSettings(fragment.appCompatActivity,walletId,userId,limit,new CardLimitUpdateCallback(fragment,progressDialog));
    }


}
