/*
 * Handles a sign-in result for an API client, and does nothing unless apiClient.o(0) returns true.
 * If signInResult.b.B0() is true, the nested resolve-account result must also pass B0(). When it
 * does, the client gets an account accessor and two values from that result and then apiClient.n()
 * is called. When it does not, the failure is logged and given to apiClient.l. A failed outer
 * result either calls i() and n() or is passed to l, depending on apiClient.l and A0().
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInResultHandler extends ApiClientTask {
    public final com.google.android.gms.common.api.internal.k apiClient;
    public final zak signInResult;

    @Override
    public final void execute() {
        com.google.android.gms.common.api.internal.k apiClient = this.apiClient;
        if (apiClient.o(0)) {
            ConnectionResult connectionResult = this.signInResult.b;
            if (connectionResult.B0()) {
                zak signInResult = this.signInResult;
                zav resolveAccountResponse = signInResult.c;
                // A missing resolve-account response throws here instead of being read.
                Preconditions.checkNotNull(resolveAccountResponse);
                ConnectionResult connectionResult2 = resolveAccountResponse.c;
                if (!connectionResult2.B0()) {
                    Exception e = new Exception();
                    Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(connectionResult2)), e);
                    apiClient.l(connectionResult2);
                    return;
                }
                // The flag is set only once the nested result has passed its check.
                apiClient.n = true;
                IBinder iBinder = resolveAccountResponse.b;
                IAccountAccessor accountAccessor;
                // A null binder leaves accountAccessor null, and the check below then throws.
                if (iBinder == null) {
                    accountAccessor = null;
                } else {
                    // queryLocalInterface returns an object only when the binder lives in this
                    // process; in any other case the binder is wrapped in a new m.
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    accountAccessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface
                            : new com.google.android.gms.common.internal.m(iBinder);
                }
                Preconditions.checkNotNull(accountAccessor);
                apiClient.o = accountAccessor;
                apiClient.p = resolveAccountResponse.d;
                apiClient.q = resolveAccountResponse.e;
                apiClient.n();
            } else if (apiClient.l && !connectionResult.A0()) {
                apiClient.i();
                apiClient.n();
            } else {
                apiClient.l(connectionResult);
            }
        }
    }

    public SignInResultHandler(com.google.android.gms.common.api.internal.k baseClient, com.google.android.gms.common.api.internal.k apiClient, zak signInResult) {
        super(baseClient);
        this.apiClient = apiClient;
        this.signInResult = signInResult;
    }
}
