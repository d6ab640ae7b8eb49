/*
 * Receives a message's topic and raw byte payload when one arrives.
 */
package unnamed;

public interface MessageListener {
    void onMessageArrived(String topic, byte[] payload);
}
