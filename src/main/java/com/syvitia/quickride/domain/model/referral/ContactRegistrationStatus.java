/*
 * Tells whether a contact, known by phone number and email, has become a user, along with the user
 * id, registration date and last ride date. Lombok generates the getters, setters and toString,
 * and the status is a plain string taken from the nested Status enum.
 */
package com.syvitia.quickride.domain.model.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ContactRegistrationStatus {
    private String  contactNo;
    private String  contactEmail;
    private String  userStatus;
    private long userId;
    private Date registeredDate;
    private Date lastRideDate;

    // Only sets the status when none has been set yet
    public void setStatus(Status status){
        if(userStatus == null){
            userStatus = status.getValue();
        }
    }

    public enum Status{
        NOT_REGISTERED("NOT_REGISTERED"),
        REGISTERED("REGISTERED"),
        ACTIVATED("ACTIVATED");

        private final String value;
        private Status(String value){
            this.value = value;
        }

        public String getValue(){
            return this.value;
        }
    }

}
