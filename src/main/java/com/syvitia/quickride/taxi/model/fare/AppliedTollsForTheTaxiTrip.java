/*
 * Describes one toll applied to a taxi trip: its type, id and name, an entry point and an exit
 * point each with a name and coordinates, and the charge. The class is a Jackson-readable
 * Serializable bean with a no-argument constructor for deserialization and an all-field
 * constructor for building it in code; none of its methods computes anything.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AppliedTollsForTheTaxiTrip implements Serializable{
	
	private static final long serialVersionUID = 2307906199113459666L;

	private String  tollType;
	
	private String tollId;
	
	private String	tollName;
	
	private String	entryName;
	
	/**
	 * Entry coordinates; unset values read as 0.0, so a 0,0 pair cannot be told apart from a
	 * position that was never set.
	 */
	private double	latitude;
	
	private double	longitude;

	private String	exitName;
	
	private double	exitLatitude;
	
	/**
	 * The field, getter and setter all use the name exitLongitue, so Jackson maps it to a JSON
	 * property of that exact name; renaming any of them changes the wire name.
	 */
	private double	exitLongitue;

	/**
	 * Needed by Jackson, which creates the bean empty before calling the setters.
	 */
	public AppliedTollsForTheTaxiTrip() {
		
	}
	
	/**
	 * Takes every field, with tollFare last after exitLongitue. The coordinates are positional
	 * doubles, so callers must pass them entry before exit and latitude before longitude.
	 */
	public AppliedTollsForTheTaxiTrip(String tollType, String tollId, String tollName, String entryName,
			double latitude, double longitude, String exitName, double exitLatitude, double exitLongitue,
			double tollFare) {
		super();
		this.tollType = tollType;
		this.tollId = tollId;
		this.tollName = tollName;
		this.entryName = entryName;
		this.latitude = latitude;
		this.longitude = longitude;
		this.exitName = exitName;
		this.exitLatitude = exitLatitude;
		this.exitLongitue = exitLongitue;
		this.tollFare = tollFare;
	}

	/**
	 * Declared below the constructor but still assigned by it, because declaration order does not
	 * affect assignment inside a constructor.
	 */
	private double tollFare;
	
	
	/**
	 * @return the latitude
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	/**
	 * @return the longitude
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
	public String getTollName() {
		return tollName;
	}
	public void setTollName(String tollName) {
		this.tollName = tollName;
	}
	public double getTollFare() {
		return tollFare;
	}
	public void setTollFare(double tollFare) {
		this.tollFare = tollFare;
	}
	public String getTollId() {
		return tollId;
	}
	public void setTollId(String tollId) {
		this.tollId = tollId;
	}
	public String getTollType() {
		return tollType;
	}
	public void setTollType(String tollType) {
		this.tollType = tollType;
	}
	public String getEntryName() {
		return entryName;
	}
	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}
	public String getExitName() {
		return exitName;
	}
	public void setExitName(String exitName) {
		this.exitName = exitName;
	}
	public double getExitLatitude() {
		return exitLatitude;
	}
	public void setExitLatitude(double exitLatitude) {
		this.exitLatitude = exitLatitude;
	}
	public double getExitLongitue() {
		return exitLongitue;
	}
	public void setExitLongitue(double exitLongitue) {
		this.exitLongitue = exitLongitue;
	}

	/**
	 * Debug string built through the getters, covering every field including tollFare.
	 */
	@Override
	public String toString() {
		return "AppliedTollsForTheTaxiTrip(tollType=" + this.getTollType() + ", tollId=" + this.getTollId()
				+ ", tollName=" + this.getTollName() + ", entryName=" + this.getEntryName() + ", latitude="
				+ this.getLatitude() + ", longitude=" + this.getLongitude() + ", exitName=" + this.getExitName()
				+ ", exitLatitude=" + this.getExitLatitude() + ", exitLongitue=" + this.getExitLongitue() + ", tollFare="
				+ this.getTollFare() + ")";
	}
	
}
