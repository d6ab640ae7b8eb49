/*
 * Holds driver and vehicle display details for a taxi as six strings, with Lombok accessors and
 * toString; Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiDetails implements Serializable {

    private static final long serialVersionUID = -2024448255061507499L;

    private String driverName;

    private String driverContactNo;

    private String driverImageURI;

    private String vehicleNumber;

    private String vehicleModel;

    private String vehicleImageURI;

    public TaxiDetails(){

    }

    /**
     * All six parameters are strings, so passing them out of order still compiles; the order is
     * driver name, contact number and driver image, then vehicle number, model and image.
     */
    public TaxiDetails(String driverName, String driverContactNo, String driverImageURI, String vehicleNumber, String vehicleModel, String vehicleImageURI) {
        this.driverName = driverName;
        this.driverContactNo = driverContactNo;
        this.driverImageURI = driverImageURI;
        this.vehicleNumber = vehicleNumber;
        this.vehicleModel = vehicleModel;
        this.vehicleImageURI = vehicleImageURI;
    }
}
