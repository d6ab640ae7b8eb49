/*
 * Pairs a user id with an int role code, and is read from JSON with unknown properties ignored.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorizedUser {

    private long userId;

    public static final int QR_USER = 1;

    public static final int QR_ADMIN = 2;

    public static final int QR_CS_EXECUTIVE = 3;

    /**
     * userType is a plain int: the constructor and setter accept any value, not only these codes.
     */
    public static final int QR_INTERNAL_SERVER = 5;

    /**
     * Stays 0 after the no-arg constructor, and 0 matches none of the constants above.
     */
    private int userType;

    public AuthorizedUser() {

    }

    @Override
    public String toString() {
        return "AuthorizedUser [userId=" + userId + ", userType=" + userType + "]";
    }

    public AuthorizedUser(long userId, int userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

}
