/*
 * Jackson-mapped record of who created a taxi passenger ride and in which role, with Lombok
 * getters, setters and both constructors.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A model entity represents the ride creator details.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideCreator {

    /**
     * A known creatorRole value; since creatorRole is a plain string, no other role is rejected
     * here.
     */
    public static final String CREATOR_ROLE_AGENT = "AGENT";

    private long taxiPassengerRideId;

    private long creatorId;

    private String creatorRole;

    private long creationTime;

    private long modifiedTime;
}
