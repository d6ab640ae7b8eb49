/*
 * Shows a bottom sheet where the user picks a payment method. It inflates its binding from the
 * current activity, builds a PaymentsMethodsView and places it inside the view_holder container,
 * then sets the title, description, failure notice and enterprise note from the arguments. The
 * outcome goes out through PaymentStatusBroadCastUtils under ACTION_PAYMENT_METHOD_CHANGE: a
 * change sends success, while a failed change or a cancel sends failure.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.databinding.PaymentMethodsBottomSheetDialogBinding;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class PaymentMethodBottomSheetDialog extends BottomSheetDialogue implements DialogInterface.OnCancelListener {

    public static final int NO_FLAGS = NumberUtils.INTEGER_ZERO;

    public PaymentMethodsBottomSheetDialogBinding binding;

    public PaymentMethodBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void displayAddPaymentBottomSheet( boolean enableCashPayment,boolean isEnterpriseEnable,String enterprisePaymentConditionMsg
            ,boolean isPaymentFailInfo,String defaultPaymentMode,boolean enableAddMoneyInPrimaryPayment) {
        // Requires a current activity; a null one throws here.
        AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
        binding = PaymentMethodsBottomSheetDialogBinding.inflate(appCompatActivity.getLayoutInflater());

        setBottomSheetBehavior(binding);

        setOnCancelListener(this);
        final PaymentsMethodsView paymentsMethodsView = (PaymentsMethodsView) View.inflate(appCompatActivity, R.layout.payments_methods_view, null);

        paymentsMethodsView.defaultPaymentMethod(defaultPaymentMode);
        paymentsMethodsView.displayAddPaymentBottomSheet(appCompatActivity, true, enableCashPayment, new PaymentsMethodsView.PaymentMethodChangeReceiver() {
            @Override
            public void onPaymentMethodChanged(String newPaymentMode) {
                // The success broadcast goes out before dismiss. Since dismiss does not invoke the
                // cancel listener, no failure broadcast follows it.
                PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(QuickRideApplication.getInstance().getCurrentActivity(), newPaymentMode, true,"ACTION_PAYMENT_METHOD_CHANGE");
                dismiss();
            }

            @Override
            public void onPaymentMethodChangeFailed() {
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(QuickRideApplication.getInstance().getCurrentActivity(),"ACTION_PAYMENT_METHOD_CHANGE");
                dismiss();
            }
            @Override
            public void addMoneyClicked() {
                // Closes the sheet without sending either broadcast.
                dismiss();
            }

        }, false,isEnterpriseEnable,enableAddMoneyInPrimaryPayment);

        ViewGroup viewGroup = (LinearLayout) findViewById(R.id.view_holder);
        // If view_holder is not found, the methods view is never added and the sheet shows no
        // methods.
        if (viewGroup != null) {
            viewGroup.addView(paymentsMethodsView);
        }

        // A null wallet list also counts as empty. For example, with no wallets the title reads
        // "Payment Methods"; with one or more it asks the user to select a method.
        boolean isWalletEmpty =  CollectionUtils.isEmpty(UserDataCache.getCacheInstance().getLinkedWalletsOfUser());
        binding.tvChangePaymentMethod.setText(isWalletEmpty ? "Payment Methods" : "Please select the Payment Method");
        // A null, empty or whitespace-only message shows the description, since the note below
        // then stays hidden.
        binding.addWalletDesc.setVisibility(isWalletEmpty && StringUtils.isBlank(enterprisePaymentConditionMsg) ? View.VISIBLE : View.GONE);
        // The title is reset to black first so that the red below wins whenever the failure notice
        // is shown.
        binding.tvChangePaymentMethod.setTextColor(getContext().getResources().getColor(R.color.black));
        binding.paymentFailedInfo.setVisibility(isPaymentFailInfo ? View.VISIBLE : View.GONE);
        if(isPaymentFailInfo) {
            binding.tvChangePaymentMethod.setTextColor(getContext().getResources().getColor(R.color.red));
        }
        // The same blank test as the description above, so exactly one of the note and that
        // description's blank-message condition holds.
        if (StringUtils.isNotBlank(enterprisePaymentConditionMsg )){
            binding.tvNote.setVisibility(View.VISIBLE);
            binding.tvNote.setText(enterprisePaymentConditionMsg);
        }
        else {
            binding.tvNote.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(QuickRideApplication.getInstance().getCurrentActivity(),"ACTION_PAYMENT_METHOD_CHANGE");
    }
}
