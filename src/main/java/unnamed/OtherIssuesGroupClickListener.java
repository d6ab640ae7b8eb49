/*
 * Group click handler for a help list. When the clicked group's info_text matches the other_issues
 * string, it collapses that group. A Taxipool support element then gets an email draft to the
 * support address from the cached client configuration, and any other element gets the issue type
 * dialog. Other groups are left alone.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.common.help.ExpandableCustomerInfoFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public final class OtherIssuesGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final ExpandableCustomerInfoFragment fragment;

    public OtherIssuesGroupClickListener(ExpandableCustomerInfoFragment expandableCustomerInfoFragment) {
        this.fragment = expandableCustomerInfoFragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        TextView textView = (TextView) view.findViewById(R.id.info_text);
        // Matches on the localized label text, ignoring case, rather than on the group position,
        // so changing the other_issues string changes which group triggers this.
        if (textView.getText().toString().equalsIgnoreCase(this.fragment.getResources().getString(R.string.other_issues))) {
            this.fragment.expSupportItems.collapseGroup(i);
            // The title check is case-insensitive, and a null title falls through to the issue
            // type dialog.
            if ("Taxipool".equalsIgnoreCase(this.fragment.supportElement.getTittle())) {
                ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
                // Only the recipient and the activity are supplied; the remaining arguments are
                // passed as null and false.
                ClientCommunicationUtils.sendEmailWithToAddress(this.fragment.activity, clientConfigurationFromCache.getEmailForSupport(), null, null, null, false);
            } else {
                QuickRideModalDialog.displayIssueTypeDialog(this.fragment.activity);
            }
        }
        // Returning false lets the list run its default click handling after this code.
        return false;
    }
}
