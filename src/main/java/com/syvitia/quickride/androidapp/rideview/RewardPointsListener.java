/*
 * Fills the rider's service notification subtitle with the points the rider will earn for the
 * current ride, once the earnings request succeeds. A non-zero result is stored on the helper as
 * riderEarnings before the text is built and the helper's callback is notified.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.Context;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RiderRide;

import unnamed.ViewUtils;

public final class RewardPointsListener implements RetrofitResponseListener {
    public final ServiceNotificationInfo info;
    public final RiderRide ride;
    public final Context context;
    public final ServiceNotificationDataHelper helper;

    public RewardPointsListener(ServiceNotificationDataHelper helper, ServiceNotificationInfo info, Context context, RiderRide ride) {
        this.helper = helper;
        this.info = info;
        this.context = context;
        this.ride = ride;
    }

    @Override
    public void success(Object data) {
        Double points = (Double) data;
        // A zero result changes nothing and fires no callback, so riderEarnings and the subtitle
        // keep their earlier values.
        if (points != 0) {
            helper.riderEarnings = points;
            StringBuilder builder = new StringBuilder("You will receive ")
                    .append(context.getResources().getString(R.string.amount_placeholder,
                            StringUtil.getPointsWithTwoDecimal(helper.riderEarnings)))
                    .append(" by successfully carpooling with ")
                    .append(ride.getNoOfPassengers());
            // Pluralises by passenger count: 1 gives " rider" and 2 or more give " riders",
            // followed by the trip report hint on a new line.
            info.setSubTitle(ViewUtils.appendAndToString(builder,
                    ride.getNoOfPassengers() > 1 ? " riders" : " rider", ".\nEnd trip for trip report"));
            helper.callback.onReceive(info);
        }
    }

    /**
     * Failures leave the notification untouched and do not call the helper's callback.
     */
    @Override
    public void failed(Throwable error) {

    }
}
