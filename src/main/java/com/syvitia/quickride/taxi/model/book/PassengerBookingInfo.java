/*
 * Holds one passenger's booking data as a mutable bean of nineteen properties with matching
 * getters and setters and a toString. It groups contact and profile values, a pickup leg and a
 * drop leg (each with address, coordinates, sequence, time and OTP string), and a seat count.
 * Jackson fills it from JSON and skips unknown properties, and it can be written with Java
 * serialization. No setter validates, so coordinates, sequences and seat counts take whatever
 * values arrive.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerBookingInfo implements Serializable {
    // Pins the serialized form so that earlier serialized copies stay readable; changing it breaks
    // loading them.
    private static final long serialVersionUID = -1916566718735224250L;

    // The customer id is a String here, unlike the long user ids elsewhere in this package, so it
    // is compared as text.
    private String customerId;
    private String contactNo;
    private String email;
    private String name;
    // Rating is a float, so a JSON value such as 4.7 is kept only to float precision: it prints as
    // 4.7 but is not exactly 4.7 in binary.
    private float rating;
    private String imageUrl;
    private String pickupAddress;
    private double pickupLat;
    private double pickupLng;
    // Sequence numbers are plain ints with no uniqueness check and no ordering check between
    // pickup and drop; both start at 0 when absent.
    private int pickupSequence;
    // Pickup and drop times are raw long numbers left at 0 when the input omits them; no
    // conversion happens here.
    private long pickupTime;
    // The pickup OTP accessors use a capital U, so Jackson names its property pickUpOtp, while the
    // drop one is dropOtp.
    private String pickUpOtp;
    private String dropAddress;
    private double dropLat;
    private double dropLng;
    private int dropSequence;
    private long dropTime;
    private String dropOtp;
    // Defaults to 0 when absent; no minimum is enforced.
    private int noOfSeats;

    public String getContactNo() {
        return contactNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public double getDropLat() {
        return dropLat;
    }

    public double getDropLng() {
        return dropLng;
    }

    public String getDropOtp() {
        return dropOtp;
    }

    public int getDropSequence() {
        return dropSequence;
    }

    public long getDropTime() {
        return dropTime;
    }

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getNoOfSeats() {
        return noOfSeats;
    }

    public String getPickUpOtp() {
        return pickUpOtp;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public double getPickupLat() {
        return pickupLat;
    }

    public double getPickupLng() {
        return pickupLng;
    }

    public int getPickupSequence() {
        return pickupSequence;
    }

    public long getPickupTime() {
        return pickupTime;
    }

    public float getRating() {
        return rating;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public void setDropLat(double dropLat) {
        this.dropLat = dropLat;
    }

    public void setDropLng(double dropLng) {
        this.dropLng = dropLng;
    }

    public void setDropOtp(String dropOtp) {
        this.dropOtp = dropOtp;
    }

    public void setDropSequence(int dropSequence) {
        this.dropSequence = dropSequence;
    }

    public void setDropTime(long dropTime) {
        this.dropTime = dropTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfSeats(int noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public void setPickUpOtp(String pickUpOtp) {
        this.pickUpOtp = pickUpOtp;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLat(double pickupLat) {
        this.pickupLat = pickupLat;
    }

    public void setPickupLng(double pickupLng) {
        this.pickupLng = pickupLng;
    }

    public void setPickupSequence(int pickupSequence) {
        this.pickupSequence = pickupSequence;
    }

    public void setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    @Override
    public String toString() {
        // Prints fields mostly in declaration order, but places the two OTPs after dropSequence
        // and moves dropTime to the very end after noOfSeats, so anything reading this text must
        // follow that order.
        return "PassengerBookingInfo(customerId=" + this.getCustomerId() + ", contactNo=" + this.getContactNo() + ", email=" + this.getEmail() + ", name=" + this.getName() + ", rating=" + this.getRating() + ", imageUrl=" + this.getImageUrl() + ", pickupAddress=" + this.getPickupAddress() + ", pickupLat=" + this.getPickupLat() + ", pickupLng=" + this.getPickupLng() + ", pickupSequence=" + this.getPickupSequence() + ", pickupTime=" + this.getPickupTime() + ", dropAddress=" + this.getDropAddress() + ", dropLat=" + this.getDropLat() + ", dropLng=" + this.getDropLng() + ", dropSequence=" + this.getDropSequence() + ", pickUpOtp=" + this.getPickUpOtp() + ", dropOtp=" + this.getDropOtp() + ", noOfSeats=" + this.getNoOfSeats() + ", dropTime=" + this.getDropTime() + ")";
    }
}
