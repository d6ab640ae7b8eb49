package unnamed;

import org.apache.commons.collections4.Predicate;

import java.util.List;

/**
 * Keeps a payment option only when it is one of the wallet types the user has linked.
 */
public final class LinkedWalletTypeFilter implements Predicate<String> {
    public final List<String> linkedWalletTypes;

    public LinkedWalletTypeFilter(List<String> linkedWalletTypes) {
        this.linkedWalletTypes = linkedWalletTypes;
    }

    @Override
    public final boolean evaluate(String walletType) {
        return linkedWalletTypes.contains(walletType);
    }
}
