/*
 * Remote call that, when run, asks the dispatcher's hardware host to subscribe the result callback
 * to results of the given hardware type, with the request bundle. It returns null because results
 * arrive through the callback.
 */
package unnamed;

import android.os.RemoteException;

import androidx.car.app.hardware.ICarHardwareResult;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.utils.RemoteUtils;

public final class CarHardwareSubscribeCall implements RemoteUtils.RemoteCall {
    public final CarHardwareHostDispatcher carHardwareProvider;
    public final int hardwareType;
    public final Bundleable requestBundle;
    public final ICarHardwareResult resultCallback;

    public CarHardwareSubscribeCall(CarHardwareHostDispatcher carHardwareHostDispatcher, int i, Bundleable bundleable, ICarHardwareResult iCarHardwareResult) {
        this.carHardwareProvider = carHardwareHostDispatcher;
        this.hardwareType = i;
        this.requestBundle = bundleable;
        this.resultCallback = iCarHardwareResult;
    }

    @Override
    public final Object call() throws RemoteException {
        // A RemoteException from the host propagates to whatever runs this call.
        this.carHardwareProvider.getHardwareHost().subscribeCarHardwareResult(this.hardwareType, this.requestBundle, this.resultCallback);
        return null;
    }
}
