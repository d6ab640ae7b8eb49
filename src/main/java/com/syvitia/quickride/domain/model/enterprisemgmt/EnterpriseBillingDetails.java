/*
 * Bundles one billing config and preferences object with a B2B user id, so they travel or
 * serialize as one value. Jackson builds it through the no-argument constructor and setters. Code
 * can use the three-argument constructor instead.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseBillingDetails implements Serializable {

    private static final long serialVersionUID = 2692776491247398724L;

    private EnterpriseBillingConfig enterpriseBillingConfig;
    private EnterprisePreferences enterprisePreferences;
    private long b2bUserId;

    /**
     * Keeps the given references as they are and does not check any of them for null.
     */
    public EnterpriseBillingDetails(EnterpriseBillingConfig enterpriseBillingConfig,
                                    EnterprisePreferences enterprisePreferences, long b2bUserId) {
        this.enterpriseBillingConfig = enterpriseBillingConfig;
        this.enterprisePreferences = enterprisePreferences;
        this.b2bUserId = b2bUserId;
    }
}
