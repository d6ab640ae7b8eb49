/*
 * Groups a city with arrays of area names and contact numbers. The getters return and the setters
 * store the arrays themselves, so changing an element through either side changes this object.
 */
package com.syvitia.quickride.domain.model;

public class ExotelRegionNo {
	private String city;
	private String [] area;
	private String [] contactNo;
	
	public String[] getArea() {
		return area;
	}
	public String getCity() {
		return city;
	}
	public String[] getContactNo() {
		return contactNo;
	}
	public void setArea(String[] area) {
		this.area = area;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setContactNo(String[] contactNo) {
		this.contactNo = contactNo;
	}
}
