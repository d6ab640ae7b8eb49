/*
 * Serializable insurance record for one vehicle. It holds the policy number, the insurer, a status
 * string with three named constants, and the renewal, expiry, reminder, creation and modification
 * instants as long milliseconds. Lombok generates both constructors, the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleInsurance implements Serializable {
    private static final long serialVersionUID = -2787815780929125862L;

    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_INACTIVE = "INACTIVE";

    /**
     * The all-args constructor takes parameters in this declaration order, so reordering fields
     * changes what positional callers assign.
     */
    private long id;
    private String vehicleId;
    private String insuranceNo;
    private String insuranceCompany;
    /**
     * Free-form String; nothing here limits it to the STATUS constants.
     */
    private String status;
    /**
     * Primitive longs, so an unset time is 0 rather than null.
     */
    private long insuranceRenewedDateMs;
    private long insuranceExpiryDateMs;
    private long renewalReminderDateMs;

    private long creationTimeMs;
    private long modifiedTimeMs;

}
