/*
 * Holds the outcome of a taxi ride invite for one contact id: a success flag, the resulting
 * TaxiRideInvite and an Error, all reached through Lombok getters and setters, with unknown JSON
 * properties ignored.
 */
package com.syvitia.quickride.taxi.model.invite;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.syvitia.quickride.result.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactTaxiRideInviteResponse extends QuickRideEntity {

    private static final long serialVersionUID = -3723154241526124783L;

    private String contactId;
    private boolean success;
    private TaxiRideInvite taxiRideInvite;
    private Error error;
}
