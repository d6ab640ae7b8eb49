/*
 * Checks how a payment's wallet type resolves to its wallet, through an alias, an exact name, or a
 * fallback to "Default" for unknown types and null.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LinkedWalletDataInterfaceFactoryTest {

    /** A ride payment's wallet type finds its wallet's text: aliases, exact names, else "Default". */
    @Test
    public void walletTypeFindsItsWalletDescription() {
        LinkedWalletDataInterfaceFactory factory = LinkedWalletDataInterfaceFactory.getInstance();

        // The alias "upi_gpay_spot" resolves to the Gpay wallet; the amount 120 is printed as a
        // whole number, while 45.5 below keeps its decimal.
        assertEquals("120Rs paid from Gpay", factory.getLinkedWalletDataInterface("upi_gpay_spot").getDescription(120));
        assertEquals("PAYTM", factory.getLinkedWalletDataInterface("PAYTM_MINI").getName());
        assertEquals("UPI_PHONEPE", factory.getLinkedWalletDataInterface("PHONEPE_SWITCH").getName());
        assertEquals("SIMPL", factory.getLinkedWalletDataInterface("SIMPL").getName());
        // An unknown type falls back to the default wallet, whose text says "reserved from Wallet"
        // instead of "paid from".
        assertEquals("45.5Rs reserved from Wallet", factory.getLinkedWalletDataInterface("NO_SUCH_WALLET").getDescription(45.5));
        assertEquals("Default", factory.getLinkedWalletDataInterface(null).getName());
    }
}
