package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.ChangeDriverBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Handles the reply to a driver-change request sent from the reason sheet: on success the sheet
 * closes; on failure it stays open and the error goes to the shared handler.
 */
public final class ChangeDriverCallback implements RetrofitResponseListener<TaxiRidePassengerDetails> {

    public final ChangeDriverBottomSheetDialog dialog;

    public ChangeDriverCallback(ChangeDriverBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void success(TaxiRidePassengerDetails details) {
        dialog.dismiss();
    }

    @Override
    public final void failed(Throwable cause) {
        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), cause, false, null);
    }
}
