/*
 * Both selection callbacks call the fragment's static updateSendButtonBackground with the held
 * fragment and ignore the date they receive, so the date that changed never affects the update.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Date;

/**
 * Picking or unpicking a date on the monthly report calendar refreshes the send button.
 */
public final class MonthlyReportDateListener implements CalendarPickerView.OnDateSelectedListener
{
    public final MonthlyReportFragment fragment;

    public MonthlyReportDateListener(final MonthlyReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(final Date date) {
        MonthlyReportFragment.updateSendButtonBackground(fragment);
    }

    @Override
    public void onDateUnselected(final Date date) {
        MonthlyReportFragment.updateSendButtonBackground(fragment);
    }
}
