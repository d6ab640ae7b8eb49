/*
 * Mutable serializable bean for one note tied to a user: note id, the owning user id, the note
 * text, the author string and a creation time. Accessors store and return values as given, with no
 * checks. It mirrors the partner-notes bean field for field, with userId in place of partnerId.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Lets Jackson ignore extra JSON fields rather than throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideUserNotes implements Serializable {
    private static final long serialVersionUID = 2970323288838375227L;
    private long id;
    private long userId;
    private String notes;
    private String addedBy;
    /**
     * Plain long with no conversion here; reads 0 when never set.
     */
    private long creationTimeInMs;

    public String getAddedBy() {
        return addedBy;
    }

    public long getCreationTimeInMs() {
        return creationTimeInMs;
    }

    public long getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public long getUserId() {
        return userId;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setCreationTimeInMs(long creationTimeInMs) {
        this.creationTimeInMs = creationTimeInMs;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Fields appear in declaration order, read through the getters.
     */
    public String toString() {
        return "TaxiRideUserNotes(id=" + this.getId() + ", userId=" + this.getUserId() + ", notes=" + this.getNotes() + ", addedBy=" + this.getAddedBy() + ", creationTimeInMs=" + this.getCreationTimeInMs() + ")";
    }
}
