/*
 * Represents a latitude/longitude pair that can be serialized and deserialized from JSON. It
 * converts to and from a "lat,lng" string key, can be rounded, and has two equality tests. equals
 * compares the values exactly, and hashCode matches it. isProportionallyEqual compares both values
 * after rounding with a precision of 3.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.NumberUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LatLng implements Serializable
{
    public static final String FLD_LATITUDE = "latitude";
    public static final String FLD_LONGITUDE = "longitude";

    private static final long serialVersionUID = -4725603877910950446L;
    private double            latitude;
    private double            longitude;

    public LatLng() {}

    /**
     * Uses Double's decimal text, for example 12.5 and 77.25 give "12.5,77.25", which decodeKey
     * reads back to the same values.
     */
    public static String encodeKey(double latitude, double longitude) {
        return String.valueOf(latitude) + "," + String.valueOf(longitude);
    }

    /**
     * Splits on commas and reads the first two tokens, so a key without a comma throws
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public static LatLng decodeKey(String encodedKey) {
        String[] token = encodedKey.split(",");
        return new LatLng(Double.parseDouble(token[0]), Double.parseDouble(token[1]));
    }

    public LatLng(double latitude, double longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("[latitude: ").append(latitude).append(" ]");
        sb.append("[longitude: ").append(longitude).append(" ]");
        return sb.toString();
    }

    /**
     * Returns a new point and leaves this one unchanged. Each coordinate is rounded to text by
     * NumberUtils and parsed back, so that text must be a valid double.
     */
    public LatLng round(int precision)
    {
        return new LatLng(Double.parseDouble(NumberUtils.getRoundedValue(latitude, precision)),
                Double.parseDouble(NumberUtils.getRoundedValue(longitude, precision)));
    }

    /**
     * A null argument gives false. Any non-null argument is cast to LatLng, so another type throws
     * ClassCastException instead of returning false.
     */
    public boolean isProportionallyEqual(Object anotherObject) {
        if(anotherObject==null) {
            return false;
        }
        LatLng another = (LatLng)anotherObject;
        return LocationUtils.round(this.latitude,3) == LocationUtils.round(another.latitude,3) && LocationUtils.round(this.longitude,3) == LocationUtils.round(another.longitude,3);
    }

    /**
     * Uses exact double equality on both coordinates with no tolerance; use isProportionallyEqual
     * for the rounded comparison.
     */
    public boolean equals(Object anotherObject) {
        if(!(anotherObject instanceof LatLng)) {
            return false;
        }
        LatLng another = (LatLng)anotherObject;
        return this.latitude == another.latitude && this.longitude == another.longitude;
    }

    /**
     * Hashes the same two fields that equals compares, so equal points give equal hash codes in
     * hash-based collections.
     */
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }
}
