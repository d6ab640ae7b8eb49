package com.syvitia.quickride.wallet.util;

import java.util.Map;

public class MandatoryParamValidator {

    public static final String IGNORE = "Ignore";

    /**
     * An empty map passes. The first bad entry found, in the map's iteration order, throws. A key
     * equal to IGNORE may hold an empty string but not null.
     */
    public static void validateForNullOrEmpty(Map<String, Object> map) {
        // Reject any null value in the input map
        map.forEach((key, value) -> {
            if (value == null) {
                throw new IllegalArgumentException(key + " cannot be null");
                // Reject empty strings unless the key is marked to be ignored
            } else if (value instanceof String && !key.equals(IGNORE) && ((String) value).isEmpty()) {
                throw new IllegalArgumentException(key + " cannot be empty");
            }
        });
    }
}
