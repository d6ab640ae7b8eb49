/*
 * Records whether ride moderation is switched on for a given user, and can be cloned; Jackson
 * ignores unknown properties when reading it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideModerationStatus extends QuickRideMessageEntity implements Cloneable{

    private static final long serialVersionUID = -1418885295531347203L;

    private long userId;

    private boolean moderationEnabled;

    public RideModerationStatus(long userId, boolean moderationEnabled) {
        this.userId = userId;
        this.moderationEnabled = moderationEnabled;
    }

    @Override
    public String toString() {
        return "RideModerationStatus [userId=" + userId + ", moderationEnabled="
                + moderationEnabled + "]";
    }

    public RideModerationStatus() {
        super();
    }

    /**
     * Delegates to the superclass clone and makes it public; both fields are primitives, so a
     * field-by-field copy shares no state with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public long getUserId() {
        return userId;
    }

    public boolean isModerationEnabled() {
        return moderationEnabled;
    }

    public void setModerationEnabled(boolean moderationEnabled) {
        this.moderationEnabled = moderationEnabled;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
