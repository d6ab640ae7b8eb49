/*
 * Opens a feedback dialog for a ride once a user's profile arrives from the cache. The profile and
 * ride id go to a new FeedBackToUserDialog stored on the live ride view, which is shown unless the
 * hosting activity is finishing. A cache failure does nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;
import com.syvitia.quickride.domain.model.UserProfile;

public final class UserDataFeedbackReceiver implements UserDataCacheReceiver {
    public final CarPoolLiveRideDetailsView view;
    public final long rideId;

    public UserDataFeedbackReceiver(CarPoolLiveRideDetailsView view, long rideId) {
        this.view = view;
        this.rideId = rideId;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        UserProfile userProfile = (UserProfile) data;
        CarPoolLiveRideDetailsView carPoolLiveRideDetailsView = view;
        AppCompatActivity appCompatActivity = ((QuickRideFragment) carPoolLiveRideDetailsView.binding.getFragment()).activity;
        carPoolLiveRideDetailsView.feedbackDialog = new FeedBackToUserDialog(appCompatActivity, userProfile, rideId);
        // The dialog is created and stored even for a finishing activity; only show is skipped,
        // since showing a dialog on a finishing activity can throw.
        if (((QuickRideFragment) carPoolLiveRideDetailsView.binding.getFragment()).activity.isFinishing()) {
            return;
        }
        carPoolLiveRideDetailsView.feedbackDialog.show();
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable th) {
    }
}
