/*
 * Client binder proxy for a remote interface named by the descriptor given to zza. Each method
 * obtains a Parcel from zza(), passes it with false to zzc.zzc, and then sends it to zzc with a
 * fixed transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class UiSettingsDelegateProxy extends zza implements UiSettingsDelegate
{
    public UiSettingsDelegateProxy(final IBinder binder)
    {
        // This descriptor string must match the one the remote side checks, or the calls are not
        // accepted as this interface.
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void disableScrollGestures()
        throws RemoteException
    {
        Parcel arguments = zza();
        zzc.zzc(arguments, false);
        // Sends transaction code 4. Each method's code and argument layout must match the remote
        // interface's numbering.
        zzc(4, arguments);
    }

    @Override
    public final void disableRotateGestures()
        throws RemoteException
    {
        Parcel arguments = zza();
        zzc.zzc(arguments, false);
        zzc(7, arguments);
    }
}
