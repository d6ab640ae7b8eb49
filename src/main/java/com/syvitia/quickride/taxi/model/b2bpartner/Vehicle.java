/*
 * Serializable vehicle description with registration number, classification, make and model
 * details, seating capacity, image URI and fuel type; Jackson ignores unknown fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Vehicle implements Serializable {
	private static final long serialVersionUID = 466693485580596288L;
	private String id;
	private String regNo;
	private String type;
	private String vehicleClass;
	private String make;
	private String manufacturer;
	private String brand;
	private String variant;
	private String colour;
	private String vehicleName;
	private int capacity;
	private String imageUri;
	private String fuelType;
	/**
	 * Stored as a String, so no numeric range is checked.
	 */
	private String yearOfManufacture;
}
