package unnamed;

import com.amazonaws.http.HttpRequestFactory;
import com.amazonaws.logging.LogFactory;

public final class AwsRequestTracker {
    /**
     * This logger uses the fixed name "com.amazonaws.request", so it is configured separately from
     * the class-named CLASS_LOGGER.
     */
    public static final AppLogger REQUEST_LOGGER = LogFactory.getLog("com.amazonaws.request");
    public static final AppLogger CLASS_LOGGER = LogFactory.getLog(AwsRequestTracker.class);
    public final HttpClient2 client;

    public AwsRequestTracker(ClientConfig awsClientConfig) {
        new HttpRequestFactory();
        this.client = awsClientConfig;
    }


    @Override
    public final void finalize() throws Throwable {
        this.client.getClass();
        super.finalize();
    }
}
