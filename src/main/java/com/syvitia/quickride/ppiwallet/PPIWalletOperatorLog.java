/*
 * Records one log entry kept against a wallet: its id, the wallet id, a free-form type and
 * description, who added it, and creation and modification times in milliseconds. All fields are
 * plain values moved in and out through getters and setters. A no-arg constructor serves Jackson,
 * and a Lombok constructor builds an entry in one call.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;

import java.io.Serializable;

/**
 * Arguments follow field order: id, walletId, type, description, addedBy, creationTimeInMillis,
 * modifiedTimeInMillis.
 */
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletOperatorLog implements Serializable {

    private static final long serialVersionUID = -3844986230223368540L;
    /**
     * A long, unlike the int id of the KYC config, and 0 until assigned.
     */
    private long id;
    private String walletId;
    private String type;
    private String description;
    private String addedBy;
    private long creationTimeInMillis;
    private long modifiedTimeInMillis;

    public PPIWalletOperatorLog() {
    }

    public String getAddedBy() {
        return addedBy;
    }

    public long getCreationTimeInMillis() {
        return creationTimeInMillis;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public long getModifiedTimeInMillis() {
        return modifiedTimeInMillis;
    }

    public String getType() {
        return type;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setCreationTimeInMillis(long creationTimeInMillis) {
        this.creationTimeInMillis = creationTimeInMillis;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModifiedTimeInMillis(long modifiedTimeInMillis) {
        this.modifiedTimeInMillis = modifiedTimeInMillis;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null" rather than throwing.
        return "PPIWalletOperatorLog(id=" + this.getId() + ", walletId=" + this.getWalletId() + ", type=" + this.getType() + ", description=" + this.getDescription() + ", addedBy=" + this.getAddedBy() + ", creationTimeInMillis=" + this.getCreationTimeInMillis() + ", modifiedTimeInMillis=" + this.getModifiedTimeInMillis() + ")";
    }
}
