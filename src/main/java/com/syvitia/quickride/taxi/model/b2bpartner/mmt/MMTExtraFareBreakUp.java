/*
 * Groups the extra charges on a fare into five parts: distance travelled, extra time, tolls,
 * waiting and miscellaneous. Each part is its own object and stays null when the JSON omits it.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTExtraFareBreakUp implements Serializable{
    private MMTExtraTravelledData extra_travelled;
    private MMTExtraTimeData extra_time;
    private MMTTollChargesData toll_charges;
    private MMTWaitingChargesData waiting_charges;
    private MMTMiscellaneousData miscellaneous;
}
