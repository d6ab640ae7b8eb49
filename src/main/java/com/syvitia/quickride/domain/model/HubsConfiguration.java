/*
 * Describes a hub: a named place with its address parts, centre coordinates, a radius and polygon
 * strings. Constructors set only the name, or the name, address, coordinates and radius. The id
 * and both polygons are left for the setters. polygon is deprecated, and areaPolygon is the
 * polygon field without that mark.
 */
package com.syvitia.quickride.domain.model;

public class HubsConfiguration extends QuickRideEntity {

    private static final long serialVersionUID = -5557066181135282688L;
    /**
     * Stays 0 after every constructor until setId is called.
     */
    private long id;
    private String hubName;
    private String country;
    private String state;
    private String city;
    private String streetName;
    private String areaName;
    private double longitude;
    private double latitude;
    /**
     * Stored as an int; this class attaches no unit and performs no range check, so zero or
     * negative values are kept as given.
     */
    private int radius;
    /**
     * Deprecated together with its getter and setter; no constructor sets it.
     */
    @Deprecated
    private String polygon;
    /**
     * Set only through setAreaPolygon; all constructors leave it null.
     */
    private String areaPolygon;

    public HubsConfiguration() {
    }

    public HubsConfiguration(String hubName) {
        this.hubName = hubName;
    }

    /**
     * The order is areaName before streetName and longitude before latitude, unlike the field
     * declarations. Two doubles are easy to swap by mistake, and the compiler will not catch it.
     */
    public HubsConfiguration(String hubName,String country,String state,String city,String areaName,String streetName,double longitude,double latitude,int radius) {
        this.hubName = hubName;
        this.country = country;
        this.state = state;
        this.city = city;
        this.areaName = areaName;
        this.streetName = streetName;
        this.longitude = longitude;
        this.latitude = latitude;
        // Goes through setRadius instead of assigning the field, so a subclass overriding
        // setRadius also takes effect during construction.
        this.setRadius(radius);
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaPolygon() {
        return areaPolygon;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHubName() {
        return hubName;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Deprecated
    public String getPolygon() {
        return polygon;
    }

    public int getRadius() {
        return radius;
    }

    public String getState() {
        return state;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaPolygon(String areaPolygon) {
        this.areaPolygon = areaPolygon;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Deprecated
    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
}
