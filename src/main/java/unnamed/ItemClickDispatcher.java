/*
 * Item-click listener for two lists, chosen by mode. Mode 0 completes an organisation email from a
 * picked domain row, and any other value dismisses a Balloon popup and reports the clicked
 * position. The owner and payload are cast according to the mode, so they must match it or the
 * click throws ClassCastException.
 */
package unnamed;

import android.text.Selection;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;
import com.skydoves.balloon.Balloon;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final Object owner;
    public final Object payload;
    public final int mode;

    public ItemClickDispatcher(Object owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        switch (mode) {
            case 0: {
                // organisation email: keep the typed user part and append the picked domain
                VerifyOrganisationFragment fragment = (VerifyOrganisationFragment) owner;
                CustomAutoCompleteView emailView = (CustomAutoCompleteView) payload;
                // The clicked row must be a RelativeLayout whose first child is a TextView holding
                // the domain text.
                TextView domainView = (TextView) ((RelativeLayout) view).getChildAt(0);
                emailView.setText(new StringBuilder(StringUtil.getEmailWithoutDomain(fragment.orgEmailView.getText().toString()).toLowerCase())
                        .append(domainView.getText().toString()).toString());
                int length = emailView.length();
                Selection.setSelection(emailView.getText(), length);
                return;
            }
            default: {
                Balloon balloon = (Balloon) owner;
                OnItemClickListener listener = (OnItemClickListener) payload;
                // The popup is dismissed before the listener runs, so the listener always sees it
                // closed.
                balloon.dismiss();
                listener.onItemSelected(position);
                return;
            }
        }
    }
}
