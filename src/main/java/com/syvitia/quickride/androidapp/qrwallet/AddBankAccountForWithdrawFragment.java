/*
 * Shows the form for entering a bank account to receive wallet withdrawals. onCreateView inflates
 * the binding and attaches an AddBankAccountForWithdrawViewModel scoped to this fragment, so the
 * form binds to that view model's fields. onViewCreated then sets the action bar title and wires
 * the next button.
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
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ActionProcessDialog;
import com.syvitia.quickride.databinding.AddBankDetailsFragmentBinding;

public class AddBankAccountForWithdrawFragment extends QuickRideFragment {

    /**
     * Assigned in onCreateView. onViewCreated uses it, so it depends on onCreateView having run
     * first.
     */
    public AddBankDetailsFragmentBinding dataBinding;

    public AddBankAccountForWithdrawFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding = AddBankDetailsFragmentBinding.inflate(inflater);
        // Scoping the provider to this fragment keeps the same view model, and the values already
        // typed, across configuration changes for as long as the fragment lives.
        AddBankAccountForWithdrawViewModel viewModel = (AddBankAccountForWithdrawViewModel) new ViewModelProvider(this).get(AddBankAccountForWithdrawViewModel.class);
        dataBinding.setAddBankViewModel(viewModel);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBarUtils.setCustomActionBar(this.activity.getSupportActionBar(),activity,activity.getString(R.string.add_bank_account));
        // The next button shows this activity's ActionProcessDialog. No view model method is
        // called from this handler.
        dataBinding.nextButton.setOnClickListener(v -> ActionProcessDialog.getInstance(activity).show());
    }
}
