/*
 * Shows a bottom sheet with the configured advance amount for a driver booking and lets the user
 * pay it from their default linked wallet. The constructor inflates the layout and wires the
 * add-money, change-payment and add-wallet clicks. It then calls refreshPaymentViews, which
 * subtracts the free account balance from the advance and picks one of three layouts: wallet
 * details plus a balance fetch, an add-wallet prompt, or no payment section. updateDefaultWallet
 * fills the wallet row and may disable Pay Now. show, hide and dismiss share the shown flag and
 * paymentStatusReceiver, so the dialog is displayed once and the payment receiver is held while it
 * is usable.
 */
package com.syvitia.quickride.androidapp.ridemgmt.driverrequest;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.LinkedWalletOffer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AdvanceAmountListener;
import unnamed.BalanceReceiver;
import unnamed.ImageLoader;
import unnamed.MultiClickListener;
import unnamed.ViewUtils;

/**
 * Bottom sheet dialog that collects the advance amount for a driver booking.
 */
public class AdvanceAmountForDriverBookingDialogue extends BottomSheetDialog {

    public final AppCompatActivity activity;
    public final Button payNowButton;
    public final TextView lowBalanceView;
    public final TextView paymentTextView;
    public final ImageView walletImage;
    public final TextView addedWalletBalance;
    public final TextView addMoneyView;

    public final RelativeLayout linkedWalletDetails;
    public final RelativeLayout addWalletView;
    /**
     * Threshold for the remaining amount: anything at or below it means the account balance
     * already covers the advance.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Must be set through setListner before Pay Now is tapped, because PayNowClickListener calls
     * payNow on it directly.
     */
    public AdvancePaymentReceiver advancePaymentReceiver;
    /**
     * Read once from the cached client configuration in the constructor; this is the full advance,
     * before any account balance is deducted.
     */
    public final double driverAdvanceAmount ;

    /**
     * Replaced on each refreshPaymentViews call, registered again by show when null, and released
     * by dismiss.
     */
    public PaymentStatusReceiver paymentStatusReceiver;

    public AdvanceAmountForDriverBookingDialogue(AppCompatActivity activity)  {
        super(activity,R.style.dialog_slide_anim);
        // "0.##" prints at most two decimals and drops trailing zeros, so 250.0 shows as 250 and
        // 99.5 as 99.5.
        NumberFormat decimalFormatter = new DecimalFormat("0.##");
        this.activity = activity;

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.driver_booking_advance_amount_collect_dialog, null);
        setContentView(dialogView);

        // The behavior is taken from the sheet's parent container, which BottomSheetDialog creates
        // in setContentView, so this must follow that call.
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(true);
        // measure(0, 0) passes unspecified specs, so the measured height is the content's full
        // height; using it as the peek height keeps the whole sheet visible.
        dialogView.measure(0, 0);
        behavior.setPeekHeight(dialogView.getMeasuredHeight(), false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        driverAdvanceAmount = Configuration.getClientConfigurationFromCache().getDriverAdvanceBookingAmount();
        TextView points = findViewById(R.id.points);
        StringBuilder pointsText = new StringBuilder();
        ImageLoader.appendString(activity, R.string.rupees_symbol, pointsText);
        // For an advance of 250.0 the label reads as the rupee symbol followed by "250".
        points.setText(pointsText.append(decimalFormatter.format(driverAdvanceAmount)).toString());
        payNowButton = findViewById(R.id.button_pay_now);
        View view = findViewById(R.id.view_line);
        view.setVisibility(View.GONE);

        //LINKED WALLETS
        addMoneyView = findViewById(R.id.add_money);
        paymentTextView = findViewById(R.id.payment_text);
        addedWalletBalance = findViewById(R.id.added_wallet_balance);
        lowBalanceView = findViewById(R.id.low_baalance);
        walletImage = findViewById(R.id.iv_payment_wallet);
        TextView changePaymentView = findViewById(R.id.change_payment_method);
        addMoneyView.setOnClickListener(new MultiClickListener(this, activity, 13));

        changePaymentView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is hidden rather than dismissed, so the payment receiver stays
                // registered and the dialog can be shown again after the wallet dialog.
                AdvanceAmountForDriverBookingDialogue.this.hide();
                PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, null, false, false, false, null,false);
            }
        });

        linkedWalletDetails = findViewById(R.id.linked_wallet_details);
        addWalletView = findViewById(R.id.add_wallet_view);
        // Kept hidden until refreshPaymentViews finds that money is owed and no default wallet is
        // linked.
        addWalletView.setVisibility(View.GONE);
        // Adding a wallet goes the same way as changing the payment method.
        addWalletView.setOnClickListener(v -> {
            AdvanceAmountForDriverBookingDialogue.this.hide();
            PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, null, false, false, false, null,false);
        });
        refreshPaymentViews();

    }

    /**
     * Resets every payment view to the wallet-details layout first, so each call starts from the
     * same state before one of the three cases is chosen.
     */
    public final void refreshPaymentViews(){
        AdvanceAmountListener advanceAmountListener = new AdvanceAmountListener(this);
        paymentStatusReceiver = PaymentStatusReceiver.registerPaymentStatusReceiver(activity, advanceAmountListener);
        payNowButton.setVisibility(View.VISIBLE);
        findViewById(R.id.view1).setVisibility(View.VISIBLE);
        addWalletView.setVisibility(View.GONE);
        findViewById(R.id.view).setVisibility(View.VISIBLE);
        findViewById(R.id.payment_method).setVisibility(View.VISIBLE);
        linkedWalletDetails.setVisibility(View.VISIBLE);
        lowBalanceView.setText("Low Balance");

        // Reattached on every refresh because updateDefaultWallet may clear this listener.
        payNowButton.setOnClickListener(new PayNowClickListener(this));
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        Account account = userDataCache.getAccountInformation();
        // Only the free balance (balance minus reserved) is deducted, capped at the advance. For
        // example, advance 200, balance 150 and reserved 30 give a free balance of 120 and a
        // required amount of 80; a free balance of 200 or more gives 0.
        double requiredAmount = driverAdvanceAmount;
        if(account != null)
            requiredAmount = requiredAmount - Math.min(account.getBalance() - account.getReserved(),requiredAmount);
        // A default wallet with money still owed shows the wallet row. Money owed without a wallet
        // shows the add-wallet prompt. Nothing owed hides the payment section.
        if (userDataCache.getDefaultLinkedWalletOfUser() != null && requiredAmount > DEFAULT_VALUE) {

            List<String> walletTypeofUsers = userDataCache.getLinkedWalletTypesOfUser();
            List<String> walletTypes = new ArrayList<>();
            List<String> allAvailableWalletType = ConfigurationCache.getSingleInstance().getAllAvailableWalletOptions();
            // Returning early leaves the wallet-details layout from the reset above visible, but
            // its contents are not updated.
            if(allAvailableWalletType == null || allAvailableWalletType.isEmpty() || walletTypeofUsers == null || walletTypeofUsers.isEmpty())
                return;
            // Keeps the configured order of wallet types and retains only those the user has
            // linked; this filtered list is what the balance request fetches.
            for (String walletType : allAvailableWalletType) {
                if (walletTypeofUsers.contains(walletType)) {
                    walletTypes.add(walletType);
                }}
            if (walletTypes.isEmpty())
                return;
            // Draws the row immediately from the cached balances. BalanceReceiver then receives
            // the fresh balances that GetBalanceOfAllLinkedWalletRetrofit fetches.
            updateDefaultWallet(requiredAmount, allAvailableWalletType, userDataCache.getLinkedWalletBalances());
            new GetBalanceOfAllLinkedWalletRetrofit(ViewUtils.getCurrentUserId(),walletTypes,activity,new BalanceReceiver(this,requiredAmount,allAvailableWalletType));
        } else if(requiredAmount > DEFAULT_VALUE) {
            linkedWalletDetails.setVisibility(View.GONE);
            findViewById(R.id.view).setVisibility(View.GONE);
            findViewById(R.id.payment_method).setVisibility(View.GONE);
            addWalletView.setVisibility(View.VISIBLE);
            payNowButton.setVisibility(View.GONE);
            findViewById(R.id.view1).setVisibility(View.GONE);
        } else {
            linkedWalletDetails.setVisibility(View.GONE);
            findViewById(R.id.view).setVisibility(View.GONE);
            findViewById(R.id.payment_method).setVisibility(View.GONE);
        }
    }

    /**
     * The default wallet is chosen from the views built for all available wallet types, with the
     * configured offers and the given balances.
     */
    public final void updateDefaultWallet(double requiredBalance,List<String> allAvailableWalletType,Map<String, Double> walletTypeWiseBalances){
        List<LinkedWalletOffer> linkedWalletOffers = ConfigurationCache.getSingleInstance().getLinkedWalletOffers();
        List<LinkedWalletView>  linkedWalletViews = LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity,allAvailableWalletType,linkedWalletOffers,walletTypeWiseBalances);
        LinkedWalletView defaultWallet = LinkedWalletUtils.getDefaultLinkedWalletView(linkedWalletViews);
        if (defaultWallet != null) {
            walletImage.setImageResource(defaultWallet.getImage());
            paymentTextView.setText(defaultWallet.getName());
            // The balance string is parsed as a double; a displayed balance of 50 against a
            // required 80 shows the low-balance line.
            if(defaultWallet.getDisplayBalance() && Double.parseDouble(defaultWallet.getBalance()) < requiredBalance) {
                lowBalanceView.setVisibility(View.VISIBLE);
            } else {
                lowBalanceView.setVisibility(View.GONE);
            }
            if(defaultWallet.getDisplayBalance()) {
                addedWalletBalance.setText(defaultWallet.getBalance());
            } else {
                addedWalletBalance.setText("");
            }
            if(LinkedWalletUtils.isAddMoneyAvailableForType(defaultWallet.getType(),null)) {
                addMoneyView.setVisibility(View.VISIBLE);
            } else {
                addMoneyView.setVisibility(View.GONE);
            }
            // If the default wallet's type is in this list, the low-balance line is reused for a
            // notice, and Pay Now loses its listener and turns grey until the next refresh
            // restores it.
            List<String> walletTypeWithAccessForAdvancePayment = LinkedWalletUtils.getAllAdvancePaymentOptionsAvailable();
            if (walletTypeWithAccessForAdvancePayment.contains(defaultWallet.getType())) {
                lowBalanceView.setVisibility(View.VISIBLE);
                lowBalanceView.setText("* Shall be available soon!");
                payNowButton.setOnClickListener(null);
                payNowButton.setBackgroundResource(R.drawable.grey_rounded_corners);
            } else {
                payNowButton.setBackgroundResource(R.drawable.green_rounded_corner);
            }
        }else{
            // No default wallet could be resolved from the views, so the wallet row is hidden
            // while Pay Now's visibility is left as it was.
            linkedWalletDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Set by show() and cleared by hide() and dismiss(), so repeated show() calls display the dialog once.
     */
    public boolean shown= false;

    @Override
    public void dismiss() {
        // Clearing the flag lets a later show() display the dialog again.
        shown=false;
        // The payment receiver is unregistered when the dialog is dismissed, and only while the
        // activity is not finishing; show() registers it again.
        if(paymentStatusReceiver != null && activity != null && !activity.isFinishing()){
            PaymentStatusReceiver.unRegisterPaymentStatusReceiver(activity,paymentStatusReceiver);
            paymentStatusReceiver = null;
        }
        super.dismiss();
    }

    @Override
    public void hide() {
        // Unlike dismiss, hide keeps the payment receiver registered.
        shown=false;
        super.hide();
    }

    public void setListner(AdvancePaymentReceiver advancePaymentReceiver){
        this.advancePaymentReceiver = advancePaymentReceiver;
    }

    @Override
    public void show() {
        if(!shown){
            shown=true;
            // The receiver is registered again only if dismiss released it, so a hidden-then-shown
            // dialog keeps its existing receiver.
            if(paymentStatusReceiver == null)
                paymentStatusReceiver = PaymentStatusReceiver.registerPaymentStatusReceiver(activity, new AdvanceAmountListener(this));
            super.show();
        }
    }

    /**
     * Implemented by the dialog's owner to start the advance payment when Pay Now is tapped.
     */
    public interface AdvancePaymentReceiver{
        void payNow();
    }

}
