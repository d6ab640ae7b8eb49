/*
 * Single-method callback that receives a message string.
 */
package unnamed;

public interface MessageCallback {
    void onMessage(String msg);
}
