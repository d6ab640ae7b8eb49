package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Basic details of a ride and its partner.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideInfo {

    /**
     * Primitive ids read as 0 when the JSON omits them, so a missing id cannot be told apart from
     * an explicit 0.
     */
    private long taxiPsgrId;

    /**
     * Set independently of taxiPsgrId; nothing here checks that the two belong together.
     */
    private long taxiGroupId;

    /**
     * Id of user for which name and mobile No belong
     */
    private long userId;

    /**
     * Name of the user of userId.
     */
    private String userName;

    /**
     * mobile No of the user of userId
     */
    private String userMobileNo;

    /**
     * partner user id of the user of userId.
     */
    private long partnerId;

    /**
     * Name of the partner.
     */
    private String partnerName;

    /**
     * mobile No of the partner
     */
    private String partnerMobileNo;
}
