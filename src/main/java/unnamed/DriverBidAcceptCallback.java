/*
 * Callback for the accept-bid request. Both outcomes first dismiss the progress dialog the caller
 * showed. Success then hides the preferred-driver selection layout in the view's binding; failure
 * hands the error and the activity to ErrorProcessUtil.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.live.PreferredDriverView;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

/**
 * Receives the result of accepting a driver's bid from the preferred driver view.
 */
public final class DriverBidAcceptCallback implements RetrofitResponseListener<Void> {
    public final PreferredDriverView view;
    /**
     * Progress dialog shown before the request; it is dismissed on either outcome.
     */
    public final ProgressDialog dialog;
    public final AppCompatActivity activity;

    public DriverBidAcceptCallback(PreferredDriverView view, ProgressDialog dialog, AppCompatActivity activity) {
        this.view = view;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void success(Void data) {
        // The accepted bid closes the driver selection panel.
        dialog.dismiss();
        view.binding.selectPreferredDriverRl.setVisibility(View.GONE);
    }

    @Override
    public void failed(Throwable error) {
        dialog.dismiss();
        // A failure leaves the driver selection panel as it was.
        ErrorProcessUtil.processException(activity, error, false, null);
    }
}
