/*
 * Mutable bean for a route pickup record. Lombok generates a getter and setter for every field,
 * plus a toString. Jackson binds JSON through the no-arg constructor and the setters, and the
 * class can be Java-serialized.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseRoutePickup implements Serializable {

	private static final long serialVersionUID = -1939020213387176697L;

	private long id;
    private int enterpriseRouteId;
    private long userId;
    private String userName;
    private String empId;
    private String gender;
    private int pickupOrder;
    private int dropOrder;
    private long pickupTimeMs;
    private String status;
    private String startAddress;
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private String workDays;
    private String pickupNote;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private long lastRideCreatedTimeMs;

    public EnterpriseRoutePickup() {
    }

}
