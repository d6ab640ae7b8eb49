/*
 * Carries a failed connection result to the owner's connection state through the LockedStateTask
 * base, which also receives the second constructor argument.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

/**
 * A {@link LockedStateTask} for reporting an unsuccessful attempt to connect.
 */
public final class ConnectionFailedTask extends LockedStateTask {
  public final ConnectionStateHolder owner;
  public final ConnectionResult connectionResult;

  public ConnectionFailedTask(
      ConnectionStateHolder owner, com.google.android.gms.common.api.internal.k handler, ConnectionResult connectionResult) {
    super(handler);
    this.owner = owner;
    this.connectionResult = connectionResult;
  }

  /**
   * The GuardedBy annotation says callers must hold mLock while the failure is forwarded, so the
   * owner's state is changed only under that lock.
   */
  @Override
  @GuardedBy("mLock")
  public final void execute() {
    owner.connectionState.onConnectionFailed(connectionResult);
  }
}
