/*
 * Handles messages posted to a looper on behalf of a state manager object. Message 1 carries a
 * task, which runs under the manager's lock only if the manager's field n still equals the task's
 * target state. Message 2 carries a RuntimeException that is rethrown on the looper thread. Any
 * other id is logged as a warning and ignored.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.base.zau;

import java.util.concurrent.locks.Lock;

public final class StateManagerHandler extends zau {

  public StateManagerHandler(com.google.android.gms.common.api.internal.o stateManager, Looper looper) {
    super(looper);
    this.stateManager = stateManager;
  }
  
  public final void handleMessage(Message paramMessage) {
    int i = paramMessage.what;
    if (i == 1) {
      StateManagerTask task = (StateManagerTask)paramMessage.obj;
      com.google.android.gms.common.api.internal.o manager = this.stateManager;
      Lock l = manager.a;
      l.lock();
      try {
        // Only run the task if the state manager is still in the state it was queued for
        if (manager.n != task.targetState)
          return;
        task.execute();
        return;
      } finally {
        l = manager.a;
        l.unlock();
      } 
    } 
    if (i != 2) {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("Unknown message id: ");
      localStringBuilder.append(i);
      String str = localStringBuilder.toString();
      Log.w("GACStateManager", str);
      return;
    } 
    RuntimeException runtime = (RuntimeException)paramMessage.obj;
    throw runtime;
  }
  
  public final com.google.android.gms.common.api.internal.o stateManager;
}
