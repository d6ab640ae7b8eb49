/*
 * Reports the outcome of a saved-route request through the handler given at construction. A
 * failure goes to the shared error processor unless the handler has no ride or its activity is
 * finishing. A success shows a toast and then notifies the handler's callback. Anything thrown
 * while handling the success is logged and not passed on.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.ridemgmt.SaveRouteRetrofit;
import com.syvitia.quickride.androidapp.rideview.routedeviation.SaveNewRouteActionsHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

public final class RouteSaveListener implements SaveRouteRetrofit.SaveRouteListener {
    public final SaveNewRouteActionsHandler handler;

    @Override
    public final void routeSaveFailed(Throwable th) {
        SaveNewRouteActionsHandler saveNewRouteActionsHandler = this.handler;
        // Returning here keeps the error from being shown when no ride is set or over an activity
        // that is closing.
        if (saveNewRouteActionsHandler.ride == null || saveNewRouteActionsHandler.activity.isFinishing()) {
            return;
        }
        ErrorProcessUtil.processException(saveNewRouteActionsHandler.activity, th, false, null);
    }

    @Override
    public final void routeSaved(UserPreferredRoute userPreferredRoute) {
        SaveNewRouteActionsHandler saveNewRouteActionsHandler = this.handler;
        try {
            // The route is read and discarded, so a null userPreferredRoute throws here. The catch
            // below logs it, and neither the toast nor the callback runs.
            userPreferredRoute.getRideRoute();
            Toast.makeText(saveNewRouteActionsHandler.activity, "New Route saved", Toast.LENGTH_LONG).show();
            saveNewRouteActionsHandler.callback.onRouteSaved();
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.rideview.routedeviation.SaveNewRouteActionsHandler", th.toString());
        }
    }

    public RouteSaveListener(SaveNewRouteActionsHandler saveNewRouteActionsHandler) {
        this.handler = saveNewRouteActionsHandler;
    }
}
