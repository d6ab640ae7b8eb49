package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (test scope): the users as the social part of the servers reads and changes them. A
 * user, its profile and its vehicles are the ones the account part holds (one store of users);
 * the preferences are the ones the carpool part matches rides with.
 */
public class SocialUsers {
    private final SocialArea social;
    /** The preferences the carpool part matches rides with (one store). */
    private final Map<Long, RidePreferences> ridePreferences = CarpoolPreferences.RIDE;
    private final Map<Long, SecurityPreferences> securityPreferences = CarpoolPreferences.SECURITY;

    SocialUsers(SocialArea social) {
        this.social = social;
    }

    private AccountArea accounts() {
        return social.server().area(AccountArea.class);
    }

    /** The user's profile; a user who does not exist is the server's error. */
    public UserProfile profile(long userId) {
        return accounts().account(userId).profile;
    }

    public User user(long userId) {
        return accounts().account(userId).user;
    }

    public List<Vehicle> vehicles(long userId) {
        return accounts().account(userId).vehicles;
    }

    /** Every user's profile. */
    public List<UserProfile> all() {
        List<UserProfile> list = new ArrayList<>();
        for (AccountArea.Account account : accounts().accounts()) list.add(account.profile);
        return list;
    }

    public RidePreferences ridePreferences(long userId) {
        return ridePreferences.computeIfAbsent(userId, id -> {
            RidePreferences preferences = new RidePreferences();
            preferences.setUserId(id);
            return preferences;
        });
    }

    public SecurityPreferences securityPreferences(long userId) {
        return securityPreferences.computeIfAbsent(userId, id -> {
            SecurityPreferences preferences = new SecurityPreferences();
            preferences.setUserId(id);
            preferences.setAllowCallsFrom(SecurityPreferences.ALLOW_CALL_ALWAYS);
            return preferences;
        });
    }

    public void putRidePreferences(long userId, RidePreferences preferences) {
        ridePreferences.put(userId, preferences);
    }

    public void putSecurityPreferences(long userId, SecurityPreferences preferences) {
        securityPreferences.put(userId, preferences);
    }
}
