package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.syvitia.quickride.androidapp.linkedwallet.data.LinkedWalletDataInterfaceFactory;

import java.util.function.Supplier;

public final class SwitchSupplier implements Supplier {
    public final int variant;

    public SwitchSupplier(int i) {
        this.variant = i;
    }

    /**
     * Variant 0 yields a fresh Utf8Old coder (the library keeps its per-thread Cache private). Any
     * other value builds a new
     * LinkedWalletDataInterfaceFactory and replaces the static instance on every call.
     */
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new Utf8Old();
            default:
                return LinkedWalletDataInterfaceFactory.instance = new LinkedWalletDataInterfaceFactory();
        }
    }
}
