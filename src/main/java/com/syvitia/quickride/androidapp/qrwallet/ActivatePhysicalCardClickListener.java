/*
 * Validates the address form of QRWalletPhysicalCardDetailsFragment, reads its fields from the
 * binding and sends them to the view model's updatePhysicalCardUserAddress for the view model's
 * wallet id; the anonymous listener then switches the fragment's layouts on success or reports the
 * error.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

/**
 * "Apply" on the physical card screen: with every address field filled in, the delivery address
 * is saved for the wallet and the screen turns to the applied card's status.
 */
public final class ActivatePhysicalCardClickListener implements View.OnClickListener {
    public final QRWalletPhysicalCardDetailsFragment fragment;

    public ActivatePhysicalCardClickListener(QRWalletPhysicalCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An incomplete form shows a toast and sends nothing.
        if (!fragment.isFormComplete()) {
            Toast.makeText(fragment.activity, R.string.fill_all_address_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        QRWalletPhysicalCardDetailsViewModel viewModel = fragment.binding.getViewmodel();
        // String.valueOf turns a null text into the string "null" rather than failing; area, city
        // and first address line are kept in locals because the success callback reuses them.
        String area = String.valueOf(fragment.binding.areaNameEdit.getText());
        String city = String.valueOf(fragment.binding.addCity.getText());
        String address1 = String.valueOf(fragment.binding.addAddress1.getText());
        viewModel.updatePhysicalCardUserAddress(viewModel.getWalletId(), area, city, String.valueOf(fragment.binding.addState.getText()),
                String.valueOf(fragment.binding.addPinCode.getText()), address1, String.valueOf(fragment.binding.addAddress2.getText()),
                new RetrofitResponseListener<Void>() {
                    @Override
                    public void success(Void data) {
                        fragment.binding.applyPhysicalCardRl.setVisibility(View.GONE);
                        fragment.binding.appliedCardDetailsRl.setVisibility(View.VISIBLE);
                        // The delivery line is built from the values sent, for example address1
                        // "Flat 4", area "North" and city "Pune" give "Flat 4, North, Pune";
                        // state, pin code and the second line are sent but not shown.
                        fragment.binding.deliverAddressTxt.setText(address1 + ", " + area + ", " + city);
                    }

                    @Override
                    public void failed(Throwable error) {
                        ErrorProcessUtil.processException(fragment.activity, error, false, null);
                    }
                });
    }
}
