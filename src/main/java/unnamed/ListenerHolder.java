/*
 * Contract for holders that accept a StatementBinder listener and expose a string key.
 */
package unnamed;

public interface ListenerHolder {

    void setListener(StatementBinder listener);

    String getKey();
}
