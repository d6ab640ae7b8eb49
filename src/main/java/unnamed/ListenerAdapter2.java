/*
 * Holds one target object and an integer kind, and offers several unrelated callbacks that each
 * cast target to the type they need. The constructors fix the pair: a Runnable (kind 9), a
 * WorkDatabase (1), a prefix-pruned set of package names (5), a checked map of transaction
 * parameters (12), a weak Context reference (14), or any object with a caller-chosen kind.
 * onSuccess is the only method that branches on kind. convert turns a Task's Bundle result into a
 * registration string or an IOException, and zza formats lines for the FA log tag without using
 * target.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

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
import kotlin.jvm.internal.Intrinsics;

public final class ListenerAdapter2 implements DatabaseFunction {
    public static Class cachedClass;
    public static boolean cachedClassFetched;
    public static Method cachedMethod;
    public static boolean cachedMethodFetched;
    public static Method otherCachedMethod;
    public static boolean otherCachedMethodFetched;
    /**
     * Each method casts target to its own type, so calling a method on an instance built for
     * another purpose throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ListenerAdapter2(Runnable successAction) {
        this.kind = 9;
        this.target = successAction;
    }

    public final Object convert(Task task) {
        try {
            this.target.getClass();
            // getResult rethrows an IOException that failed the task, and a null Bundle is also
            // reported as the service being unavailable.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in order: registration_id, then unregistered, then error.
            String registrationId = bundle.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            // "RST" is reported as INSTANCE_ID_RESET; any other error text becomes the IOException
            // message unchanged.
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (error != null) {
                throw new IOException(error);
            } else {
                String bundleText = String.valueOf(bundle);
                // 21 is the length of "Unexpected response: ", so the builder never grows.
                StringBuilder sb = new StringBuilder(bundleText.length() + 21);
                sb.append("Unexpected response: ");
                sb.append(bundleText);
                String message = sb.toString();
                Throwable th = new Throwable();
                Log.w("FirebaseMessaging", message, th);
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave through sneakyThrow unwrapped, so callers see the
            // IOException itself.
            throw sneakyThrow(thrown);
        }
    }

    public final void reveal() {
        PivotAnimationHelper pivotAnimationHelper = (PivotAnimationHelper) this.target;
        // delayedAnimator is cancelled on every call; only an INVISIBLE view is then shown,
        // re-pivoted and animated, so a GONE or visible view keeps its state.
        pivotAnimationHelper.delayedAnimator.cancel();
        View view = pivotAnimationHelper.view;
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
            pivotAnimationHelper.updatePivot();
            pivotAnimationHelper.animator.start();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // kind 9 runs the success action. Every other kind treats target as FirebaseMessaging:
        // the library syncs its pending topics itself once auto-init is (re)enabled.
        switch (this.kind) {
            case 9: {
                Void voidR = (Void) obj;
                ((Runnable) this.target).run();
                return;
            }
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // Auto-init is set only when it already reports enabled; a disabled instance is
                // left as it is.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    firebaseMessaging.setAutoInitEnabled(true);
                }
                return;
            }
        }
    }

    public final void zza(int i, String str, List list, boolean z, boolean z2) {
        // level is i - 1: 0 picks debug, 1 error, 3 info and 4 warning, and anything else,
        // including 2, picks verbose.
        int level = i - 1;
        int priority = level == 0 ? Log.DEBUG : level == 1 ? Log.ERROR : level == 3 ? Log.INFO
                : level == 4 ? Log.WARN : Log.VERBOSE;
        // One item gives "str a", two give "a str b" and three give "str a b c", while zero or
        // more than three log str alone; the two booleans never change the output.
        int size = list.size();
        String message;
        if (size == 1) {
            message = str + " " + list.get(0);
        } else if (size == 2) {
            message = list.get(0) + " " + str + " " + list.get(1);
        } else if (size == 3) {
            message = str + " " + list.get(0) + " " + list.get(1) + " " + list.get(2);
        } else {
            message = str;
        }
        Log.println(priority, "FA", message);
    }

    public ListenerAdapter2(WorkDatabase workDatabase) {
        this.kind = 1;
        // A null workDatabase throws here, so a kind 1 instance always holds a database.
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public ListenerAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ListenerAdapter2(ArrayList packageNames, Context context) {
        this.kind = 5;
        this.target = new TreeSet();
        ((TreeSet) this.target).clear();
        // Duplicates collapse in the HashSet, and the app's own package joins only when context is
        // non-null; e.g. com.a, com.a.b and com.c leave com.a and com.c, whichever order they
        // arrive in.
        HashSet hashSet = new HashSet();
        hashSet.addAll(packageNames);
        if (context != null) {
            hashSet.add(context.getApplicationContext().getPackageName());
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            String packageName = (String) it2.next();
            boolean uncovered = true;
            // Kept entries are scanned in sorted order. An entry that is a prefix of the name
            // marks the name as covered, and an entry that the name is a prefix of is removed.
            Iterator it3 = ((TreeSet) this.target).iterator();
            while (it3.hasNext()) {
                String keptPrefix = (String) it3.next();
                // The test is a plain string prefix, so com.a also covers com.ab.
                if (packageName.startsWith(keptPrefix)) {
                    uncovered = false;
                    continue;
                }
                if (keptPrefix.startsWith(packageName)) {
                    // Removing through the iterator keeps the scan valid.
                    it3.remove();
                }
            }
            if (uncovered) {
                ((TreeSet) this.target).add(packageName);
            }
        }
    }

    public ListenerAdapter2(String orderId, String mid, String txnToken, String txnAmount, String callbackUrl) {
        this.kind = 12;
        // orderId, mid, txnToken and callbackUrl must be non-empty and are checked in that order;
        // txnAmount is stored as given.
        if (TextUtils.isEmpty(orderId)) {
            throw new IllegalArgumentException("Invalid orderId");
        } else if (TextUtils.isEmpty(mid)) {
            throw new IllegalArgumentException("Invalid mid");
        } else if (TextUtils.isEmpty(txnToken)) {
            throw new IllegalArgumentException("Invalid txnToken");
        } else if (!TextUtils.isEmpty(callbackUrl)) {
            HashMap<String, String> hashMap = new HashMap<>();
            this.target = hashMap;
            hashMap.put("ORDER_ID", orderId);
            ((HashMap) this.target).put("TXN_AMOUNT", txnAmount);
            ((HashMap) this.target).put("MID", mid);
            ((HashMap) this.target).put("TXN_TOKEN", txnToken);
            ((HashMap) this.target).put("CALLBACK_URL", callbackUrl);
        } else {
            throw new IllegalArgumentException("Invalid callbackurl");
        }
    }

    public ListenerAdapter2(Context context) {
        this.kind = 14;
        // The WeakReference lets the Context be collected while this object is still alive.
        this.target = new WeakReference<>(context);
    }

    public final List getItems() {
        return (List) this.target;
    }

    public final boolean isSingleItem() {
        Object obj = this.target;
        // An empty or multi-item list gives false; a lone keyframe counts only if it has no
        // interpolator.
        if (((List) obj).size() == 1 && ((AnimationKeyframe) ((List) obj).get(0)).hasNoInterpolator()) {
            return true;
        }
        return false;
    }

    public final void setVisibility(int visibility) {
        ((View) this.target).setVisibility(visibility);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to erased T is unchecked, so the Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
