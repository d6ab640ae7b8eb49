/*
 * Runs one of five unrelated background jobs, chosen by kind, on the two untyped fields subject
 * and handler. Each branch casts those fields to the types it expects, so the constructor's
 * arguments must match the kind or the cast throws. The jobs are delivering an analytics hit,
 * running the two kinds of task continuation, completing a task from a Callable, and removing
 * installed splits from split storage.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.gtm.zzbe;
import com.google.android.gms.internal.gtm.zzbi;
import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.internal.Preconditions;

public final class TaskDispatcher2 implements Runnable {
    // Selects the work: 0 delivers an analytics hit, 1 and 2 run task continuations,
    // 3 completes a task from a callable, anything else cleans up split storage.
    public final int kind;
    public final Object subject;
    public final Object handler;

    /**
     * The argument order is handler, subject, kind, which differs from the order in which the
     * fields are assigned.
     */
    public TaskDispatcher2(Object handler, Object subject, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.subject = subject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Before delivery, empty fields of the hit are filled from the tracker
                // environment; the ad-info pair is filled only when ad info is enabled on the
                // tracker and the hit's field is still empty.
                HitPayload payload = (HitPayload) this.subject;
                AnalyticsTracker analyticsTracker = payload.tracker;
                zzbe hitData = payload.getData(zzbe.class);
                if (TextUtils.isEmpty(hitData.zze())) {
                    hitData.zzj(analyticsTracker.environment.zzi().zzb());
                }
                if (analyticsTracker.adInfoEnabled && TextUtils.isEmpty(hitData.zzd())) {
                    zzbv environment = analyticsTracker.environment;
                    zzbi adInfo = environment.zze();
                    hitData.zzi(adInfo.zza());
                    hitData.zzh(adInfo.zzb());
                }
                // The manager's listeners run before the thread and state checks, so they still
                // run when one of those checks then throws.
                for (SimpleAction action : (CopyOnWriteArrayList<SimpleAction>) ((AnalyticsManager) this.handler).listeners) {
                    action.perform();
                }
                // Calling from the main thread, or with a payload that was not submitted, throws
                // here before any listener receives the payload.
                Preconditions.checkNotMainThread("deliver should be called from worker thread");
                Preconditions.checkState(payload.submitted, "Measurement must be submitted");
                ArrayList list = payload.uriListeners;
                if (!list.isEmpty()) {
                    // Only the first listener for each URI receives the payload. With listeners
                    // for URIs A, B and A, only the first two get it.
                    HashSet<Uri> hashSet = new HashSet<>();
                    for (UriDeliveryListener listener : (ArrayList<UriDeliveryListener>) list) {
                        Uri uri = listener.getUri();
                        if (!hashSet.contains(uri)) {
                            hashSet.add(uri);
                            listener.deliver(payload);
                        }
                    }
                }
                return;
            case 1:
                // In one branch the adapter's task is canceled without running the continuation;
                // in the other the continuation runs and its outcome settles that task.
                if (((Task) this.subject).p()) {
                    ((TaskCallbackAdapter) this.handler).task.setCanceled();
                } else {
                    Object result;
                    try {
                        // A TaskExecutionException that wraps an Exception is unwrapped to its
                        // cause. Otherwise the wrapper itself, or any other Exception, becomes the
                        // task's failure, and the result is set only when then returned normally.
                        result = ((Continuation) ((TaskCallbackAdapter) this.handler).target).then((Task) this.subject);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((TaskCallbackAdapter) this.handler).task.setException((Exception) e.getCause());
                            return;
                        }
                        ((TaskCallbackAdapter) this.handler).task.setException(e);
                        return;
                    } catch (Exception e2) {
                        ((TaskCallbackAdapter) this.handler).task.setException(e2);
                        return;
                    }
                    ((TaskCallbackAdapter) this.handler).task.setResult(result);
                }
                return;
            case 2:
                Task continuationTask;
                try {
                    // The continuation receives n() of the subject task. Its failures map like
                    // case 1, except that errors go through the adapter's onError.
                    continuationTask = ((TaskContinuation) ((TaskCallbackAdapter) this.handler).target).then(((Task) this.subject).n());
                } catch (TaskExecutionException e3) {
                    if (e3.getCause() instanceof Exception) {
                        ((TaskCallbackAdapter) this.handler).onError((Exception) e3.getCause());
                        return;
                    }
                    ((TaskCallbackAdapter) this.handler).onError(e3);
                    return;
                } catch (CancellationException unused) {
                    ((TaskCallbackAdapter) this.handler).onCanceled();
                    return;
                } catch (Exception e4) {
                    ((TaskCallbackAdapter) this.handler).onError(e4);
                    return;
                }
                // A continuation that returns null is turned into a NullPointerException error
                // rather than being followed.
                if (continuationTask == null) {
                    ((TaskCallbackAdapter) this.handler).onError(new NullPointerException("Continuation returned null"));
                } else {
                    // The returned task gets the same adapter three times, through h, e and a, all
                    // with this one executor.
                    CallbackExecutor executor = com.google.android.gms.tasks.a_2.b;
                    TaskCallbackAdapter callbackAdapter = (TaskCallbackAdapter) this.handler;
                    continuationTask.h(executor, callbackAdapter);
                    continuationTask.e(executor, callbackAdapter);
                    continuationTask.a(executor, callbackAdapter);
                }
                return;
            case 3:
                // The Callable's value becomes the result. Exceptions become the failure directly,
                // and other Throwables are wrapped in a RuntimeException first.
                try {
                    ((ImageCallback) this.subject).setResult(((Callable) this.handler).call());
                    return;
                } catch (Exception e5) {
                    ((ImageCallback) this.subject).setException(e5);
                    return;
                } catch (Throwable th) {
                    ((ImageCallback) this.subject).setException(new RuntimeException(th));
                    return;
                }
            default:
                try {
                    // Errors during removal are logged and swallowed, so the Runnable never throws
                    // from this branch.
                    SplitStorage splitStorage = (SplitStorage) this.handler;
                    Set set = (Set) this.subject;
                    AtomicReference reference = SplitStorage.instanceReference;
                    splitStorage.removeInstalledSplits(set);
                    return;
                } catch (Exception e6) {
                    Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e6);
                    return;
                }
        }
    }

    /**
     * A shortcut that fixes kind to 3, so run takes the Callable branch.
     */
    public TaskDispatcher2(ImageCallback task, Callable callable) {
        this.kind = 3;
        this.subject = task;
        this.handler = callable;
    }
}
