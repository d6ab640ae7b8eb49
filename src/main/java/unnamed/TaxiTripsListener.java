/*
 * Response listener for the taxi trips fragment: it always dismisses the progress dialog it was
 * given, and on failure also reports the error through ErrorProcessUtil using the fragment's host
 * activity.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.MyTaxiTripsFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

public final class TaxiTripsListener implements RetrofitResponseListener {
    public final ProgressDialog dialog;
    public final MyTaxiTripsFragment fragment;

    public TaxiTripsListener(MyTaxiTripsFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void success(Object result) {
        this.dialog.dismiss();
    }

    @Override
    public final void failed(Throwable error) {
        // Dismissing first means the dialog is gone even if error reporting throws.
        this.dialog.dismiss();
        ErrorProcessUtil.processException(((QuickRideFragment) this.fragment).activity, error, false, null);
    }
}
