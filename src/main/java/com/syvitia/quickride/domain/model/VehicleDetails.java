/*
 * Serializable vehicle record whose getters, setters, equals, hashCode and toString come from
 * Lombok's @Data over the instance fields only, leaving out the static constants. Jackson binds it
 * and ignores unknown properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleDetails implements Serializable {

	private static final long serialVersionUID = -9133392353453752271L;

	/**
	 * These are the expected userRole values, but the field is a free String, so nothing enforces
	 * them.
	 */
	public static final String USER_ROLE_DRIVER = "Driver";
    public static final String USER_ROLE_CUSTOMER = "Customer";
    /**
     * Matches the name of the userRole property, so it can serve as that property's key.
     */
    public static final String USER_ROLE = "userRole";

	private long id;
    private long userId;
    private String userRole;
    private String vehicleNumber;
    private String ownerName;
    private String ownerNumber;
    private long registrationDateMs;
    private String fuelType;
    private String vehicleClass;
    private String colour;
    private String previousInsurer;
    private String previousInsurerPolicyNo;
    private long insuranceUptoMs;
    private long manufacturingDateMs;
    private String rcStatus;
    private int seatingCapacity;
    private String make;
    private String model;
    private long creationTimeMs;
    private long modifiedTimeMs;

	/**
	 * The Lombok-generated equals calls canEqual on the other object, so equality holds only when
	 * both objects are VehicleDetails.
	 */
	public boolean canEqual(Object o) {
		return o instanceof VehicleDetails;
	}
}
