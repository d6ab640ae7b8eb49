/*
 * Holds one immutable key and value; toString joins them as key=value, so ExceptionNotifier's
 * Arrays.toString logs two attributes as [screen=home, code=42].
 */
package com.lansaro.android.fingerprint.commons.models;

/**
 * A named value sent along with a reported exception.
 */
public class Attribute {
    private final String key;
    private final String value;

    public Attribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
