/*
 * InstanceProvider whose get passes a new RequestContext2, built from the component and module, to
 * the component's factory and returns the result.
 */
package unnamed;

public final class ScopedProvider implements InstanceProvider {

public final ProviderModule module;
public final ProviderComponent component;

@Override 
public final Object get() {
        ProviderModule module2 = this.module;
        // Every call creates a fresh context, so nothing is cached here.
        return this.component.factory.create(new RequestContext2(this.component, module2));
    }

    public ScopedProvider(ProviderModule module, ProviderComponent component) {
        this.module = module;
        this.component = component;
    }
}
