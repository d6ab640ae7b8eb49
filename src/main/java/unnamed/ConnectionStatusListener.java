/*
 * Receives each connection state change together with an associated error value.
 */
package unnamed;

public interface ConnectionStatusListener {
    void onStatusChanged(ConnectionState connectionState, Throwable error);
    enum ConnectionState {
        Connecting,
        Connected,
        ConnectionLost,
        Reconnecting
    }
}
