package unnamed;

import com.syvitia.quickride.androidapp.assuredPass.AssuredPassDetailsFragment;
import com.syvitia.quickride.androidapp.assuredPass.network.GetAssuredPassRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;

/**
 * Outcome of subscribing to an assured pass from its details screen: a subscribed pass shows the
 * activation confirmation (which then rebinds the screen with it); a failure is reported to the
 * user.
 */
public final class AssuredPassCallback implements GetAssuredPassRetrofit.AssuredPassResponseReceiver {
    public final AssuredPassDetailsFragment fragment;

    public AssuredPassCallback(AssuredPassDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(RideAssuredIncentive assuredPassOfUser, boolean fromServer) {
        fragment.passIncentive = assuredPassOfUser;
        fragment.showPassActivationConfirmationDialog(assuredPassOfUser);
    }

    @Override
    public final void failed(Throwable error) {
        ErrorProcessUtil.processException(fragment.activity, error, false, null);
    }
}
