/*
 * Records that userId has blocked blockedUserId for a stated reason, keyed by id. It also carries
 * imageUri, gender and name, which the four-argument constructor leaves null and only setters
 * fill. The three string constants equal the names of the userId, blockedUserId and reason fields.
 */
package com.syvitia.quickride.domain.model;

public class BlockedUser extends QuickRideEntity {

    /**
     * Each value matches a field name exactly, so these strings can serve as keys for those same
     * fields.
     */
    public static final String USER_ID = "userId";
    public static final String BLOCKED_USER_ID = "blockedUserId";
    public static final String BLOCKED_REASON = "reason";

    private long id;
    private long userId;
    private long blockedUserId;
    private String reason;
    private String imageUri;
    private String gender;
    private String name;

    public BlockedUser() {
    }

    /**
     * Lists every instance field, including the three display fields that may still be null.
     */
    @Override
    public String toString() {
        return "BlockedUser [id=" + id + ", userId=" + userId + ", blockedUserId=" + blockedUserId + ", imageUri=" + imageUri + ", gender=" + gender + ", name=" + name + ", reason=" + reason + "]";
    }

    /**
     * Sets only the block data. imageUri, gender and name stay null until their setters run.
     */
    public BlockedUser(long id, long userId, long blockedUserId, String reason) {
        super();
        this.id = id;
        this.userId = userId;
        this.blockedUserId = blockedUserId;
        this.reason = reason;
    }

    public long getBlockedUserId() {
        return blockedUserId;
    }

    public String getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public long getUserId() {
        return userId;
    }

    public void setBlockedUserId(long blockedUserId) {
        this.blockedUserId = blockedUserId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
