package unnamed;

import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment;
import com.savvi.rangedatepicker.CalendarPickerView;

/**
 * Only keeps a reference to the fragment; no methods are declared here.
 */
public final class MonthlyReportDateListener implements CalendarPickerView.h_2
{
    public final MonthlyReportFragment fragment;

    public MonthlyReportDateListener(final MonthlyReportFragment fragment) {
        this.fragment = fragment;
    }
}
