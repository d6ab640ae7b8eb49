/*
 * Handles a click on an insurance item. A non-empty uri opens in a WebViewDialog together with
 * uid; otherwise the fragment navigates to the global offers destination.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.MyVehicleFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.InsuranceAdaptor;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

public final class InsuranceItemClickListener implements InsuranceAdaptor.ItemClickListener {
    public final MyVehicleFragment fragment;

    public InsuranceItemClickListener(MyVehicleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String uri, String uid) {
        // Both null and "" take the navigation branch.
        if (uri != null && !uri.isEmpty()) {
            new WebViewDialog(fragment.activity, null, null, null, null, uri, uid, null).show();
        } else {
            fragment.navigate(R.id.action_global_myOffersFragment);
        }
    }
}
