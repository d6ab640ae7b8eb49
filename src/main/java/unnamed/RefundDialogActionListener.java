/*
 * Listener for a modal dialog tied to a refund request: the primary action opens an email to
 * support from the request's activity, while the secondary action and the check box do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RefundRequestToRiderRetrofit;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RefundDialogActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RefundRequestToRiderRetrofit retrofit;

    @Override
    public void doSecondaryAction() {
    }

    @Override
    public void handleCheckBox(boolean isChecked) {
    }

    public RefundDialogActionListener(RefundRequestToRiderRetrofit refundRequestToRiderRetrofit) {
        this.retrofit = refundRequestToRiderRetrofit;
    }

    @Override
    public void doPrimaryAction() {
        ClientCommunicationUtils.sendEmailToSupport(this.retrofit.activity);
    }
}
