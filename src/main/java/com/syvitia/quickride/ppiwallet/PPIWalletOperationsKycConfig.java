/*
 * Holds one configuration row that pairs an operation name with a required KYC status string,
 * together with an int id and creation and modification times in milliseconds. It also nests an
 * enum of wallet operation names. It is a plain Serializable bean, read and written through its
 * getters and setters.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;

import java.io.Serializable;

/**
 * The generated constructor takes id, operationName, kycStatusRequired, creationTimeInMillis and
 * modifiedTimeInMillis in that order; serialVersionUID is static and so is excluded.
 */
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletOperationsKycConfig implements Serializable {

    /**
     * Fixed so that Java deserialization accepts streams written by other builds of this class, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -636908355963177847L;
    private int id;
    private String operationName;
    private String kycStatusRequired;
    /**
     * Both times stay 0 when the object is built with the no-arg constructor and never set.
     */
    private long creationTimeInMillis;
    private long modifiedTimeInMillis;

    public PPIWalletOperationsKycConfig() {
    }

    public long getCreationTimeInMillis() {
        return creationTimeInMillis;
    }

    public int getId() {
        return id;
    }

    public String getKycStatusRequired() {
        return kycStatusRequired;
    }

    public long getModifiedTimeInMillis() {
        return modifiedTimeInMillis;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setCreationTimeInMillis(long creationTimeInMillis) {
        this.creationTimeInMillis = creationTimeInMillis;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKycStatusRequired(String kycStatusRequired) {
        this.kycStatusRequired = kycStatusRequired;
    }

    public void setModifiedTimeInMillis(long modifiedTimeInMillis) {
        this.modifiedTimeInMillis = modifiedTimeInMillis;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    @Override
    public String toString() {
        return "PPIWalletOperationsKycConfig(id=" + this.getId() + ", operationName=" + this.getOperationName() + ", kycStatusRequired=" + this.getKycStatusRequired() + ", creationTimeInMillis=" + this.getCreationTimeInMillis() + ", modifiedTimeInMillis=" + this.getModifiedTimeInMillis() + ")";
    }


    /**
     * valueOf is case-sensitive, so valueOf("walletLoad") throws IllegalArgumentException while
     * "WalletLoad" matches.
     */
    public enum OperationName {
        ViewBalance,
        AtmTxn,
        PosTxn,
        EComTxn,
        NfcTxn,
        UPITxn,
        WalletLoad,
        QRCreditTxn,
        QRDebitTxn,
        RedeemTxn,
        CloseWalletRedeemTxn,
        EnableReceiveQRTxn,
        Transfer,
        CardGen
    }
}
