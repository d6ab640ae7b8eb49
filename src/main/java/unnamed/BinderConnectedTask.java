/*
 * On connection, turns the binder into the controller's service interface through its interface
 * factory and registers the controller's death recipient on it. It then clears the binding flag,
 * runs the pending tasks and empties their list.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderConnectedTask extends ChunkTask {
    public final ServiceOwner owner;
    public final IBinder binder;

    public BinderConnectedTask(ServiceOwner owner, IBinder binder)
    {
        this.owner = owner;
        this.binder = binder;
    }
    @Override
    public final void onConnected() {
        final BoundServiceController controller = owner.controller;
        controller.service = (IInterface) controller.interfaceFactory.asInterface(binder);

        final BoundServiceController serviceController = owner.controller;
        serviceController.logger.debug("linkToDeath");
        try {
            serviceController.service.asBinder().linkToDeath(serviceController.deathRecipient, 0);
        }
        catch (RemoteException ex) {
            // A failed linkToDeath is only logged; binding still ends and the pending tasks still
            // run.
            serviceController.logger.error(ex, "linkToDeath failed", new Object[0]);
        }

        serviceController.binding = false;
        for (Runnable runnable : (ArrayList<Runnable>) serviceController.pendingTasks) {
            runnable.run();
        }
        serviceController.pendingTasks.clear();
    }

}
