/*
 * Remote task that reports one transferred chunk by calling requestDownload on the session's bound
 * RemoteAssetService. The call carries a bundle of session id, module name, slice id and chunk
 * number, plus the session's extra bundle. The result comes back later through a SessionCallback
 * that wraps resultTask. A RemoteException is logged and ends the call without being rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.tasks.zzi;

public final class ChunkTransferredTask extends RemoteTask {
    public final SplitTransferSession session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final zzi resultTask;

    public ChunkTransferredTask(SplitTransferSession session, zzi task, int sessionId, String moduleName, String sliceId, int chunkNumber, zzi resultTask) {
        super(task);
        this.session = session;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.resultTask = resultTask;
    }

    @Override
    public final void execute() {
        SplitTransferSession session = this.session;
        try {
            // The connection's service must already be set when execute runs; if it is null, the
            // call below throws NullPointerException, which the RemoteException catch does not
            // handle.
            RemoteAssetService service = (RemoteAssetService) session.connection.service;
            String packageName = session.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            bundle.putString("slice_id", this.sliceId);
            bundle.putInt("chunk_number", this.chunkNumber);
            // Nothing is returned here; the reply reaches resultTask only through the
            // SessionCallback.
            service.requestDownload(packageName, bundle, SplitTransferSession.createExtraBundle(), new SessionCallback(session, this.resultTask));
            return;
        }
        catch (RemoteException remoteException) {
            SplitTransferSession.logger.logError(remoteException, "notifyChunkTransferred");
            return;
        }
    }
}
