/*
 * Checks what RedemptionDetailsAdapter binds for three encash redemptions of different types and
 * statuses. A helper builds each RedemptionRequest with fixed requested and processed times. The
 * test creates and binds one holder per item against a throwaway parent and collects each row's
 * amount, description and status text. The joined result is compared with strings taken from the
 * app's resources.
 */
package com.syvitia.quickride.androidapp.account.encash;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.RedemptionRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RedemptionDetailsAdapterTest {

    private static RedemptionRequest redemption(String type, String status, double amount) {
        RedemptionRequest request = new RedemptionRequest();
        request.setType(type);
        request.setStatus(status);
        request.setAmount(amount);
        // Fixed epoch-millisecond times make the bound rows the same on every run; the processed
        // time is 100,000,000 ms after the requested one.
        request.setRequestedTime(new Date(1_700_000_000_000L));
        request.setProcessedTime(new Date(1_700_100_000_000L));
        return request;
    }

    /** The encash history shows each redemption's state: paid out to where, declined and reversed, or pending. */
    @Test
    public void encashHistoryShowsPaidDeclinedAndPendingRedemptions() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RedemptionDetailsAdapter history = new RedemptionDetailsAdapter(activity, Arrays.asList(
                redemption("UPI_TRANSFER", "PROCESSED", 250.5), redemption("PAYTM", "REJECTED", 100),
                redemption("BANK_TRANSFER", "PENDING", 75)));
        // A bare parent, never shown, only gives onCreateViewHolder something to inflate the row
        // against.
        FrameLayout parent = new FrameLayout(activity);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < history.getItemCount(); i++) {
            // A fresh holder for each position, so nothing from an earlier bind carries over.
            RedemptionDetailsAdapter.RedemptionDetailsHolder row = history.onCreateViewHolder(parent, 0);
            history.onBindViewHolder(row, i);
            // A hidden status view is written as a dash, so the expected string checks visibility
            // as well as text.
            rows.append(row.itemViewBinding.redmsValue.getText()).append(" | ")
                    .append(row.itemViewBinding.description.getText()).append(" | ")
                    .append(row.itemViewBinding.redemptionStatus.getVisibility() == View.VISIBLE ? row.itemViewBinding.redemptionStatus.getText() : "-")
                    .append('\n');
        }
        // Amounts print without a needless .0 (100, not 100.0); a processed UPI transfer names UPI
        // as its destination; only the rejected row shows a status; a pending one gets only the
        // pending description.
        assertEquals("250.5 | " + activity.getString(R.string.redeem_by_self, "UPI") + " | -\n"
                + "100 | " + activity.getString(R.string.reversed_qr) + " | Redemption Declined\n"
                + "75 | " + activity.getString(R.string.redemption_pending) + " | -\n", rows.toString());
    }
}
