/*
 * Plain serializable message that carries a taxi group id, an action string and a flag for whether
 * all offers are affected, with Lombok supplying accessors, equality and both constructors.
 */
package com.syvitia.quickride.taxi.model.trip.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaxiTripOfferStatusTopicData implements Serializable {

    private static final long serialVersionUID = 5687726543847637659L;

    public static final String ACTION_EXPIRE = "EXPIRE";


    /**
     * The field order here sets the all-args constructor's parameter order: taxiGroupId, then
     * action, then updateAllOffers.
     */
    private long taxiGroupId;
    private String action;
    private boolean updateAllOffers;
}
