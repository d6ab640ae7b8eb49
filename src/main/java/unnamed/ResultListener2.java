/*
 * Callback that receives a final T result, T-typed updates, or a failure.
 */
package unnamed;

public interface ResultListener2<T> {
    void onFailure(n11 owner);

    void onSuccess(T result);

    void onUpdate(T progress);
}
