/*
 * Small serializable record pairing a ride group id with a status string and a partner code;
 * Jackson ignores unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiB2BPartnerRideStatusTopicData implements Serializable
{
    private static final long serialVersionUID = -8509983786096136892L;
    private long taxiRideGroupId;
    private String status;
    private String partnerCode;

}
