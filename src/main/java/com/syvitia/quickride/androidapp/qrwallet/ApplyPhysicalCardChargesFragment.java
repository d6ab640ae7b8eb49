/*
 * Shows the delivery address and the charges step of a physical wallet card application.
 * onCreateView creates the view model, fills it from the navigation arguments and shows the area,
 * city, state and pin code. The apply button opens a confirmation bottom sheet that shares the
 * same view model, but only when a wallet is loaded and the device is online. The action bar back
 * arrow and the cancel button both return to the area fragment.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ConnectivityUtils;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.databinding.ApplyPhysicalCardChargesViewBinding;

public class ApplyPhysicalCardChargesFragment extends QuickRideFragment {
    public ApplyPhysicalCardChargesViewBinding binding;
    /**
     * The value 0 is passed as the first constructor argument of the confirmation bottom sheet.
     */
    public static final int INITIAL_VALUE = 0;

    public ApplyPhysicalCardChargesFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ApplyPhysicalCardChargesViewBinding.inflate(inflater);
        binding.setViewmodel((ApplyPhysicalCardChargesViewModel) new ViewModelProvider(this).get(ApplyPhysicalCardChargesViewModel.class));
        // Must run before the setText calls below. With null arguments, the view model's fields
        // stay null and the four text views show nothing.
        binding.getViewmodel().insertData(getArguments());
        binding.area.setText(binding.getViewmodel().getArea());
        binding.city.setText(binding.getViewmodel().getCity());
        binding.state.setText(binding.getViewmodel().getState());
        binding.pinCode.setText(binding.getViewmodel().getCode());
        // The back arrow navigates to the area fragment with an empty bundle, the same as the
        // cancel button in onViewCreated.
        ActionBarUtils.setCustomActionBarWithOnClickListener(this.activity.getSupportActionBar(),activity,activity.getString(R.string.apply_physical_card),
                view -> navigate(R.id.action_applyPhysicalCardChargesFragment_to_applyPhysicalCardAreaFragment, new Bundle(),
                        0), null);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnApplyPhysicalCard.setOnClickListener(v -> {
            // When no wallet is loaded, a tap does nothing and shows no message.
            if (QuickRideApplication.getInstance().getQrWallet() != null) {
                if (ConnectivityUtils.isConnectedToNet(QuickRideApplication.getInstance().getApplicationContext())) {
                    // The sheet receives this screen's view model, so it works on the same wallet
                    // id, address and charges loaded here.
                    ApplyPhysicalCardConfirmationBottomSheetdialogFragment applyPhysicalCardConfirmationBottomSheetdialogFragment = new ApplyPhysicalCardConfirmationBottomSheetdialogFragment(INITIAL_VALUE, binding.getViewmodel());
                    applyPhysicalCardConfirmationBottomSheetdialogFragment.show(getParentFragmentManager(), "applyPhysicalCardConfirmationBottomSheetdialogFragment");
                } else {
                    DialogUtils.showAlertDialog(activity, "Please check your internet connectivity.");
                }
            }
        });
        binding.tvCancel.setOnClickListener(view12 -> navigate(R.id.action_applyPhysicalCardChargesFragment_to_applyPhysicalCardAreaFragment, new Bundle(), 0));
    }
}
