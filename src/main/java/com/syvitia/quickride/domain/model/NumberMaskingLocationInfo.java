/*
 * Describes one location entry for number masking: a city, a named location with latitude and
 * longitude, a float radius, and arrays of area names and contact numbers. It is a plain bean with
 * getters and setters and does no validation.
 */
package com.syvitia.quickride.domain.model;

public class NumberMaskingLocationInfo
{
	private String city;
	private String location;
	/**
	 * Doubles default to 0.0, so an unset position reads as latitude 0, longitude 0.
	 */
	private double locationLat;
	private double locationLng;
	private float radius;
	/**
	 * The arrays are stored and returned as the same references, so a caller that modifies a
	 * returned array changes this object's contents.
	 */
	private String[] area;
	private String[] contactNo;

	public String[] getArea()
	{
		return area;
	}

	public String getCity()
	{
		return city;
	}

	public String[] getContactNo()
	{
		return contactNo;
	}

	public String getLocation()
	{
		return location;
	}

	public double getLocationLat()
	{
		return locationLat;
	}

	public double getLocationLng()
	{
		return locationLng;
	}

	public float getRadius()
	{
		return radius;
	}

	public void setArea(String[] area)
	{
		this.area = area;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setContactNo(String[] contactNo)
	{
		this.contactNo = contactNo;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public void setLocationLat(double locationLat)
	{
		this.locationLat = locationLat;
	}

	public void setLocationLng(double locationLng)
	{
		this.locationLng = locationLng;
	}

	public void setRadius(float radius)
	{
		this.radius = radius;
	}
}
