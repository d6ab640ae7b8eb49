package com.syvitia.quickride.androidapp.startup.session;

/**
 * Class representing user session for an instance of running app to which user has logged
 * in. It stores user id and token for authentication of user for the app to access user
 * data and backend resources. It also contains status of user session which can be user,
 * guest or unknown when app is just opened (don't know who is logged in).
 * 
 * Class provides getters and setters for the different fields that are used to create user session.
 *
 */
public class UserSession {

    /**
     * Compared case-insensitively by the controller; only this status lets a session be resumed or
     * matched by user id.
     */
    public static final String USER_SESSION_USER = "User";
    public static final String USER_SESSION_GUEST = "Guest";

    public String userId;
    public String userToken;
    public String status;
    public String contactNo;
    /**
     * Defaults to an empty user id and contact number, a null token and status Unknown, which
     * matches neither constant and so counts as no user session.
     */
    public UserSession(){
        userId = "";
        userToken = null;
        status = "Unknown";
        contactNo = "";
    }

    public UserSession(String userId, String userToken, String status, String contactNo) {
        this.userId = userId;
        this.userToken = userToken;
        this.status = status;
        this.contactNo = contactNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

}
