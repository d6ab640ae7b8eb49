package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.qrwallet.QRWalletFragment;
import com.syvitia.quickride.androidapp.qrwallet.QrWalletTransactionsAdapter;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;

import java.util.List;

/**
 * Observes the wallet screen's live data. kind 0 is the wallet activation, 1 the wallet details,
 * 2 the transaction history and 3 the wallet card. An event is handled once; a failed call is
 * shown to the user.
 */
public final class QRWalletObserver implements Observer<RestCallEvent> {
    public final QRWalletFragment fragment;
    public final int kind;

    public QRWalletObserver(QRWalletFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(RestCallEvent event) {
        if (event == null || !event.canProcessTheResponse()) {
            return;
        }
        if (event.getException() != null) {
            ErrorProcessUtil.processException(fragment.activity, event.getException(), false, null);
            return;
        }
        Object data = event.getData();
        switch (kind) {
            case 0:
                // The wallet is active now, so the screen switches to the activated layout.
                if (data != null) {
                    fragment.setupWalletViews();
                }
                break;
            case 1: {
                PPIWalletDetails details = (PPIWalletDetails) data;
                if (details == null) {
                    return;
                }
                if (details.getPpiWallet() != null) {
                    fragment.binding.qrPoints.setText(StringUtil.getPointsWithTwoDecimal(details.getPpiWallet().getBalance()));
                }
                if (details.getPpiWalletUserFullKyc() != null && details.getPpiWalletUserFullKyc().getApplicationStatus() != null) {
                    fragment.setFullKycStatus(details.getPpiWalletUserFullKyc().getApplicationStatus());
                } else {
                    fragment.binding.fullKycStatus.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                List<PPIWalletTransaction> transactions = (List<PPIWalletTransaction>) data;
                boolean empty = transactions == null || transactions.isEmpty();
                // History and "view all" appear only with at least one transaction.
                fragment.binding.noTransactionsTxt.setVisibility(empty ? View.VISIBLE : View.GONE);
                fragment.binding.qrWalletHstry.setVisibility(empty ? View.GONE : View.VISIBLE);
                fragment.binding.viewallTv.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    fragment.binding.qrWalletHstry.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false));
                    fragment.binding.qrWalletHstry.setAdapter(new QrWalletTransactionsAdapter(fragment, transactions));
                }
                break;
            }
            default:
                fragment.cardDetails = (PPIWalletCardDetails) data;
                break;
        }
    }
}
