package com.syvitia.quickride.standin;

import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in (test scope): the users' profiles and preferences as the social part of the servers
 * reads and changes them. A profile is the one the account part holds once it keeps profiles;
 * until then it is kept here, made on first use.
 */
public class SocialUsers {
    private final Map<Long, UserProfile> profiles = new ConcurrentHashMap<>();
    private final Map<Long, RidePreferences> ridePreferences = new ConcurrentHashMap<>();
    private final Map<Long, SecurityPreferences> securityPreferences = new ConcurrentHashMap<>();

    public UserProfile profile(long userId) {
        return profiles.computeIfAbsent(userId, id -> {
            UserProfile profile = new UserProfile();
            profile.setId(id);
            return profile;
        });
    }

    /** Every user's profile. */
    public java.util.Collection<UserProfile> all() {
        return profiles.values();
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
