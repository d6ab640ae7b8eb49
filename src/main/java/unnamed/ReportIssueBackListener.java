/*
 * Click listener that makes a back control behave like the system back key by calling
 * onBackPressed on the report issue fragment's activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.common.help.ReportIssueFragment;

public final class ReportIssueBackListener implements View.OnClickListener {
    public final ReportIssueFragment fragment;

    public ReportIssueBackListener(ReportIssueFragment reportIssueFragment) {
        this.fragment = reportIssueFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.onBackPressed();
    }
}
