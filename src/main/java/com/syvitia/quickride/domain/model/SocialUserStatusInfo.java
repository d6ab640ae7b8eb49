/*
 * Holds a status, a password text and two phone-number longs read from JSON. It implements
 * Serializable with no declared serialVersionUID, so Java serialization derives one from the class
 * structure, and adding or removing fields changes it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialUserStatusInfo implements Serializable {

    private String status;

    private String pwd;

    private long phone;

    private long contactNo;

    public SocialUserStatusInfo() {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[status:").append(status).append(" ]");
        sb.append("[phone:").append(phone).append(" ]");
        // Masks the password: a set pwd prints as ****, and a null one prints as null. contactNo
        // is not included in the output.
        sb.append("[pwd:").append(pwd == null ? null : "****").append(" ]");
        return sb.toString();
    }

    public long getContactNo() {
        return contactNo;
    }


    public long getPhone() {
        return phone;
    }

    public String getPwd() {
        return pwd;
    }

    public String getStatus() {
        return status;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
