package unnamed;

/**
 * Supported HTTP protocols.
 */
public enum HttpProtocol {

    /**
     * HTTP protocol, constant value {@code "http"}.
     */
    HTTP("http"),

    /**
     * HTTPS protocol, constant value {@code "https"}.
     */
    HTTPS("https");

    private final String protocol;

    HttpProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Returns the lowercase scheme, not the constant name, e.g. "https" for HTTPS.
     */
    @Override
    public String toString() {
        return this.protocol;
    }
}
