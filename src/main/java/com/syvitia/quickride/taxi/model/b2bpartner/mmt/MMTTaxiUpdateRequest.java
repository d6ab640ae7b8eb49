/*
 * Holds an update to an existing order, identified by its order reference number. It carries new
 * start and end times, a flight number and the payment amounts.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiUpdateRequest implements Serializable {
    private static final long serialVersionUID = -968630180447887385L;

    private String key;

    private String type;

    private String vendor_id;

    private String partner_name;

    private String order_reference_number;

    private String start_time;

    private String end_time;

    private String flight_number;

    /**
     * amount paid till now
     */
    private int amount_paid;

    /**
     * amount remaining to pay
     */
    private int amount_remaining;

}
