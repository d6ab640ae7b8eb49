/*
 * Carries a booking-cancellation request as plain string fields. Lombok generates its accessors,
 * equals, hashCode and toString, and Jackson skips any JSON properties the class lacks.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MojoTaxiBookingCancelRequest implements Serializable {

    private static final long serialVersionUID = -3782594297935460242L;
    private String key;
    private String vendor_id;
    private String partner_name;
    private String order_reference_number;
    private String partner_reference_number;
    private String cancelled_by;
    private String cancellation_reason;

}
