/*
 * Builds a WalletDependency from a request context. convert takes the Android Context from it,
 * asks the token provider for a token with that context, and pairs the token with the fixed name.
 */
package unnamed;

import android.content.Context;

/**
 * Factory that produces {@link WalletDependency} given a {@link android.content.Context}.
 */

public final class WalletDependencyFactory implements Converter3 {
  public final String name;
  public final NameProvider tokenProvider;

  public WalletDependencyFactory(
      String name,
      NameProvider tokenProvider) {
    this.name = name;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Object convert(
      RequestContext2 context2) {
    Context context = context2.get(Context.class);
    String token = tokenProvider.getName(context);
    return new WalletDependency(name, token);
  }
}
