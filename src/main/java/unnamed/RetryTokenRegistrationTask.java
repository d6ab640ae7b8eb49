package unnamed;

import com.syvitia.quickride.androidapp.notification.FCMTokenRegistrationHelper;

import java.util.TimerTask;

/**
 * One retry of the push token registration: fetches the token again and registers it for the
 * session's user.
 */
public final class RetryTokenRegistrationTask extends TimerTask {
    public final FCMTokenRegistrationHelper helper;

    public RetryTokenRegistrationTask(FCMTokenRegistrationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.updateFCMTokenToServerForUser(null);
    }
}
