/*
 * Gathers a partner's insurance record: identity fields, a status with who set it, paired start
 * and stop timestamps for enabling, coverage and premium, and nested payments and nominee details.
 * Jackson fills it from JSON and skips unknown keys. Lombok's toString prints every field,
 * including the nested lists and the nominee.
 */
package com.syvitia.quickride.taxi.model.driver.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerInsuranceStatus implements Serializable {
    private static final long serialVersionUID = -3002446636363538342L;

    public static final String UPDATED_BY_SYSTEM = "System";
    public static final String STATUS_ENABLED = "Enabled";
    public static final String STATUS_DISABLED = "Disabled";

    private long id;

    private long partnerId;

    private String partnerName;

    private long dobMs;

    private String encryptedAadharNo;

    private String insuranceNo;

    private String insuranceBenefitsImageUri;

    /**
     * STATUS_ENABLED and STATUS_DISABLED name two values for this field, but nothing in this class
     * enforces them.
     */
    private String status;

    private String updatedBy;

    private long enabledDateMs;

    private long effectiveStartDateMs;

    private long premiumStartDateMs;

    private long disabledDateMs;

    private long effectiveStopDateMs;

    private long premiumStopDateMs;

    private long creationDateMs;

    private long modifiedDateMs;

    private long partnerMobileNo;

    private String availabilityStatus;

    private long lastWorkingDayMs;

    private String qrCityId;

    /**
     * Both lists hold the same payment type, and nothing in this class keeps paid and pending
     * entries apart. Either list is null if the JSON omits it.
     */
    private List<SupplyPartnerInsurancePremiumPayment> supplyPartnerInsurancePremiumPaidPayments;

    private List<SupplyPartnerInsurancePremiumPayment> supplyPartnerInsurancePremiumPendingPayments;

    private SupplyPartnerInsuranceNomineeDetails supplyPartnerInsuranceNomineeDetails;
}
