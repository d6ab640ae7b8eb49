/*
 * Serializable record of one fee element for a partner on a fee date, with its value kept as text;
 * Lombok generates the accessors and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeCalculationLog implements Serializable {
    private static final long serialVersionUID = -2914408932003508300L;

    private long id;
    private long partnerId;
    private long feeDateInMs;
    private String feeElement;
    private String elementValueString;
    private long creationTimeInMs;

}
