package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.User;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the live carpool ride's part of the user service (test scope): each user's pickup
 * OTP, the code a ride taker's app shows and the ride taker tells the ride giver at pickup, which
 * the ride giver's check-in sends and the servers check (CarpoolArea).
 */
final class CarpoolLiveRides {

    private final Map<Long, String> otps = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    void register(StandInServer server) {
        server.route("GET", CarpoolArea.API + "/QRUser/withPickupOtp", r -> {
            long userId = r.longParam("phone");
            User user = server.area(AccountArea.class).account(userId).user;
            user.setPickupOTP(otpOf(userId));
            return user;
        });
    }

    /** The user's pickup OTP: four digits, the same for all the user's rides. */
    String otpOf(long userId) {
        return otps.computeIfAbsent(userId, id -> String.format(Locale.ROOT, "%04d", random.nextInt(10_000)));
    }
}
