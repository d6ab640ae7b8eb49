/*
 * Carries the data for a special bonus request: a plain email, an encrypted email, an app name and
 * a transaction id. It is filled through setters or by Jackson, which skips any unknown JSON keys,
 * and it can be Java-serialized.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialBonusData implements Serializable {

    private static final long serialVersionUID = -7924996196558047078L;
    private String email;
    private String encryptedEmail;
    private String appName;
    private long transactionId;

    /**
     * Prints only the encrypted email, under the label "email", and the app name. The plain email
     * and the transaction id never appear in the output.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[email: " + encryptedEmail + "]");
        builder.append("[appName: " + appName + "]");

        return builder.toString();
    }

    public String getAppName() {
        return appName;
    }

    public String getEmail() {
        return email;
    }

    public String getEncryptedEmail() {
        return encryptedEmail;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEncryptedEmail(String encryptedEmail) {
        this.encryptedEmail = encryptedEmail;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }
}
