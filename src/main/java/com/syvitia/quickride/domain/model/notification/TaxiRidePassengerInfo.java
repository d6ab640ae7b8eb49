/*
 * Holds the ids linking a user to a taxi group, plus the name of the originating app. @Data
 * generates accessors, equals, hashCode and toString, and unknown JSON fields are ignored on
 * reading.
 */
package com.syvitia.quickride.domain.model.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePassengerInfo implements Serializable{

    private static final long serialVersionUID = 1741528971283356911L;

    private long id;
    
    private long userId;
    
    private long taxiGroupId;
    
    private String originatingApp;

}
