/*
 * Message that carries only a taxi group id and an update time in milliseconds. The two-argument
 * constructor sets both, while the empty one leaves them at zero for Jackson or the setters to
 * fill in, and unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter 
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideOperatorDetailsStatusUpdate extends QuickRideMessageEntity{

    private static final long serialVersionUID = -3318987269275779794L;
    
    private long taxiGroupId;
    private long updateTimeMs;
    public TaxiRideOperatorDetailsStatusUpdate() {
        
    }
    
    public TaxiRideOperatorDetailsStatusUpdate(long taxiGroupId, long updateTimeMs) {
        super();
        this.taxiGroupId = taxiGroupId;
        this.updateTimeMs = updateTimeMs;
    }

}
