package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;

/**
 * Submit button of the rental-dates sheet: takes the range picked in the calendar as the rental
 * period, recomputes the rent and closes the sheet. Until both ends are picked it does nothing.
 */
public final class DateSubmitListener implements View.OnClickListener {
    public final ReviewAndPayFragment fragment;
    public final TextView departureDate;
    public final TextView returnDate;
    public final Dialog dialog;

    public DateSubmitListener(ReviewAndPayFragment fragment, TextView departureDate, TextView returnDate, Dialog dialog) {
        this.fragment = fragment;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (fragment.displayStartDate == null || fragment.displayEndDate == null) {
            return;
        }
        fragment.startDate = fragment.displayStartDate;
        fragment.endDate = fragment.displayEndDate;
        fragment.bindRentDetails();
        dialog.dismiss();
    }
}
