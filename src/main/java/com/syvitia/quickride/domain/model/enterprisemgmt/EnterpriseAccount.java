/*
 * Links an account, with its own int id and string accountId, to an enterprise through the int
 * enterpriseId; it is built either field by field through the Lombok setters or in one step with
 * the full constructor.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseAccount implements Serializable {
    private static final long serialVersionUID = -322837075398801753L;

    @Getter
    @Setter
    private int id;

    @Getter
    @Setter
    private String accountId;

    @Getter
    @Setter
    private String name;

    @Getter
    @Setter
    private int enterpriseId;

    @Getter
    @Setter
    private long creationTimeMs;

    @Getter
    @Setter
    private long modifiedTimeMs;

    /**
     * Declaring the full constructor removes Java's implicit no-argument one, so this empty
     * constructor is what Jackson uses before calling setters.
     */
    public EnterpriseAccount() {
    }

    /**
     * Assigns each parameter straight to its field without checks, so a null accountId or an
     * enterpriseId of 0 is kept.
     */
    public EnterpriseAccount(int id, String accountId, String name, int enterpriseId, long creationTimeMs, long modifiedTimeMs) {
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.enterpriseId = enterpriseId;
        this.creationTimeMs = creationTimeMs;
        this.modifiedTimeMs = modifiedTimeMs;
    }

    @Override
    public String toString() {
        return "EnterpriseAccount(" +
                "id=" + getId() +
                ", accountId=" + getAccountId() +
                ", name=" + getName() +
                ", enterpriseId=" + getEnterpriseId() +
                ", creationTimeMs=" + getCreationTimeMs() +
                ", modifiedTimeMs=" + getModifiedTimeMs() +
                ")";
    }
}
