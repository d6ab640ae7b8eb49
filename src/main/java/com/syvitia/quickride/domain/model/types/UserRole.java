package com.syvitia.quickride.domain.model.types;

/**
 * The role of a user in a ride, with the value that ride types and matched users carry
 * ("Rider", "Passenger").
 */
public enum UserRole {
    RIDER("Rider"),
    PASSENGER("Passenger");

    private final String value;

    UserRole(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
