/*
 * Mutable record of one NPS rating for a taxi ride. It links the rating, its status and remarks to
 * the rider, the passenger ride and ride group, the partner, the operator and the city. Lombok
 * generates the no-argument constructor, accessors and toString, and Jackson skips unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideNPSOverAllRating implements Serializable {

	private static final long serialVersionUID = 6916943378361823030L;

    private int id;

    private long userId;
    private String userName;
    private String userContactNo;
    
    private long taxiRidePassengerId;
    private long taxiRideGroupId;
    
    private long partnerId;
    private String partnerName;
    private String partnerContactNo;
    private String b2bPartnerCode;

    private int npsRating;
    private String npsStatus;
    private String remarks;
    
    private String city;

	private String operatorName;
	private long operatorId;

    /**
     * Both timestamps are plain long values, and their names mark them as milliseconds.
     */
    private long creationDateMs;
    private long modifiedDateMs;

}
