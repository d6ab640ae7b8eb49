package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.numbermasking.AssignVirtualNumberRetrofit;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserContactNoMask;

import org.apache.commons.lang3.StringUtils;

/**
 * Receives the virtual number assigned for a call to a co-rider and dials it. A reply without a
 * dial number dials the user's own number instead; a failure is shown to the user.
 */
public final class VirtualNumberCallback implements AssignVirtualNumberRetrofit.AssignVirtualNumberReceiver {
    public final CallUtils callUtils;
    public final AppCompatActivity activity;
    public final String riderId;
    public final String userPhoneNum;

    public VirtualNumberCallback(CallUtils callUtils, AppCompatActivity activity, String riderId, String userPhoneNum) {
        this.callUtils = callUtils;
        this.activity = activity;
        this.riderId = riderId;
        this.userPhoneNum = userPhoneNum;
    }

    @Override
    public void succeed(UserContactNoMask userContactNoMask) {
        String dialNumber = userContactNoMask != null ? userContactNoMask.getDialNumber() : null;
        CallUtils.makeDirectCall(activity, StringUtils.isNotBlank(dialNumber) ? dialNumber : userPhoneNum, callUtils.pendingCallType, riderId);
    }

    @Override
    public void failed(Throwable throwable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ErrorProcessUtil.processException(activity, throwable, false, null);
    }
}
