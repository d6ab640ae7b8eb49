/*
 * Runs one of six deferred actions chosen by kind, with up to three argument objects whose types
 * depend on that kind. Kinds 0 to 4 each cast their arguments to fixed types and the default
 * branch takes every other value, so a mismatched kind and argument set fails with
 * ClassCastException when run.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.utils.RemoteUtils;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RequestForEndorsementFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RidePartnersReceiver;
import com.syvitia.quickride.androidapp.util.PhoneContactUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Collections;
import java.util.List;

import retrofit2.d$a_2$a;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable2 implements Runnable {
    /**
     * 0 invokes a remote call for an IOnDoneCallback, 1 ends a view transition, 2 passes a result
     * to HVDocsActivity, 3 reposts a result to a handler, 4 handles received ride partners, and
     * any other value reports an API failure.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable2(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                IOnDoneCallback iOnDoneCallback = (IOnDoneCallback) this.first;
                String str = (String) this.second;
                RemoteUtils.a_2 remoteCall = (RemoteUtils.a_2) this.third;
                // The result of remoteCall.a() and str go to RemoteUtils.f; if either throws,
                // RemoteUtils.e gets the same callback and str with the error. A RuntimeException
                // is then rethrown wrapped in a new RuntimeException, while a ProcessingException
                // stops there.
                try {
                    RemoteUtils.f(iOnDoneCallback, remoteCall.a(), str);
                } catch (RuntimeException e) {
                    RemoteUtils.e(iOnDoneCallback, str, e);
                    throw new RuntimeException(e);
                } catch (ProcessingException e2) {
                    RemoteUtils.e(iOnDoneCallback, str, e2);
                }
                return;
            case 1:
                androidx.fragment.app.c_2 controller = (androidx.fragment.app.c_2) this.first;
                View view = (View) this.second;
                androidx.fragment.app.c_2.a_2 animationInfo = (androidx.fragment.app.c_2.a_2) this.third;
                Intrinsics.f(controller, "this$0");
                Intrinsics.f(animationInfo, "$animationInfo");
                // endViewTransition lets the parent ViewGroup finish removing a view it kept for
                // an animation; animationInfo.a() runs only after that.
                controller.a.endViewTransition(view);
                animationInfo.a();
                return;
            case 2:
                ((HVDocsActivity) this.first).H((HVError) this.second, (HVResponse) this.third);
                return;
            case 3:
                co.belrabex.hypersnapsdk.d.a.a.d processor = (co.belrabex.hypersnapsdk.d.a.a.d) this.first;
                ((Handler) processor.k.a).post(new CallbackRunnable(3, processor, (HVError) this.second, (HVResponse) this.third));
                return;
            case 4:
                RidePartnersReceiver ridePartnersReceiver = (RidePartnersReceiver) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                RequestForEndorsementFragment requestForEndorsementFragment = ridePartnersReceiver.fragment;
                ProgressDialog progressDialog = requestForEndorsementFragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The received list itself is stored and then sorted in place, so the caller's
                // list is reordered too; list2 and the sorted contacts are then passed to
                // fetchEndorsableUsers.
                requestForEndorsementFragment.userContacts = list;
                Collections.sort(requestForEndorsementFragment.userContacts, PhoneContactUtils.ALPHABETICAL_ORDER);
                requestForEndorsementFragment.fetchEndorsableUsers(list2, requestForEndorsementFragment.userContacts);
                return;
            default:
                d$a_2$a callbackWrapper = (d$a_2$a) this.first;
                ((ApiCallback) this.second).onFailure(callbackWrapper.this$0, (Throwable) this.third);
                return;
        }
    }
}
