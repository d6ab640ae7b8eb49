/*
 * Lists two container apps, each with a display name returned by getName.
 */
package com.syvitia.quickride;

public enum ContainerAppEnum {
    GOOGLE_SPOT("GoogleSpot"),RMZ("RMZ");

    private String name;
    ContainerAppEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
