/*
 * OkHttp interceptor that adds three headers to every request it sees: a fixed sdkVersion, plus
 * the variant and variant version given at construction. It then passes the rebuilt request on
 * down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SdkHeaderInterceptor implements Interceptor {
    public final String sdkVariant;
    public final String sdkVariantVersion;

    public SdkHeaderInterceptor(String sdkVariant, String sdkVariantVersion) {
        this.sdkVariant = sdkVariant;
        this.sdkVariantVersion = sdkVariantVersion;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // headers ends up with both values.
        newBuilder.addHeader("sdkVersion", "2.8.1");
        return chain.proceed(newBuilder.addHeader("sdkVariant", this.sdkVariant).addHeader("sdkVariantVersion", this.sdkVariantVersion).build());
    }
}
