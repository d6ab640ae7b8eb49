/*
 * Bundles a ride id with session info, profile and session-context objects into an immutable
 * RideContext. Only the session context and profile are exposed through the interface; the ride id
 * and session info are reached through public fields.
 */
package unnamed;

public final class RideContextHolder implements RideContext {

    public final long rideId;
    public final SessionInfo sessionInfo;
    public final UserProfile userProfile;
    public final SessionContext settings;

    public RideContextHolder(long rideId, SessionInfo sessionInfo, UserProfile userProfile, SessionContext settings) {
        this.rideId = rideId;
        this.sessionInfo = sessionInfo;
        this.userProfile = userProfile;
        this.settings = settings;
    }
    @Override
    public final SessionContext getSessionContext() {
        return settings;
    }

    @Override
    public final UserProfile getUserProfile() {
        return userProfile;
    }
}
