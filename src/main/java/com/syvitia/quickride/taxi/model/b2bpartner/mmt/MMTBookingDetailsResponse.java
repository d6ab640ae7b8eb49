/*
 * Holds a booking-details reply as four strings, built either empty for a JSON reader or with all
 * fields at once. Any JSON fields beyond these four are skipped when reading.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTBookingDetailsResponse implements Serializable{
    private static final long serialVersionUID = -8088541444773608212L;
    private String status;
    private String failure_reason;
    private String reference_number;
    private String verification_code;
}
