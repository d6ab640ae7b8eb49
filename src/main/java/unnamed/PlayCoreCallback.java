/*
 * A service callback that, on either of its two handled replies, releases the task held by the
 * session's service connection. It then logs which reply arrived, and the result Bundle is never
 * read.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.zzq;
import com.google.android.play.core.tasks.zzi;

public class PlayCoreCallback extends zzq {

    public final UpdateManager session;
    public final AssetPackLogger stub;
    public final zzi task;

    @Override
    public void i(Bundle result) throws RemoteException {
        this.session.serviceConnection.unbindTask(this.task);
        // The log message names the reply, and its argument array is empty.
        stub.info("onRequestInfo", new Object[0]);
    }

    @Override
    public void j(Bundle result) throws RemoteException {
        this.session.serviceConnection.unbindTask(this.task);
        stub.info("onCompleteUpdate", new Object[0]);
    }

    public PlayCoreCallback(UpdateManager session, AssetPackLogger stub, zzi task) {
        this.session = session;
        this.stub = stub;
        this.task = task;
    }
}
