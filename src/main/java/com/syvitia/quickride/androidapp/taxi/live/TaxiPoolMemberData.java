/*
 * Mutable holder for one taxi pool member's row data: user, name, gender, image, invitation and
 * seat count. The fields are public and are also exposed through getters and setters.
 * TaxiPoolMemberRVAdapter reads the values through the getters, and its data binding receives the
 * whole object.
 */
package com.syvitia.quickride.androidapp.taxi.live;

public class TaxiPoolMemberData {
    /**
     * A value of 0 makes TaxiPoolMemberRVAdapter show a placeholder image instead of a profile
     * picture.
     */
    public long userId;
    public String userName;
    /**
     * "F" in any letter case selects the female default image, and any other value, including
     * null, selects the male one.
     */
    public String gender;
    public String imageURI;
    /**
     * A blank value makes the adapter hide the invitation status icon.
     */
    public String invitationId;
    public String invitationStatus;
    public int noOfSeats;

    /**
     * Leaves every reference null and every number 0, so userId starts at the placeholder value.
     */
    public TaxiPoolMemberData(){

    }

    public TaxiPoolMemberData(long userId,String userName, String gender, String imageURI, String invitationId, String invitationStatus, int noOfSeats) {
        this.userId = userId;
        this.userName = userName;
        this.gender = gender;
        this.imageURI = imageURI;
        this.invitationId = invitationId;
        this.invitationStatus = invitationStatus;
        this.noOfSeats = noOfSeats;
    }

    public String getGender() {
        return gender;
    }

    public String getImageURI() {
        return imageURI;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public String getInvitationStatus() {
        return invitationStatus;
    }

    public int getNoOfSeats() {
        return noOfSeats;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImageURI(String imageURI) {
        this.imageURI = imageURI;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setInvitationStatus(String invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    public void setNoOfSeats(int noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
