/*
 * Serializable bean for one NPS answer on a taxi ride, keyed by passenger ride, ride group and
 * user, with status, review text, city and creation time; unknown JSON properties are ignored on
 * read.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiRideNPSResponse implements Serializable {

	private static final long serialVersionUID = -3535000272106930542L;
	
	private int id;
	private long taxiRidePassengerId;
    private long taxiRideGroupId;
    private long userId;
    /**
     * Held as a float, unlike the int npsRating of TaxiRideNPSOverAllRating.
     */
    private float rating;
    private String status;
    private String review;
    private String city;
    private long creationDate;
	

}
