/*
 * Shows the address form for a physical card request and wires it up in onCreateView. The
 * fragment-scoped QRWalletPhysicalCardDetailsViewModel is attached to the binding and loaded from
 * the fragment arguments. The action bar's back control calls navigateUp, and the activate button
 * gets an ActivatePhysicalCardClickListener. All six address fields share one FieldTextWatcher,
 * and isFormComplete reports whether each of them holds non-blank text.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.FieldTextWatcher;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.databinding.QrWalletPhysicalCardDetailsViewBinding;

public class QRWalletPhysicalCardDetailsFragment extends QuickRideFragment {
    public QrWalletPhysicalCardDetailsViewBinding binding;
    public final String TAG = QRWalletPhysicalCardDetailsFragment.class.getName();
    public static final int DEFAULT_VALUE = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(TAG, "QRWalletPhysicalCardDetailsFragment created");

        // Must be set before the action bar setup below, which reads this.activity for the support
        // action bar and the title string.
        this.activity = (AppCompatActivity) getActivity();

        // Initialize the data binding
        binding = QrWalletPhysicalCardDetailsViewBinding.inflate(inflater);

        // Set the ViewModel
        binding.setViewmodel((QRWalletPhysicalCardDetailsViewModel) new ViewModelProvider(this).get(
                QRWalletPhysicalCardDetailsViewModel.class
        ));
        // getArguments() may be null here; insertData then leaves the wallet id null and the
        // charges and balance at 0.
        binding.getViewmodel().insertData(getArguments());

        // Set custom action bar
        ActionBarUtils.setCustomActionBarWithOnClickListener(this.activity.getSupportActionBar(), this.activity, this.activity.getString(R.string.apply_physical_card), view -> navigateUp(),null);

        // Set up button listener
        binding.activateButton.setOnClickListener(new ActivatePhysicalCardClickListener(this));



        // Set up TextWatcher for form validation
        FieldTextWatcher textWatcher = new FieldTextWatcher(this,4);
        // The same watcher instance is attached to all six fields, so an edit in any one of them
        // reaches it.
        binding.addNameEdit.addTextChangedListener(textWatcher);
        binding.areaNameEdit.addTextChangedListener(textWatcher);
        binding.addPinCode.addTextChangedListener(textWatcher);
        binding.addCity.addTextChangedListener(textWatcher);
        binding.addState.addTextChangedListener(textWatcher);
        binding.addAddress1.addTextChangedListener(textWatcher);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final boolean isFormComplete() {
        if (org.shadow.apache.commons.lang3.StringUtils.isBlank(String.valueOf(binding.addNameEdit.getText()))) {
            return false;
        }
        if (org.shadow.apache.commons.lang3.StringUtils.isBlank(String.valueOf(binding.areaNameEdit.getText()))) {
            return false;
        }
        if (org.shadow.apache.commons.lang3.StringUtils.isBlank(String.valueOf(binding.addPinCode.getText()))) {
            return false;
        }
        if (org.shadow.apache.commons.lang3.StringUtils.isBlank(String.valueOf(binding.addCity.getText()))) {
            return false;
        }
        if (org.shadow.apache.commons.lang3.StringUtils.isBlank(String.valueOf(binding.addState.getText()))) {
            return false;
        }
        return !org.shadow.apache.commons.lang3.StringUtils.isBlank(String.valueOf(binding.addAddress1.getText()));
    }


}
