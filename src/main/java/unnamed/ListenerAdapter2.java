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

/**
 * One class serves many callback roles. kind records which constructor built it, and target holds
 * what that role needs. Each method casts target to the type it expects, so calling a method meant
 * for another kind throws ClassCastException.
 */
public final class ListenerAdapter2 implements DatabaseFunction {
    public static Class cachedClass;
    public static boolean cachedClassFetched;
    public static Method cachedMethod;
    public static boolean cachedMethodFetched;
    public static Method otherCachedMethod;
    public static boolean otherCachedMethodFetched;
    public final Object target;
    public final int kind;

    public ListenerAdapter2(Runnable successAction) {
        this.kind = 9;
        this.target = successAction;
    }

    public final Object convert(Task task) {
        // Checks the response keys in order: "registration_id", then "unregistered", then "error".
        // "RST" becomes INSTANCE_ID_RESET, other error text becomes the message, and a bundle with
        // none of these keys is logged and reported as SERVICE_NOT_AVAILABLE.
        try {
            this.target.getClass();
            Bundle bundle = (Bundle) task.getResult(IOException.class);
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

    public final void reveal() {
        PivotAnimationHelper pivotAnimationHelper = (PivotAnimationHelper) this.target;
        // Any delayed animation is cancelled every time. After that, only an INVISIBLE (4) view is
        // made VISIBLE (0) and animated, while a GONE or already visible view is left alone.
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
        // Up to three items are passed as arguments, and with exactly two the first goes before
        // str. With four or more items only str is logged.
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
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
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
            // marks the name as covered, and an entry that the name is a prefix of is removed.
            Iterator it3 = ((TreeSet) this.target).iterator();
            while (it3.hasNext()) {
                String str2 = (String) it3.next();
                if (str.startsWith(str2)) {
                    z = false;
                    continue;
                }
                if (str2.startsWith(str)) {
                    // Removing through the iterator keeps the scan valid.
                    it3.remove();
                }
            }
            if (z) {
                ((TreeSet) this.target).add(str);
            }
        }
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

    public final List getItems() {
        return (List) this.target;
    }

    public final boolean isSingleItem() {
        Object obj = this.target;
        // True only for exactly one keyframe that is static.
        if (((List) obj).size() == 1 && ((AnimationKeyframe) ((List) obj).get(0)).hasNoInterpolator()) {
            return true;
        }
        return false;
    }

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
