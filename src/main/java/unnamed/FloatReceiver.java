/*
 * Callback contract delivering a float value together with an object reference.
 */
package unnamed;

public interface FloatReceiver<S> {
    void accept(Object thisRef, float value);
}
