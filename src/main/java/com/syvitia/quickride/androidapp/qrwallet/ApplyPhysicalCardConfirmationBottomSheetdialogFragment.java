/*
 * A bottom sheet that shows the physical card charge held by the shared charges view model and, on
 * confirm, asks that view model to update the user's physical card address through a
 * RetrofitResponseListener. The confirm button is turned off while the request runs and turned
 * back on only when it fails. On success the sheet closes itself and then presses back on the host
 * activity. On failure the error goes to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;

/**
 * Asks the user to confirm the physical card charges before the card is issued to the address
 * held by the charges screen's view model. Confirming issues the card; once placed the sheet
 * closes and the charges screen is left.
 */
public class ApplyPhysicalCardConfirmationBottomSheetdialogFragment extends BottomSheetDialogFragment {
    public final int mode;
    /**
     * The charges screen shares this view model, and both the charge shown and the address update
     * come from it.
     */
    public final ApplyPhysicalCardChargesViewModel viewModel;

    public ApplyPhysicalCardConfirmationBottomSheetdialogFragment(int mode, ApplyPhysicalCardChargesViewModel viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_physical_card_confirmation_dialog, container, false);
        TextView confirmationText = view.findViewById(R.id.tv_physical_card_confirmation);
        // The charge is formatted by StringUtil.getPointsWithTwoDecimal before it fills the
        // placeholder of the confirmation string.
        confirmationText.setText(getString(R.string.physical_card_charges_confirmation,
                StringUtil.getPointsWithTwoDecimal(viewModel.getPhysicalCardCharges())));
        Button confirmButton = view.findViewById(R.id.btn_confirm_physical_card);
        Button cancelButton = view.findViewById(R.id.btn_cancel_physical_card);
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            // The button is disabled before the request so that a second tap cannot send the
            // address again while the first request is pending. failed() turns it back on.
            confirmButton.setEnabled(false);
            viewModel.updatePhysicalCardUserAddress(new RetrofitResponseListener<Void>() {
                @Override
                public void success(Void data) {
                    // The reply can arrive after the fragment has left its activity, when
                    // getActivity() returns null. In that case no toast is shown and no navigation
                    // happens.
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), R.string.physical_card_applied, Toast.LENGTH_LONG).show();
                    // The sheet is dismissed first, and then back is pressed on the activity, so
                    // both the sheet and the charges screen behind it close.
                    dismiss();
                    getActivity().onBackPressed();
                }

                @Override
                public void failed(Throwable error) {
                    // The button is enabled again so the user can retry after an error.
                    confirmButton.setEnabled(true);
                    // ErrorProcessUtil takes an AppCompatActivity. If the fragment has no
                    // activity, or its host is of another kind, the error is not shown.
                    if (getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
                        ErrorProcessUtil.processException((androidx.appcompat.app.AppCompatActivity) getActivity(), error, false, null);
                    }
                }
            });
        });
        return view;
    }
}
