/*
 * Checks how PendingDuesInfo.preparePendingDuesInfo groups pending dues into titled sections and
 * how PendingDuesDetailsAdapter displays them. A helper builds each PendingDuesDetails from a
 * type, amount and remarks, with fixed values everywhere else. The view types of the flattened
 * rows are compared as a whole. Then every row is created and bound through the adapter, and the
 * texts of the recovery and subscription holders are collected.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.domain.model.PendingDuesDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PendingDuesDetailsAdapterTest {

    private static PendingDuesDetails due(String type, double amount, String remarks) {
        // The amount goes into two constructor positions; every other field is fixed or null.
        return new PendingDuesDetails(1, 7, new Date(1_700_000_000_000L), amount, amount, 0, "Open", "SYSTEM",
                remarks, type, null, null, null, null, null, 0, null);
    }

    /** The pending-dues screen lists each due under its group's title and shows its rupee amount. */
    @Test
    public void pendingDuesAreListedUnderTheirTitlesWithTheirAmounts() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Four dues of four types, one of which, SomethingNew, is not a type the grouping names.
        List<PendingDuesInfo> rows = PendingDuesInfo.preparePendingDuesInfo(Arrays.asList(
                due("Recovery", 49.2, "Damage recovery"), due("Subscription", 99, null),
                due("callchargepayment", 10, "Call charges"), due("SomethingNew", 5, "Other")));

        int[] types = new int[rows.size()];
        for (int i = 0; i < rows.size(); i++) types[i] = rows.get(i).getViewType();
        // Each known type gets a title row followed by its due; the unknown type follows the call
        // charges as a recovery row with no title of its own.
        assertEquals(Arrays.toString(new int[]{PendingDuesInfo.TYPE_TITLE, PendingDuesInfo.TYPE_RECOVERY,
                PendingDuesInfo.TYPE_TITLE, PendingDuesInfo.TYPE_SUBSCRIPTION, PendingDuesInfo.TYPE_TITLE,
                PendingDuesInfo.TYPE_CALL_CHARGES, PendingDuesInfo.TYPE_RECOVERY}), Arrays.toString(types));
        // Row 2 is the subscription title, whose object is the TITLE_SUBSCRIPTION constant rather
        // than a due.
        assertEquals(PendingDuesInfo.TITLE_SUBSCRIPTION, rows.get(2).getObject());

        PendingDuesDetailsAdapter adapter = new PendingDuesDetailsAdapter(rows, activity);
        FrameLayout parent = new FrameLayout(activity);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            // The holder class follows from the adapter's view type for that row.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // Title rows match neither holder and add nothing; the call charge row binds to a
            // RecoveryViewHolder, as its remarks appear in the result.
            if (holder instanceof PendingDuesDetailsAdapter.RecoveryViewHolder) {
                shown.append(((PendingDuesDetailsAdapter.RecoveryViewHolder) holder).remarks.getText())
                        .append(' ').append(((PendingDuesDetailsAdapter.RecoveryViewHolder) holder).amount.getText()).append(';');
            } else if (holder instanceof PendingDuesDetailsAdapter.SubscriptionViewHolder) {
                shown.append(((PendingDuesDetailsAdapter.SubscriptionViewHolder) holder).amount.getText()).append(';');
            }
        }
        // Amounts carry a rupee sign and show in whole rupees, 49.2 appearing as ₹50; the
        // subscription row shows only its amount.
        assertEquals("Damage recovery ₹50;₹99;Call charges ₹10;Other ₹5;", shown.toString());
    }
}
