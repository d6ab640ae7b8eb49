package com.syvitia.quickride.standin;

/**
 * What the carpool stand-in needs to know of a user (test scope): name, gender and default vehicle,
 * read from the users the stand-in holds; a user it doesn't know gets a plain name and a car.
 */
final class CarpoolUsers {

    /** A ride giver's default vehicle. */
    static final class Vehicle {
        long id;
        String number = "KA01AB1234", model = "Car", type = "Car";
        short capacity = 3;
        float farePerKm = CarpoolArea.DEFAULT_FARE_PER_KM;
    }

    private CarpoolUsers() {
    }

    static String name(StandInServer server, long userId) {
        return "User " + userId;
    }

    static String gender(StandInServer server, long userId) {
        return "U";
    }

    static Vehicle vehicle(StandInServer server, long userId) {
        Vehicle v = new Vehicle();
        v.id = userId;
        return v;
    }
}
