package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.transfer.TransferFragment;

/**
 * The transfer screen's button: sends the points in send mode, otherwise submits the request for
 * points.
 */
public final class TransferButtonClickListener implements View.OnClickListener {
    public final TransferFragment fragment;

    public TransferButtonClickListener(TransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isSendPayment()) {
            fragment.initialiseTransferImageView();
        } else {
            fragment.initialiseRequestImageView();
        }
    }
}
