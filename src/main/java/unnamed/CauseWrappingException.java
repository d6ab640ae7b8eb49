/*
 * Checked exception that carries only the cause it wraps.
 */
package unnamed;

final class CauseWrappingException extends Exception {
	public CauseWrappingException(Exception cause) {
		super(cause);
	}
}
