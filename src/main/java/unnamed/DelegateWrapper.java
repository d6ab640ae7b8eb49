/*
 * Wraps a zzaa delegate, rejecting null at construction, and routes equals and hashCode to the
 * delegate's zzB and zzi calls. A RemoteException from either call is rethrown unchecked as
 * RuntimeWrapperException, because neither equals nor hashCode can declare it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzaa;

public final class DelegateWrapper {
  private final zzaa delegate;

  public DelegateWrapper(zzaa delegate) {
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof DelegateWrapper)) {
      return false;
    }

    try {
      return this.delegate.zzB(((DelegateWrapper) other).delegate);
    } catch (RemoteException e) {
      throw new RuntimeWrapperException(e);
    }
  }

  @Override
  public int hashCode() {
    try {
      return this.delegate.zzi();
    } catch (RemoteException e) {
      throw new RuntimeWrapperException(e);
    }
  }
}
