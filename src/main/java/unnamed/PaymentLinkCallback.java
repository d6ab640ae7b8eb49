/*
 * Four entry points lead to two paths: doPrimaryAction and success lead to paymentCompleted, while
 * failedAction and failed lead to paymentFailed. Each public constructor fills one of the three
 * screen fields, and paymentCompleted checks them in a fixed order. Completion acts only on the
 * screen field. Failure uses only the stored activity, or else the application's current activity.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePaymentView;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * End of a payment made through a payment link web page. The constructor used names the screen
 * that started it: the taxi live ride payment view reloads its fare and payment state, the wallet
 * top-up asks the wallet screen to refresh and goes back to it, and a ride payment sheet closes.
 * A failed or abandoned payment is shown to the user.
 */
public final class PaymentLinkCallback implements QRWebViewReadHtmlContent.QRWebviewActionListener, RetrofitResponseListener<Void> {
    /**
     * Set only by the taxi live ride constructor; when non-null it takes precedence on completion.
     */
    public final TaxiLiveRidePaymentView paymentView;
    public final QRWalletAddMoneyFragment addMoneyFragment;
    public final BottomSheetDialog bottomSheet;
    /**
     * Activity used to show failures; it is null for the taxi view constructor.
     */
    public final AppCompatActivity activity;
    public final boolean showDialog;

    /**
     * Leaves activity null, so failures from the taxi view are shown on whatever activity is
     * current.
     */
    public PaymentLinkCallback(TaxiLiveRidePaymentView paymentView) {
        this(paymentView, null, null, null, false);
    }

    /**
     * Dereferences addMoneyFragment at once, so it must not be null; its activity is copied now
     * for failure messages.
     */
    public PaymentLinkCallback(QRWalletAddMoneyFragment addMoneyFragment) {
        this(null, addMoneyFragment, null, addMoneyFragment.activity, false);
    }

    public PaymentLinkCallback(BottomSheetDialog bottomSheet, AppCompatActivity activity, boolean showDialog, AppCompatActivity context) {
        // Prefers the activity argument and falls back to context when it is null.
        this(null, null, bottomSheet, activity != null ? activity : context, showDialog);
    }

    private PaymentLinkCallback(TaxiLiveRidePaymentView paymentView, QRWalletAddMoneyFragment addMoneyFragment,
                                BottomSheetDialog bottomSheet, AppCompatActivity activity, boolean showDialog) {
        this.paymentView = paymentView;
        this.addMoneyFragment = addMoneyFragment;
        this.bottomSheet = bottomSheet;
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void doPrimaryAction() {
        paymentCompleted();
    }

    @Override
    public void failedAction() {
        // The web page gives no error object, so the null leads to the generic payment-failed
        // toast.
        paymentFailed(null);
    }

    @Override
    public void success(Void data) {
        paymentCompleted();
    }

    @Override
    public void failed(Throwable error) {
        paymentFailed(error);
    }

    /**
     * The checks run in order: payment view, then wallet top-up, then sheet. With none of them
     * set, completion does nothing.
     */
    private void paymentCompleted() {
        if (paymentView != null) {
            paymentView.reload();
            return;
        }
        if (addMoneyFragment != null) {
            // Reads the fragment's activity at completion time rather than the copy stored at
            // construction.
            AppCompatActivity current = addMoneyFragment.activity;
            if (current != null) {
                // The setPackage call limits the refresh broadcast to this app's own package.
                current.sendBroadcast(new Intent(QRWalletFragment.REFRESH_QR_WALLET).setPackage(current.getPackageName()));
            }
            // Navigates up even when no activity was available and the broadcast was skipped.
            addMoneyFragment.navigateUp();
            return;
        }
        // The isShowing check leaves an already closed sheet alone.
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    private void paymentFailed(Throwable error) {
        // Example: after the taxi view constructor, activity is null, so the error appears on the
        // application's current activity.
        AppCompatActivity current = activity != null ? activity : QuickRideApplication.getInstance().getCurrentActivity();
        // With no live activity, the failure is dropped silently.
        if (current == null || current.isFinishing()) {
            return;
        }
        if (error != null) {
            ErrorProcessUtil.processException(current, error, false, null);
        } else {
            Toast.makeText(current, current.getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
