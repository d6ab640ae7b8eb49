/*
 * Dismisses the carpool greeting card when it is tapped: it collapses the greetings layout of the
 * live-ride top view. It then saves new welcome and thank-you display counts under the current
 * ride's id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideTopView;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class CarPoolGreetingClickListener extends OnSingleClickListener {
    public final CarPoolLiveRideTopView topView;
    public final int welcomeDisplayCount;
    public final int thankYouDisplayCount;
    public final AppCompatActivity activity;

    public CarPoolGreetingClickListener(CarPoolLiveRideTopView topView, AppCompatActivity activity, int welcomeDisplayCount, int thankYouDisplayCount) {
        this.topView = topView;
        this.activity = activity;
        this.welcomeDisplayCount = welcomeDisplayCount;
        this.thankYouDisplayCount = thankYouDisplayCount;
    }

    @Override
    public final void onSingleClick(View v) {
        // The completion callback is empty, so nothing else happens once the collapse animation
        // ends.
        AnimationUtils.collapseWithListner(topView.binding.greetingsLayout.getRoot(), toCaller -> {

        });
        // The ride id is turned into a string key, and each count is saved as the value captured
        // at construction plus 3, so a welcome count of 2 is saved as 5; no fresh read happens
        // here.
        SharedPreferencesHelper.storeGreetingDisplayOfUserWelcome(activity, Long.toString(topView.binding.getViewmodel().getCurrentRide().getId()), this.welcomeDisplayCount + 3);
        SharedPreferencesHelper.storeGreetingDisplayOfUserThankYou(activity, Long.toString(topView.binding.getViewmodel().getCurrentRide().getId()), this.thankYouDisplayCount + 3);
    }
}
