package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.authorization.ThirdPartyAuthorizationHelper;
import com.amazon.identity.auth.device.authorization.api.AuthorizationListener;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import com.google.android.gms.dynamic.LifecycleDelegate;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback roles. kind records which constructor built it, and target holds
 * what that role needs. Each method casts target to the type it expects, so calling a method meant
 * for another kind throws ClassCastException.
 */
public final class ListenerAdapter2 implements ViewOverlayHandle, AuthorizationListener, AnimatablePoint, zzr, DatabaseFunction, TaskResultConverter {
    public static Class cachedClass;
    public static boolean cachedClassFetched;
    public static Method cachedMethod;
    public static boolean cachedMethodFetched;
    public static Method otherCachedMethod;
    public static boolean otherCachedMethodFetched;
    public final Object target;
    public final int kind;

    public ListenerAdapter2(SuccessAction successAction) {
        this.kind = 9;
        this.target = successAction;
    }

    @Override
    public final AnimatedValue createListSource() {
        Object obj = this.target;
        // Only the first keyframe decides: if it is static, the whole list is treated as static.
        // An empty list throws IndexOutOfBoundsException.
        if (((Keyframe2) ((List) obj).get(0)).isStatic()) {
            return new StaticListAnimation((List) obj);
        }
        return new KeyframeListAnimation((List) obj);
    }

    @Override
    public final Object convert(Task task) {
        // Checks the response keys in order: "registration_id", then "unregistered", then "error".
        // "RST" becomes INSTANCE_ID_RESET, other error text becomes the message, and a bundle with
        // none of these keys is logged and reported as SERVICE_NOT_AVAILABLE.
        try {
            ((MessagingRpc) this.target).getClass();
            Bundle bundle = (Bundle) task.o(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            if ("RST".equals(string3)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (string3 != null) {
                throw new IOException(string3);
            } else {
                String valueOf = String.valueOf(bundle);
                // The capacity is the text length plus 21, the length of "Unexpected response: ".
                StringBuilder sb = new StringBuilder(valueOf.length() + 21);
                sb.append("Unexpected response: ");
                sb.append(valueOf);
                String sb2 = sb.toString();
                Throwable th = new Throwable();
                Log.w("FirebaseMessaging", sb2, th);
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            // Rethrows the IOException unchanged even though convert declares no checked
            // exception, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    public final void onDelegateReady(LifecycleDelegate lifecycleDelegate) {
        // The delegate is installed before the queued actions run, and the queue is cleared
        // afterwards so no action runs twice; field b is then set to null.
        DeferredLifecycleHelper deferredLifecycleHelper = (DeferredLifecycleHelper) this.target;
        deferredLifecycleHelper.a = lifecycleDelegate;
        Iterator it = deferredLifecycleHelper.c.iterator();
        while (it.hasNext()) {
            DelegateAction action = (DelegateAction) it.next();
            LifecycleDelegate delegate = deferredLifecycleHelper.a;
            action.run();
        }
        deferredLifecycleHelper.c.clear();
        deferredLifecycleHelper.b = null;
    }

    public final void reveal() {
        PivotAnimationHelper pivotAnimationHelper = (PivotAnimationHelper) this.target;
        // Any delayed animation is cancelled every time. After that, only an INVISIBLE (4) view is
        // made VISIBLE (0) and animated, while a GONE or already visible view is left alone.
        pivotAnimationHelper.delayedAnimator.cancel();
        View view = pivotAnimationHelper.view;
        if (view.getVisibility() == 4) {
            view.setVisibility(0);
            pivotAnimationHelper.updatePivot();
            pivotAnimationHelper.animator.start();
        }
    }

    public final void stopSession() {
        try {
            ((SessionBinder) this.target).stop();
        } catch (RemoteException e) {
            // Turns RemoteException into the unchecked RuntimeWrapperException, so callers need no
            // throws clause.
            throw new RuntimeWrapperException(e);
        }
    }

    public final void startSession() {
        try {
            ((SessionBinder) this.target).start();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // kind 2 forwards the Bundle to the authorization overload, and kind 9 runs the
        // SuccessAction. Every other kind treats target as FirebaseMessaging and obj as a
        // TopicSyncManager.
        switch (this.kind) {
            case 2:
                onSuccess((Bundle) obj);
                return;
            case 9: {
                Void voidR = (Void) obj;
                ((SuccessAction) this.target).onComplete();
                return;
            }
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TopicSyncManager topicSyncManager = (TopicSyncManager) obj;
                // A sync is scheduled at once only when firebaseMessaging.e() is true, the pending
                // store has an entry, and no sync is scheduled yet; that flag is read under the
                // manager's lock.
                if (firebaseMessaging.e() && topicSyncManager.pendingStore.peek() != null) {
                    boolean syncScheduled;
                    synchronized (topicSyncManager) {
                        syncScheduled = topicSyncManager.syncScheduled;
                    }
                    if (!syncScheduled) {
                        topicSyncManager.scheduleSync(0L);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void zza(int i, String str, List list, boolean z, boolean z2) {
        // level is i - 1: 0 picks debug, 1 error, 3 info and 4 warning, and anything else,
        // including 2, picks verbose. For error and warning, z selects the flagged channel;
        // otherwise z2 selects the alternate one.
        int level = i - 1;
        Object obj = this.target;
        LogChannel channel;
        if (level != 0) {
            if (level != 1) {
                if (level != 3) {
                    if (level != 4) {
                        MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
                        MeasurementService.ensureInitialized(logger);
                        channel = logger.verboseLog;
                    } else if (z) {
                        MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
                        MeasurementService.ensureInitialized(logger);
                        channel = logger.flaggedWarningLog;
                    } else if (!z2) {
                        MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
                        MeasurementService.ensureInitialized(logger);
                        channel = logger.warningLog;
                    } else {
                        MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
                        MeasurementService.ensureInitialized(logger);
                        channel = logger.alternateWarningLog;
                    }
                } else {
                    MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
                    MeasurementService.ensureInitialized(logger);
                    channel = logger.infoLog;
                }
            } else if (z) {
                MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
                MeasurementService.ensureInitialized(logger);
                channel = logger.flaggedErrorLog;
            } else if (!z2) {
                MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
                MeasurementService.ensureInitialized(logger);
                channel = logger.errorLog;
            } else {
                MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
                MeasurementService.ensureInitialized(logger);
                channel = logger.alternateErrorLog;
            }
        } else {
            MeasurementLogger logger = ((MeasurementLogBridge) obj).service.logger;
            MeasurementService.ensureInitialized(logger);
            channel = logger.debugLog;
        }
        // Up to three items are passed as arguments, and with exactly two the first goes before
        // str. With four or more items only str is logged.
        int size = list.size();
        if (size == 0) {
            channel.log(str);
        } else if (size == 1) {
            channel.log(str, list.get(0));
        } else if (size == 2) {
            channel.log(list.get(0), str, list.get(1));
        } else if (size != 3) {
            channel.log(str);
        } else {
            channel.log(str, list.get(0), list.get(1), list.get(2));
        }
    }

    public ListenerAdapter2(WorkDatabase workDatabase) {
        this.kind = 1;
        Intrinsics.f(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    @Override
    public final void onCancel(Bundle bundle) {
        com.amazon.identity.auth.internal.a_2 logger = ThirdPartyAuthorizationHelper.c_4;
        AuthorizationListener authorizationListener = (AuthorizationListener) this.target;
        // With a null target this callback does nothing.
        if (authorizationListener != null) {
            authorizationListener.onCancel(bundle);
        }
    }

    @Override
    public final void onError(AuthError authError) {
        com.amazon.identity.auth.internal.a_2 logger = ThirdPartyAuthorizationHelper.c_4;
        authError.getMessage();
        AuthorizationListener authorizationListener = (AuthorizationListener) this.target;
        if (authorizationListener != null) {
            authorizationListener.onError(authError);
        }
    }

    public ListenerAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Collects package-name prefixes from the list plus this app's own package; the HashSet drops
     * duplicates first.
     */
    public ListenerAdapter2(ArrayList arrayList, Context context) {
        this.kind = 5;
        this.target = new TreeSet();
        ((TreeSet) this.target).clear();
        HashSet hashSet = new HashSet();
        hashSet.addAll(arrayList);
        if (context != null) {
            hashSet.add(context.getApplicationContext().getPackageName());
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            boolean z = true;
            // Kept entries are scanned in sorted order. An entry that is a prefix of the name
            // marks the name as covered, and the scan continues. At the first entry that is not
            // such a prefix the scan stops, after first removing that entry if the name is a
            // prefix of it.
            Iterator it3 = ((TreeSet) this.target).iterator();
            while (it3.hasNext()) {
                String str2 = (String) it3.next();
                if (str.startsWith(str2)) {
                    z = false;
                    continue;
                }
                if (str2.startsWith(str)) {
                    ((TreeSet) this.target).remove(str2);
                }
                // Stopping right after the removal keeps the iterator from advancing past a direct
                // change to the set.
                break;
            }
            if (z) {
                ((TreeSet) this.target).add(str);
            }
        }
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        com.amazon.identity.auth.internal.a_2 logger = ThirdPartyAuthorizationHelper.c_4;
        AuthorizationListener authorizationListener = (AuthorizationListener) this.target;
        if (authorizationListener != null) {
            authorizationListener.onSuccess(bundle);
        }
    }

    @Override
    public final void onViewAttached(ViewGroup viewGroup, View view) {
    }

    public ListenerAdapter2(String str, String str2, String str3, String str4, String str5) {
        this.kind = 12;
        // The order id, mid, txn token and callback URL must be non-empty and are checked in that
        // order, so the first empty one names the exception. The amount is stored without any
        // check.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Invalid orderId");
        } else if (TextUtils.isEmpty(str2)) {
            throw new IllegalArgumentException("Invalid mid");
        } else if (TextUtils.isEmpty(str3)) {
            throw new IllegalArgumentException("Invalid txnToken");
        } else if (!TextUtils.isEmpty(str5)) {
            HashMap<String, String> hashMap = new HashMap<>();
            this.target = hashMap;
            hashMap.put("ORDER_ID", str);
            ((HashMap) this.target).put("TXN_AMOUNT", str4);
            ((HashMap) this.target).put("MID", str2);
            ((HashMap) this.target).put("TXN_TOKEN", str3);
            ((HashMap) this.target).put("CALLBACK_URL", str5);
        } else {
            throw new IllegalArgumentException("Invalid callbackurl");
        }
    }

    public ListenerAdapter2(Context context) {
        this.kind = 14;
        // Holds the context weakly, so this object does not keep it alive.
        this.target = new WeakReference<>(context);
    }

    @Override
    public final List getItems() {
        return (List) this.target;
    }

    @Override
    public final boolean isSingleItem() {
        Object obj = this.target;
        // True only for exactly one keyframe that is static.
        if (((List) obj).size() == 1 && ((Keyframe2) ((List) obj).get(0)).isStatic()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setVisibility(int i) {
        ((View) this.target).setVisibility(i);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original Throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
