/*
 * Runnable that carries one of two jobs in shared generic fields, with the mode set by whichever
 * constructor was used. Mode 0 handles a cloud messaging broadcast for a CloudMessagingReceiver
 * and finishes its PendingResult. Any other mode takes the measurement service client from a
 * CacheManager, runs its thread and initialization checks, and posts an AtomicResultTask that is
 * given the AtomicReference and both strings.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessagingReceiver;
import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

public final class CloudMessagingTask implements Runnable {

  /**
   * Selects the branch in run; the fields below hold different objects per mode and are cast back
   * there.
   */
  public final int mode;
    public final Object reference;
    public final Object key;
    public final Object value;
    public final Object target;
    public final boolean flag;

  public CloudMessagingTask(
          CloudMessagingReceiver cloudMessagingReceiver,
          Intent intent,
          Context context,
          boolean isOrderedBroadcast,
          BroadcastReceiver.PendingResult pendingResult) {
    this.mode = 0;
    reference = cloudMessagingReceiver;
    key = intent;
    value = context;
    flag = isOrderedBroadcast;
    target = pendingResult;
  }

  public CloudMessagingTask(
          CacheManager cacheManager,
          AtomicReference resultReference,
          String firstValue,
          String secondValue,
          boolean enabled) {
    this.mode = 1;
    target = cacheManager;
    reference = resultReference;
    key = firstValue;
    value = secondValue;
    flag = enabled;
  }

  @Override
  public final void run() {
    switch(mode) {
      default: {
        CacheManager cacheManager = (CacheManager) target;
        MeasurementServiceClient client = cacheManager.host.getServiceClient();
        AtomicReference resultReference = (AtomicReference) reference;
        String firstValue = (String) key;
        String secondValue = (String) value;
        boolean enabled = flag;
        // Both checks run before the request metadata is built and the task is posted;
        // createRequestMetadata is given false.
        client.checkThread();
        client.checkInitialized();
        zzp metadata = client.createRequestMetadata(false);
        client.postTask(new AtomicResultTask(client, resultReference, firstValue, secondValue, metadata, enabled));
        return;
      }
      case 0: {
        CloudMessagingReceiver receiver = (CloudMessagingReceiver) reference;
        Intent intent = (Intent) key;
        Context context = (Context) value;
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) target;
        boolean isOrderedBroadcast = flag;

        try {
          int resultCode;
          Intent wrappedIntent;
          // A payload nested under the wrapped_intent extra is handed to d when it is an Intent;
          // otherwise the broadcast intent itself goes to c.
          Parcelable wrapped = intent.getParcelableExtra("wrapped_intent");
          if (wrapped instanceof Intent) {
            wrappedIntent = (Intent) wrapped;
          } else {
            wrappedIntent = null;
          }

          if (wrappedIntent != null) {
            resultCode = receiver.d(context, wrappedIntent);
          } else {
            resultCode = receiver.c(context, intent);
          }

          // Only an ordered broadcast carries a result code back, so unordered ones skip setting
          // it.
          if (isOrderedBroadcast) {
            pendingResult.setResultCode(resultCode);
          }
        } finally {
          // Sits in finally so the broadcast is released whether or not handling throws.
          pendingResult.finish();
        }
        return;
      }

    }
  }
}
