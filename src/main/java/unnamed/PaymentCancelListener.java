package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.linkedwallet.PaymentsMethodsView;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;

/**
 * One listener serves two cancel actions chosen by kind. Kind 0 casts target to AppCompatActivity
 * and reports a user-cancelled payment. Any other kind casts target to PaymentsMethodsView and reloads
 * wallets. A mismatched pair throws ClassCastException on cancel.
 */
public final class PaymentCancelListener
        implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    /**
     * The receiver comes first and the selector second, the reverse of the field order.
     */
    public PaymentCancelListener(Object receiver,
                                 int selector) {
        this.kind = selector;
        this.target = receiver;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListenerForUserCancelThePayment((AppCompatActivity) receiver);
                return;
            default:
                ((PaymentsMethodsView) receiver).initializeWallets();
                return;
        }
    }
}
