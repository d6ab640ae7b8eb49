package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the package name of the Context from the injected provider, resolved again on each get
 * call.
 */
public final class PackageNameProvider
  implements Provider3
{

  public final Provider<Context> contextProvider;

  @Override
  public final Object get()
  {
    String name = contextProvider.get().getPackageName();
    // A null name throws NullPointerException instead of being returned, so consumers never
    // receive null.
    if (name == null)
    {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    } else
    {
      return name;
    }
  }

  public PackageNameProvider(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }
}
