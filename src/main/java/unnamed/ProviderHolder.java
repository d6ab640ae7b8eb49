/*
 * Holds a single ProviderType, fixed at construction.
 */
package unnamed;

public final class ProviderHolder {

    public final ProviderType provider;

    public ProviderHolder(ProviderType provider) {
        this.provider = provider;
    }

}
