package com.lansaro.android.fingerprint.device;

import java.util.EnumSet;

public enum FingerprintFlag {

    DISABLE_IP_ADDRESS("SIMPL-ip_add"),

    DISABLE_DEVICE_INFO("SIMPL-device-info"),

    DISABLE_DEVICE_UPTIME("SIMPL-device_uptime"),

    DISABLE_DISPLAY_RESOLUTION("SIMPL-display_resolution"),

    DISABLE_SYSTEM_FONT_SIZE("SIMPL-system_font_size"),

    DISABLE_DISK_SPACE("SIMPL-disk_space"),

    DISABLE_AVAILABLE_MEMORY("SIMPL-available_memory"),

    DISABLE_CARRIER_OPERATOR("SIMPL-carrier_operator");

    String lookupName;

    FingerprintFlag(String name) {
        this.lookupName = name;
    }


    /** Utility method to create {@link EnumSet}s by looking up names of flags. Any names that can't be reverse looked up
     * are ignored.
     *
     * @param names lookup names of flags (eg. <code>DISABLE_IP_ADDRESS</code> is passed as <code>"SIMPL-ip_add"</code>).
     * Names are case sensitive.
     *
     * @return EnumSet which may be empty
     */
    public static EnumSet<FingerprintFlag> fromNames(String... names) {
        // Names are matched case-sensitively against lookupName, not the constant name. Unknown or
        // null names are skipped, and repeated names add a flag only once.
        final EnumSet<FingerprintFlag> set = EnumSet.noneOf(FingerprintFlag.class);

        for (String name : names) {
            for (FingerprintFlag f : FingerprintFlag.values()) {
                if (f.lookupName.equals(name)) {
                    set.add(f);
                }
            }
        }

        return set;
    }

    /**
     * Utility method to create {@link EnumSet}s from lookup names of flags. Every flag is added except those whose
     * lookup name is given.
     *
     * @param names lookup names of flags (eg. <code>DISABLE_IP_ADDRESS</code> is passed as <code>"SIMPL-ip_add"</code>).
     * Names are case sensitive.
     *
     * @return EnumSet which holds every flag when no names are given
     */
    public static EnumSet<FingerprintFlag> excludingNames(String... names) {
        // The result is the complement of fromNames: one name yields the other seven flags, two
        // different names the other six. Unknown names exclude nothing.
        final EnumSet<FingerprintFlag> set = EnumSet.allOf(FingerprintFlag.class);

        for (String name : names) {
            for (FingerprintFlag f : FingerprintFlag.values()) {
                if (f.lookupName.equals(name)) {
                    set.remove(f);
                }
            }
        }

        return set;
    }

}
