/*
 * Single-method callback that receives one result of any object type.
 */
package unnamed;

public interface ResultListener {
	void onResult(Object result);
}
