/*
 * Runs when a car app session is unbound. If b_4 is set, it sends ON_DESTROY to the lifecycle
 * returned by c(), or logs an error when that is null. It always clears b_4.
 */
package unnamed;

import android.util.Log;

import androidx.car.app.CarAppService;
import androidx.lifecycle.Lifecycle;

public final class SessionUnbindTask implements Runnable {

    public final CarAppService service;

    public SessionUnbindTask(CarAppService carAppService) {
        this.service = carAppService;
    }

    @Override
    public final void run() {
        CarAppService carAppService = this.service;
        if (carAppService.b_4 != null) {
            androidx.lifecycle.f sessionLifecycle = carAppService.c();
            if (sessionLifecycle == null) {
                Log.e("CarApp", "Null Session when unbinding");
            } else {
                sessionLifecycle.f(Lifecycle.Event.ON_DESTROY);
            }
        }
        // b_4 is cleared even when no event was sent, so a later run finds nothing to destroy.
        carAppService.b_4 = null;
    }
}
