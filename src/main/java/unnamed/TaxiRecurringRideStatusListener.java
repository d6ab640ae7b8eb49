/*
 * Switch handler on a recurring taxi ride row that turns the on/off state into a status update for
 * that ride.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.myrides.MyTaxiRecurringRidesRVAdapter;

public final class TaxiRecurringRideStatusListener implements CompoundButton.OnCheckedChangeListener {
    public final MyTaxiRecurringRidesRVAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to "Scheduled" and unchecked to "Suspended".
        String status = isChecked ? "Scheduled" : "Suspended";
        // The row position is fixed at construction, so the item is looked up by that stored
        // position at toggle time.
        this.adapter.updateListener.regularTaxiRideStatusUpdate(this.adapter.getItemForPosition(this.position), status);
    }

    public TaxiRecurringRideStatusListener(MyTaxiRecurringRidesRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
