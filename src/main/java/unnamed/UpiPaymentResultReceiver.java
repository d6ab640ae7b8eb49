/*
 * Handles the result of starting a UPI payment for an order. Both outcomes first call
 * fragment.setOnBackPressCallBack(false). A usable intent-flow link is then opened as a deep link
 * carrying deepLinkArgument, while a missing link or a failure broadcasts a failed status to
 * "PAYMENT_STATUS_RECEIVER" and goes back.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment;
import com.syvitia.quickride.androidapp.linkedwallet.data.InitiatePhonePeUpiPaymentForOrderRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;

import org.apache.commons.lang3.StringUtils;

public final class UpiPaymentResultReceiver implements InitiatePhonePeUpiPaymentForOrderRetrofit.InitiatePhonePeUpiPaymentReceiver{
    public final UpiIntentFlowFragment fragment;
    public final AppCompatActivity activity;
    public final String deepLinkArgument;

    public UpiPaymentResultReceiver(UpiIntentFlowFragment fragment, AppCompatActivity activity, String deepLinkArgument) {
        this.fragment = fragment;
        this.activity = activity;
        this.deepLinkArgument = deepLinkArgument;
    }

    @Override
    public void success(LinkedWalletTransaction linkedWalletTransaction) {
        fragment.setOnBackPressCallBack(false);
        // StringUtils.isNotEmpty treats null and "" alike, so either one takes the failure branch.
        if(StringUtils.isNotEmpty(linkedWalletTransaction.getIntentFlowLink())){
            //Trigger DeepURL
            NavigationUtils.triggerPhonePeDeepLink(activity,linkedWalletTransaction.getIntentFlowLink(),deepLinkArgument);
        }else{
            PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
            activity.onBackPressed();
        }

    }

    @Override
    public void failed(Throwable error) {
        fragment.setOnBackPressCallBack(false);
        // The error goes to ErrorProcessUtil before the broadcast and the back navigation, which
        // then run in the same order as in the success path's failure branch.
        ErrorProcessUtil.processException(activity,error,false,null);
        PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
        activity.onBackPressed();
    }
}
