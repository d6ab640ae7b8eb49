package com.syvitia.quickride.standin;

/**
 * What the carpool stand-in needs to know of a user (test scope): name, gender and default vehicle,
 * read from the users AccountArea holds; a user it doesn't hold (a ride built from a request only)
 * gets a plain name and a car.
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

    private static AccountArea.Account account(StandInServer server, long userId) {
        AccountArea accounts = server.area(AccountArea.class);
        try {
            return accounts == null || userId == 0 ? null : accounts.account(userId);
        } catch (ApiError unknown) {
            return null;
        }
    }

    static String name(StandInServer server, long userId) {
        AccountArea.Account account = account(server, userId);
        return account == null || account.user.getName() == null ? "User " + userId : account.user.getName();
    }

    static String gender(StandInServer server, long userId) {
        AccountArea.Account account = account(server, userId);
        return account == null || account.user.getGender() == null ? "U" : account.user.getGender();
    }

    /** The user's default vehicle (else the first one added); a user with none gets a car at the default fare. */
    static Vehicle vehicle(StandInServer server, long userId) {
        Vehicle v = new Vehicle();
        v.id = userId;
        AccountArea.Account account = account(server, userId);
        if (account == null || account.vehicles.isEmpty()) return v;
        com.syvitia.quickride.domain.model.Vehicle chosen = account.vehicles.get(0);
        for (com.syvitia.quickride.domain.model.Vehicle each : account.vehicles) if (each.getDefaultVehicle()) chosen = each;
        v.id = chosen.getId();
        if (chosen.getRegno() != null) v.number = chosen.getRegno();
        if (chosen.getModel() != null) v.model = chosen.getModel();
        if (chosen.getVehicleType() != null) v.type = chosen.getVehicleType();
        if (chosen.getCapacity() > 0) v.capacity = chosen.getCapacity();
        if (chosen.getFare() > 0) v.farePerKm = chosen.getFare();
        return v;
    }
}
