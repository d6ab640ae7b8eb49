/*
 * Handles the result of a route request for NewRouteFoundView: the first route returned is saved
 * as the default route of the view's ride, and a failure goes to ErrorProcessUtil with the view's
 * activity.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.rideview.routedeviation.NewRouteFoundView;
import com.syvitia.quickride.androidapp.rideview.routedeviation.SaveNewRouteActionsHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideRoute;

import java.util.List;

public final class NewRouteReceiver implements RouteRetrofit.RouteReceiver {
    public final NewRouteFoundView view;

    public NewRouteReceiver(NewRouteFoundView newRouteFoundView) {
        this.view = newRouteFoundView;
    }

    @Override
    public final void receiveRoute(List<RideRoute> list) {
        NewRouteFoundView newRouteFoundView = this.view;
        // Only list.get(0) is used; an empty list throws IndexOutOfBoundsException.
        new SaveNewRouteActionsHandler(newRouteFoundView.ride, list.get(0), newRouteFoundView.activity, new CallbackDispatcher3(this, 29)).setNewRouteAsDefault();
    }

    @Override
    public final void receiveRouteFailed(Throwable th) {
        ErrorProcessUtil.processException(this.view.activity, th, false, null);
    }
}
