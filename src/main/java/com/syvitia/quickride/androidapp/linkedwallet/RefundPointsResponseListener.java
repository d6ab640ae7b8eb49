package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetWalletTxnItemsForRideRetrofit;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.finance.LimitedWalletTransactionDetails;

import java.util.List;

/**
 * Wallet items of a ride for the refund-method sheet: their total is shown as the points that go
 * back; with no items the line stays hidden.
 */
public final class RefundPointsResponseListener implements GetWalletTxnItemsForRideRetrofit.GetWalletTxnItemsReceiver {
    public final TextView pointsView;

    public RefundPointsResponseListener(TextView pointsView) {
        this.pointsView = pointsView;
    }

    @Override
    public void received(List<LimitedWalletTransactionDetails> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        double points = 0;
        for (LimitedWalletTransactionDetails details : list) {
            points += details.getAmount();
        }
        pointsView.setText(StringUtil.getPointsWithTwoDecimal(points));
        pointsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void failed(Throwable t) {
        Log.e(LinkedWalletModalDialog.LOG_TAG, "wallet items for refund failed", t);
    }
}
