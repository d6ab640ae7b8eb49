package unnamed;

import android.widget.TextView;

import com.syvitia.quickride.androidapp.QuickShare.ui.ReviewAndPayFragment;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Range callback of the rental calendar on the review screen: shows the chosen return date and
 * keeps both ends of the range for the submit button.
 */
public final class RangeSelectedListener implements Function4<Date, Date, String, String, Unit> {
    public final ReviewAndPayFragment fragment;
    public final TextView returnDate;

    public RangeSelectedListener(ReviewAndPayFragment fragment, TextView returnDate) {
        this.fragment = fragment;
        this.returnDate = returnDate;
    }

    /**
     * Gets the start and end Dates then their labels.
     */
    @Override
    public Unit invoke(Date startDate, Date endDate, String startLabel, String endLabel) {
        this.returnDate.setText(endLabel);
        this.fragment.displayStartDate = startDate;
        this.fragment.displayEndDate = endDate;
        return Unit.INSTANCE;
    }
}
