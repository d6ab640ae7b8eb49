/*
 * Plain holder for a person's phone, name, gender, contact numbers, country code and source
 * application, with accessors and toString generated by Lombok.
 */
package com.syvitia.quickride.domain.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class UserBasicDetail {

    private long phone;
    private String name;
    private String gender;
    private long contactNo;
    private String countryCode;
    private long alternateContactNo;
    private String sourceApplication;

    public UserBasicDetail(long phone, String name, String gender, long contactNo, String countryCode, long alternateContactNo, String sourceApplication) {
        this.phone = phone;
        this.name = name;
        this.gender = gender;
        this.contactNo = contactNo;
        this.countryCode = countryCode;
        this.alternateContactNo = alternateContactNo;
        this.sourceApplication = sourceApplication;
    }

    /**
     * The no-argument form sets gender to "M" and leaves the other fields at zero or null. The
     * full constructor takes gender as given, so null stays null.
     */
    public UserBasicDetail() {
        this.gender = "M";
    }
}
