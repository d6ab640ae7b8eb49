/*
 * Wraps a single remote call that tells the car host to unsubscribe from the hardware result
 * identified by an id and a config. It is run through RemoteUtils.
 */
package unnamed;

import android.os.RemoteException;

import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

public final class CarHardwareUnsubscribeCall implements RemoteUtils.RemoteCall {
    public final HardwareHostDispatcher manager;
    public final int carHardwareId;
    public final Bundleable config;

    public CarHardwareUnsubscribeCall(final HardwareHostDispatcher manager, final int carHardwareId, final Bundleable config){
        this.manager = manager;
        this.carHardwareId = carHardwareId;
        this.config = config;
    }

    @Override
    public final Object call() throws RemoteException {
        // Fetches the host from the manager on each call. A RemoteException from the host
        // propagates to whoever runs this call.
        this.manager.getHost().unsubscribeCarHardwareResult(this.carHardwareId, this.config);
        // The unsubscribe call has no result, so null is returned.
        return null;
    }
}
