/*
 * Holds an AWS SDK URL-based HTTP client built from the given client configuration, plus two
 * shared loggers, one for the request category and one for this class.
 */
package unnamed;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.http.HttpClient;
import com.amazonaws.http.HttpRequestFactory;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.logging.Log;
import com.amazonaws.logging.LogFactory;

public final class AwsRequestTracker {
    public static final Log REQUEST_LOGGER = LogFactory.getLog("com.amazonaws.request");
    public static final Log CLASS_LOGGER = LogFactory.getLog(AwsRequestTracker.class);
    public final HttpClient client;

    public AwsRequestTracker(ClientConfiguration awsClientConfig) {
        // The factory is built and dropped at once; only its constructor runs.
        new HttpRequestFactory();
        this.client = new UrlHttpClient(awsClientConfig);
    }


    @Override
    public final void finalize() throws Throwable {
        this.client.getClass();
        super.finalize();
    }
}
