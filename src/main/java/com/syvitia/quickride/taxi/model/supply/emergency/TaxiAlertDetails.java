/*
 * Serializable page of TaxiAlert objects with an offset and a long total count; Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.supply.emergency;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaxiAlertDetails implements Serializable{
    private static final long serialVersionUID = -106844538504851961L;
    private List<TaxiAlert> taxiAlerts;
    private int offset;
    private long totalCount;
}
