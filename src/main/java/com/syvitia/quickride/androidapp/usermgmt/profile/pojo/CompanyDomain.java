package com.syvitia.quickride.androidapp.usermgmt.profile.pojo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Details of a company email domain as the server returns them: counter is the number of users
 * registered with the domain.
 */
@Getter
@Setter
@ToString
public class CompanyDomain {
    public int counter;
}
