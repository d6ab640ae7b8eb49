package unnamed;

/**
 * Credentials handed out by a DataSource: an access id and its secret key.
 */
public interface DataHandle {
    String accessId();

    String secretAccessKey();
}
