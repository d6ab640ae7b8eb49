/*
 * Holds one nominee record for a partner: name, relationship, contact number and two long
 * timestamps. Jackson maps it from JSON and ignores unrecognised keys.
 */
package com.syvitia.quickride.taxi.model.driver.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerInsuranceNomineeDetails implements Serializable {
    private static final long serialVersionUID = 5044554032307742512L;

    private long id;
    /**
     * This links the nominee to a partner only by id; this class holds no reference to the partner
     * object.
     */
    private long partnerId;
    private String nomineeName;
    private String nomineeRelationship;
    private String nomineeContactNo;
    private long creationDateMs;
    private long modifiedDateMs;

}
