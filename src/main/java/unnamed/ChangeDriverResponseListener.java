/*
 * Handles the response to a change-driver request. On success it shows a short "Change Driver
 * Cancelled" toast in the app's current activity and dismisses the bottom sheet given to the
 * constructor. On failure it hands the error to the shared error processor for that same activity.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.changeDriverRequestedBottomSheet;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public final class ChangeDriverResponseListener implements RetrofitResponseListener {

    /**
     * The sheet is kept so that success can close it; failures leave it open.
     */
    public final changeDriverRequestedBottomSheet sheet;

    public ChangeDriverResponseListener(changeDriverRequestedBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void success(Object o) {
        TaxiRidePassengerDetails ride = (TaxiRidePassengerDetails) o;
        Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(),
                "Change Driver Cancelled",
                Toast.LENGTH_SHORT).show();
        sheet.dismiss();
    }

    @Override
    public final void failed(Throwable cause) {
        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), cause, false, null);
    }
}
