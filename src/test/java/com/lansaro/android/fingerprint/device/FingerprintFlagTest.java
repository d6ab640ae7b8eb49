/*
 * Checks how FingerprintFlag maps lookup names to flags, both to select flags and to leave them
 * out.
 */
package com.lansaro.android.fingerprint.device;

import static org.junit.Assert.assertEquals;

import java.util.EnumSet;

import org.junit.Test;

public class FingerprintFlagTest {

    @Test
    public void fromNamesMatchesLookupNamesOnly() {
        // Only exact lookup names count. The lower-case prefix and the constant's own name select
        // nothing, and the repeated name yields a single flag.
        assertEquals(EnumSet.of(FingerprintFlag.DISABLE_IP_ADDRESS, FingerprintFlag.DISABLE_DISK_SPACE),
                FingerprintFlag.fromNames("SIMPL-ip_add", "SIMPL-disk_space", "SIMPL-disk_space", "DISABLE_DEVICE_INFO", "simpl-ip_add"));
    }

    @Test
    public void excludingOneNameKeepsTheOtherFlags() {
        assertEquals(EnumSet.complementOf(EnumSet.of(FingerprintFlag.DISABLE_DEVICE_UPTIME)),
                FingerprintFlag.excludingNames("SIMPL-device_uptime"));
    }

    @Test
    public void excludingSeveralNamesKeepsOnlyTheOtherFlags() {
        assertEquals(EnumSet.complementOf(EnumSet.of(FingerprintFlag.DISABLE_IP_ADDRESS, FingerprintFlag.DISABLE_DISK_SPACE)),
                FingerprintFlag.excludingNames("SIMPL-ip_add", "SIMPL-disk_space"));
        // With no names nothing is left out, so every flag remains.
        assertEquals(EnumSet.allOf(FingerprintFlag.class), FingerprintFlag.excludingNames());
    }
}
