/*
 * Holds a prospective driver's details, the person the lead is assigned to, and its status, as a
 * Jackson bean with Lombok accessors. QrDriverReferral extends it with referral and payout data.
 */
package com.syvitia.quickride.taxi.model.driver.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class QrDriverLead implements Serializable {

    private static final long serialVersionUID = -844660580741396973L;

    private long contactNo;

    private String name;

    private String previousCompany;

    private int experience;

    /**
     * Status is a free string. The constants that QrDriverReferral declares list the values in
     * use.
     */
    private String status;

    private long joinedTime;

    private long assignedToId;

    private String assignedToName;

    private String cityId;

    private String remarks;

    private long assignedToContactNo;

    private long creationTimeMs;

    private long modifiedTimeMs;
}
