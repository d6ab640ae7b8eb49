/*
 * Builds the sign-in Api descriptor from a client builder and a client key, once, when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final SignInClientBuilder clientBuilder;
    public static final Api signInApi;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        new Api.ClientKey<>();
        clientBuilder = new SignInClientBuilder();
        new SecondarySignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
        // The Api is named SignIn.API and uses the same clientBuilder instance exposed by the
        // field above.
        signInApi = new Api<>("SignIn.API", clientBuilder, clientKey);
    }
}
