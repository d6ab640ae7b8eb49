/*
 * Runs one of five background jobs chosen by an integer kind. Each job reads a payload whose type
 * depends on that kind: reverse geocoding a location, validating the signed-in user's session,
 * geocoding an address string, wrapping an animation composition in a result, or taking the next
 * alarm id from the work database. The payload is cast without checks, so each kind must be paired
 * with the matching type or call fails with ClassCastException. In the session case, failures come
 * back as returned values rather than thrown exceptions.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.InvalidUserSessionException;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.UserActiveSessionDetailsTask;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.session.UserSession;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.DateUtils;

import java.util.concurrent.Callable;

/**
 * Kinds 0 to 3 have their own branches, and every other value falls to the reverse-geocoding
 * default.
 */
public final class BackgroundTask2 implements Callable {
  public BackgroundTask2(Object paramObject, int paramInt) {
    this.kind = paramInt;
    this.payload = paramObject;
  }
  
  public final Object call() {
    int i = this.kind;
    Object localObject = this.payload;
    switch (i) {
        // Any kind not matched below, including negatives and values above 3, lands here and
        // expects a Location, whose latitude and longitude are reverse geocoded with the
        // application context.
        default:
            Location local_location = (Location)localObject;
            return LocationClientUtils.getLocationInfoComponentsUsingGeoCoder(QuickRideApplication.getInstance().getApplicationContext(), local_location.getLatitude(), local_location.getLongitude());
        case 3:
            UserActiveSessionDetailsTask task = (UserActiveSessionDetailsTask)localObject;
            Log.d("com.syvitia.quickride.androidapp.startup.UserActiveSessionDetailsTask", "Validating and updating active user session details");
            SessionManager sessionManager = SessionManager.getInstance();
            Object result;
            // Validation runs only when a session manager exists and its status equals User
            // ignoring case; otherwise the plain Object marker is returned, the same value used
            // for success.
            if (sessionManager != null && "User".equalsIgnoreCase(sessionManager.getCurrentSessionStatus())) {
                UserSession currentSession = SessionManager.getInstance().getCurrentSession();
                String contactNo = currentSession.getContactNo();
                String userId = currentSession.getUserId();
                String userToken = currentSession.getUserToken();
                Context context = task.context;
                try {
                    // A missing contact number is replaced by the user id, both in the stored
                    // session and in the value sent to the server.
                    if (contactNo == null || contactNo.isEmpty()) {
                        SessionManager.getInstance().updateUserContactNo(userId);
                        contactNo = userId;
                    }
                    // Without a user id or token the session cannot be validated, so it is cleared
                    // and an InvalidUserSessionException is returned, not thrown.
                    if (userId == null || userId.isEmpty() || userToken == null || userToken.isEmpty()) {
                        SessionManagerController.getInstance().clearUserSession(context, null);
                        result = new InvalidUserSessionException();
                    } else {
                        UserRestServiceClient.validateAndUpdateUserActiveSessionDetails(AppUtil.getCurrentAppVersionName(context),
                                contactNo, SharedPreferencesHelper.getCountryCodeOfUser(context), userToken,
                                QuickRideApplication.getApplicationName(context), DateUtils.getTimeZoneOffSet(),
                                AppUtil.getDeviceNameAndOSVersion());
                        Log.d("com.syvitia.quickride.androidapp.startup.UserActiveSessionDetailsTask", "User session is valid");
                        // A successful validation resets the stored subscription flag, which error
                        // code 1176 below sets to true.
                        if (SharedPreferencesHelper.getUserSubscriptionStatus(context)) {
                            SharedPreferencesHelper.setUserSubscriptionStatus(context, false);
                        }
                        SessionManagerController.getInstance().refreshDataOnAppReopen();
                        result = new Object();
                    }
                } catch (Throwable e) {
                    // Starting from the caught Throwable means any error not matched below is
                    // returned as it is; only the listed error codes replace it.
                    result = e;
                    Log.e("com.syvitia.quickride.androidapp.startup.UserActiveSessionDetailsTask", "Error while validating user session :", e);
                    if (e instanceof QuickRideException) {
                        com.syvitia.quickride.result.Error error = ((QuickRideException)e).getError();
                        if (error != null) {
                            // These error codes clear the stored session; 1176 marks the user as subscribed instead
                            if (1006 == error.getErrorCode() || 1011 == error.getErrorCode()
                                    || 1154 == error.getErrorCode() || 1165 == error.getErrorCode()) {
                                SessionManagerController.getInstance().clearUserSession(context, null);
                                result = new InvalidUserSessionException(e);
                            } else if (error.getErrorCode() == 1176) {
                                SharedPreferencesHelper.setUserSubscriptionStatus(context, true);
                                SessionManagerController.getInstance().refreshDataOnAppReopen();
                                result = new Object();
                            } else if (error.getErrorCode() == 1004 || error.getErrorCode() == 1202
                                    || error.getErrorCode() == 1007) {
                                // These three codes get the same handling as the four above: the
                                // session is cleared and an InvalidUserSessionException wrapping
                                // the cause is returned.
                                SessionManagerController.getInstance().clearUserSession(context, null);
                                result = new InvalidUserSessionException(e);
                            }
                        }
                    }
                }
            } else {
                Log.d("com.syvitia.quickride.androidapp.startup.UserActiveSessionDetailsTask", "Session manager is not initialized or its a guest user session, cancelling the validation task");
                result = new Object();
            }
            return result;
        case 2:
            String local_str = (String)localObject;
            return LocationClientUtils.getLatLongInfoComponentsUsingGeoCoder(QuickRideApplication.getInstance().getApplicationContext(), local_str);
        case 1:
            // Wraps the already loaded composition as a result without further work.
            LottieComposition localLottieComposition = (LottieComposition)localObject;
            return new LottieResult<>(localLottieComposition);
        case 0:
            // The adapter's target must be the WorkDatabase, from which IdGenerator takes the next
            // alarm manager id.
            ListenerAdapter2 listenerAdapter = (ListenerAdapter2)localObject;
            return new IdGenerator((WorkDatabase)listenerAdapter.target).nextAlarmManagerId();
    }
  }
  
  /**
   * Selects the branch in call and is fixed at construction.
   */
  public final int kind;
  /**
   * Input for the chosen branch; its required type depends on kind.
   */
  public final Object payload;
}
