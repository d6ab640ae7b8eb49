package unnamed;

/**
 * Accepts one listener and exposes a string key alongside it.
 */
public interface ListenerHolder {

    void setListener(Listener listener);

    String getKey();
}
