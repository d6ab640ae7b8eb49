/*
 * Describes one driver booking: customer identity and contact, pickup and drop addresses with
 * coordinates, millisecond timings, journey and vehicle type, status and creation and update
 * times, with @Data generating accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.book;

import lombok.Data;

import java.io.Serializable;

@Data
public class DriverBookingRequest implements Serializable {

    public static final long DRIVER_U_PROVIDER_USERID = 52;
    public static final String DRIVER_PARTNER_DRIVE_U = "DRIVEU_QUICKRIDE";

    private String id;
    private long customerId;
    private String customerContactNo;
    private String customerName;
    private String pickUpAddress;
    private String dropAddress;
    private double pickUpLat;
    private double pickUpLng;
    private double dropLat;
    private double dropLng;
    private long pickUpTimeMs;
    private long dropTimeMs;
    private String journeyType;
    private String vehicleType;
    private String status;
    private long createdMs;
    private long updatedMs;
}
