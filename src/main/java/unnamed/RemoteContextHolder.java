/*
 * Holds an untyped value slot and defines the checked exception used when a remote context cannot
 * be obtained.
 */
package unnamed;

public abstract class RemoteContextHolder<T> {
    public Object value;

    /**
     * The name argument is not stored.
     */
    public RemoteContextHolder(String name) {
    }

    public static final class RemoteContextException
            extends Exception {

        public RemoteContextException() {
            super("Could not get remote context.");
        }

        /**
         * This form carries a caller-given message and the underlying cause.
         */
        public RemoteContextException(String s, Exception exception) {
            super(s, exception);
        }
    }
}
