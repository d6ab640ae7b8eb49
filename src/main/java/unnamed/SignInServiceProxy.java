/*
 * Wraps an IBinder, giving zaa the sign-in service interface name as its descriptor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class SignInServiceProxy extends zaa
{
    public SignInServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
