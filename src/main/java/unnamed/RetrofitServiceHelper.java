package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.Collection;

/**
 * Creates a REST service interface on the app's shared Retrofit instance. The base URL override
 * and the request values are accepted for callers that pass them; the shared instance already
 * carries the server address and the signing of requests.
 */
public final class RetrofitServiceHelper {
    private RetrofitServiceHelper() {
    }

    public static Object getService(String baseUrl, Collection<String> values, Class<?> serviceClass) {
        return RetrofitClientInstance.getRetrofitInstance().create(serviceClass);
    }
}
