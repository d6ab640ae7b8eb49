/*
 * Screen for adding money to the Quick Ride wallet. onCreateView inflates the binding.
 * onViewCreated then attaches a fragment-scoped view model, loads the default amount and the
 * cached account, and shows the balance. It also wires the preset amount buttons, the amount field
 * watcher, and the terms, history and add-money actions, each given this fragment or the current
 * activity. updateAmount is the shared way to change the selected amount so that the view model
 * and the text field stay in step.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.QrWalletAddMoneyBinding;
import com.syvitia.quickride.domain.model.Account;

import unnamed.QRWalletAmount1000ClickListener;
import unnamed.Amount1400ClickListener;
import unnamed.Amount500ClickListener;
import unnamed.Amount700ClickListener;
import unnamed.CancelAmountClickListener;
import unnamed.QRWalletHistoryClickListener;
import unnamed.RupeePrefixWatcher;
import unnamed.RechargeWalletTermsClickListener;

public class QRWalletAddMoneyFragment extends QuickRideFragment {


    public QrWalletAddMoneyBinding binding;
    public QRWalletAddMoneyViewModel viewModel;
    public static final int defaultPosition = 0;

    /**
     * The view model is written first, and the field is then formatted from the view model's
     * value, so the text always matches the stored amount. It needs binding and the inherited
     * activity field to be set, which only holds after the view exists.
     */
    public static void updateAmount(QRWalletAddMoneyFragment fragment, double amount){
                fragment.binding.getViewmodel().setAmount(amount);
                fragment.binding.amountEditEt.setText(fragment.activity.getResources().getString(R.string.amount_placeholder,StringUtil.getPointsWithTwoDecimal(fragment.binding.getViewmodel().getAmount())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent, and its root is returned as the fragment's
        // view.
        binding = QrWalletAddMoneyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment, so the same view model instance comes back
        // while the fragment's view model store lives.
        viewModel = new ViewModelProvider(this).get(QRWalletAddMoneyViewModel.class);
        binding.setViewmodel(viewModel);
        // This resets the amount to 500 and reloads the account on every view creation, even when
        // the view model survived from an earlier view.
        viewModel.setInputs();
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();

        ActionBarUtils.setCustomActionBar(currentActivity.getSupportActionBar(),currentActivity,"Quick Ride Wallet");

        Account account = binding.getViewmodel().getAccount();
        // With no cached account, the balance views are hidden and their text is still set from
        // 0.0.
        double totalBalance = 0.0;
        if(account == null){
            binding.qrWalletBalance.setVisibility(View.GONE);
            binding.availableBalanceTxt.setVisibility(View.GONE);
        }else{
            // Purchased and reward points are added, so 300 purchased and 50 reward points give a
            // balance of 350.
            totalBalance = account.getPurchasedPoints()+account.getRewardsPoints();
            binding.qrWalletBalance.setVisibility(View.VISIBLE);
            binding.availableBalanceTxt.setVisibility(View.VISIBLE);
        }
        binding.qrWalletBalance.setText(this.activity.getResources().getString(R.string.amount_placeholder,StringUtil.getPointsWithTwoDecimal(totalBalance)));
        // The initial text is set before the watcher is attached, so this setText does not trigger
        // RupeePrefixWatcher.
        binding.amountEditEt.setText(currentActivity.getResources().getString(R.string.amount_placeholder,StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getAmount())));
        binding.amountEditEt.addTextChangedListener(new RupeePrefixWatcher(this));
        binding.cancelAmount.setOnClickListener(new CancelAmountClickListener(this));
        binding.amount500.setOnClickListener(new Amount500ClickListener(this));
        binding.amount700.setOnClickListener(new Amount700ClickListener(this));
        binding.amount1000.setOnClickListener(new QRWalletAmount1000ClickListener(this));
        binding.amount1400.setOnClickListener(new Amount1400ClickListener(this));
        binding.termsNdConditionTxt.setOnClickListener(new RechargeWalletTermsClickListener(currentActivity));
        binding.addMoneyBtn.setOnClickListener(new AddMoneyClickListener(this,currentActivity));
        binding.qrWalletHistory.setOnClickListener(new QRWalletHistoryClickListener(currentActivity));
    }



}
