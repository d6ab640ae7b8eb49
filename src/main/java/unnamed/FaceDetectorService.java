/*
 * Declares the calls of a binder-backed face detection service; each one may throw RemoteException
 * when the cross-process call fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.vision.face.internal.client.FaceParcel;

public interface FaceDetectorService extends IInterface {
    FaceParcel[] getFaces() throws RemoteException;

    FaceParcel[] getTrackedFaces() throws RemoteException;

    boolean isDetecting() throws RemoteException;

    void release() throws RemoteException;
}
