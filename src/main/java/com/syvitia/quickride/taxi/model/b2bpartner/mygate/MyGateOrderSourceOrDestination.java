/*
 * Holds one pickup or drop-off party of an order as a plain Jackson data holder. Jackson builds it
 * through the no-argument constructor and fills the public snake_case fields, whose names are also
 * the JSON keys. The getters and setters only read and write those same fields, so either access
 * path sees one shared state. Nothing is validated or derived; the time window is a nested object
 * that this class holds as given.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unrecognized JSON properties are skipped rather than failing the whole deserialization, so extra
 * keys sent by the other side are harmless.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateOrderSourceOrDestination implements Serializable {
    /**
     * Java serialization compares this value with the one stored in a serialized instance;
     * changing it makes earlier serialized copies fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -7305119783054093390L;

    /**
     * Jackson needs this constructor: it creates an empty instance and then assigns each property
     * found in the JSON.
     */
    public MyGateOrderSourceOrDestination() {}

    /**
     * Parameters follow the field declaration order, and most are String, so swapping two of them
     * still compiles and silently stores values in the wrong fields.
     */
    public MyGateOrderSourceOrDestination(long item_id, String last_name, String first_name, String phone, String email,
                                          String company, String full_address, String society, String flat, String building,
                                          String city, String postal_code, long preferred_datetime_tmstmp, String latitude,
                                          String longitude, MyGatePreferredTimeWindow preferred_time_window) {
        this.item_id = item_id;
        this.last_name = last_name;
        this.first_name = first_name;
        this.phone = phone;
        this.email = email;
        this.company = company;
        this.full_address = full_address;
        this.society = society;
        this.flat = flat;
        this.building = building;
        this.city = city;
        this.postal_code = postal_code;
        this.preferred_datetime_tmstmp = preferred_datetime_tmstmp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.preferred_time_window = preferred_time_window;
    }

    /**
     * Public fields and the matching getters both map to the same JSON key, because Jackson strips
     * "get" and lowercases the leading letter, for example getFirst_name becomes first_name;
     * renaming either side can split or rename the key.
     */
    public long item_id;
    public String last_name;
    public String first_name;
    public String phone;
    public String email;
    public String company;
    public String full_address;

    public String society;
    public String flat;
    public String building;
    public String city;
    public String postal_code;
    /**
     * A primitive long, so a missing JSON key leaves it at 0 rather than null; callers cannot tell
     * "absent" from an explicit 0.
     */
    public long preferred_datetime_tmstmp;
    /**
     * Coordinates are kept as text exactly as received; any numeric use needs parsing and handling
     * of null or malformed values.
     */
    public String latitude;
    public String longitude;
    /**
     * Stays null when the JSON omits it, and toString then prints "null" for it.
     */
    public MyGatePreferredTimeWindow preferred_time_window;

    public String getBuilding() {
        return building;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getFlat() {
        return flat;
    }

    public String getFull_address() {
        return full_address;
    }

    public long getItem_id() {
        return item_id;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public long getPreferred_datetime_tmstmp() {
        return preferred_datetime_tmstmp;
    }

    public MyGatePreferredTimeWindow getPreferred_time_window() {
        return preferred_time_window;
    }

    public String getSociety() {
        return society;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setPreferred_datetime_tmstmp(long preferred_datetime_tmstmp) {
        this.preferred_datetime_tmstmp = preferred_datetime_tmstmp;
    }

    public void setPreferred_time_window(MyGatePreferredTimeWindow preferred_time_window) {
        this.preferred_time_window = preferred_time_window;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    /**
     * Builds the text from the getters in declaration order; the nested time window contributes
     * whatever its own toString returns.
     */
    public String toString() {
        return "MyGateOrderSourceOrDestination(item_id=" + getItem_id() + ", last_name=" + getLast_name() + ", first_name=" + getFirst_name() + ", phone=" + getPhone() + ", email=" + getEmail() + ", company=" + getCompany() + ", full_address=" + getFull_address() + ", society=" + getSociety() + ", flat=" + getFlat() + ", building=" + getBuilding() + ", city=" + getCity() + ", postal_code=" + getPostal_code() + ", preferred_datetime_tmstmp=" + getPreferred_datetime_tmstmp() + ", latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", preferred_time_window=" + getPreferred_time_window() + ")";
    }
}
