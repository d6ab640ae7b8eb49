/*
 * Moves from the wallet screen to its transactions screen through the home activity's navigation.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

/**
 * "History" on the wallet top-up screen: opens the wallet's transaction list.
 */
public final class QRWalletHistoryClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public QRWalletHistoryClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the home activity can navigate this way, so with any other activity, or one already
        // finishing, the tap does nothing; an empty Bundle is passed as the arguments.
        if (activity instanceof QuickRideHomeActivity && !activity.isFinishing()) {
            ((QuickRideHomeActivity) activity).navigate(R.id.action_qrWalletFragment_to_qrWalletTransactionsFragment, new Bundle());
        }
    }
}
