package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

/**<pre>
 * Data - class that holds details about taxi driver unassigned data details
 *
 * </pre>
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiDriverUnAssignedNotifierData  implements Serializable {

    private static final long serialVersionUID = 3327029288873218495L;

    /**
     * Maps the booking_id key; any other keys in the notification are dropped by ignoreUnknown.
     */
    private String booking_id;
}
