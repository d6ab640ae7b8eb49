package unnamed;

import android.widget.TextView;

import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Range callback of the rental calendar on a posted product's screen: shows the chosen return date
 * and keeps both ends of the range for the submit button.
 */
public final class ReturnDateRangeListener implements Function4<Date, Date, String, String, Unit> {
    public final OtherPostedProductDetailFragment fragment;
    public final TextView returnDate;

    public ReturnDateRangeListener(OtherPostedProductDetailFragment fragment, TextView returnDate) {
        this.fragment = fragment;
        this.returnDate = returnDate;
    }

    /**
     * Gets the start and end Dates then their labels.
     */
    @Override
    public Unit invoke(Date startDate, Date endDate, String startLabel, String endLabel) {
        this.returnDate.setText(endLabel);
        this.fragment.pendingDate = startDate;
        this.fragment.pendingEndDate = endDate;
        return Unit.INSTANCE;
    }
}
