package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Pending ride info of a taxi search log together with its passenger ride.
 */

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSearchLogPendingRideDetails implements Serializable {

    /**
     * Keep this id fixed, or earlier serialized instances will fail to deserialize.
     */
    private static final long serialVersionUID = 4233096099641283515L;

    /**
     * Either part may be null, since there is no constructor requiring them and absent JSON
     * properties stay unset.
     */
    private TaxiRidePassenger taxiRidePassenger;

    private TaxiSearchLogPendingRideInfo taxiSearchLogPendingRideInfo;

}
