package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

/**
 * Callback interface through which a remote service delivers results.
 */
public interface RemoteDataCallback extends IInterface {
  /**
   * Delivers a data holder together with an accompanying string.
   *
   * @param dataHolder The data being sent.
   * @param error The accompanying string.
   */
  void onDataReady(DataHolder dataHolder, String error) throws RemoteException;

  /**
   * Delivers a status code together with a bundle.
   *
   * @param statusCode The status code being sent.
   * @param extras The accompanying bundle.
   */
  void onStatusResult(int statusCode, Bundle extras) throws RemoteException;
}
