/*
 * Callback with two onResult forms, one that receives a StatusResult subtype and one that takes no
 * argument.
 */
package unnamed;

public interface ResultCallback<R extends StatusResult>
{
    void onResult(final R result);

    void onResult();
}
