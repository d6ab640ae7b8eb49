/*
 * Holds a name, an email for communication, a date, a contact number and a user id. Jackson can
 * build it through the no-arg constructor and setters, skipping unknown JSON keys, while code can
 * use the five-argument constructor.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TMWProbableUser {

    private String name;
    private String emailForCommunication;
    private Date date;
    private long contactNo;
    private long userId;

    /**
     * Leaves the strings and the date null and both numbers at 0 until setters run.
     */
    public TMWProbableUser() {
    }

    /**
     * Stores every argument as given, including the Date reference, so later changes to that Date
     * object show through getDate.
     */
    public TMWProbableUser(String name, String emailForCommunication, Date date, long contactNo, long userId) {
        super();
        this.name = name;
        this.emailForCommunication = emailForCommunication;
        this.date = date;
        this.contactNo = contactNo;
        this.userId = userId;
    }

    public long getContactNo() {
        return contactNo;
    }

    public Date getDate() {
        return date;
    }

    public String getEmailForCommunication() {
        return emailForCommunication;
    }

    public String getName() {
        return name;
    }

    public long getUserId() {
        return userId;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEmailForCommunication(String emailForCommunication) {
        this.emailForCommunication = emailForCommunication;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


}
