/*
 * Maps wallet names to the LinkedWalletDataInterface implementations that ServiceLoader finds, and
 * resolves incoming names through a fixed alias table. The constructor fills walletsByName once.
 * getLinkedWalletDataInterface checks alias groups ignoring case, then an exact key, and finally
 * returns the entry registered as "Default".
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import java.util.function.Supplier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceLoader;

import org.apache.commons.lang3.StringUtils;

import unnamed.SwitchSupplier;

public class LinkedWalletDataInterfaceFactory {

    public static LinkedWalletDataInterfaceFactory instance;
    /**
     * Keyed by each implementation's getName(). A later implementation with the same name replaces
     * the earlier one.
     */
    public final HashMap walletsByName = new HashMap();

    /**
     * Returns the static instance when it is set. Otherwise it takes an object from a
     * SwitchSupplier, throws NullPointerException if that is null, and casts it to this factory.
     */
    public static LinkedWalletDataInterfaceFactory getInstance() {
        LinkedWalletDataInterfaceFactory factory = instance;
        Supplier supplier = new SwitchSupplier(1);
        if (factory == null) {
            Object created = supplier.get();
            Objects.requireNonNull(created, "supplier.get()");
            factory = (LinkedWalletDataInterfaceFactory) created;
        }

        return factory;
    }

    public  LinkedWalletDataInterfaceFactory (){
        // Registers every wallet implementation found by the service loader under its name
        Iterable services = ServiceLoader.load(LinkedWalletDataInterface.class);

        Iterator iterator = services.iterator();
        while(iterator.hasNext()) {
            LinkedWalletDataInterface walletData = (LinkedWalletDataInterface)iterator.next();
            String name = walletData.getName();
            this.walletsByName.put(name, walletData);
        }
    }

    /**
     * Example: "upi_aggr" matches the first alias group ignoring case and yields the "UPI" entry.
     * An unlisted name such as "XYZ" fails the case-sensitive containsKey check and yields the
     * Default entry.
     */
    public  LinkedWalletDataInterface getLinkedWalletDataInterface(String wallet) {
        if (StringUtils.equalsAnyIgnoreCase(wallet, new CharSequence[]{"UPI", "UPI_AGGR"})) {
            return (LinkedWalletDataInterface)this.walletsByName.get("UPI");
        } else if (StringUtils.equalsAnyIgnoreCase(wallet, new CharSequence[]{"UPI_PHONEPE", "PHONEPE_SWITCH"})) {
            return (LinkedWalletDataInterface)this.walletsByName.get("UPI_PHONEPE");
        } else if (StringUtils.equalsAnyIgnoreCase(wallet, new CharSequence[]{"UPI_GPAY", "UPI_GPAY_IPHONE", "UPI_GPAY_SPOT"})) {
            return (LinkedWalletDataInterface)this.walletsByName.get("UPI_GPAY");
        } else if (StringUtils.equalsAnyIgnoreCase(wallet, new CharSequence[]{"PAYTM_MINI"})) {
            return (LinkedWalletDataInterface)this.walletsByName.get("PAYTM");
        } else if (this.walletsByName.containsKey(wallet)) {
            return (LinkedWalletDataInterface)this.walletsByName.get(wallet);
        } else {
            return (LinkedWalletDataInterface)this.walletsByName.get("Default");
        }
    }
}
