package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A place the user picked, searched or saved: its coordinates, the formatted address and a short
 * name, with the city, state and area it lies in. offline marks a place taken from the device's
 * own store rather than from the location service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Location implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private double latitude;
    private double longitude;
    private String address;
    private String name;
    private String city;
    private String state;
    private String areaName;
    private String placeId;
    private boolean offline;

    public Location() {
    }

    public Location(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public Location(double latitude, double longitude, String address, String city, String state) {
        this(latitude, longitude, address);
        this.city = city;
        this.state = state;
    }

    /**
     * A saved place: its id (0 when not saved), coordinates, address, short name and the place id
     * of the location service.
     */
    public Location(long id, double latitude, double longitude, String address, String name, String placeId) {
        this(latitude, longitude, address);
        this.id = id;
        this.name = name;
        this.placeId = placeId;
    }

    /**
     * A short name for a formatted address: its first two comma-separated parts, trimmed, e.g.
     * "12, HSR Layout, Bengaluru, Karnataka, India" gives "12, HSR Layout". A null or empty
     * address is returned as it is.
     */
    public static String getConsolidatedNameFromFormattedAddress(String formattedAddress) {
        if (formattedAddress == null || formattedAddress.trim().isEmpty()) {
            return formattedAddress;
        }
        String[] parts = formattedAddress.split(",");
        StringBuilder name = new StringBuilder(parts[0].trim());
        if (parts.length > 1 && !parts[1].trim().isEmpty()) {
            name.append(", ").append(parts[1].trim());
        }
        return name.toString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public boolean getOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    @Override
    public String toString() {
        return "Location [id=" + id + ", latitude=" + latitude + ", longitude=" + longitude + ", address=" + address
                + ", name=" + name + ", city=" + city + ", state=" + state + ", areaName=" + areaName + ", placeId="
                + placeId + ", offline=" + offline + "]";
    }
}
