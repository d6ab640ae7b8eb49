/*
 * Records one change of a wallet's status as an old and a new status string, along with the wallet
 * id, who made the change, and creation and modification times in milliseconds. It is a
 * Serializable data bean built the same way as the other log types, with a no-arg constructor plus
 * a Lombok all-args constructor. It is read and written only through its accessors.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;

import java.io.Serializable;

/**
 * Arguments follow field order: id, walletId, oldStatus, newStatus, modifiedBy,
 * creationTimeInMillis, modifiedTimeInMillis, so oldStatus must be passed before newStatus.
 */
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletStatusChangeLog implements Serializable {

    /**
     * This value is the same as the one in PPIWalletOperatorLog, which has no effect, because Java
     * checks the UID only against a stream of the same class.
     */
    private static final long serialVersionUID = -3844986230223368540L;
    private long id;
    private String walletId;
    private String oldStatus;
    private String newStatus;
    private String modifiedBy;
    private long creationTimeInMillis;
    private long modifiedTimeInMillis;

    public PPIWalletStatusChangeLog() {
    }

    public long getCreationTimeInMillis() {
        return creationTimeInMillis;
    }

    public long getId() {
        return id;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public long getModifiedTimeInMillis() {
        return modifiedTimeInMillis;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public String getOldStatus() {
        return oldStatus;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setCreationTimeInMillis(long creationTimeInMillis) {
        this.creationTimeInMillis = creationTimeInMillis;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedTimeInMillis(long modifiedTimeInMillis) {
        this.modifiedTimeInMillis = modifiedTimeInMillis;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public void setOldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public String toString() {
        return "PPIWalletStatusChangeLog(id=" + this.getId() + ", walletId=" + this.getWalletId() + ", oldStatus=" + this.getOldStatus() + ", newStatus=" + this.getNewStatus() + ", modifiedBy=" + this.getModifiedBy() + ", creationTimeInMillis=" + this.getCreationTimeInMillis() + ", modifiedTimeInMillis=" + this.getModifiedTimeInMillis() + ")";
    }


}
