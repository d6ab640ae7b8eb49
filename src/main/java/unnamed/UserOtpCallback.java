package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.User;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows the current user's pickup OTP on the live ride view once the user with OTP is fetched.
 * No user or no OTP hides the OTP text.
 */
public final class UserOtpCallback implements UserDataCacheReceiver {
    public final CarPoolLiveRideDetailsView view;

    public UserOtpCallback(CarPoolLiveRideDetailsView view) {
        this.view = view;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        String otp = data instanceof User ? ((User) data).getPickupOTP() : null;
        if (StringUtils.isBlank(otp)) {
            view.binding.pickupOtpTextview.setVisibility(View.GONE);
            return;
        }
        view.binding.pickupOtpTextview.setText(view.binding.pickupOtpTextview.getContext().getString(R.string.pickup_otp_text, otp));
        view.binding.pickupOtpTextview.setVisibility(View.VISIBLE);
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable throwable) {
        view.binding.pickupOtpTextview.setVisibility(View.GONE);
    }
}
