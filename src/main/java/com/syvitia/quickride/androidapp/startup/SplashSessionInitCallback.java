/*
 * Handles the result of splash-screen session initialization. Success and session error code 1
 * both lead to the app version upgrade check, and codes 2 and 5 open the new-user screen. For code
 * 3 the cause decides: certain server error codes restart initialization or log the user out, and
 * a user-cache failure with code 1 also logs out. Every other case falls through to
 * QuickRideActivityUtils' generic resume-failure handling.
 */
package com.syvitia.quickride.androidapp.startup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.QuickRideActivityUtils;
import com.syvitia.quickride.androidapp.startup.session.InitializeSessionAsyncTask;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerOperationFailedException;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheOperationFailedException;
import com.syvitia.quickride.result.QuickRideException;

import unnamed.SplashSessionCallback;

public final class SplashSessionInitCallback implements OnSessionInitializationCallback
{

    public final QRSplashActivity splashActivity;

    public SplashSessionInitCallback(QRSplashActivity activity)
    {
        splashActivity = activity;
    }
    @Override
    public final void onSessionInitialized()
    {
        splashActivity.checkAppVersionUpgrade(splashActivity.getApplicationContext());
    }

    @Override
    public void onNetworkUnavailable() {
        // Shows the retry dialog. Only a restored network leads anywhere, through
        // SplashNetworkRetryListener.
        StartupNetworkChecker.displayCustomNetworkNotAvailableErrorDialog(splashActivity, splashActivity.getResources().getString(R.string.internet_error), new SplashNetworkRetryListener(splashActivity));
    }

    @Override
    public final void onSessionInitializationFailed(Throwable throwable)
    {
        if (throwable instanceof SessionManagerOperationFailedException)
        {
            SessionManagerOperationFailedException sessionManagerOperationFailedException = (SessionManagerOperationFailedException) throwable;
            // These codes are read from the session manager exception itself. The cause checks
            // below apply only to code 3.
            if (sessionManagerOperationFailedException.getErrorCode() == 2 || sessionManagerOperationFailedException.getErrorCode() == 5)
            {
                splashActivity.navigateToNewUserScreen(splashActivity.getApplicationContext());
                return;
            }
            if (sessionManagerOperationFailedException.getErrorCode() == 1)
            {
                splashActivity.checkAppVersionUpgrade(splashActivity.getApplicationContext());
                return;
            }
            if (sessionManagerOperationFailedException.getErrorCode() == 3)
            {
                Throwable cause = sessionManagerOperationFailedException.getCause();
                if (cause != null)
                {
                    if (cause instanceof QuickRideException)
                        {
                            QuickRideException quickRideException = (QuickRideException) cause;
                            com.syvitia.quickride.result.Error error = quickRideException.getError();
                            // For server error 1007, initialization starts again with the stored
                            // contact number, the stored token and the fixed prefix +91. This
                            // happens only when the session status equals User, compared ignoring
                            // case.
                            if(error != null && error.getErrorCode() == 1007) {
                                SessionManager sessionManager = SessionManager.getInstance();
                                if( (sessionManager != null && "User".equalsIgnoreCase(sessionManager.getCurrentSessionStatus()))){
                                    new InitializeSessionAsyncTask(splashActivity,sessionManager.getCurrentSession().getContactNo(),sessionManager.getCurrentSession().getUserToken(),"+91",new SplashSessionCallback(splashActivity)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                                }
                                // This return sits outside the status check, so a 1007 error
                                // without a User session stops here, with no navigation and no
                                // generic handling.
                                return;
                            }else if (error != null && (error.getErrorCode() == 1004 || error.getErrorCode() == 1202)) {
                            new LogoutAsyncTask(splashActivity, QuickRideApplication.getApplicationName(splashActivity)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                            return;
                        }
                    } else if (cause instanceof UserDataCacheOperationFailedException)
                    {
                        if (((UserDataCacheOperationFailedException) cause).getErrorCode() == 1)
                        {
                            new LogoutAsyncTask(splashActivity, QuickRideApplication.getApplicationName(splashActivity)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                            return;
                        }
                    }
                }
            }
        }
        // Reached for exceptions of other types, for session codes outside 1, 2, 3 and 5, and for
        // code 3 causes not handled above.
        QuickRideActivityUtils.handleResumeUserSessionFailureScenario(throwable, splashActivity);
    }
}
