/*
 * Mutable serializable bean holding one note attached to a partner: a note id, the partner id it
 * belongs to, the note text, who added it and a creation time. Each setter stores its argument as
 * given and each getter returns the field, with no validation. Until set, ids and time read as 0
 * and strings as null.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson skips unknown JSON properties instead of failing, so extra fields in incoming payloads
 * are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerNotes implements Serializable {
    private static final long serialVersionUID = 2028950401996175471L;
    private long id;
    private long partnerId;
    private String notes;
    private String addedBy;
    /**
     * Held as a raw long that nothing here converts or checks, so the epoch and unit are up to
     * whoever sets it.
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

    public long getPartnerId() {
        return partnerId;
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

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Builds the text through the getters; unset strings print as the word null.
     */
    public String toString() {
        return "SupplyPartnerNotes(id=" + this.getId() + ", partnerId=" + this.getPartnerId() + ", notes=" + this.getNotes() + ", addedBy=" + this.getAddedBy() + ", creationTimeInMs=" + this.getCreationTimeInMs() + ")";
    }
}
