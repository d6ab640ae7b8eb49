/*
 * Gathers a booking's payment and trip record in one JSON-bound object: reference numbers, money
 * amounts, passenger, chauffeur and vehicle parts, trip times and places, and tracking status with
 * its history.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@NoArgsConstructor
@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTPaymentDetailsResponse implements Serializable 
{
    private static final long serialVersionUID = -2623721515199683234L;

    private String order_reference_number;
    private String supplier_reference_number;
    /**
     * The amounts and the distance are primitive ints, so any that are missing from the JSON read
     * as zero, and a real zero looks the same as an absent value.
     */
    private int amount_to_be_collected;
    private int paid_online;
    private int paid_cash;
    private int min_payment_amount;
    private PassengerDetails passenger_details;
    private ChauffeurDetails chauffeur_details;
    private VehicleDetails vehicle_details;
    private int distance;
    private String start_time;
    private String end_time;
    private String source_name;
    private String destination_name;
    private int toll_charges;
    private int state_tax;
    private int total_driver_charges;
    private int total_fare;
    private String tracking_status;
    private List<String> status_history;
    private TaxiEventDetail started;
    private TaxiEventDetail boarded;
    private TaxiEventDetail alight;
}
