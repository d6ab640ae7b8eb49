/*
 * A host-binder callback that casts the interface to IAppHost and asks the host to show a toast
 * with the stored text and duration; it returns null because there is no result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.car.app.IAppHost;

public final class ShowToastAction implements HostBinderCallback {
    public final CharSequence text;
    public final int duration;

    @Override // unnamed.HostBinderCallback
    public final Object execute(IInterface iInterface) throws RemoteException {
        IAppHost iAppHost = (IAppHost) iInterface;
        iAppHost.showToast(this.text, this.duration);
        return null;
    }

    /**
     * Takes duration before text, the reverse of the field order.
     */
    public ShowToastAction(int duration, CharSequence text) {
        this.text = text;
        this.duration = duration;
    }
}
