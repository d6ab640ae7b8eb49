/*
 * Abstract base joining zzb to IAccountManagerService; its constructor passes null to zzb.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzb;

public abstract class BaseInterfaceStub extends zzb implements IAccountManagerService {

    public static final int DEFAULT_TYPE = 0;

    protected BaseInterfaceStub()
    {
        super(null);
    }

}
