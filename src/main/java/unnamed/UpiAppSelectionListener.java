/*
 * Every value needed for the payment is captured at construction, so a later tap reuses them
 * unchanged.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;

/**
 * The UPI app picked in the app sheet of the PhonePe aggregator flow: the sheet closes and the
 * payment is started in that app's package.
 */
public final class UpiAppSelectionListener implements OnItemClickListener<ResolveInfo> {
    public final UpiIntentFlowFragment fragment;
    public final BottomSheetDialog bottomSheetDialog;
    /**
     * Passed on as text, without being parsed here.
     */
    public final String transactionAmount;
    public final String checkoutId;
    public final AppCompatActivity activity;

    public UpiAppSelectionListener(UpiIntentFlowFragment fragment, BottomSheetDialog bottomSheetDialog, String transactionAmount,
                                   String checkoutId, AppCompatActivity activity) {
        this.fragment = fragment;
        this.bottomSheetDialog = bottomSheetDialog;
        this.transactionAmount = transactionAmount;
        this.checkoutId = checkoutId;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(ResolveInfo info) {
        // The sheet closes first, then the payment starts.
        bottomSheetDialog.dismiss();
        // The package of the resolved activity decides which UPI app gets the payment request.
        fragment.initiatePhonePePayment(activity, transactionAmount, checkoutId, info.activityInfo.packageName);
    }
}
