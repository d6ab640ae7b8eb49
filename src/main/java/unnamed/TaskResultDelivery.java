/*
 * Takes a completed Play services Task and passes it to the stored wallet client. Before that it
 * removes its pending entry and any queued run of itself on the main-looper handler. Delivery
 * happens only when both the task and the client are set, and onComplete sets only the task.
 */
package unnamed;

import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.internal.wallet.zzh;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.zzd;

import java.util.concurrent.atomic.AtomicInteger;

public final class TaskResultDelivery<TResult extends WalletResult> implements GmsTaskCompleteListener<TResult>, Runnable {
   public static final zzh mainHandler = new zzh(Looper.getMainLooper());
   public static final SparseArray<TaskResultDelivery<?>> pendingTasks = new SparseArray<>(2);
   public Task<TResult> task;
   public zzd walletClient;

   static {
      new AtomicInteger();
   }

   public final void deliverResult() {
      if (this.task != null && this.walletClient != null) {
         // Key 0 is the only key used in this code, so at most one pending delivery is tracked at
         // a time.
         pendingTasks.delete(0);
         mainHandler.removeCallbacks(this);
         zzd client = this.walletClient;
         if (client != null) {
            Task<TResult> result = this.task;
            int code = zzd.d;
            client.a(result);
         }
      }
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      this.task = task;
      this.deliverResult();
   }

   @Override
   public final void run() {
      pendingTasks.delete(0);
   }
}
