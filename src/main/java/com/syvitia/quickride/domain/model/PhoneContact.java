/*
 * A contact identified by a mobile number, layered on Contact; Jackson ignores unknown JSON
 * properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Setter @Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PhoneContact extends Contact {

    private long mobileNo;

    public PhoneContact(long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public PhoneContact() {
    }

    /**
     * Forwards the shared contact fields to Contact with a fixed 0 as the last argument, then
     * stores mobileNo.
     */
    public PhoneContact(long id, String name, String email, String address, String city, String state, String country, boolean registered, long mobileNo) {
        super(id, name, email, address, city, state, country, registered,0);
        this.mobileNo = mobileNo;
    }




}
