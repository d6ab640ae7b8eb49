/*
 * Describes one branch of an enterprise: its name, status, city and address, a centre point with a
 * radius, and an area given both as a point list and as a polygon string. The upper-case constants
 * repeat field names as text for code that names properties by string.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown  = true)
public class EnterpriseBranch implements Serializable {
	private static final long serialVersionUID = -6585419464730644558L;
	private int id;
	private String branchName;
	private int enterpriseId;
	private String status;
	private String cityName;
	private String address;
	private double latitude;
	private double longitude;
	private double radius;
	/**
	 * Package-private, unlike the other fields. Lombok still generates its getter and setter
	 * because the annotations sit on the class.
	 */
	List<LatLng> areaBoundaries;
	private String polygon;
	private long creationTimeMs;
	private long modifiedTimeMs;

	public static final String ID = "id";
	public static final String ENTERPRISE_BRANCH = "enterPriseBranch";

	public static final String BRANCH_NAME = "branchName";
	public static final String ENTERPRISE_ID = "enterpriseId";
	public static final String STATUS = "status";
	public static final String CITY_NAME = "cityName";
	public static final String ADDRESS = "address";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";

}
